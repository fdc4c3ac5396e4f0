/*
 * Stores two favorites and opens MainActivity's favorites page to check the list, the no-selection
 * toast, select-all and play. Play starts PlayYouTubeActivity with isFavorite set and both videos
 * selected, and that intent is then used to start the player. Next the activity is cycled through
 * stop and start, to check the selection is cleared and that a tap redraws once. Finally it is
 * destroyed, to check the fragment's realm is closed.
 */
package app.ui.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.model.SelectedVideos;
import app.model.YouTubeVideo;
import com.google.android.youtube.player.YouTubePlayerFragment;
import com.selvario.trot.ui.main.MainActivity;
import com.selvario.trot.ui.youtube.PlayYouTubeActivity;
import com.shinfandom.trot.lovecall.R;
import io.realm.Realm;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The favorites tab of the main screen: stored favorites listed, select-all, play. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteFragmentTest {

    @Test
    public void listsStoredFavoritesAndPlaysSelection() {
        Realm realm = Realm.getDefaultInstance();
        // One transaction writes ids a and b, titled "ta" and "tb", before the activity opens, so
        // the fragment finds them on its first query.
        realm.executeTransaction(r -> {
            for (String id : new String[] {"a", "b"}) {
                r.configuration.schemaMediator.copyOrUpdate(r, new YouTubeVideo(id, "t" + id, "", false, new Date(0)), false, new HashMap<>(), new HashSet<>());
            }
        });
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ViewPager pager = main.findViewById(R.id.viewPager);
        // Moving to page 2 makes the pager create the FavoriteFragment; the idle lets it build and
        // fill its list.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // Found by type, since the manager also holds the other tabs' fragments.
        FavoriteFragment fragment = (FavoriteFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FavoriteFragment).findFirst().get();
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        // Two stored videos give two rows, with "tb" in the second.
        assertEquals(2, list.getChildCount());
        assertEquals("tb", ((TextView) list.getChildAt(1).findViewById(R.id.titleTextView)).getText().toString());

        // Favorites start unselected, so play only shows the toast and starts nothing.
        fragment.getView().findViewById(R.id.playButton).performClick();
        assertEquals(main.getString(R.string.no_selection), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        fragment.getView().findViewById(R.id.allSelectionButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((CheckBox) list.getChildAt(1).findViewById(R.id.checkBox)).isChecked());
        fragment.getView().findViewById(R.id.playButton).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayYouTubeActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("isFavorite", false));
        // Select-all put both favorites into the shared selection list.
        assertEquals(2, SelectedVideos.selectionYouTubeList.size());
        // The player plays the stored favorites it was given.
        PlayYouTubeActivity player = Robolectric.buildActivity(PlayYouTubeActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The first stored video, id "a", is the one the player was given.
        assertEquals("a", ((YouTubePlayerFragment.Player) player.player).videoId);

        // After a stop and start the selection is cleared, and one tap redraws the rows once.
        controller.pause().stop().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // The second row unchecked after the restart shows the selection was cleared.
        assertFalse(((CheckBox) list.getChildAt(1).findViewById(R.id.checkBox)).isChecked());
        // An array holder lets the anonymous observer count.
        int[] redraws = {0};
        // Registered after the restart, so only the tap counts; onChanged fires for whole-data
        // change notices, not item-range ones.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                redraws[0]++;
            }
        });
        View row = list.getChildAt(0);
        float x = row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        // Exactly one whole-list change notice for the tap.
        assertEquals(1, redraws[0]);

        // The fragment's realm is closed with its view.
        Realm opened = fragment.realm;
        // The realm handle was taken before destroy, so it can be checked after the fragment's
        // view is gone.
        controller.pause().stop().destroy();
        assertTrue(opened.sharedRealm.isClosed());
    }
}
