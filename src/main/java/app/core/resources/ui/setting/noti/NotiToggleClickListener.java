/*
 * A click handler that saves the notification toggle's current checked state as a boolean
 * preference named saved_notification.
 */
package app.core.resources.ui.setting.noti;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ToggleButton;

import com.selvario.trot.ui.setting.noti.NotificationSettingActivity;

import com.pixplicity.easyprefs.library.Prefs;

import app.resources.ViewIds;

public final class NotiToggleClickListener implements View.OnClickListener {

    public final NotificationSettingActivity activity;

    public NotiToggleClickListener(NotificationSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ToggleButton notiToggleButton = (ToggleButton) activity.findCachedView(ViewIds.notiToggleButton);
        // Read inside the click handler, so the value is the state after this click has flipped
        // the toggle.
        boolean isChecked = notiToggleButton.isChecked();
        // Stores the toggle state in the shared preferences
        SharedPreferences preferences = Prefs.getPreferences();
        // Prefs must be built in the Application before any click; otherwise this throws.
        if (preferences == null) {
            throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("saved_notification", isChecked);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }
}
