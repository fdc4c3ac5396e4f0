// Stand-in for Realm Java's OrderedRealmCollectionImpl (not runnable here: its core is a native library).
package io.realm;

import io.realm.internal.OsResults;
import java.util.AbstractList;

/** Query results as a list; each element is made for its row when it is read. */
public abstract class OrderedRealmCollectionImpl<E> extends AbstractList<E> {

    public final BaseRealm realm;
    public final OsResults osResults;
    private final Class<E> clazz;

    OrderedRealmCollectionImpl(BaseRealm realm, OsResults results, Class<E> clazz) {
        this.realm = realm;
        this.osResults = results;
        this.clazz = clazz;
    }

    @Override public int size() { return osResults.size(); }

    @Override
    public E get(int location) {
        realm.checkIfValid();
        return realm.get(clazz, osResults.row(location));
    }
}
