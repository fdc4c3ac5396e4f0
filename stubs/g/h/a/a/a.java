// Stand-in for EasyPrefs' Prefs.Builder (not served here): setContext, setMode, setPrefsName, setUseDefaultSharedPreference, build.
package g.h.a.a;

import android.content.Context;

import com.pixplicity.easyprefs.library.Prefs;

public class a {
    private Context context;
    private int mode;
    private String name;
    private boolean useDefault;

    public a a(Context context) {
        this.context = context;
        return this;
    }

    public a a(int mode) {
        this.mode = mode;
        return this;
    }

    public a a(String name) {
        this.name = name;
        return this;
    }

    public a a(boolean useDefault) {
        this.useDefault = useDefault;
        return this;
    }

    /** build: the default file is the one PreferenceManager uses, packageName + "_preferences". */
    public void a() {
        Prefs.initPrefs(context, useDefault ? context.getPackageName() + "_preferences" : name, mode);
    }
}
