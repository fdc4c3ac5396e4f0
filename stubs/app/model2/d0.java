// Stand-in for Realm Java's RealmSchema (not runnable here: its core is a native library).
package app.model2;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;

/** The schema of one realm instance: tables and column infos by model class. */
public class d0 {

    public final h.d.l0.b f; // columnIndices
    private final a realm;

    public d0(a realm, h.d.l0.b columnIndices) {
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
    public b0 b(Class<?> clazz) { return new PersonSchema(realm, this, c(clazz), f.a(clazz)); }

    /** getTable */
    public Table c(Class<?> clazz) {
        OsObjectSchemaInfo info = realm.c.j.getExpectedObjectSchemaInfoMap().get(clazz);
        if (info == null) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " is not part of the schema for this Realm.");
        }
        return realm.e.getTable(info.getClassName());
    }
}
