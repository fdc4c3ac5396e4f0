// Stand-in for Realm Java's RealmSchema (not runnable here: its core is a native library).
package io.realm;

import app.model2.PersonSchema;
import io.realm.internal.ColumnIndices;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;

/** The schema of one realm instance: tables and column infos by model class. */
public class RealmSchema {

    public final ColumnIndices f; // columnIndices
    private final BaseRealm realm;

    public RealmSchema(BaseRealm realm, ColumnIndices columnIndices) {
        this.realm = realm;
        this.f = columnIndices;
    }

    /** checkColumnKeys */
    public void a() {
        if (f == null) {
            throw new IllegalStateException("Attempt to use column index before set.");
        }
    }

    /** getSchemaForClass */
    public RealmObjectSchema b(Class<?> clazz) { return new PersonSchema(realm, this, c(clazz), f.a(clazz)); }

    /** getTable */
    public Table c(Class<?> clazz) {
        OsObjectSchemaInfo info = realm.c.j.getExpectedObjectSchemaInfoMap().get(clazz);
        if (info == null) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " is not part of the schema for this Realm.");
        }
        return realm.e.getTable(info.getClassName());
    }
}
