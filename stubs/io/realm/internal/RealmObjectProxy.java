// Stand-in for Realm Java's RealmObjectProxy (not runnable here: its core is a native library).
package io.realm.internal;

import io.realm.ProxyState;

/** Implemented by the generated proxies. No nested types: they would shadow the proxies' names. */
public interface RealmObjectProxy extends io.realm.RealmModel {

    /** realm$injectObjectContext */
    void a();

    /** realmGet$proxyState */
    ProxyState<?> b();
}
