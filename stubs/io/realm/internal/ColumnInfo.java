// Stand-in for Realm Java's ColumnInfo (not runnable here: its core is a native library).
package io.realm.internal;

import io.realm.internal.OsObjectSchemaInfo;

/** Column keys of one model class, filled in by the proxy's subclass. */
public abstract class ColumnInfo {

    public ColumnInfo(int mapSize) { }

    /** The key of the named column. */
    protected final long addColumnDetails(String javaName, String realmName, OsObjectSchemaInfo objectSchemaInfo) {
        long key = objectSchemaInfo.columnKey(realmName);
        if (key < 0) {
            throw new IllegalStateException("Field '" + javaName + "' not found in " + objectSchemaInfo.getClassName());
        }
        return key;
    }

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
