// Stand-in for Realm Java's RealmResults (not runnable here: its core is a native library).
package h.d;

import io.realm.internal.OsResults;

public class c0<E> extends p<E> {
    public c0(app.model2.a realm, OsResults results, Class<E> clazz) {
        super(realm, results, clazz);
    }
}
