// Stand-in for EasyPrefs' Prefs (not served here): static reads of the SharedPreferences its builder bound.
package com.pixplicity.easyprefs.library;

import android.content.Context;
import android.content.SharedPreferences;

public final class Prefs {
    private static SharedPreferences prefs;

    /** Binds the preferences file; called by the builder (g.h.a.a.a). */
    public static void initPrefs(Context context, String name, int mode) {
        prefs = context.getSharedPreferences(name, mode);
    }

    public static SharedPreferences getPreferences() {
        if (prefs == null) {
            throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
        }
        return prefs;
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }
}
