// Stand-in for Realm Java's Table (not runnable here: its core is a native library); rows live in memory.
package io.realm.internal;

import io.realm.RealmFieldType;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.stream.IntStream;

/**
 * One class's rows by object key, in insertion order. Keys are never reused, so a deleted row
 * stays invalid. Values: String, Long (INTEGER, and DATE as millis), Boolean. Writes need the
 * store's write transaction, during which the table keeps a copy of its rows for a rollback.
 */
public class Table {

    public final long nativeTableRefPtr = NativeContext.put(this);
    public final NativeContext context = NativeContext.dummyContext;
    final OsObjectSchemaInfo info;
    final Map<Long, Object[]> rows = new LinkedHashMap<>();
    private final int primaryKey;
    private long nextKey;
    private long backupNextKey;
    private Map<Long, Object[]> backupRows;

    Table(OsObjectSchemaInfo info) {
        this.info = info;
        primaryKey = IntStream.range(0, info.properties.size()).filter(i -> info.properties.get(i).primaryKey()).findFirst().orElse(-1);
    }

    /** Tables here never belong to a frozen realm. */
    public void checkImmutable() { }

    public void setString(long columnKey, long objectKey, String value, boolean isDefault) { set(objectKey, columnKey, value); }
    public UncheckedRow getUncheckedRow(long objectKey) { return new UncheckedRow(this, objectKey); }
    public String getName() { return "class_" + info.className; }

    /** where: a new, empty condition list for a TableQuery. */
    public long nativeWhere(long tablePtr) { return NativeContext.put(new ArrayList<Object[]>()); }

    private static Table at(long tablePtr) { return NativeContext.get(tablePtr); }
    public static long nativeFindFirstInt(long ptr, long column, long value) { return at(ptr).findFirst(column, value); }
    public static long nativeFindFirstString(long ptr, long column, String value) { return at(ptr).findFirst(column, value); }
    public static void nativeSetLong(long ptr, long column, long key, long value, boolean isDefault) { at(ptr).set(key, column, value); }
    public static void nativeSetBoolean(long ptr, long column, long key, boolean value, boolean isDefault) { at(ptr).set(key, column, value); }
    public static void nativeSetTimestamp(long ptr, long column, long key, long millis, boolean isDefault) { at(ptr).set(key, column, millis); }

    // The stand-in's own members, for rows, queries, builders and transactions:
    public long columnKey(String name) { return info.columnKey(name); }
    public RealmFieldType columnType(long columnKey) { return info.properties.get((int) columnKey).type(); }

    public String[] columnNames() {
        return info.properties.stream().map(OsObjectSchemaInfo.Property::name).toArray(String[]::new);
    }

    public Object get(long objectKey, long columnKey) { return row(objectKey)[(int) columnKey]; }

    public void set(long objectKey, long columnKey, Object value) {
        checkWrite();
        checkNull((int) columnKey, value);
        row(objectKey)[(int) columnKey] = value;
    }

    /** The key of the first row whose column equals the value, or -1. */
    public long findFirst(long columnKey, Object value) {
        return rows.entrySet().stream().filter(row -> Objects.equals(row.getValue()[(int) columnKey], value))
                .map(Map.Entry::getKey).findFirst().orElse(-1L);
    }

    /** Adds a row and returns its key; an existing primary key value is refused. */
    public long create(Object[] values) {
        checkWrite();
        for (int i = 0; i < values.length; i++) {
            checkNull(i, values[i]);
        }
        if (primaryKey >= 0 && findFirst(primaryKey, values[primaryKey]) >= 0) {
            throw new IllegalStateException("Attempting to create an object of type '" + info.className
                    + "' with an existing primary key value '" + values[primaryKey] + "'.");
        }
        rows.put(nextKey, values.clone());
        return nextKey++;
    }

    /** Overwrites the row with the same primary key, or adds one. */
    public void createOrUpdate(Object[] values) {
        long key = findFirst(primaryKey, values[primaryKey]);
        for (int i = 0; key >= 0 && i < values.length; i++) {
            set(key, i, values[i]);
        }
        if (key < 0) {
            create(values);
        }
    }

    public void remove(long objectKey) {
        checkWrite();
        row(objectKey);
        rows.remove(objectKey);
    }

    void begin() {
        backupRows = new LinkedHashMap<>();
        rows.forEach((key, row) -> backupRows.put(key, row.clone()));
        backupNextKey = nextKey;
    }

    /** Ends the write: a rollback puts back the rows copied at its start. */
    void end(boolean commit) {
        if (!commit) {
            rows.clear();
            rows.putAll(backupRows);
            nextKey = backupNextKey;
        }
        backupRows = null;
    }

    private void checkWrite() {
        if (backupRows == null) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private Object[] row(long objectKey) {
        Object[] row = rows.get(objectKey);
        if (row == null) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        return row;
    }

    private void checkNull(int column, Object value) {
        if (value == null && info.properties.get(column).required()) {
            throw new IllegalArgumentException("Trying to set non-nullable field '" + info.properties.get(column).name() + "' to null.");
        }
    }
}
