// Stand-in for Realm Java's BaseRealm (not runnable here: its core is a native library).
package app.model2;

import io.realm.internal.OsSharedRealm;
import io.realm.internal.UncheckedRow;
import java.io.Closeable;
import java.util.Collections;
import java.util.List;

/**
 * What every realm instance has. Inside this class and its subclasses the simple name c is the
 * nested context class, so the column info type is written h.d.l0.c.
 */
public abstract class a implements Closeable {

    /** objectContext: what a proxy reads while it is constructed. */
    public static final ThreadLocal<c> i = ThreadLocal.withInitial(c::new);

    public final long b_3 = Thread.currentThread().getId(); // threadId
    public final h.d.v c; // configuration
    public final OsSharedRealm e; // sharedRealm: this instance's handle on the shared store.

    protected a(h.d.v configuration) {
        c = configuration;
        e = new OsSharedRealm(configuration.c_3, configuration.j);
    }

    /** getSchema */
    public abstract d0 p();

    /** checkIfValid */
    public void h() {
        if (e.isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        if (!q() && b_3 != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    /** isFrozen: no frozen instances are made here. */
    public boolean q() { return false; }
    /** isInTransaction */
    public boolean r() { return e.isInTransaction(); }
    /** Closes this instance; an open write is rolled back. */
    @Override public void close() { e.close(); }

    /** The object of the class bound to the row, made by the schema mediator. */
    public <E> E get(Class<E> clazz, UncheckedRow row) {
        d0 schema = p();
        schema.a();
        return c.j.newInstance(clazz, this, row, schema.f.a(clazz), false, Collections.<String>emptyList());
    }

    /** RealmObjectContext */
    public static final class c {
        public a a;
        public h.d.l0.p b;
        public h.d.l0.c c;
        public boolean d;
        public List<String> e;

        /** clear */
        public void a() {
            a = null;
            b = null;
            c = null;
            d = false;
            e = null;
        }
    }
}
