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

/**
 * Person bound to one stored row; every getter and setter goes through proxyState. Adding a field
 * means updating the column info and its count, the expected schema, copy, updateRealm and
 * toString together.
 */
@SuppressWarnings("all")
public class PersonProxy extends Person
    implements RealmObjectProxy, PersonInterface {

    public PersonColumnInfo columnInfo;
    public ProxyState<Person> proxyState;

    public PersonProxy() {
        // the proxy state was already injected by the superclass constructor
        proxyState.b = false;
    }

    @Override
    public void a() {
        // Runs only once; later calls keep the state set by the first call.
        if (proxyState != null) {
            return;
        }
        // Reads the realm, row, column info and flag that copyOrUpdate and copy place in the
        // shared context just before constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        columnInfo = (PersonColumnInfo) context.c;

        proxyState = new ProxyState<Person>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$id() {
        // h() is called before any row access, in every getter and in the second branch of every
        // setter.
        proxyState.e.h();
        return (long) proxyState.c.b(columnInfo.idColumn);
    }

    @Override
    public void realmSet$id(long value) {
        // With proxyState.b set, writes to id are ignored; otherwise any change throws, because id
        // is the column copyOrUpdate finds rows by.
        if (proxyState.b) {
            // Primary Key
            return;
        }
        proxyState.e.h();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.e.h();
        return (java.lang.String) proxyState.c.j(columnInfo.nameColumn);
    }

    @Override
    public void realmSet$name(String value) {
        // With proxyState.b set, the write goes through the row's table, and it is skipped
        // entirely unless proxyState.f is also set.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            // Null is rejected on both branches before anything is written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.b().a(columnInfo.nameColumn, row.c(), value, true);
            return;
        }
        proxyState.e.h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.c.a(columnInfo.nameColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$age() {
        proxyState.e.h();
        return (int) proxyState.c.b(columnInfo.ageColumn);
    }

    @Override
    public void realmSet$age(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            final Table table = row.b();
            final long rowKey = row.c();
            table.a();
            Table.nativeSetLong(table.a_3, columnInfo.ageColumn, rowKey, value, true);
            return;
        }
        proxyState.e.h();
        proxyState.c.a(columnInfo.ageColumn, value);
    }

    public static PersonColumnInfo createColumnInfo(final OsSchemaInfo schemaInfo) {
        return new PersonColumnInfo(schemaInfo);
    }

    public static final class PersonColumnInfo extends ColumnInfo {
        public long idColumn;
        public long nameColumn;
        public long ageColumn;

        public PersonColumnInfo(OsSchemaInfo schemaInfo) {
            // 3 is the number of columns read below; keep it equal to the field count.
            super(3);
            final OsObjectSchemaInfo objectSchemaInfo = new OsObjectSchemaInfo(
                OsSchemaInfo.nativeGetObjectSchemaInfo(schemaInfo.a, "Person"));
            this.idColumn = a("id", "id", objectSchemaInfo);
            this.nameColumn = a("name", "name", objectSchemaInfo);
            this.ageColumn = a("age", "age", objectSchemaInfo);
        }

        @Override
        public final void a(ColumnInfo src, ColumnInfo dst) {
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

        // An object already held by a realm is checked first: a differing b_3 is refused, and the
        // same file path returns it unchanged.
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
        Person realmObject = null;
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // The cache maps each source object to its proxy, so an object reached twice in one call
        // is copied only once.
        final RealmObjectProxy existing = (RealmObjectProxy) cache.get(object);
        if (existing != null) {
            return (Person) existing;
        }

        if (update) {
            final Table table = realm.j.c(Person.class);
            final long pkColumnKey = columnInfo.idColumn;
            final long rowIndex = Table.nativeFindFirstInt(table.a_3, pkColumnKey, object.realmGet$id());
            // -1 means no row has this id, so the call falls back to creating one.
            if (rowIndex == -1L) {
                update = false;
            } else {
                // The context must be filled before construction because the proxy reads it;
                // finally runs objectContext.a() even if construction throws.
                try {
                    final UncheckedRow row = table.c(rowIndex);
                    objectContext.a = realm;
                    objectContext.b = row;
                    objectContext.c = columnInfo;
                    objectContext.d = false;
                    objectContext.e = Collections.<String> emptyList();
                    realmObject = new PersonProxy();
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

        Table table = realm.j.c(Person.class);
        OsObjectBuilder builder =
                new OsObjectBuilder(table, updatePolicies);

        final Long idValue = object.realmGet$id();
        if (idValue == null) {
            OsObjectBuilder.nativeAddNull(builder.c, columnInfo.idColumn);
        } else {
            OsObjectBuilder.nativeAddInteger(builder.c, columnInfo.idColumn, idValue);
        }
        builder.a(columnInfo.nameColumn, object.realmGet$name());
        builder.a(columnInfo.ageColumn, object.realmGet$age());

        // The new row is created here; the proxy built below is bound to it.
        UncheckedRow row = builder.h();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        RealmSchema schema = realm.p();
        schema.a();
        // Column info comes from the realm schema here, not from the columnInfo argument.
        ColumnInfo rowColumnInfo = schema.f.a(Person.class);
        objectContext.a = realm;
        objectContext.b = row;
        objectContext.c = rowColumnInfo;
        objectContext.d = false;
        objectContext.e = Collections.<String> emptyList();
        PersonProxy realmObject = new PersonProxy();
        cache.put(object, (RealmObjectProxy) realmObject);
        objectContext.a();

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

        Table table = realm.j.c(Person.class);
        OsObjectBuilder builder =
                new OsObjectBuilder(table, updatePolicies);

        final Long idValue = value.realmGet$id();
        if (idValue == null) {
            OsObjectBuilder.nativeAddNull(builder.c, columnInfo.idColumn);
        } else {
            OsObjectBuilder.nativeAddInteger(builder.c, columnInfo.idColumn, idValue);
        }
        builder.a(columnInfo.nameColumn, value.realmGet$name());
        builder.a(columnInfo.ageColumn, value.realmGet$age());

        // Writes into the row found by copyOrUpdate; realmObject is already bound to that row, so
        // it is returned as is.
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
        if (obj == null || PersonProxy.class != obj.getClass()) {
            return false;
        }

        final PersonProxy objProxy = (PersonProxy) obj;
        final BaseRealm realm = this.proxyState.e;
        final BaseRealm otherRealm = objProxy.proxyState.e;
        final String path = realm.c.c_3;
        final String otherPath = otherRealm.c.c_3;
        // Null-safe comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.q() != otherRealm.q()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = this.proxyState.c.b().c();
        String otherTableName = objProxy.proxyState.c.b().c();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return this.proxyState.c.c() == objProxy.proxyState.c.c();
    }

    @Override
    public int hashCode() {
        final BaseRealm path = this.proxyState.e;
        final String realmName = path.c.c_3;
        final String tableName = this.proxyState.c.b().c();
        final long rowIndex = this.proxyState.c.c();

        // Uses only the path, table and row key, a subset of what equals compares, so equal
        // proxies always hash alike.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 0x100000002 XOR 0x1 gives 0x100000003, which the
        // cast turns into 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder =
                new OsObjectSchemaInfo.Builder("Person", 3, 0);
        // id is the only field with the first flag set; it is also the column copyOrUpdate looks
        // up by.
        builder.a("id", RealmFieldType.INTEGER, true,
                true, true);
        builder.a("name", RealmFieldType.STRING, false,
                false, true);
        builder.a("age", RealmFieldType.INTEGER, false,
                false, true);
        return builder.a();
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    @Override
    public String toString() {
        // Checked first so that no getter runs on an object that fails RealmObject.isValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }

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
