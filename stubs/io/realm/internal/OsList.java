// Stand-in for Realm Java's OsList (not runnable here: its core is a native library).
package io.realm.internal;

/** A list column; the schema here has none. */
public class OsList { }
