// Stand-in for Realm Java's RealmSchema (not runnable here: its core is a native library).
package io.realm;

import app.model2.PersonSchema;
import io.realm.internal.ColumnIndices;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;

/** The schema of one realm instance: tables and column infos by model class. */
public class RealmSchema {

    public final ColumnIndices columnIndices;
    private final BaseRealm realm;

    public RealmSchema(BaseRealm realm, ColumnIndices columnIndices) {
        this.realm = realm;
        this.columnIndices = columnIndices;
    }

    public void checkColumnKeys() {
        if (columnIndices == null) {
            throw new IllegalStateException("Attempt to use column index before set.");
        }
    }

    /**
     * A new schema is made on each call, while Realm caches one per class.
     */
    public RealmObjectSchema getSchemaForClass(Class<?> clazz) { return new PersonSchema(realm, this, getTable(clazz), columnIndices.getColumnInfo(clazz)); }

    public Table getTable(Class<?> clazz) {
        OsObjectSchemaInfo info = realm.configuration.schemaMediator.getExpectedObjectSchemaInfoMap().get(clazz);
        if (info == null) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " is not part of the schema for this Realm.");
        }
        return realm.sharedRealm.getTable(info.getClassName());
    }
}
