// Stand-in for Realm Java's RealmResults (not runnable here: its core is a native library).
package io.realm;

import io.realm.internal.OsResults;

public class RealmResults<E> extends OrderedRealmCollectionImpl<E> {
    public RealmResults(BaseRealm realm, OsResults results, Class<E> clazz) {
        super(realm, results, clazz);
    }
}
