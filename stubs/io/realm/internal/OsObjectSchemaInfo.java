// Stand-in for Realm Java's OsObjectSchemaInfo (not runnable here: its core is a native library).
package io.realm.internal;

import io.realm.RealmFieldType;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

/** A class's name and properties; a property's column key is its position. */
public class OsObjectSchemaInfo {

    record Property(String name, RealmFieldType type, boolean primaryKey, boolean required) { }

    final String className;
    final List<Property> properties;

    /** Binds to the schema registered under the handle. */
    public OsObjectSchemaInfo(long nativePtr) {
        this(NativeContext.<OsObjectSchemaInfo>get(nativePtr).className, NativeContext.<OsObjectSchemaInfo>get(nativePtr).properties);
    }

    private OsObjectSchemaInfo(String className, List<Property> properties) {
        this.className = className;
        this.properties = properties;
    }

    public String getClassName() { return className; }

    /** The key of the named column, or -1. */
    public long columnKey(String name) {
        return IntStream.range(0, properties.size()).filter(i -> properties.get(i).name().equals(name)).findFirst().orElse(-1);
    }

    public static final class Builder {
        private final String className;
        private final List<Property> properties = new ArrayList<>();

        public Builder(String className, int persistedCount, int computedCount) {
            this.className = className;
        }

        /** addPersistedProperty; an index changes nothing in memory. */
        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            properties.add(new Property(name, type, isPrimaryKey, isRequired));
            return this;
        }

        public OsObjectSchemaInfo build() { return new OsObjectSchemaInfo(className, properties); }
    }
}
