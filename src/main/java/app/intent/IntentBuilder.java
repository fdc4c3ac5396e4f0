/*
 * Builds an explicit Intent for a target activity class and copies key/value pairs into it as
 * extras, picking the putExtra overload from each value's runtime type. Types are tested in a
 * fixed order and the first match wins. Null values are stored as a null extra, and a value that
 * matches no listed type aborts with IntentExtraException. The listeners pass either an empty
 * array or pairs such as a Boolean flag.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import app.intent.error.IntentExtraException;

import kotlin.Pair;

import java.io.Serializable;

public final class IntentBuilder {


    /**
     * Returns the intent once all pairs are stored, and pairs must not be null. Each key is read
     * by casting the pair's first element to String. An exception on one pair leaves the earlier
     * extras set on an intent that is never returned.
     */
    public static final <T> Intent createIntent(Context context, Class<? extends T> cls, Pair<String, ?>[] pairs) {
        Intent intent = new Intent(context, cls);
        // An empty array skips the loop and yields an intent with only its component set.
        if (!(pairs.length == 0)) {
            for (Pair<String, ?> pair : pairs) {
                Object second = pair.getSecond();
                if (second == null) {
                    // Null has no runtime type, so it is stored through the Serializable overload,
                    // which makes the key present with a null value.
                    intent.putExtra((String) pair.getFirst(), (Serializable) null);
                } else if (second instanceof Integer) {
                    // Boxed numbers are unboxed so the primitive overload is used, e.g. Integer 5
                    // is stored as int 5 and read back with getIntExtra.
                    intent.putExtra((String) pair.getFirst(), ((Number) second).intValue());
                } else if (second instanceof Long) {
                    intent.putExtra((String) pair.getFirst(), ((Number) second).longValue());
                } else if (second instanceof CharSequence) {
                    intent.putExtra((String) pair.getFirst(), (CharSequence) second);
                } else if (second instanceof String) {
                    intent.putExtra((String) pair.getFirst(), (String) second);
                } else if (second instanceof Float) {
                    intent.putExtra((String) pair.getFirst(), ((Number) second).floatValue());
                } else if (second instanceof Double) {
                    intent.putExtra((String) pair.getFirst(), ((Number) second).doubleValue());
                } else if (second instanceof Character) {
                    intent.putExtra((String) pair.getFirst(), ((Character) second).charValue());
                } else if (second instanceof Short) {
                    intent.putExtra((String) pair.getFirst(), ((Number) second).shortValue());
                } else if (second instanceof Boolean) {
                    // Boolean is tested before Serializable, so a pair like ("isFavorite", true)
                    // lands here as a primitive boolean extra.
                    intent.putExtra((String) pair.getFirst(), ((Boolean) second).booleanValue());
                } else if (second instanceof Serializable) {
                    intent.putExtra((String) pair.getFirst(), (Serializable) second);
                } else if (second instanceof Bundle) {
                    intent.putExtra((String) pair.getFirst(), (Bundle) second);
                } else if (second instanceof Parcelable) {
                    intent.putExtra((String) pair.getFirst(), (Parcelable) second);
                } else if (second instanceof Object[]) {
                    Object[] value = (Object[]) second;
                    if ((value instanceof CharSequence[])) {
                        intent.putExtra((String) pair.getFirst(), (Serializable) second);
                    } else if ((value instanceof String[])) {
                        intent.putExtra((String) pair.getFirst(), (Serializable) second);
                    } else if ((value instanceof Parcelable[])) {
                        intent.putExtra((String) pair.getFirst(), (Serializable) second);
                    } else {
                        throw new IntentExtraException(
                                new StringBuilder().append("Intent extra ").append((String) pair.getFirst())
                                        .append(" has wrong type ").append(value.getClass().getName()).toString());
                    }
                } else if (second instanceof int[]) {
                    intent.putExtra((String) pair.getFirst(), (int[]) second);
                } else if (second instanceof long[]) {
                    intent.putExtra((String) pair.getFirst(), (long[]) second);
                } else if (second instanceof float[]) {
                    intent.putExtra((String) pair.getFirst(), (float[]) second);
                } else if (second instanceof double[]) {
                    intent.putExtra((String) pair.getFirst(), (double[]) second);
                } else if (second instanceof char[]) {
                    intent.putExtra((String) pair.getFirst(), (char[]) second);
                } else if (second instanceof short[]) {
                    intent.putExtra((String) pair.getFirst(), (short[]) second);
                } else if (second instanceof boolean[]) {
                    intent.putExtra((String) pair.getFirst(), (boolean[]) second);
                } else {
                    // Reached when the value matches none of the checks, e.g. a plain object that
                    // is neither Serializable nor Parcelable; the message reads "Intent extra
                    // <key> has wrong type <class name>".
                    StringBuilder sb = new StringBuilder();
                    sb.append("Intent extra ");
                    sb.append((String) pair.getFirst());
                    sb.append(" has wrong type ");
                    sb.append(second.getClass().getName());
                    throw new IntentExtraException(sb.toString());
                }
            }
        }
        return intent;
    }
}
