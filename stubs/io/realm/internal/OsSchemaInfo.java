// Stand-in for Realm Java's OsSchemaInfo (not runnable here: its core is a native library).
package io.realm.internal;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/** The whole schema of a store: each class's schema registered under a handle. */
public final class OsSchemaInfo {

    public final long nativePtr;
    private final Map<String, Long> objectSchemas = new HashMap<>();

    public OsSchemaInfo(Collection<OsObjectSchemaInfo> objectSchemaInfos) {
        for (OsObjectSchemaInfo info : objectSchemaInfos) {
            objectSchemas.put(info.getClassName(), NativeContext.put(info));
        }
        nativePtr = NativeContext.put(this);
    }

    /** The handle of the named class's schema. */
    public static long nativeGetObjectSchemaInfo(long nativePtr, String className) {
        Long handle = NativeContext.<OsSchemaInfo>get(nativePtr).objectSchemas.get(className);
        if (handle == null) {
            throw new IllegalArgumentException("Class '" + className + "' is not part of the schema.");
        }
        return handle;
    }
}
