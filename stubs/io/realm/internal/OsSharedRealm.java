// Stand-in for Realm Java's OsSharedRealm (not runnable here: its core is a native library); holds the in-memory stores.
package io.realm.internal;

import java.io.Closeable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** One instance's handle on the store of its path; every instance of that path shares the store. */
public final class OsSharedRealm implements Closeable {

    private static final Map<String, Store> STORES = new HashMap<>();
    private final Store store;
    private boolean closed;

    public OsSharedRealm(String path, RealmProxyMediator mediator) {
        synchronized (STORES) {
            store = STORES.computeIfAbsent(path, key -> new Store(mediator));
        }
    }

    /** The committed version: it goes up by one on each commit. */
    public Long getVersionID() { return store.version; }
    public OsSchemaInfo getSchemaInfo() { return store.schemaInfo; }
    public Table getTable(String className) { return store.tables.get(className); }
    public boolean isInTransaction() { return store.writer == this; }

    public void beginTransaction() {
        // A write by another instance throws here, while Realm blocks until that write ends.
        if (store.writer != null) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.writer = this;
        store.tables.values().forEach(Table::begin);
    }

    /** Ends this instance's write: commit keeps the changes, otherwise they are rolled back. */
    public void endTransaction(boolean commit) {
        store.tables.values().forEach(table -> table.end(commit));
        store.version += commit ? 1 : 0;
        store.writer = null;
    }

    public boolean isClosed() { return closed; }

    @Override
    public void close() {
        if (isInTransaction()) {
            endTransaction(false);
        }
        closed = true;
    }

    /** The data of one realm file: its tables, made from the mediator's expected schema. */
    private static final class Store {
        final OsSchemaInfo schemaInfo;
        final Map<String, Table> tables = new LinkedHashMap<>();
        long version;
        OsSharedRealm writer;

        Store(RealmProxyMediator mediator) {
            schemaInfo = new OsSchemaInfo(mediator.getExpectedObjectSchemaInfoMap().values());
            mediator.getExpectedObjectSchemaInfoMap().values().forEach(info -> tables.put(info.className, new Table(info)));
        }
    }
}
