// Stand-in for EasyPrefs' Prefs and its Builder (not served here): static reads of the SharedPreferences the builder bound.
package com.pixplicity.easyprefs.library;

import android.content.Context;
import android.content.SharedPreferences;

public final class Prefs {
    private static SharedPreferences prefs;

    /** Binds the preferences file; called by the builder. */
    private static void initPrefs(Context context, String name, int mode) {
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

    public static class Builder {
        private Context context;
        private int mode;
        private String name;
        private boolean useDefault;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setPrefsName(String name) {
            this.name = name;
            return this;
        }

        public Builder setUseDefaultSharedPreference(boolean useDefault) {
            this.useDefault = useDefault;
            return this;
        }

        /** The default file is the one PreferenceManager uses, packageName + "_preferences". */
        public void build() {
            // A missing name is passed on as null here, whereas EasyPrefs falls back to the
            // package name.
            initPrefs(context, useDefault ? context.getPackageName() + "_preferences" : name, mode);
        }
    }
}
