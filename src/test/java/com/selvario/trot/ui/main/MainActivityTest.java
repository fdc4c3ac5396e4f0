/*
 * Tests MainActivity's screen and its back key. mainScreen builds the activity directly and
 * checks, through reflection, that the interstitial field is set on create and cleared once the
 * looper runs, then the banner's settings, the topic subscription and the four tabs with their
 * pages. The back key tests go through start, which can supply remote config values from a JSON
 * temp file named by the remoteconfig.data system property, runs IntroActivity so defaults are set
 * and fetched, and then builds MainActivity. clear removes the property and fetches again after
 * each test.
 */
package com.selvario.trot.ui.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.ads.ui.ViewIds;
import app.main.list.YoutubeFragment;
import app.ui.adapter.FragmentListAdapter;
import app.ui.favorite.FavoriteFragment;
import app.ui.setting.SettingFragment;
import com.admixer.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.selvario.trot.ui.intro.IntroActivity;
import com.shinfandom.trot.lovecall.R;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @After
    public void clear() {
        // The property must be cleared before the fetch below, or that fetch would take this
        // test's values again.
        System.clearProperty("remoteconfig.data");
        FirebaseRemoteConfig.getInstance().fetchAndActivate(); // back to no server values for later tests
        // Idling runs whatever the fetch posted to the main looper before the next test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The intro sets the remote defaults and fetches (server values from remoteJson), then main starts. */
    private MainActivity start(String remoteJson) throws Exception {
        // With null no property is set, so every remote value stays at the default the intro sets.
        if (remoteJson != null) {
            File file = File.createTempFile("remote", ".json");
            // The file is removed only when the JVM ends, so it still exists when the intro's
            // fetch reads it.
            file.deleteOnExit();
            Files.write(file.toPath(), remoteJson.getBytes());
            System.setProperty("remoteconfig.data", file.getPath());
        }
        // The intro is only set up, and the idle lets its defaults and fetch finish before
        // MainActivity reads back_key_popup.
        Robolectric.buildActivity(IntroActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void mainScreen() throws Exception {
        // Emptying the topics first means the later check sees only what this activity subscribes.
        FirebaseMessaging.getInstance().topics.clear();
        // Only create runs here, so the interstitial field can be read before start and resume.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        Field interstitial = MainActivity.class.getDeclaredField("interstitialAd");
        interstitial.setAccessible(true);
        assertNotNull(interstitial.get(controller.get()));
        MainActivity main = controller.start().resume().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Offline the interstitial reports no ad, and the activity, its listener, drops it.
        assertNull(interstitial.get(main));
        AdView banner = main.findViewById(R.id.adView);
        assertEquals("YOUR_ADMIXER_BANNER_ADUNIT_ID", banner.adInfo.adUnitId);
        assertEquals("SMART_BANNER", banner.adInfo.adapterAdInfo.get("admob").get("adSize"));
        // Exactly one topic, lovecall, and no other.
        assertEquals(List.of("lovecall"), List.copyOf(FirebaseMessaging.getInstance().topics));

        TabLayout tabs = main.findViewById(R.id.tabs);
        ViewPager pager = main.findViewById(R.id.viewPager);
        FragmentListAdapter adapter = (FragmentListAdapter) pager.getAdapter();
        int[] titles = {R.string.navigation_category_01, R.string.navigation_category_02, R.string.navigation_category_03, R.string.navigation_category_04};
        // Tabs 0 and 1 both show YoutubeFragment, told apart by the categoryStringResourceId
        // argument checked below.
        Class<?>[] pages = {YoutubeFragment.class, YoutubeFragment.class, FavoriteFragment.class, SettingFragment.class};
        assertEquals(4, tabs.getTabCount());
        assertEquals(4, adapter.getCount());
        for (int i = 0; i < 4; i++) {
            TextView text = tabs.getTabAt(i).getCustomView().findViewById(R.id.tabTextView);
            assertEquals(main.getString(titles[i]), text.getText().toString());
            assertSame(pages[i], adapter.getItem(i).getClass());
        }
        assertEquals(R.string.category_name_01, adapter.getItem(0).getArguments().getInt("categoryStringResourceId"));
        assertEquals(R.string.category_name_02, adapter.getItem(1).getArguments().getInt("categoryStringResourceId"));
        // Selecting tab 2 moves the pager to page 2 and sets the action bar title to that tab's
        // name.
        tabs.getTabAt(2).select();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(main.getString(R.string.navigation_category_03), main.getSupportActionBar().getTitle());
    }

    /** back_key_popup off (the XML default). The window follows System.currentTimeMillis, the real clock. */
    @Test
    public void backKeyTwiceFinishes() throws Exception {
        // The first press only shows the toast and keeps the activity; the second comes right
        // after on the real clock, inside the window, and finishes it.
        MainActivity main = start(null);
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.back_pressed_message), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backKeyExitDialog() throws Exception {
        // The remote value is the string true in the JSON, which turns on the exit dialog in place
        // of the toast.
        MainActivity main = start("{\"back_key_popup\": \"true\"}");
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The review button closes the dialog but keeps the activity; the next back press shows
        // the same dialog again, and finish closes it and finishes the activity.
        dialog.findViewById(ViewIds.tv_review).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(ViewIds.tv_finish).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
        // In dialog mode no toast is shown at all.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
