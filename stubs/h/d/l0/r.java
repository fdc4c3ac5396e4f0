// Stand-in for Realm Java's SubscriptionAwareOsResults (not runnable here: its core is a native library).
package h.d.l0;

import io.realm.internal.OsResults;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

public final class r {
    /** createFromQuery; there is no sync here, so the results are plain ones. */
    public static OsResults a(OsSharedRealm sharedRealm, TableQuery query, DescriptorOrdering ordering, h.d.l0.w.a subscription) {
        return OsResults.a(sharedRealm, query, ordering);
    }
}
