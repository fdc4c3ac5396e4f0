// Stand-in for Realm Java's Row (not runnable here: its core is a native library).
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import java.util.Date;

/** One stored object's row. */
public interface Row {
    long getObjectKey();
    Table getTable();
    boolean isValid();
    String getString(long columnKey);
    long getLong(long columnKey);
    boolean getBoolean(long columnKey);
    float getFloat(long columnKey);
    double getDouble(long columnKey);
    byte[] getBinaryByteArray(long columnKey);
    Date getDate(long columnKey);
    Row freeze(OsSharedRealm sharedRealm);
    void setLong(long columnKey, long value);
    void setBoolean(long columnKey, boolean value);
    void setString(long columnKey, String value);
    void setDate(long columnKey, Date value);
    OsList getValueList(long columnKey, RealmFieldType fieldType);
    RealmFieldType getColumnType(long columnKey);
    OsList getModelList(long columnKey);
    long getColumnKey(String columnName);
    String[] getColumnNames();
    boolean isNull(long columnKey);
    boolean isNullLink(long columnKey);
    boolean isLoaded();
}
