// Stand-in for Realm Java's RealmFieldType (not runnable here: its core is a native library).
package io.realm;

/** Column types (those of this schema). */
public enum RealmFieldType {
    INTEGER, BOOLEAN, STRING, DATE
}
