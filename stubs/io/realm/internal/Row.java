// Stand-in for Realm Java's Row (not runnable here: its core is a native library).
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import java.util.Date;

/** One stored object's row. */
public interface Row {
    long c();
    Table b();
    boolean a();
    String j(long columnKey);
    long b(long columnKey);
    boolean a(long columnKey);
    float i(long columnKey);
    double h(long columnKey);
    byte[] g(long columnKey);
    Date d(long columnKey);
    Row a(OsSharedRealm sharedRealm);
    void a(long columnKey, long value);
    void a(long columnKey, boolean value);
    void a(long columnKey, String value);
    void a(long columnKey, Date value);
    OsList a(long columnKey, RealmFieldType fieldType);
    RealmFieldType k(long columnKey);
    OsList c(long columnKey);
    long a(String columnName);
    String[] getColumnNames();
    boolean e(long columnKey);
    boolean f(long columnKey);
    boolean isLoaded();
}
