// Stand-in for Realm Java's RealmObjectSchema (not runnable here: its core is a native library).
package io.realm;

import io.realm.internal.Table;
import io.realm.internal.ColumnInfo;

/** The schema of one model class. */
public class RealmObjectSchema {

    public final Table table;

    public RealmObjectSchema(BaseRealm realm, RealmSchema schema, Table table, ColumnInfo columnInfo) {
        this.table = table;
    }
}
