// Stand-in for Realm Java's ProxyState (not runnable here: its core is a native library).
package app.model2;

/** A proxy's binding: its realm, its row and whether it is still being constructed. */
public final class q<E> {

    public boolean b = true; // underConstruction
    public h.d.l0.p c; // row
    public a e; // realm
    public boolean f; // acceptDefaultValue

    public q(E model) { }
}
