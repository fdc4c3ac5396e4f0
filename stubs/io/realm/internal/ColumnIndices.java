// Stand-in for Realm Java's ColumnIndices (not runnable here: its core is a native library).
package io.realm.internal;

import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import java.util.Map;

/** Column infos by model class, made once each by the mediator. */
public final class ColumnIndices {

    private final RealmProxyMediator mediator;
    private final OsSchemaInfo schemaInfo;
    private final Map<Class<?>, ColumnInfo> columnInfos = new HashMap<>();

    public ColumnIndices(RealmProxyMediator mediator, OsSchemaInfo schemaInfo) {
        this.mediator = mediator;
        this.schemaInfo = schemaInfo;
    }

    public ColumnInfo getColumnInfo(Class<?> clazz) {
        return columnInfos.computeIfAbsent(clazz, key -> mediator.createColumnInfo(key, schemaInfo));
    }
}
