// Stand-in for Realm Java's RealmObjectSchema (not runnable here: its core is a native library).
package app.model2;

import io.realm.internal.Table;

/** The schema of one model class. */
public class b0 {

    public final Table c; // table

    public b0(a realm, d0 schema, Table table, h.d.l0.c columnInfo) {
        this.c = table;
    }
}
