/*
 * Options handed to OsObjectBuilder by the proxies' copy and update methods.
 */
package app.model2;

public enum UpdatePolicy {
    CHECK_SAME_VALUES_BEFORE_SET,
}
