// Stand-in for Cloud Firestore (not served here): one stored document, mapped onto a model class by toObject.
package com.google.firebase.firestore;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

public class DocumentSnapshot {
    final String id;
    final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    /**
     * Builds the class through its no-argument constructor, then sets each field of the document
     * through the matching public setter, else the matching public field; members marked
     * {@link Exclude} are skipped and keys without a member are ignored.
     */
    public <T> T toObject(Class<T> valueType) {
        try {
            T object = valueType.getConstructor().newInstance();
            for (Map.Entry<String, Object> entry : data.entrySet()) {
                String key = entry.getKey();
                Method setter = setter(valueType, "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1));
                if (setter != null) {
                    // Values are set unconverted here, so a mismatched type throws
                    // IllegalArgumentException; Firestore converts numbers and nested maps to the
                    // member's type.
                    setter.invoke(object, entry.getValue());
                    continue;
                }
                for (Field field : valueType.getFields()) {
                    if (field.getName().equals(key) && !field.isAnnotationPresent(Exclude.class)) {
                        field.set(object, entry.getValue());
                    }
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not map document " + id + " onto " + valueType.getName(), e);
        }
    }

    private static Method setter(Class<?> type, String name) {
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == 1
                    && !method.isAnnotationPresent(Exclude.class)) {
                return method;
            }
        }
        return null;
    }
}
