// Stand-in for Realm Java's ProxyState (not runnable here: its core is a native library).
package io.realm;

import io.realm.internal.Row;

/** A proxy's binding: its realm, its row and whether it is still being constructed. */
public final class ProxyState<E> {

    public boolean underConstruction = true;
    public Row row;
    public BaseRealm realm;
    public boolean acceptDefaultValue;

    /**
     * The model is not kept here, unlike Realm's ProxyState, which stores it.
     */
    public ProxyState(E model) { }
}
