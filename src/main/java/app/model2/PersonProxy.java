/*
 * Backs a Person with a row of the "Person" table. Each getter checks the realm and reads a column
 * by the key held in PersonColumnInfo. The name and age setters write back, but while the proxy is
 * still being constructed they write only if default values are accepted. Proxies are made by
 * filling BaseRealm.objectContext, constructing the proxy so realm$injectObjectContext copies that
 * context into proxyState, and clearing it again. copyOrUpdate either returns an object as is,
 * reuses a cached proxy, overwrites a row matched by id through updateRealm, or inserts a new row
 * through copy.
 */
package app.model2;

import app.model.Person;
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
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public class PersonProxy extends Person
    implements RealmObjectProxy, PersonInterface {

    /**
     * Column keys for this proxy's table. Like proxyState it has no initializer, so a value
     * assigned before the constructor body runs is not reset.
     */
    public PersonColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags that every accessor reads; it is null until
     * realm$injectObjectContext assigns it.
     */
    public ProxyState<Person> proxyState;

    /**
     * Clearing underConstruction here switches each setter from its construction branch to the
     * checked write branch for all later calls.
     */
    public PersonProxy() {
        // the proxy state was already injected by the superclass constructor
        proxyState.underConstruction = false;
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call finds proxyState set and returns, so the context injected first is kept.
        if (proxyState != null) {
            return;
        }
        // The context must already be filled when this runs; copy and copyOrUpdate set realm, row,
        // columnInfo and acceptDefaultValue on it before construction and clear it afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (PersonColumnInfo) context.columnInfo;

        proxyState = new ProxyState<Person>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$id() {
        // checkIfValid() is called before any row access, in every getter and in the second branch of
        // every setter.
        proxyState.realm.checkIfValid();
        return (long) proxyState.row.getLong(columnInfo.idColumn);
    }

    @Override
    public void realmSet$id(long value) {
        // During construction the key already stored in the row is left alone. Afterwards any
        // change is rejected, once the realm passes its validity check.
        if (proxyState.underConstruction) {
            // Primary Key
            return;
        }
        proxyState.realm.checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.nameColumn);
    }

    @Override
    public void realmSet$name(String value) {
        // While constructing, the value is written only when acceptDefaultValue is true. copy and
        // copyOrUpdate set it false, so for proxies they create this branch returns without
        // writing.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            // Writes through the table by object key rather than through the row accessor used
            // after construction.
            row.getTable().setString(columnInfo.nameColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.row.setString(columnInfo.nameColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$age() {
        proxyState.realm.checkIfValid();
        // The narrowing cast keeps the low 32 bits of the stored long: a stored 4294967297 reads
        // back as 1.
        return (int) proxyState.row.getLong(columnInfo.ageColumn);
    }

    @Override
    public void realmSet$age(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            final Table table = row.getTable();
            final long rowKey = row.getObjectKey();
            // The table's immutability is checked before the value goes straight to
            // Table.nativeSetLong by object key.
            table.checkImmutable();
            Table.nativeSetLong(table.nativeTableRefPtr, columnInfo.ageColumn, rowKey, value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.ageColumn, value);
    }

    public static PersonColumnInfo createColumnInfo(final OsSchemaInfo schemaInfo) {
        return new PersonColumnInfo(schemaInfo);
    }

    /**
     * Maps the three Person fields to column keys of the "Person" object schema; super(3) matches
     * the three addColumnDetails calls below.
     */
    public static final class PersonColumnInfo extends ColumnInfo {
        public long idColumn;
        public long nameColumn;
        public long ageColumn;

        public PersonColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            final OsObjectSchemaInfo objectSchemaInfo = new OsObjectSchemaInfo(
                OsSchemaInfo.nativeGetObjectSchemaInfo(schemaInfo.nativePtr, "Person"));
            // Each addColumnDetails call looks up the named property in the object schema and
            // returns the key that the accessors later pass to the row.
            this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColumn = addColumnDetails("name", "name", objectSchemaInfo);
            this.ageColumn = addColumnDetails("age", "age", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be PersonColumnInfo or the casts throw ClassCastException; only
            // the three keys are copied, from src into dst.
            final PersonColumnInfo srcInfo = (PersonColumnInfo) src;
            final PersonColumnInfo dstInfo = (PersonColumnInfo) dst;
            dstInfo.idColumn = srcInfo.idColumn;
            dstInfo.nameColumn = srcInfo.nameColumn;
            dstInfo.ageColumn = srcInfo.ageColumn;
        }
    }

    /* JAVA --> REALM COPY */
    public static Person copyOrUpdate(Realm realm,
                                      PersonColumnInfo columnInfo,
                                      Person object,
                                      boolean update,
                                      Map<RealmModel,RealmObjectProxy> cache,
                                      Set<UpdatePolicy> updatePolicies) {

        // Only an unfrozen object managed by a realm is checked here; frozen or unmanaged objects
        // go on to the cache and copy steps.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            // An object from another thread's realm is refused before anything is written.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // A matching canonical path means the object already lives in this file, so it is
            // returned unchanged. A managed object from a different file falls through and is
            // copied.
            if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return object;
            }
        }
        Person realmObject = null;
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already handled with this cache maps to the proxy made for it, so an object
        // reached twice yields one row.
        final RealmObjectProxy existing = (RealmObjectProxy) cache.get(object);
        if (existing != null) {
            return (Person) existing;
        }

        if (update) {
            final Table table = realm.schema.getTable(Person.class);
            final long pkColumnKey = columnInfo.idColumn;
            // Finds the row whose id equals the object's id, with -1 meaning none. Example: with
            // no row for id 7, rowKey is -1, update turns false and copy inserts a new row.
            final long rowKey = Table.nativeFindFirstInt(table.nativeTableRefPtr, pkColumnKey, object.realmGet$id());
            if (rowKey == -1L) {
                update = false;
            } else {
                // The context must be filled before construction because the proxy reads it;
                // finally runs objectContext.clear() even if construction throws.
                try {
                    final UncheckedRow row = table.getUncheckedRow(rowKey);
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = Collections.<String> emptyList();
                    realmObject = new PersonProxy();
                    // Cached so later calls sharing this cache return this proxy for the same
                    // source object.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // updateRealm is reached only when a matching row was found; every other case inserts
        // through copy.
        return update
                ? updateRealm(realm, realmObject, object, columnInfo, cache, updatePolicies)
                : copy(realm, columnInfo, object, update, cache, updatePolicies);
    }

    public static Person copy(Realm realm,
                              PersonColumnInfo columnInfo,
                              Person object,
                              boolean update,
                              Map<RealmModel,RealmObjectProxy> cache,
                              Set<UpdatePolicy> updatePolicies) {

        final RealmObjectProxy existing = cache.get(object);
        if (existing != null) {
            return (Person) existing;
        }

        Table table = realm.schema.getTable(Person.class);
        // The builder gathers one value per column key and turns them into a row in
        // createNewObject; updatePolicies is handed to it unchanged.
        OsObjectBuilder builder =
                new OsObjectBuilder(table, updatePolicies);

        final Long idValue = object.realmGet$id();
        if (idValue == null) {
            OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.idColumn);
        } else {
            OsObjectBuilder.nativeAddInteger(builder.builderPtr, columnInfo.idColumn, idValue);
        }
        builder.addString(columnInfo.nameColumn, object.realmGet$name());
        builder.addInteger(columnInfo.ageColumn, object.realmGet$age());

        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmSchema schema = realm.getSchema();
        // The proxy's column info comes from the schema's column indices after checkColumnKeys,
        // not from the columnInfo argument used for the builder.
        schema.checkColumnKeys();
        ColumnInfo rowColumnInfo = schema.columnIndices.getColumnInfo(Person.class);
        objectContext.realm = realm;
        objectContext.row = row;
        objectContext.columnInfo = rowColumnInfo;
        objectContext.acceptDefaultValue = false;
        objectContext.excludeFields = Collections.<String> emptyList();
        PersonProxy realmObject = new PersonProxy();
        // Cached before returning, so later calls with the same cache map this object to this
        // proxy.
        cache.put(object, (RealmObjectProxy) realmObject);
        objectContext.clear();

        return realmObject;
    }
    /* END JAVA --> REALM COPY */

    // Writes the object's values over the existing row with the same primary key.
    public static Person updateRealm(Realm realm,
            Person realmObject,
            Person value,
            PersonColumnInfo columnInfo,
            Map<RealmModel,RealmObjectProxy> cache,
            Set<UpdatePolicy> updatePolicies) {

        Table table = realm.schema.getTable(Person.class);
        OsObjectBuilder builder =
                new OsObjectBuilder(table, updatePolicies);

        final Long idValue = value.realmGet$id();
        if (idValue == null) {
            OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.idColumn);
        } else {
            OsObjectBuilder.nativeAddInteger(builder.builderPtr, columnInfo.idColumn, idValue);
        }
        builder.addString(columnInfo.nameColumn, value.realmGet$name());
        builder.addInteger(columnInfo.ageColumn, value.realmGet$age());

        // Overwrites the existing row matched by the id given to the builder. The caller receives
        // the realmObject proxy passed in, which already points at that row.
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
        if (obj == null || PersonProxy.class != obj.getClass()) {
            return false;
        }

        final PersonProxy objProxy = (PersonProxy) obj;
        final BaseRealm realm = this.proxyState.realm;
        final BaseRealm otherRealm = objProxy.proxyState.realm;
        final String path = realm.configuration.canonicalPath;
        final String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row seen at two different versions is unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = objProxy.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return this.proxyState.row.getObjectKey() == objProxy.proxyState.row.getObjectKey();
    }

    @Override
    public int hashCode() {
        // Version and frozen state are left out. Proxies that equals treats as equal share path,
        // table and key, so they always get the same hash.
        final BaseRealm realm = this.proxyState.realm;
        final String realmName = realm.configuration.canonicalPath;
        final String tableName = this.proxyState.row.getTable().getName();
        final long rowKey = this.proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: 4294967298 XOR 1 leaves low 32 bits of 3.
        result = 31 * result + (int) (rowKey ^ (rowKey >>> 32));
        return result;
    }

    /**
     * Built once when the class loads, describing the "Person" table as this proxy expects it.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder =
                new OsObjectSchemaInfo.Builder("Person", 3, 0);
        // The flags after the type are primary key, indexed and required. id is a required,
        // indexed primary key, while name and age are only required.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true,
                true, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false,
                false, true);
        builder.addPersistedProperty("age", RealmFieldType.INTEGER, false,
                false, true);
        return builder.build();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // Checked first so that no getter runs on an object that fails RealmObject.isValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }

        // Example: id 1, name x and age 30 give Person = proxy[{id:1},{name:x},{age:30}].
        StringBuilder stringBuilder = new StringBuilder("Person = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{age:");
        stringBuilder.append(realmGet$age());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
