package app.intent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import app.intent.error.IntentExtraException;

import j.e;

import java.io.Serializable;

public final class IntentBuilder {


    /**
     * Each pair becomes one extra keyed by its first element; the branch order matters because
     * later types overlap earlier ones.
     */
    public static final <T> Intent createIntent(Context context, Class<? extends T> cls, e<String, ?>[] pairs) {
        Intent intent = new Intent(context, cls);
        // With no pairs the intent carries only the target component.
        if (!(pairs.length == 0)) {
            for (e<String, ?> p : pairs) {
                Object second = p.b;
                if (second == null) {
                    // A null value is stored as a null Serializable extra.
                    intent.putExtra((String) p.a, (Serializable) null);
                } else if (second instanceof Integer) {
                    intent.putExtra((String) p.a, ((Number) second).intValue());
                } else if (second instanceof Long) {
                    intent.putExtra((String) p.a, ((Number) second).longValue());
                } else if (second instanceof CharSequence) {
                    intent.putExtra((String) p.a, (CharSequence) second);
                } else if (second instanceof String) {
                    intent.putExtra((String) p.a, (String) second);
                } else if (second instanceof Float) {
                    intent.putExtra((String) p.a, ((Number) second).floatValue());
                } else if (second instanceof Double) {
                    intent.putExtra((String) p.a, ((Number) second).doubleValue());
                } else if (second instanceof Character) {
                    intent.putExtra((String) p.a, ((Character) second).charValue());
                } else if (second instanceof Short) {
                    intent.putExtra((String) p.a, ((Number) second).shortValue());
                } else if (second instanceof Boolean) {
                    intent.putExtra((String) p.a, ((Boolean) second).booleanValue());
                } else if (second instanceof Serializable) {
                    intent.putExtra((String) p.a, (Serializable) second);
                } else if (second instanceof Bundle) {
                    intent.putExtra((String) p.a, (Bundle) second);
                } else if (second instanceof Parcelable) {
                    intent.putExtra((String) p.a, (Parcelable) second);
                } else if (second instanceof Object[]) {
                    Object[] value = (Object[]) second;
                    if ((value instanceof CharSequence[])) {
                        intent.putExtra((String) p.a, (Serializable) second);
                    } else if ((value instanceof String[])) {
                        intent.putExtra((String) p.a, (Serializable) second);
                    } else if ((value instanceof Parcelable[])) {
                        intent.putExtra((String) p.a, (Serializable) second);
                    } else {
                        throw new IntentExtraException(
                                new StringBuilder().append("Intent extra ").append((String) p.a)
                                        .append(" has wrong type ").append(value.getClass().getName()).toString());
                    }
                } else if (second instanceof int[]) {
                    intent.putExtra((String) p.a, (int[]) second);
                } else if (second instanceof long[]) {
                    intent.putExtra((String) p.a, (long[]) second);
                } else if (second instanceof float[]) {
                    intent.putExtra((String) p.a, (float[]) second);
                } else if (second instanceof double[]) {
                    intent.putExtra((String) p.a, (double[]) second);
                } else if (second instanceof char[]) {
                    intent.putExtra((String) p.a, (char[]) second);
                } else if (second instanceof short[]) {
                    intent.putExtra((String) p.a, (short[]) second);
                } else if (second instanceof boolean[]) {
                    intent.putExtra((String) p.a, (boolean[]) second);
                } else {
                    // Any value of an unhandled type fails here, naming the key and the runtime
                    // class.
                    StringBuilder sb = new StringBuilder();
                    sb.append("Intent extra ");
                    sb.append((String) p.a);
                    sb.append(" has wrong type ");
                    sb.append(second.getClass().getName());
                    throw new IntentExtraException(sb.toString());
                }
            }
        }
        return intent;
    }
}
