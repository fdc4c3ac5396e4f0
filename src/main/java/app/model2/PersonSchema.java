package app.model2;

import app.model2.a;
import app.model2.b0;
import app.model2.d0;
import h.d.l0.c;
import io.realm.internal.Table;

public class PersonSchema extends b0 {

    /**
     * Adds nothing to b0; all four arguments pass straight through.
     */
    public PersonSchema(a realm,
                        d0 schema,
                        Table table,
                        c columnInfo) {
        super(realm, schema, table, columnInfo);
    }
}
