/*
 * A RealmObjectSchema subtype with no fields or methods of its own, so every behavior is inherited
 * from its superclass.
 */
package app.model2;

import io.realm.BaseRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

public class PersonSchema extends RealmObjectSchema {

    /**
     * Adds nothing to RealmObjectSchema; all four arguments pass straight through.
     */
    public PersonSchema(BaseRealm realm,
                        RealmSchema schema,
                        Table table,
                        ColumnInfo columnInfo) {
        super(realm, schema, table, columnInfo);
    }
}
