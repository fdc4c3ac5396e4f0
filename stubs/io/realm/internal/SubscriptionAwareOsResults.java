// Stand-in for Realm Java's SubscriptionAwareOsResults (not runnable here: its core is a native library).
package io.realm.internal;

import io.realm.internal.OsResults;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;
import io.realm.internal.sync.SubscriptionAction;

public final class SubscriptionAwareOsResults {
    /** createFromQuery; there is no sync here, so the results are plain ones. */
    public static OsResults createFromQuery(OsSharedRealm sharedRealm, TableQuery query, DescriptorOrdering ordering, SubscriptionAction subscription) {
        return OsResults.createFromQuery(sharedRealm, query, ordering);
    }
}
