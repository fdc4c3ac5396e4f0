// Stand-in for Realm Java's RealmModel (not runnable here: its core is a native library).
package io.realm;

/** Marks a class whose objects can be stored. */
public interface RealmModel { }
