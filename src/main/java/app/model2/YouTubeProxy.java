/*
 * Backs a YouTubeVideo with a row of the "YouTube" table, whose primary key is the string videoId.
 * Getters check the realm and read a column by the key in YouTubeColumnInfo. Setters for non-key
 * fields write back, but during construction they write only when default values are accepted.
 * Each proxy is made by filling BaseRealm.objectContext, constructing the proxy so
 * realm$injectObjectContext copies that context into proxyState, and clearing it again.
 * copyOrUpdate returns an object unchanged, reuses a cached proxy, overwrites a row found by
 * videoId through updateRealm, or inserts a new row through copy.
 */
package app.model2;

import app.model.YouTubeVideo;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.RealmSchema;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public class YouTubeProxy extends YouTubeVideo
    implements RealmObjectProxy, YouTubeInterface {

    /**
     * Column keys for the five fields. It has no initializer, so a value injected before the
     * constructor body runs is kept.
     */
    public YouTubeColumnInfo columnInfo;
    /**
     * Realm, row and construction flags read by every accessor; null until
     * realm$injectObjectContext assigns it.
     */
    public ProxyState<YouTubeVideo> proxyState;

    /**
     * After this line each setter uses its checked write branch instead of the construction
     * branch.
     */
    public YouTubeProxy() {
        // the proxy state was already injected by the superclass constructor
        proxyState.underConstruction = false;
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns on a repeat call, keeping the context that was injected first.
        if (proxyState != null) {
            return;
        }
        // Reads the context that copy or copyOrUpdate filled just before constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (YouTubeColumnInfo) context.columnInfo;

        proxyState = new ProxyState<YouTubeVideo>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$videoId() {
        // checkIfValid() comes before the row is read, here and in every other accessor.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.videoIdColumn);
    }

    @Override
    public void realmSet$videoId(String value) {
        // During construction the key stored in the row is left as is. After that, videoId cannot
        // change and the call throws once the realm passes its check.
        if (proxyState.underConstruction) {
            // Primary Key
            return;
        }
        proxyState.realm.checkIfValid();
        throw new RealmException("Primary key field 'videoId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$title() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.titleColumn);
    }

    @Override
    public void realmSet$title(String value) {
        // With acceptDefaultValue false, as copy and copyOrUpdate set it, construction-time calls
        // store nothing.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                // Null is refused in both branches, in line with the required flag given to title
                // in expectedObjectSchemaInfo.
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            // Writes by object key through the table rather than through the row accessor used
            // once construction ends.
            row.getTable().setString(columnInfo.titleColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        }
        proxyState.row.setString(columnInfo.titleColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$imageUrl() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.imageUrlColumn);
    }

    @Override
    public void realmSet$imageUrl(String value) {
        // Same pattern as title: nothing is stored unless default values are accepted, and null is
        // refused.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'imageUrl' to null.");
            }
            row.getTable().setString(columnInfo.imageUrlColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'imageUrl' to null.");
        }
        proxyState.row.setString(columnInfo.imageUrlColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isSelected() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.isSelectedColumn);
    }

    @Override
    public void realmSet$isSelected(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            final Table table = row.getTable();
            final long rowKey = row.getObjectKey();
            // The immutability check runs before the raw native write by object key.
            table.checkImmutable();
            Table.nativeSetBoolean(table.nativeTableRefPtr, columnInfo.isSelectedColumn, rowKey, value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.isSelectedColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public Date realmGet$time() {
        proxyState.realm.checkIfValid();
        return (java.util.Date) proxyState.row.getDate(columnInfo.timeColumn);
    }

    @Override
    public void realmSet$time(Date value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'time' to null.");
            }
            final Table table = row.getTable();
            final long rowKey = row.getObjectKey();
            table.checkImmutable();
            // The Date is stored as its getTime() milliseconds: a Date 1500 ms after the epoch is
            // written as 1500.
            Table.nativeSetTimestamp(table.nativeTableRefPtr, columnInfo.timeColumn, rowKey, value.getTime(), true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'time' to null.");
        }
        // After construction the Date itself goes to row.setDate once the realm check and the null
        // check pass.
        proxyState.row.setDate(columnInfo.timeColumn, value);
    }

    public static YouTubeColumnInfo createColumnInfo(final OsSchemaInfo schemaInfo) {
        return new YouTubeColumnInfo(schemaInfo);
    }

    /**
     * Maps the five YouTubeVideo fields to column keys of the "YouTube" object schema; super(5)
     * matches the five addColumnDetails calls below.
     */
    public static final class YouTubeColumnInfo extends ColumnInfo {
        public long videoIdColumn;
        public long titleColumn;
        public long imageUrlColumn;
        public long isSelectedColumn;
        public long timeColumn;

        public YouTubeColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            final OsObjectSchemaInfo objectSchemaInfo = new OsObjectSchemaInfo(
                OsSchemaInfo.nativeGetObjectSchemaInfo(schemaInfo.nativePtr, "YouTube"));
            this.videoIdColumn = addColumnDetails("videoId", "videoId", objectSchemaInfo);
            this.titleColumn = addColumnDetails("title", "title", objectSchemaInfo);
            this.imageUrlColumn = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            this.isSelectedColumn = addColumnDetails("isSelected", "isSelected", objectSchemaInfo);
            this.timeColumn = addColumnDetails("time", "time", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be YouTubeColumnInfo or the casts throw; the five keys are
            // copied from src to dst.
            final YouTubeColumnInfo srcInfo = (YouTubeColumnInfo) src;
            final YouTubeColumnInfo dstInfo = (YouTubeColumnInfo) dst;
            dstInfo.videoIdColumn = srcInfo.videoIdColumn;
            dstInfo.titleColumn = srcInfo.titleColumn;
            dstInfo.imageUrlColumn = srcInfo.imageUrlColumn;
            dstInfo.isSelectedColumn = srcInfo.isSelectedColumn;
            dstInfo.timeColumn = srcInfo.timeColumn;
        }
    }

    /* JAVA --> REALM COPY */
    public static YouTubeVideo copyOrUpdate(Realm realm,
                                            YouTubeColumnInfo columnInfo,
                                            YouTubeVideo object,
                                            boolean update,
                                            Map<RealmModel,RealmObjectProxy> cache,
                                            Set<UpdatePolicy> updatePolicies) {

        // Only unfrozen objects managed by a realm are checked here; frozen and unmanaged ones
        // continue to the cache and copy steps.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            // An object from another thread's realm is refused before anything is written.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // A managed object already in this file is returned unchanged; one from a different
            // file is copied.
            if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return object;
            }
        }
        YouTubeVideo realmObject = null;
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy made for it, so repeated references yield
        // one row.
        final RealmObjectProxy existing = (RealmObjectProxy) cache.get(object);
        if (existing != null) {
            return (YouTubeVideo) existing;
        }

        if (update) {
            final Table table = realm.schema.getTable(YouTubeVideo.class);
            final long pkColumnKey = columnInfo.videoIdColumn;
            final String value = ((YouTubeInterface) object).realmGet$videoId();
            // A null videoId cannot be searched for, so update mode rejects it before any lookup.
            if (value == null) {
                throw new IllegalArgumentException("null is not supported");
            }
            // rowKey is -1 when no row holds this videoId. update then becomes false, and copy
            // inserts a fresh row instead of overwriting one.
            final long rowKey = Table.nativeFindFirstString(table.nativeTableRefPtr, pkColumnKey, value);
            if (rowKey == -1L) {
                update = false;
            } else {
                // The proxy reads the context during construction, so it is filled first; finally
                // runs objectContext.clear() even if construction throws.
                try {
                    final UncheckedRow row = table.getUncheckedRow(rowKey);
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = Collections.<String> emptyList();
                    realmObject = new YouTubeProxy();
                    // Cached so later calls that share this cache return the same proxy for this
                    // object.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // updateRealm is reached only when a row with the same videoId exists; otherwise copy
        // inserts.
        return update
                ? updateRealm(realm, realmObject, object, columnInfo, cache, updatePolicies)
                : copy(realm, columnInfo, object, update, cache, updatePolicies);
    }

    public static YouTubeVideo copy(Realm realm,
                                    YouTubeColumnInfo columnInfo,
                                    YouTubeVideo object,
                                    boolean update,
                                    Map<RealmModel,RealmObjectProxy> cache,
                                    Set<UpdatePolicy> updatePolicies) {

        final RealmObjectProxy existing = cache.get(object);
        if (existing != null) {
            return (YouTubeVideo) existing;
        }

        Table table = realm.schema.getTable(YouTubeVideo.class);
        OsObjectBuilder builder =
                new OsObjectBuilder(table, updatePolicies);

        builder.addString(columnInfo.videoIdColumn, object.realmGet$videoId());
        builder.addString(columnInfo.titleColumn, object.realmGet$title());
        builder.addString(columnInfo.imageUrlColumn, object.realmGet$imageUrl());
        final Boolean isSelected = object.realmGet$isSelected();
        if (isSelected == null) {
            OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.isSelectedColumn);
        } else {
            OsObjectBuilder.nativeAddBoolean(builder.builderPtr, columnInfo.isSelectedColumn, isSelected);
        }
        final Date time = object.realmGet$time();
        if (time == null) {
            OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.timeColumn);
        } else {
            // Dates go to the builder as getTime() milliseconds, the same form the
            // construction-time setter writes.
            OsObjectBuilder.nativeAddDate(builder.builderPtr, columnInfo.timeColumn, time.getTime());
        }

        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmSchema schema = realm.getSchema();
        schema.checkColumnKeys();
        // The proxy gets the column info held by the schema's column indices after
        // checkColumnKeys, not the columnInfo argument used above.
        ColumnInfo rowColumnInfo = schema.columnIndices.getColumnInfo(YouTubeVideo.class);
        objectContext.realm = realm;
        objectContext.row = row;
        objectContext.columnInfo = rowColumnInfo;
        objectContext.acceptDefaultValue = false;
        // With acceptDefaultValue false, any setter call made while the proxy is constructed
        // writes nothing to the new row.
        objectContext.excludeFields = Collections.<String> emptyList();
        YouTubeProxy realmObject = new YouTubeProxy();
        // Caching before return lets later calls with this cache map the same source object to
        // this proxy.
        cache.put(object, (RealmObjectProxy) realmObject);
        // Cleared right after construction, so the next proxy built from this context does not
        // pick up this row.
        objectContext.clear();

        return realmObject;
    }
    /* END JAVA --> REALM COPY */

    // Writes the object's values over the existing row with the same primary key.
    public static YouTubeVideo updateRealm(Realm realm,
            YouTubeVideo realmObject,
            YouTubeVideo value,
            YouTubeColumnInfo columnInfo,
            Map<RealmModel,RealmObjectProxy> cache,
            Set<UpdatePolicy> updatePolicies) {

        Table table = realm.schema.getTable(YouTubeVideo.class);
        OsObjectBuilder builder =
                new OsObjectBuilder(table, updatePolicies);

        builder.addString(columnInfo.videoIdColumn, value.realmGet$videoId());
        builder.addString(columnInfo.titleColumn, value.realmGet$title());
        builder.addString(columnInfo.imageUrlColumn, value.realmGet$imageUrl());
        final Boolean isSelected = value.realmGet$isSelected();
        if (isSelected == null) {
            OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.isSelectedColumn);
        } else {
            OsObjectBuilder.nativeAddBoolean(builder.builderPtr, columnInfo.isSelectedColumn, isSelected);
        }
        final Date time = value.realmGet$time();
        if (time == null) {
            OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.timeColumn);
        } else {
            OsObjectBuilder.nativeAddDate(builder.builderPtr, columnInfo.timeColumn, time.getTime());
        }

        // Overwrites the row matched by the videoId given to the builder; the proxy already bound
        // to that row is returned.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Proxies are equal when they belong to the same Realm file with the same frozen state and version
     * and point to the same row of the same table.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || YouTubeProxy.class != obj.getClass()) {
            return false;
        }

        final YouTubeProxy objProxy = (YouTubeProxy) obj;
        final BaseRealm realm = this.proxyState.realm;
        final BaseRealm otherRealm = objProxy.proxyState.realm;
        final String path = realm.configuration.canonicalPath;
        final String otherPath = otherRealm.configuration.canonicalPath;
        // Paths are compared null-safely: two null paths are equal, while a null and a non-null
        // path are not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row seen at two different versions is unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = objProxy.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared only after file, frozen state, version and table all agree.
        return this.proxyState.row.getObjectKey() == objProxy.proxyState.row.getObjectKey();
    }

    @Override
    public int hashCode() {
        // Frozen state and version are left out, so proxies that equals treats as equal, sharing
        // path, table and key, get the same hash.
        final BaseRealm realm = this.proxyState.realm;
        final String realmName = realm.configuration.canonicalPath;
        final String tableName = this.proxyState.row.getTable().getName();
        final long rowKey = this.proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key to 32 bits: key 4294967298 XOR 1 leaves low bits of 3.
        result = 31 * result + (int) (rowKey ^ (rowKey >>> 32));
        return result;
    }

    /**
     * Built once at class load; describes the "YouTube" table as this proxy expects it.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder =
                new OsObjectSchemaInfo.Builder("YouTube", 5, 0);
        // The flags after the type are primary key, indexed and required. videoId is a required
        // primary key without the indexed flag, and the other four properties are only required.
        builder.addPersistedProperty("videoId", RealmFieldType.STRING, true,
                false, true);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false,
                false, true);
        builder.addPersistedProperty("imageUrl", RealmFieldType.STRING, false,
                false, true);
        builder.addPersistedProperty("isSelected", RealmFieldType.BOOLEAN, false,
                false, true);
        builder.addPersistedProperty("time", RealmFieldType.DATE, false,
                false, true);
        return builder.build();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // Tested before building the string, so no getter runs on an object that fails RealmObject.isValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }

        // Each field appears as {name:value}, separated by commas. Example: videoId a, title t,
        // imageUrl u and isSelected true give YouTube =
        // proxy[{videoId:a},{title:t},{imageUrl:u},{isSelected:true},{time:...}], with the time
        // shown by Date.toString().
        StringBuilder stringBuilder = new StringBuilder("YouTube = proxy[");
        stringBuilder.append("{videoId:");
        stringBuilder.append(realmGet$videoId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl:");
        stringBuilder.append(realmGet$imageUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSelected:");
        stringBuilder.append(realmGet$isSelected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time:");
        stringBuilder.append(realmGet$time());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
