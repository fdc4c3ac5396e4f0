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

    @Override public long c() { return objectKey; }
    @Override public Table b() { return table; }
    @Override public boolean a() { return table.rows.containsKey(objectKey); }
    @Override public String j(long columnKey) { return (String) table.get(objectKey, columnKey); }
    @Override public long b(long columnKey) { return (Long) table.get(objectKey, columnKey); }
    @Override public boolean a(long columnKey) { return (Boolean) table.get(objectKey, columnKey); }
    @Override public float i(long columnKey) { return (Float) table.get(objectKey, columnKey); }
    @Override public double h(long columnKey) { return (Double) table.get(objectKey, columnKey); }
    @Override public byte[] g(long columnKey) { return (byte[]) table.get(objectKey, columnKey); }

    @Override
    public Date d(long columnKey) {
        Long millis = (Long) table.get(objectKey, columnKey);
        return millis == null ? null : new Date(millis);
    }

    /** freeze: there are no frozen realms here. */
    @Override
    public Row a(OsSharedRealm sharedRealm) {
        throw new UnsupportedOperationException("Frozen realms are not supported.");
    }

    @Override public void a(long columnKey, long value) { table.set(objectKey, columnKey, value); }
    @Override public void a(long columnKey, boolean value) { table.set(objectKey, columnKey, value); }
    @Override public void a(long columnKey, String value) { table.set(objectKey, columnKey, value); }
    @Override public void a(long columnKey, Date value) { table.set(objectKey, columnKey, value == null ? null : value.getTime()); }

    /** getValueList: the schema has no list columns. */
    @Override
    public OsList a(long columnKey, RealmFieldType fieldType) {
        throw new IllegalArgumentException("Column " + columnKey + " is not a list.");
    }

    @Override public RealmFieldType k(long columnKey) { return table.columnType(columnKey); }

    /** getModelList: the schema has no list columns. */
    @Override
    public OsList c(long columnKey) {
        throw new IllegalArgumentException("Column " + columnKey + " is not a list.");
    }

    @Override public long a(String columnName) { return table.columnKey(columnName); }
    @Override public String[] getColumnNames() { return table.columnNames(); }
    @Override public boolean e(long columnKey) { return table.get(objectKey, columnKey) == null; }

    /** isNullLink: the schema has no link columns. */
    @Override
    public boolean f(long columnKey) {
        throw new IllegalArgumentException("Column " + columnKey + " is not a link.");
    }

    @Override public boolean isLoaded() { return true; }
}
