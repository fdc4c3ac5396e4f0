// Stand-in for Realm Java's RealmQuery (not runnable here: its core is a native library).
package io.realm;

import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

/** Equality query over one model class; a() is findAll, b() is findFirst. */
public class RealmQuery<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final Table table;
    private final TableQuery query;

    public RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        table = realm.p().b(clazz).c;
        query = new TableQuery(table.b, table, table.nativeWhere(table.a_3));
    }

    /** equalTo */
    public RealmQuery<E> a(String fieldName, String value) {
        realm.h();
        long column = table.columnKey(fieldName);
        if (column < 0) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '" + clazz.getSimpleName() + "'.");
        }
        query.equalTo(column, value);
        return this;
    }

    /** findFirst: the first match in insertion order, or null. */
    public E b() {
        realm.h();
        long key = query.find();
        return key < 0 ? null : realm.get(clazz, table.c(key));
    }

    /** findAll */
    public RealmResults<E> a() {
        realm.h();
        OsResults results = OsResults.a(realm.e, query, new DescriptorOrdering());
        results.load();
        return new RealmResults<>(realm, results, clazz);
    }
}
