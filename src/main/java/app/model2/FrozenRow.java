package app.model2;

import io.realm.internal.Row;
import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;

import java.util.Date;

// Row placeholder for an object that was frozen while its query was still pending; every data access fails.
public enum FrozenRow implements Row {

    /**
     * One shared instance; the enum holds no state, so it can stand in for every frozen row.
     */
    INSTANCE;

    /**
     * Every data, column and write accessor throws with this message, so any read or write
     * surfaces it at once.
     */
    private static final String FROZEN_ERROR_MSG = "This object was frozen while a query for it was still running.";

    @Override
    public long c() {
        throw new IllegalStateException(FROZEN_ERROR_MSG);
    }

    @Override
    public Table b() {
        throw new IllegalStateException(FROZEN_ERROR_MSG);
    }

    /**
     * Returns false instead of throwing, so callers can test the row before touching its data.
     */
    @Override
    public boolean a() {
        return false;
    }

    @Override
    public String j(long columnIndex) {
        throw new IllegalStateException(FROZEN_ERROR_MSG);
    }

    @Override
    public long b(long columnIndex) {
        throw new IllegalStateException(FROZEN_ERROR_MSG);
    }

    @Override
    public boolean a(long columnIndex) {
        throw new IllegalStateException(FROZEN_ERROR_MSG);
    }

    @Override
    public float i(long columnIndex) {
        throw new IllegalStateException(FROZEN_ERROR_MSG);
    }

    @Override
    public double h(long columnIndex) {
        throw new IllegalStateException(FROZEN_ERROR_MSG);
    }

    @Override
    public byte[] g(long columnIndex) {
        throw new IllegalStateException(FROZEN_ERROR_MSG);
    }

    @Override
    public Date d(long columnIndex) {
        throw new IllegalStateException(FROZEN_ERROR_MSG);
    }

    @Override
    public Row a(OsSharedRealm sharedRealm) {
        // This accessor returns a row instead of throwing; the result is always this singleton.
        return INSTANCE;
    }

    @Override
    public void a(long columnIndex, long value) {
        throw new IllegalStateException(FROZEN_ERROR_MSG);
    }

    @Override
    public void a(long columnIndex, boolean value) {
        throw new IllegalStateException(FROZEN_ERROR_MSG);
    }

    @Override
    public void a(long columnIndex, String value) {
        throw new IllegalStateException(FROZEN_ERROR_MSG);
    }

    @Override
    public void a(long columnIndex, Date value) {
        throw new IllegalStateException(FROZEN_ERROR_MSG);
    }

    @Override
    public OsList a(long columnIndex, RealmFieldType fieldType) {
        throw new IllegalStateException(FROZEN_ERROR_MSG);
    }

    @Override
    public RealmFieldType k(long columnIndex) {
        throw new IllegalStateException(FROZEN_ERROR_MSG);
    }

    @Override
    public OsList c(long columnIndex) {
        throw new IllegalStateException(FROZEN_ERROR_MSG);
    }

    @Override
    public long a(String columnName) {
        throw new IllegalStateException(FROZEN_ERROR_MSG);
    }

    @Override
    public String[] getColumnNames() {
        throw new IllegalStateException(FROZEN_ERROR_MSG);
    }

    @Override
    public boolean e(long columnIndex) {
        throw new IllegalStateException(FROZEN_ERROR_MSG);
    }

    @Override
    public boolean f(long columnIndex) {
        throw new IllegalStateException(FROZEN_ERROR_MSG);
    }

    @Override
    public boolean isLoaded() {
        return false;
    }
}
