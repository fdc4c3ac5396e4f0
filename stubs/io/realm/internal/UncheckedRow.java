// Stand-in for Realm Java's UncheckedRow (not runnable here: its core is a native library).
package io.realm.internal;

import io.realm.RealmFieldType;
import java.util.Date;

/** A view of one row of a table by its object key; reads and writes go to the table. */
public class UncheckedRow implements Row {

    private final Table table;
    private final long objectKey;

    public UncheckedRow(Table table, long objectKey) {
        this.table = table;
        this.objectKey = objectKey;
    }

    @Override public long getObjectKey() { return objectKey; }
    @Override public Table getTable() { return table; }
    @Override public boolean isValid() { return table.rows.containsKey(objectKey); }
    @Override public String getString(long columnKey) { return (String) table.get(objectKey, columnKey); }
    @Override public long getLong(long columnKey) { return (Long) table.get(objectKey, columnKey); }
    @Override public boolean getBoolean(long columnKey) { return (Boolean) table.get(objectKey, columnKey); }
    @Override public float getFloat(long columnKey) { return (Float) table.get(objectKey, columnKey); }
    @Override public double getDouble(long columnKey) { return (Double) table.get(objectKey, columnKey); }
    @Override public byte[] getBinaryByteArray(long columnKey) { return (byte[]) table.get(objectKey, columnKey); }

    @Override
    public Date getDate(long columnKey) {
        Long millis = (Long) table.get(objectKey, columnKey);
        return millis == null ? null : new Date(millis);
    }

    /** There are no frozen realms here. */
    @Override
    public Row freeze(OsSharedRealm sharedRealm) {
        // Always throws here, whereas Realm's UncheckedRow returns a frozen copy of the row.
        throw new UnsupportedOperationException("Frozen realms are not supported.");
    }

    @Override public void setLong(long columnKey, long value) { table.set(objectKey, columnKey, value); }
    @Override public void setBoolean(long columnKey, boolean value) { table.set(objectKey, columnKey, value); }
    @Override public void setString(long columnKey, String value) { table.set(objectKey, columnKey, value); }
    /**
     * A null date is stored as null here and only refused if the column is required, whereas
     * Realm's UncheckedRow rejects any null date with IllegalArgumentException.
     */
    @Override public void setDate(long columnKey, Date value) { table.set(objectKey, columnKey, value == null ? null : value.getTime()); }

    /** The schema has no list columns. */
    @Override
    public OsList getValueList(long columnKey, RealmFieldType fieldType) {
        // Always throws here, whereas Realm's UncheckedRow returns an OsList over the list column.
        throw new IllegalArgumentException("Column " + columnKey + " is not a list.");
    }

    @Override public RealmFieldType getColumnType(long columnKey) { return table.columnType(columnKey); }

    /** The schema has no list columns. */
    @Override
    public OsList getModelList(long columnKey) {
        throw new IllegalArgumentException("Column " + columnKey + " is not a list.");
    }

    @Override public long getColumnKey(String columnName) { return table.columnKey(columnName); }
    @Override public String[] getColumnNames() { return table.columnNames(); }
    @Override public boolean isNull(long columnKey) { return table.get(objectKey, columnKey) == null; }

    /** The schema has no link columns. */
    @Override
    public boolean isNullLink(long columnKey) {
        throw new IllegalArgumentException("Column " + columnKey + " is not a link.");
    }

    @Override public boolean isLoaded() { return true; }
}
