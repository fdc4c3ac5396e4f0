/*
 * Static helpers that build strings by appending their arguments in order, mostly through a new or
 * caller-supplied StringBuilder, plus a few small int and Android utilities. The methods share no
 * state and work only on their arguments. Methods that take a StringBuilder append to it and
 * return its whole contents, so any text already in it is kept.
 */
package app.util;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzayu;

import org.xmlpull.v1.XmlPullParser;

/**
 * Shared string building helpers.
 */
public class Strings {

    /**
     * Multiplies before dividing, with integer division: in=10, n=3, out=4, off=1 gives 30/4=7,
     * plus 1 = 8. An out of zero throws ArithmeticException, and a large product can overflow int.
     */
    public static int scaleAndOffset(int n, int in, int out, int off) {
        return in * n / out + off;
    }

    /**
     * String.valueOf turns a null prefix into "null", so prefixedLength(null, 5) is 4 + 5 = 9.
     */
    public static int prefixedLength(String prefix, int len) {
        return (String.valueOf(prefix).length() + (int) len);
    }

    /**
     * The returned exception has no message or cause; message and cause only go to zzayu.zzc.
     */
    public static RemoteException newRemoteException(String message, Throwable cause) {
        zzayu.zzc(message, cause);
        return new RemoteException();
    }

    /**
     * Reads one strong binder, wraps it as IObjectWrapper, then recycles the parcel, so the caller
     * must not touch the parcel after this returns.
     */
    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return asInterface;
    }

    /**
     * As in every overload taking a capacity, it only sizes the builder at first: longer results
     * still fit, and a negative capacity throws NegativeArraySizeException. For example, concat(8,
     * "id=", 42) gives "id=42".
     */
    public static String concat(int capacity, String str, int model) {
        return new StringBuilder(capacity)
                .append(str)
                .append(model)
                .toString();
    }

    public static String concat(int capacity, String str, int model, String id, int model1) {
        return new StringBuilder(capacity)
                .append(str)
                .append(model)
                .append(id)
                .append(model1)
                .toString();
    }

    public static String concat(int capacity, String str, String id) {
        return new StringBuilder(capacity)
                .append(str)
                .append(id)
                .toString();
    }

    public static String concat(int capacity, String str, String id, String id1) {
        return new StringBuilder(capacity)
                .append(str)
                .append(id)
                .append(id1)
                .toString();
    }

    /**
     * Mutates sb and returns all its text; a missing adapter or layout manager prints as "null"
     * through string concatenation.
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return sb.toString();
    }

    public static String concat(String str, long value) {
        return str + value;
    }

    /**
     * A null uri becomes the text "null" via String.valueOf.
     */
    public static String concat(String string, Uri uri) {
        String valueOf = String.valueOf(uri);
        return string + valueOf;
    }

    public static String concat(String str, Fragment fragment, String toString) {
        return str + fragment + toString;
    }

    public static String concat(String status, String str) {
        return status + str;
    }

    public static String concat(String status, String str, String toString) {
        return status + str + toString;
    }

    /**
     * If the builder already holds "a", appendTo(builder, 5, "b") returns "a5b", and the builder
     * keeps that text.
     */
    public static String appendTo(StringBuilder stringBuilder, int id, String str) {
        stringBuilder.append(id);
        stringBuilder.append(str);
        return stringBuilder.toString();
    }

    public static String appendTo(StringBuilder stringBuilder, String id, String str) {
        stringBuilder.append(id);
        stringBuilder.append(str);
        return stringBuilder.toString();
    }

    /**
     * Adds the parser's position description, then str, after the builder's existing contents.
     */
    public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String str) {
        builder.append(parser.getPositionDescription());
        builder.append(str);
        return builder.toString();
    }

    /**
     * Returns the builder rather than a String so callers can keep appending; the four parts go in
     * parameter order.
     */
    public static StringBuilder newBuilder(
            int capacity,
            String name,
            String firstName,
            String string,
            String lastName
    ) {
        return new StringBuilder(capacity)
                .append(name)
                .append(firstName)
                .append(string)
                .append(lastName);
    }

    public static StringBuilder newBuilder(String status) {
        return new StringBuilder()
                .append(status);
    }

    public static StringBuilder newBuilder(String str, int name, String fileBytes) {
        return new StringBuilder()
                .append(str)
                .append(name)
                .append(fileBytes);
    }

    public static String concat(int capacity, String name, String string, String fileBytes, String lastUsedAt) {
        return new StringBuilder(capacity)
                .append(name)
                .append(string)
                .append(fileBytes)
                .append(lastUsedAt)
                .toString();
    }

    public static String concat(String str, int name) {
        return str + name;
    }

    public static StringBuilder newBuilder(String firstName, String string) {
        return new StringBuilder()
                .append(firstName)
                .append(string);
    }

}
