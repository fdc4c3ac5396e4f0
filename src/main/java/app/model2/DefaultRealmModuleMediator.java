/*
 * Maps each of the two stored model classes, YouTubeVideo and Person, to its generated proxy so
 * Realm can get schema info, column info, new proxy instances and copies for it. Each method tests
 * the class against the two models in turn and delegates to the matching proxy's static member.
 * Any other class gets the RealmException built by missingProxy. newInstance fills the thread's
 * BaseRealm object context before it constructs a proxy and clears it afterwards.
 */
package app.model2;

import app.model.Person;
import app.model.YouTubeVideo;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The schema mediator Realm's annotation processor generates for the stored models: each model
 * class is handed to its proxy (YouTubeProxy, PersonProxy). The configuration loads it by name.
 */
@SuppressWarnings("all")
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Sized for the two entries put below.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(2);
        infoMap.put(YouTubeVideo.class, YouTubeProxy.expectedObjectSchemaInfo);
        infoMap.put(Person.class, PersonProxy.expectedObjectSchemaInfo);
        return infoMap;
    }

    @Override
    public ColumnInfo createColumnInfo(Class<?> clazz, OsSchemaInfo schemaInfo) {
        // Exact class equality: any subclass of either model, a proxy class included, falls
        // through to missingProxy here.
        if (clazz.equals(YouTubeVideo.class)) {
            return YouTubeProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Person.class)) {
            return PersonProxy.createColumnInfo(schemaInfo);
        }
        throw missingProxy(clazz);
    }

    @Override
    public <E> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo,
            boolean acceptDefaultValue, List<String> excludeFields) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The caller passes the realm as Object, so anything that is not a BaseRealm fails
            // this cast with ClassCastException.
            objectContext.realm = (BaseRealm) baseRealm;
            objectContext.row = row;
            objectContext.columnInfo = columnInfo;
            objectContext.acceptDefaultValue = acceptDefaultValue;
            objectContext.excludeFields = excludeFields;
            if (clazz.equals(YouTubeVideo.class)) {
                return clazz.cast(new YouTubeProxy());
            }
            if (clazz.equals(Person.class)) {
                return clazz.cast(new PersonProxy());
            }
            throw missingProxy(clazz);
        } finally {
            // Runs whether a proxy was built or missingProxy threw, so the realm, row and column
            // info set above don't stay in the shared context for the next call.
            objectContext.clear();
        }
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<UpdatePolicy> flags) {
        // A proxy's own class is generated, so its model class is the superclass.
        Class<?> clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();
        realm.getSchema().checkColumnKeys();
        if (clazz.equals(YouTubeVideo.class)) {
            // The column-info map is keyed by model class, which is why the superclass found for a
            // proxy, not the proxy class, picks this branch; the result is cast to the proxy's own
            // column-info type.
            YouTubeProxy.YouTubeColumnInfo columnInfo = (YouTubeProxy.YouTubeColumnInfo) realm.getSchema().columnIndices.getColumnInfo(YouTubeVideo.class);
            return (E) YouTubeProxy.copyOrUpdate(realm, columnInfo, (YouTubeVideo) object, update, cache, flags);
        }
        if (clazz.equals(Person.class)) {
            PersonProxy.PersonColumnInfo columnInfo = (PersonProxy.PersonColumnInfo) realm.getSchema().columnIndices.getColumnInfo(Person.class);
            return (E) PersonProxy.copyOrUpdate(realm, columnInfo, (Person) object, update, cache, flags);
        }
        throw missingProxy(clazz);
    }

    /**
     * Returns the exception rather than throwing it, so callers can write "throw
     * missingProxy(clazz)" and the compiler sees the method end there; for String the message
     * reads "class java.lang.String is not part of the schema for this Realm."
     */
    private static RealmException missingProxy(Class<?> clazz) {
        return new RealmException(clazz + " is not part of the schema for this Realm.");
    }
}
