// Stand-in for Realm Java's RealmObjectProxy (not runnable here: its core is a native library).
package io.realm.internal;

import io.realm.ProxyState;

/** Implemented by the generated proxies. */
public interface RealmObjectProxy extends io.realm.RealmModel {

    void realm$injectObjectContext();

    ProxyState<?> realmGet$proxyState();
}
