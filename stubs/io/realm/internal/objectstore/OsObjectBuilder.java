// Stand-in for Realm Java's OsObjectBuilder (not runnable here: its core is a native library).
package io.realm.internal.objectstore;

import app.model2.UpdatePolicy;
import io.realm.internal.NativeContext;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import java.io.Closeable;
import java.util.Set;

/** Collects one object's column values, then adds or overwrites its row. */
public class OsObjectBuilder implements Closeable {

    public final long builderPtr = NativeContext.put(this);
    private final Table table;
    private final Object[] values;

    /**
     * The flags are ignored here, whereas Realm's own builder applies its import flags when it
     * writes the row.
     */
    public OsObjectBuilder(Table table, Set<UpdatePolicy> flags) {
        this.table = table;
        this.values = new Object[table.columnNames().length];
    }

    private static void add(long builderPtr, long columnKey, Object value) {
        NativeContext.<OsObjectBuilder>get(builderPtr).values[(int) columnKey] = value;
    }

    public void addString(long columnKey, String value) { add(builderPtr, columnKey, value); }
    public void addInteger(long columnKey, Integer value) { add(builderPtr, columnKey, value == null ? null : value.longValue()); }
    public static void nativeAddNull(long builderPtr, long columnKey) { add(builderPtr, columnKey, null); }
    public static void nativeAddInteger(long builderPtr, long columnKey, long value) { add(builderPtr, columnKey, value); }
    public static void nativeAddBoolean(long builderPtr, long columnKey, boolean value) { add(builderPtr, columnKey, value); }
    public static void nativeAddDate(long builderPtr, long columnKey, long millis) { add(builderPtr, columnKey, millis); }

    public UncheckedRow createNewObject() {
        try {
            return table.getUncheckedRow(table.create(values));
        } finally {
            close();
        }
    }

    public void updateExistingTopLevelObject() {
        try {
            table.createOrUpdate(values);
        } finally {
            close();
        }
    }

    @Override public void close() { NativeContext.remove(builderPtr); }
}
