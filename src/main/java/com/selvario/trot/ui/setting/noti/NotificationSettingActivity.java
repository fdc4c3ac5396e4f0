/*
 * Notification settings screen that shows a toggle reflecting the saved notification preference
 * and hands clicks on it to NotiToggleClickListener. Views are found through a lazily created
 * id-to-view cache.
 */
package com.selvario.trot.ui.setting.noti;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ToggleButton;

import app.resources.ViewIds;
import app.core.resources.ui.setting.noti.NotiToggleClickListener;
import app.ui.base.ProgressDialogActivity;
import com.shinfandom.trot.lovecall.R;

import com.pixplicity.easyprefs.library.Prefs;

import java.util.HashMap;

public final class NotificationSettingActivity extends ProgressDialogActivity {
    public HashMap viewCache;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_setting);

        // Shared preferences held by the preferences helper set up in the application.
        SharedPreferences preferences;
        preferences = Prefs.getPreferences();
        // A null here means the Prefs builder never ran; the exception stops the screen at once
        // instead of failing later at getBoolean.
        if (preferences == null) {
            throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
        }
        // With no saved value the toggle starts checked; a saved false leaves the toggle in
        // whatever state the layout gives it.
        if (preferences.getBoolean("saved_notification", true)) {
            final ToggleButton notiToggleButton = (ToggleButton) findCachedView(ViewIds.notiToggleButton);
            notiToggleButton.setChecked(true);
        }
        // When the branch above ran, this second lookup is served from the cache it filled.
        final ToggleButton notiToggleButton = (ToggleButton) findCachedView(ViewIds.notiToggleButton);
        notiToggleButton.setOnClickListener(new NotiToggleClickListener(this));
    }

    public final View findCachedView(int id) {
        if (viewCache == null) viewCache = new HashMap<Integer, View>();

        View view = (View) viewCache.get(id);

        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
