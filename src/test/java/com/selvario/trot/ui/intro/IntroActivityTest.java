/*
 * Boots IntroActivity from the package's launch intent and follows what it does next. On the first
 * run it shows a dialog whose answer is stored as the boolean permission in the pref preferences;
 * once that is true, MainActivity starts between 900 and 1000 ms later on the looper clock. launch
 * runs the activity to the visible state and drains the main looper, and waitForStart advances
 * that clock and then polls for the next started activity. appStart also checks the default Realm
 * file and where Prefs writes.
 */
package com.selvario.trot.ui.intro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;
import com.selvario.trot.ui.main.MainActivity;
import com.shinfandom.trot.lovecall.R;

import io.realm.Realm;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup takes the activity through create, start, resume and visible; the idle then runs
     * whatever those steps posted to the main looper.
     */
    private ActivityController<IntroActivity> launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<IntroActivity> c = Robolectric.buildActivity(IntroActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    /**
     * Lets millis pass on the looper clock, then waits (bounded: tries x 5 ms) for the move that the io
     * thread posts once it sees the deadline.
     */
    private Intent waitForStart(long millis, int tries) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Intent started = null;
        // Real sleeps give the other thread time to post, and each pass idles the looper so that
        // post runs and its start is recorded: 40 tries wait about 200 ms, 400 about 2 s.
        for (int i = 0; i < tries && started == null; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(app).getNextStartedActivity();
        }
        return started;
    }

    @Test
    public void appStart() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(IntroActivity.class.getName(), intent.getComponent().getClassName());
        // The default Realm is the file myrealm.realm in the files dir, so its default
        // configuration is already set when the application is up.
        assertEquals(new File(app.getFilesDir(), "myrealm.realm").getAbsolutePath(), Realm.getDefaultInstance().configuration.canonicalPath);
        // A value written through Prefs shows up in the packageName_preferences file, proving
        // Prefs uses the package's default preferences.
        Prefs.getPreferences().edit().putBoolean("k", true).commit();
        assertTrue(app.getSharedPreferences(app.getPackageName() + "_preferences", 0).getBoolean("k", false));
        Activity intro = launch().get();
        ViewGroup content = intro.findViewById(android.R.id.content);
        // The name text is the first child of the content's first child; the cast fails if the
        // layout's nesting changes.
        TextView name = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertTrue(name.isShown());
        assertEquals(intro.getString(R.string.app_name), name.getText().toString());
    }

    @Test
    public void firstLaunchAsksThenMovesOn() throws Exception {
        launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Tapping no closes the dialog and stores false, and nothing starts even after a full
        // second on the clock plus about 200 ms of polling.
        dialog.findViewById(R.id.no_button).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(app.getSharedPreferences("pref", 0).getBoolean("permission", false));
        assertNull(waitForStart(1000, 40));

        // A second launch still asks, because false was stored.
        launch();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ok_button).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(app.getSharedPreferences("pref", 0).getBoolean("permission", false));
        // Nothing has started by 900 ms but main starts within the next 100 ms, so the move falls
        // between those points; it carries both the new task and clear task flags.
        assertNull(waitForStart(900, 40));
        Intent main = waitForStart(100, 400);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
    }

    @Test
    public void laterLaunchGoesStraightOnUnlessLeft() throws Exception {
        // With permission already true the dialog never shows.
        app.getSharedPreferences("pref", 0).edit().putBoolean("permission", true).commit();
        // Destroying the activity before its deadline stops the move, so nothing starts within the
        // following second.
        launch().pause().stop().destroy();
        assertNull(waitForStart(1000, 40));
        launch();
        assertNull(ShadowDialog.getLatestDialog());
        // A fresh launch then moves on to main without asking.
        assertEquals(MainActivity.class.getName(), waitForStart(1000, 400).getComponent().getClassName());
    }
}
