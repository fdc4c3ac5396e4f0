// Stand-in for Realm Java's RealmObject (not runnable here: its core is a native library).
package io.realm;

import app.model2.FrozenRow;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

/** Base of the stored models. */
public abstract class RealmObject implements RealmModel {

    public RealmObject() {
        // What Realm's bytecode transformer adds to model constructors: a proxy takes its state here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public static <E extends RealmModel> boolean isFrozen(E object) {
        return object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm.isFrozen();
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        if (object instanceof RealmObjectProxy) {
            Row row = ((RealmObjectProxy) object).realmGet$proxyState().row;
            return row != null && row.isValid();
        }
        return object != null;
    }

    /** Deletes the stored row (inside a write); the object is left invalid. */
    public final void deleteFromRealm() {
        if (!(this instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        ProxyState<?> state = ((RealmObjectProxy) this).realmGet$proxyState();
        state.realm.checkIfValid();
        state.row.getTable().remove(state.row.getObjectKey());
        state.row = FrozenRow.INSTANCE;
    }
}
