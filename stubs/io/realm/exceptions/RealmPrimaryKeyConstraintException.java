// Stand-in for Realm Java's RealmPrimaryKeyConstraintException (not runnable here: its core is a native library).
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String message) {
        super(message);
    }
}
