// Stand-in for Realm Java's RealmObjectProxy (not runnable here: its core is a native library).
package h.d.l0;

/** Implemented by the generated proxies. No nested types: they would shadow the proxies' names. */
public interface n extends io.realm.RealmModel {

    /** realm$injectObjectContext */
    void a();

    /** realmGet$proxyState */
    app.model2.q<?> b();
}
