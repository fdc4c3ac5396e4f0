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

    /** What a proxy reads while it is constructed. */
    public static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);

    public final long threadId = Thread.currentThread().getId();
    public final RealmConfiguration configuration;
    public final OsSharedRealm sharedRealm; // This instance's handle on the shared store.

    protected BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
        sharedRealm = new OsSharedRealm(configuration.canonicalPath, configuration.schemaMediator);
    }

    public abstract RealmSchema getSchema();

    public void checkIfValid() {
        if (sharedRealm.isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        if (!isFrozen() && threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    /** No frozen instances are made here. */
    public boolean isFrozen() { return false; }
    public boolean isInTransaction() { return sharedRealm.isInTransaction(); }
    /** Closes this instance; an open write is rolled back. */
    @Override public void close() { sharedRealm.close(); }

    /** The object of the class bound to the row, made by the schema mediator. */
    public <E> E get(Class<E> clazz, UncheckedRow row) {
        RealmSchema schema = getSchema();
        schema.checkColumnKeys();
        return configuration.schemaMediator.newInstance(clazz, this, row, schema.columnIndices.getColumnInfo(clazz), false, Collections.<String>emptyList());
    }

    public static final class RealmObjectContext {
        public BaseRealm realm;
        public Row row;
        public ColumnInfo columnInfo;
        public boolean acceptDefaultValue;
        public List<String> excludeFields;

        public void clear() {
            realm = null;
            row = null;
            columnInfo = null;
            acceptDefaultValue = false;
            excludeFields = null;
        }
    }
}
