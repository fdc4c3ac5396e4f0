package app.model2;

import io.realm.BaseRealm;
import io.realm.RealmSchema;
import io.realm.internal.ColumnIndices;

public class ProxySchema extends RealmSchema {

    /**
     * Adds nothing to RealmSchema; it only forwards the realm and column indices.
     */
    public ProxySchema(BaseRealm realm, ColumnIndices columnIndices) {
        super(realm, columnIndices);
    }
}
