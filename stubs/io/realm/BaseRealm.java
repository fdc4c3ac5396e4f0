// Stand-in for Realm Java's BaseRealm (not runnable here: its core is a native library).
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Row;
import io.realm.internal.UncheckedRow;
import java.io.Closeable;
import java.util.Collections;
import java.util.List;

/** What every realm instance has. */
public abstract class BaseRealm implements Closeable {

    /** objectContext: what a proxy reads while it is constructed. */
    public static final ThreadLocal<RealmObjectContext> i = ThreadLocal.withInitial(RealmObjectContext::new);

    public final long b_3 = Thread.currentThread().getId(); // threadId
    public final RealmConfiguration c; // configuration
    public final OsSharedRealm e; // sharedRealm: this instance's handle on the shared store.

    protected BaseRealm(RealmConfiguration configuration) {
        c = configuration;
        e = new OsSharedRealm(configuration.c_3, configuration.j);
    }

    /** getSchema */
    public abstract RealmSchema p();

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
        RealmSchema schema = p();
        schema.a();
        return c.j.newInstance(clazz, this, row, schema.f.a(clazz), false, Collections.<String>emptyList());
    }

    public static final class RealmObjectContext {
        public BaseRealm a;
        public Row b;
        public ColumnInfo c;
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
