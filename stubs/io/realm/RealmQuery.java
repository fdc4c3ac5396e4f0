// Stand-in for Realm Java's RealmQuery (not runnable here: its core is a native library).
package io.realm;

import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

/** Equality query over one model class. */
public class RealmQuery<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final Table table;
    private final TableQuery query;

    public RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        table = realm.getSchema().getSchemaForClass(clazz).table;
        query = new TableQuery(table.context, table, table.nativeWhere(table.nativeTableRefPtr));
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        realm.checkIfValid();
        long column = table.columnKey(fieldName);
        if (column < 0) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '" + clazz.getSimpleName() + "'.");
        }
        query.equalTo(column, value);
        return this;
    }

    /** The first match in insertion order, or null. */
    public E findFirst() {
        realm.checkIfValid();
        long key = query.find();
        return key < 0 ? null : realm.get(clazz, table.getUncheckedRow(key));
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        // These results keep the row keys of their first evaluation, unlike Realm's live results,
        // which follow later commits.
        OsResults results = OsResults.createFromQuery(realm.sharedRealm, query, new DescriptorOrdering());
        results.load();
        return new RealmResults<>(realm, results, clazz);
    }
}
