package app.ui.main;

import io.realm.Realm;

/**
 * Supplies the realm for each view holder's lazy field; each call returns a realm from Realm.getDefaultInstance().
 */
public final class RealmFactory extends kotlin.jvm.internal.Lambda<Realm> implements kotlin.jvm.functions.Function0<Realm> {

    public static final RealmFactory INSTANCE = new RealmFactory();

    public RealmFactory() {
        super(0);
    }

    @Override
    public final Realm invoke() {
        return Realm.getDefaultInstance();
    }
}
