// Stand-in for Realm Java's DescriptorOrdering (not runnable here: its core is a native library).
package io.realm.internal.core;

/** Sort/distinct descriptors of a query; empty: results keep insertion order. */
public class DescriptorOrdering { }
