package com.selvario.trot;

import android.app.Application;
import android.content.Context;

import com.pixplicity.easyprefs.library.Prefs;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public final class TrotApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Database set up with a named file.
        Realm.init(this);
        RealmConfiguration.Builder configBuilder = new RealmConfiguration.Builder();
        configBuilder.name("myrealm.realm");
        // The configuration is built only after the file name is set, so the default database uses
        // that file.
        Realm.setDefaultConfiguration(configBuilder.build());
        // Preferences helper bound to this context and named after the package.
        Prefs.Builder prefsBuilder = new Prefs.Builder();
        prefsBuilder.setContext(this);
        prefsBuilder.setMode(Context.MODE_PRIVATE);
        prefsBuilder.setPrefsName(getPackageName());
        prefsBuilder.setUseDefaultSharedPreference(true);
        prefsBuilder.build();
    }
}
