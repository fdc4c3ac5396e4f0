package app.model2;

import app.model2.a;
import app.model2.d0;
import h.d.l0.b;

public class ProxySchema extends d0 {

    /**
     * Adds nothing to d0; it only forwards the realm and persistence layer.
     */
    public ProxySchema(a realm, b persistenceLayer) {
        super(realm, persistenceLayer);
    }
}
