/*
 * Walks from MainActivity's settings image to SettingMainActivity, then to the notification toggle
 * screen and the terms of use screen. open clicks a view, checks that the next started activity is
 * the expected class and builds that activity from the same intent, so each hop runs the way the
 * app starts it. The toggle keeps its state in Prefs under saved_notification.
 */
package com.selvario.trot.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ToggleButton;

import com.pixplicity.easyprefs.library.Prefs;
import com.selvario.trot.ui.main.MainActivity;
import com.selvario.trot.ui.setting.noti.NotificationSettingActivity;
import com.selvario.trot.ui.termsof.TermsOfUseActivity;
import com.shinfandom.trot.lovecall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 8: the settings tab's image, the notification toggle and the terms of use. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * getNextStartedActivity removes the intent it returns, so each call sees only the start this
     * click caused; a click that starts nothing gives null and fails at getComponent.
     */
    private static <T extends Activity> T open(Activity from, int viewId, Class<T> expected) {
        from.findViewById(viewId).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    @Test
    public void settingsTabOpensToggleAndTerms() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SettingMainActivity settings = open(main, R.id.settingImageView, SettingMainActivity.class);

        // The toggle starts on (nothing stored), a click stores off, a new screen shows off.
        ToggleButton toggle = open(settings, R.id.notificationLayout, NotificationSettingActivity.class)
                .findViewById(R.id.notiToggleButton);
        assertTrue(toggle.isChecked());
        toggle.performClick();
        assertFalse(Prefs.getBoolean("saved_notification", true));
        // A new screen reads the stored value when it is set up, so it opens unchecked; the second
        // click's result is read with default false, so that check cannot pass on the default
        // alone.
        toggle = open(settings, R.id.notificationLayout, NotificationSettingActivity.class)
                .findViewById(R.id.notiToggleButton);
        assertFalse(toggle.isChecked());
        toggle.performClick();
        assertTrue(Prefs.getBoolean("saved_notification", false));

        TermsOfUseActivity terms = open(settings, R.id.serviceCenterLayout, TermsOfUseActivity.class);
        // Each of the two WebViews has loaded its own page once the screen is set up: privacy in
        // the first, clause in the second.
        assertEquals("http://policy.example/server/privacy.jsp",
                shadowOf((WebView) terms.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("http://policy.example/server/clause.jsp",
                shadowOf((WebView) terms.findViewById(R.id.webView2)).getLastLoadedUrl());
        // The ok button finishes the terms screen.
        terms.findViewById(R.id.okButton).performClick();
        assertTrue(terms.isFinishing());
    }
}
