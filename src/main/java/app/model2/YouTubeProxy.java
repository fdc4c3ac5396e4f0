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

/**
 * YouTubeVideo bound to one stored row of the "YouTube" table. A new field has to be added to the
 * column info and its count, the expected schema, copy, updateRealm and toString in the same
 * change.
 */
@SuppressWarnings("all")
public class YouTubeProxy extends YouTubeVideo
    implements RealmObjectProxy, YouTubeInterface {

    public YouTubeColumnInfo columnInfo;
    public ProxyState<YouTubeVideo> proxyState;

    public YouTubeProxy() {
        // the proxy state was already injected by the superclass constructor
        proxyState.b = false;
    }

    @Override
    public void a() {
        // Runs only once, so state set by an earlier call is never replaced.
        if (proxyState != null) {
            return;
        }
        // Takes the realm, row, column info and flag that copyOrUpdate and copy store in the
        // shared context right before `new YouTubeProxy()`.
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        columnInfo = (YouTubeColumnInfo) context.c;

        proxyState = new ProxyState<YouTubeVideo>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$videoId() {
        // h() comes before the row is read, here and in every other accessor.
        proxyState.e.h();
        return (java.lang.String) proxyState.c.j(columnInfo.videoIdColumn);
    }

    @Override
    public void realmSet$videoId(String value) {
        // Changes to videoId are dropped while proxyState.b is set and throw otherwise; the value
        // is the key copyOrUpdate searches on.
        if (proxyState.b) {
            // Primary Key
            return;
        }
        proxyState.e.h();
        throw new RealmException("Primary key field 'videoId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$title() {
        proxyState.e.h();
        return (java.lang.String) proxyState.c.j(columnInfo.titleColumn);
    }

    @Override
    public void realmSet$title(String value) {
        // The table branch applies only while proxyState.b is set, and it writes nothing unless
        // proxyState.f is set as well.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            // Null is refused on both branches, so no partial write happens.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            row.b().a(columnInfo.titleColumn, row.c(), value, true);
            return;
        }
        proxyState.e.h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        }
        proxyState.c.a(columnInfo.titleColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$imageUrl() {
        proxyState.e.h();
        return (java.lang.String) proxyState.c.j(columnInfo.imageUrlColumn);
    }

    @Override
    public void realmSet$imageUrl(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'imageUrl' to null.");
            }
            row.b().a(columnInfo.imageUrlColumn, row.c(), value, true);
            return;
        }
        proxyState.e.h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'imageUrl' to null.");
        }
        proxyState.c.a(columnInfo.imageUrlColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isSelected() {
        proxyState.e.h();
        return (boolean) proxyState.c.a(columnInfo.isSelectedColumn);
    }

    @Override
    public void realmSet$isSelected(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            final Table table = row.b();
            final long rowKey = row.c();
            // Same two branches as the string setters, but a boolean needs no null check.
            table.a();
            Table.nativeSetBoolean(table.a_3, columnInfo.isSelectedColumn, rowKey, value, true);
            return;
        }
        proxyState.e.h();
        proxyState.c.a(columnInfo.isSelectedColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public Date realmGet$time() {
        proxyState.e.h();
        return (java.util.Date) proxyState.c.d(columnInfo.timeColumn);
    }

    @Override
    public void realmSet$time(Date value) {
        // Null is checked before the table is touched; the stored value is the date in epoch
        // milliseconds from getTime().
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'time' to null.");
            }
            final Table table = row.b();
            final long rowKey = row.c();
            table.a();
            Table.nativeSetTimestamp(table.a_3, columnInfo.timeColumn, rowKey, value.getTime(), true);
            return;
        }
        proxyState.e.h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'time' to null.");
        }
        proxyState.c.a(columnInfo.timeColumn, value);
    }

    public static YouTubeColumnInfo createColumnInfo(final OsSchemaInfo schemaInfo) {
        return new YouTubeColumnInfo(schemaInfo);
    }

    public static final class YouTubeColumnInfo extends ColumnInfo {
        public long videoIdColumn;
        public long titleColumn;
        public long imageUrlColumn;
        public long isSelectedColumn;
        public long timeColumn;

        public YouTubeColumnInfo(OsSchemaInfo schemaInfo) {
            // 5 must equal the number of columns read below.
            super(5);
            final OsObjectSchemaInfo objectSchemaInfo = new OsObjectSchemaInfo(
                OsSchemaInfo.nativeGetObjectSchemaInfo(schemaInfo.a, "YouTube"));
            this.videoIdColumn = a("videoId", "videoId", objectSchemaInfo);
            this.titleColumn = a("title", "title", objectSchemaInfo);
            this.imageUrlColumn = a("imageUrl", "imageUrl", objectSchemaInfo);
            this.isSelectedColumn = a("isSelected", "isSelected", objectSchemaInfo);
            this.timeColumn = a("time", "time", objectSchemaInfo);
        }

        @Override
        public final void a(ColumnInfo src, ColumnInfo dst) {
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

        // Objects already held by a realm skip the copy: a differing b_3 is refused, and an equal
        // file path is returned as it is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).b().e != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).b().e;
            if (otherRealm.b_3 != realm.b_3) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.c.c_3.equals(realm.c.c_3)) {
                return object;
            }
        }
        YouTubeVideo realmObject = null;
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // Looked up before any write, so the same source object reached twice maps to a single
        // proxy.
        final RealmObjectProxy existing = (RealmObjectProxy) cache.get(object);
        if (existing != null) {
            return (YouTubeVideo) existing;
        }

        if (update) {
            final Table table = realm.j.c(YouTubeVideo.class);
            final long pkColumnKey = columnInfo.videoIdColumn;
            final String value = ((YouTubeInterface) object).realmGet$videoId();
            // The string lookup takes no null key, so a missing videoId fails here in update mode.
            if (value == null) {
                throw new IllegalArgumentException("null is not supported");
            }
            final long rowIndex = Table.nativeFindFirstString(table.a_3, pkColumnKey, value);
            // -1 means no row has this videoId, so the object is created by copy instead.
            if (rowIndex == -1L) {
                update = false;
            } else {
                // The proxy reads the context during construction, so it is filled first; finally
                // runs objectContext.a() even if construction throws.
                try {
                    final UncheckedRow row = table.c(rowIndex);
                    objectContext.a = realm;
                    objectContext.b = row;
                    objectContext.c = columnInfo;
                    objectContext.d = false;
                    objectContext.e = Collections.<String> emptyList();
                    realmObject = new YouTubeProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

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

        Table table = realm.j.c(YouTubeVideo.class);
        OsObjectBuilder builder =
                new OsObjectBuilder(table, updatePolicies);

        builder.a(columnInfo.videoIdColumn, object.realmGet$videoId());
        builder.a(columnInfo.titleColumn, object.realmGet$title());
        builder.a(columnInfo.imageUrlColumn, object.realmGet$imageUrl());
        final Boolean isSelected = object.realmGet$isSelected();
        if (isSelected == null) {
            OsObjectBuilder.nativeAddNull(builder.c, columnInfo.isSelectedColumn);
        } else {
            OsObjectBuilder.nativeAddBoolean(builder.c, columnInfo.isSelectedColumn, isSelected);
        }
        final Date time = object.realmGet$time();
        if (time == null) {
            OsObjectBuilder.nativeAddNull(builder.c, columnInfo.timeColumn);
        } else {
            OsObjectBuilder.nativeAddDate(builder.c, columnInfo.timeColumn, time.getTime());
        }

        // The row is created here from the values added above, before the proxy for it exists.
        UncheckedRow row = builder.h();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        RealmSchema schema = realm.p();
        schema.a();
        // Column info for the new proxy comes from the realm schema rather than the columnInfo
        // argument.
        ColumnInfo rowColumnInfo = schema.f.a(YouTubeVideo.class);
        objectContext.a = realm;
        objectContext.b = row;
        objectContext.c = rowColumnInfo;
        objectContext.d = false;
        objectContext.e = Collections.<String> emptyList();
        YouTubeProxy realmObject = new YouTubeProxy();
        cache.put(object, (RealmObjectProxy) realmObject);
        objectContext.a();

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

        Table table = realm.j.c(YouTubeVideo.class);
        OsObjectBuilder builder =
                new OsObjectBuilder(table, updatePolicies);

        builder.a(columnInfo.videoIdColumn, value.realmGet$videoId());
        builder.a(columnInfo.titleColumn, value.realmGet$title());
        builder.a(columnInfo.imageUrlColumn, value.realmGet$imageUrl());
        final Boolean isSelected = value.realmGet$isSelected();
        if (isSelected == null) {
            OsObjectBuilder.nativeAddNull(builder.c, columnInfo.isSelectedColumn);
        } else {
            OsObjectBuilder.nativeAddBoolean(builder.c, columnInfo.isSelectedColumn, isSelected);
        }
        final Date time = value.realmGet$time();
        if (time == null) {
            OsObjectBuilder.nativeAddNull(builder.c, columnInfo.timeColumn);
        } else {
            OsObjectBuilder.nativeAddDate(builder.c, columnInfo.timeColumn, time.getTime());
        }

        // Writes over the row found in copyOrUpdate; realmObject already points to it and is
        // returned unchanged.
        builder.o();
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
        final BaseRealm realm = this.proxyState.e;
        final BaseRealm otherRealm = objProxy.proxyState.e;
        final String path = realm.c.c_3;
        final String otherPath = otherRealm.c.c_3;
        // Two null paths count as equal; a null and a non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.q() != otherRealm.q()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = this.proxyState.c.b().c();
        String otherTableName = objProxy.proxyState.c.b().c();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same table name and same row key.
        return this.proxyState.c.c() == objProxy.proxyState.c.c();
    }

    @Override
    public int hashCode() {
        final BaseRealm path = this.proxyState.e;
        final String realmName = path.c.c_3;
        final String tableName = this.proxyState.c.b().c();
        final long rowIndex = this.proxyState.c.c();

        // Only the path, table name and row key feed the hash, all of which equals also compares,
        // so equal proxies share a hash.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The high and low 32 bits are XORed: row key 0x200000005 XOR 0x2 gives 0x200000007, which
        // the int cast turns into 7.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder =
                new OsObjectSchemaInfo.Builder("YouTube", 5, 0);
        // videoId alone has the first flag set; copyOrUpdate looks rows up by this column.
        builder.a("videoId", RealmFieldType.STRING, true,
                false, true);
        builder.a("title", RealmFieldType.STRING, false,
                false, true);
        builder.a("imageUrl", RealmFieldType.STRING, false,
                false, true);
        builder.a("isSelected", RealmFieldType.BOOLEAN, false,
                false, true);
        builder.a("time", RealmFieldType.DATE, false,
                false, true);
        return builder.a();
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    @Override
    public String toString() {
        // Tested before building the string, so no getter runs on an object that fails RealmObject.isValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }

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
