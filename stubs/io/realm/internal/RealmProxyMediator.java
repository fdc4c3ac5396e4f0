// Stand-in for Realm Java's RealmProxyMediator (not runnable here: its core is a native library).
package io.realm.internal;

import app.model2.UpdatePolicy;
import io.realm.Realm;
import io.realm.RealmModel;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Maps the model classes to their generated proxies; the app's mediator implements it. */
public abstract class RealmProxyMediator {

    public abstract Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap();

    public abstract ColumnInfo createColumnInfo(Class<?> clazz, OsSchemaInfo schemaInfo);

    /** The object of the class bound to the row. */
    public abstract <E> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo,
            boolean acceptDefaultValue, List<String> excludeFields);

    public abstract <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<UpdatePolicy> flags);
}
