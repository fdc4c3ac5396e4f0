// Stand-in for Realm Java's RealmException (not runnable here: its core is a native library).
package io.realm.exceptions;

public class RealmException extends RuntimeException {
    public RealmException(String message) {
        super(message);
    }
}
