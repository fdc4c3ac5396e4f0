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
     * The only value; since the enum holds no state, one instance can stand in for any number of
     * unreadable rows and be compared by identity.
     */
    INSTANCE;

    /**
     * Shared by every throwing method, so each failure carries the same text whichever accessor
     * was called.
     */
    private static final String FROZEN_ERROR_MSG = "This object was frozen while a query for it was still running.";

    @Override
    public long getObjectKey() {
        throw new IllegalStateException(FROZEN_ERROR_MSG);
    }

    @Override
    public Table getTable() {
        throw new IllegalStateException(FROZEN_ERROR_MSG);
    }

    /**
     * Answers false rather than throwing, so a caller can check validity first and avoid the
     * accessors that throw.
     */
    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public String getString(long columnIndex) {
        throw new IllegalStateException(FROZEN_ERROR_MSG);
    }

    @Override
    public long getLong(long columnIndex) {
        throw new IllegalStateException(FROZEN_ERROR_MSG);
    }

    @Override
    public boolean getBoolean(long columnIndex) {
        throw new IllegalStateException(FROZEN_ERROR_MSG);
    }

    @Override
    public float getFloat(long columnIndex) {
        throw new IllegalStateException(FROZEN_ERROR_MSG);
    }

    @Override
    public double getDouble(long columnIndex) {
        throw new IllegalStateException(FROZEN_ERROR_MSG);
    }

    @Override
    public byte[] getBinaryByteArray(long columnIndex) {
        throw new IllegalStateException(FROZEN_ERROR_MSG);
    }

    @Override
    public Date getDate(long columnIndex) {
        throw new IllegalStateException(FROZEN_ERROR_MSG);
    }

    @Override
    public Row freeze(OsSharedRealm sharedRealm) {
        // This accessor returns a row instead of throwing; the result is always this singleton.
        return INSTANCE;
    }

    /**
     * Writes fail exactly like reads, and nothing is stored.
     */
    @Override
    public void setLong(long columnIndex, long value) {
        throw new IllegalStateException(FROZEN_ERROR_MSG);
    }

    @Override
    public void setBoolean(long columnIndex, boolean value) {
        throw new IllegalStateException(FROZEN_ERROR_MSG);
    }

    @Override
    public void setString(long columnIndex, String value) {
        throw new IllegalStateException(FROZEN_ERROR_MSG);
    }

    @Override
    public void setDate(long columnIndex, Date value) {
        throw new IllegalStateException(FROZEN_ERROR_MSG);
    }

    @Override
    public OsList getValueList(long columnIndex, RealmFieldType fieldType) {
        throw new IllegalStateException(FROZEN_ERROR_MSG);
    }

    @Override
    public RealmFieldType getColumnType(long columnIndex) {
        throw new IllegalStateException(FROZEN_ERROR_MSG);
    }

    @Override
    public OsList getModelList(long columnIndex) {
        throw new IllegalStateException(FROZEN_ERROR_MSG);
    }

    @Override
    public long getColumnKey(String columnName) {
        throw new IllegalStateException(FROZEN_ERROR_MSG);
    }

    @Override
    public String[] getColumnNames() {
        throw new IllegalStateException(FROZEN_ERROR_MSG);
    }

    @Override
    public boolean isNull(long columnIndex) {
        throw new IllegalStateException(FROZEN_ERROR_MSG);
    }

    @Override
    public boolean isNullLink(long columnIndex) {
        throw new IllegalStateException(FROZEN_ERROR_MSG);
    }

    /**
     * Like isValid, returns a plain false so the load state can be queried without an exception.
     */
    @Override
    public boolean isLoaded() {
        return false;
    }
}
