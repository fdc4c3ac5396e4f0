// Stand-in for Realm Java's NativeContext (not runnable here: its core is a native library).
package io.realm.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/** Hands out the long "pointers" the static natives take, each naming a registered in-memory object. */
public final class NativeContext {

    public static final NativeContext dummyContext = new NativeContext();
    private static final AtomicLong NEXT = new AtomicLong(1);
    private static final Map<Long, Object> OBJECTS = new ConcurrentHashMap<>();

    public static long put(Object object) {
        long handle = NEXT.getAndIncrement();
        // Entries stay until they are removed, while Realm frees natives once their owners are
        // collected.
        OBJECTS.put(handle, object);
        return handle;
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(long handle) {
        Object object = OBJECTS.get(handle);
        if (object == null) {
            throw new IllegalStateException("Invalid native pointer " + handle);
        }
        return (T) object;
    }

    @SuppressWarnings("unchecked")
    public static <T> T remove(long handle) { return (T) OBJECTS.remove(handle); }
}
