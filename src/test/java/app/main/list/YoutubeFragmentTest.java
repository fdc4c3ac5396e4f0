/*
 * Drives MainActivity's first tab against the sample data file: the first page of a category,
 * tapping a row, the selection buttons, play, and paging as the list scrolls. It also checks
 * YouTubePresenter's callback for an empty page and for a failed read. The scroll listener's
 * threshold is tested on its own, with a layout manager and list that report fixed counts.
 */
package app.main.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.SelectedVideos;
import app.model.YouTubeVideo;
import app.ui.main.EndlessRecyclerOnScrollListener;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.selvario.trot.ui.main.MainActivity;
import com.selvario.trot.ui.youtube.PlayYouTubeActivity;
import com.shinfandom.trot.lovecall.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 5, the category list in MainActivity's first tab, and the paging rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class YoutubeFragmentTest {
    /**
     * Clears the process-wide data-file property so the next test starts without this file.
     */
    @After
    public void clearData() {
        System.clearProperty("firestore.data");
    }

    /**
     * Runs every task queued on the main looper, where the loads started by the fragment and
     * presenter finish.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsSelectsPlaysAndPages() {
        System.setProperty("firestore.data", new File("stubs/firestore-sample.json").getAbsolutePath());
        // setup takes the activity through create, start and resume, which queues the fragment's
        // first load; the idle below lets it finish.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        YoutubeFragment fragment = (YoutubeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = fragment.requireView().findViewById(R.id.recyclerView);
        View row = list.getChildAt(0);
        // A page holds 20 videos; the top row is the newest, video 25, its time shown as
        // four-digit year, month and day joined by dots.
        assertEquals(20, fragment.videos.size());
        assertEquals("Category 01 video 25", text(row, R.id.titleTextView));
        assertEquals("2021.01.25", text(row, R.id.timeTextView));
        // A Glide request is attached to the thumbnail view, so its image load has started.
        assertNotNull(new DrawableImageViewTarget((ImageView) row.findViewById(R.id.youtubeThumbnailView)).getRequest());

        // The first page arrives all selected; a tap on the top row takes it out.
        float x = row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        // A down and an up at the same point and time make one tap on the first row.
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        idle();
        assertFalse(((CheckBox) list.getChildAt(0).findViewById(R.id.checkBox)).isChecked());
        fragment.requireView().findViewById(R.id.playButton).performClick();
        ArrayList<YouTubeVideo> played = SelectedVideos.INSTANCE.getSelectionYouTubeList();
        // 20 selected minus the tapped top row leaves 19, starting with video 24.
        assertEquals(19, played.size());
        assertEquals("Category 01 video 24", played.get(0).getTitle());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayYouTubeActivity.class.getName(), started.getComponent().getClassName());

        // Unselect-all clears everything, so play only shows the no-selection toast and starts
        // nothing; select-all brings the checks back once the rows rebind.
        fragment.requireView().findViewById(R.id.unSelectionButton).performClick();
        assertEquals(activity.getString(R.string.un_selection_message), ShadowToast.getTextOfLatestToast());
        fragment.requireView().findViewById(R.id.playButton).performClick();
        assertEquals(activity.getString(R.string.no_selection), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        fragment.requireView().findViewById(R.id.allSelectionButton).performClick();
        assertEquals(activity.getString(R.string.all_selection_message), ShadowToast.getTextOfLatestToast());
        idle();
        assertTrue(((CheckBox) list.getChildAt(0).findViewById(R.id.checkBox)).isChecked());

        // Near the end the next page (the 5 older documents) follows; the empty page after it adds
        // nothing, and neither it nor a failed page keeps the listener loading.
        list.scrollToPosition(19);
        idle();
        // Scrolling to the last row loads the next page: 20 + 5 = 25, with item 20 being video 05.
        assertEquals(25, fragment.videos.size());
        assertEquals("Category 01 video 05", fragment.videos.get(20).getTitle());
        // A long scroll to the end requests again; the empty page adds nothing and leaves loading
        // false.
        list.scrollBy(0, 100000);
        idle();
        assertEquals(25, fragment.videos.size());
        assertFalse(fragment.scrollListener.loading);
        // A missing file makes the next page request fail.
        System.setProperty("firestore.data", new File("missing.json").getAbsolutePath());
        // Up, then down: the downward scroll within the threshold starts a load, and loading is
        // already true before the looper runs.
        list.scrollBy(0, -100);
        list.scrollBy(0, 100);
        assertTrue(fragment.scrollListener.loading);
        idle();
        // The failed load also resets loading, so paging can try again.
        assertFalse(fragment.scrollListener.loading);
    }

    @Test
    public void presenterReportsAnEmptyPageAsNoVideosAndAFailureAsError() {
        ArrayList<String> calls = new ArrayList<>();
        YouTubePresenter presenter = new YouTubePresenter(new YouTubeCallback() {
            @Override
            public void onVideosLoaded(ArrayList<YouTubeVideo> videos) {
                calls.add("videos");
            }

            @Override
            public void onError() {
                calls.add("error");
            }
        });
        System.clearProperty("firestore.data"); // no data file: every collection is empty
        presenter.loadCategory("category_01", false);
        idle();
        System.setProperty("firestore.data", new File("missing.json").getAbsolutePath());
        presenter.loadCategory("category_01", false);
        idle();
        // The empty read ends in onVideosLoaded and the failed one in onError, once each and in
        // that order.
        assertEquals(Arrays.asList("videos", "error"), calls);
    }

    @Test
    public void scrollListenerLoadsWithinTheThresholdOnceUntilLoaded() {
        Context context = RuntimeEnvironment.getApplication();
        // An array holder lets the anonymous manager see the value change between scroll calls.
        int[] first = {12};
        ArrayList<Integer> pages = new ArrayList<>();
        // Fixed counts make the threshold arithmetic exact: 20 items and 5 children on screen.
        LinearLayoutManager manager = new LinearLayoutManager(context) {
            @Override
            public int getItemCount() {
                return 20;
            }

            @Override
            public int findFirstVisibleItemPosition() {
                return first[0];
            }
        };
        RecyclerView list = new RecyclerView(context) {
            @Override
            public int getChildCount() {
                return 5;
            }
        };
        // Only records the page numbers asked for; the first request is page 2.
        EndlessRecyclerOnScrollListener listener = new EndlessRecyclerOnScrollListener(manager) {
            @Override
            public void onLoadMore(int page) {
                pages.add(page);
            }
        };
        listener.onScrolled(list, 0, 10); // 20 - 5 > 12 + 2: not yet
        first[0] = 13;
        listener.onScrolled(list, 0, -10); // scrolling up never loads
        listener.onScrolled(list, 0, 10); // 20 - 5 <= 13 + 2: page 2
        listener.onScrolled(list, 0, 10); // still loading: no second request
        // Set back by hand here, as a finished load would.
        listener.loading = false;
        listener.onScrolled(list, 0, 10); // page 3
        assertEquals(Arrays.asList(2, 3), pages);
    }
}
