/*
 * Tests PlayYouTubeActivity, which plays the videos in the static
 * SelectedVideos.selectionYouTubeList, with the isFavorite extra saying whether the screen shows
 * favorites. The first test follows the cued video id through video endings, row taps and a
 * restored player. The second taps a row's star, confirms the dialog, and checks the toast, the
 * star's drawable and the record in the default Realm. start refills the static list before each
 * launch, and the other helpers read the player, rows and stars from the activity.
 */
package com.selvario.trot.ui.youtube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import app.model.SelectedVideos;
import app.model.YouTubeVideo;
import com.google.android.youtube.player.YouTubePlayerFragment;
import com.shinfandom.trot.lovecall.R;
import io.realm.Realm;
import io.realm.RealmQuery;
import java.time.Duration;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The player: the shared selection as a looping playlist, and the star that adds or removes a favorite. */
@RunWith(RobolectricTestRunner.class)
public class PlayYouTubeActivityTest {

    /**
     * The list is static, so it is cleared first or the previous test's videos would remain; each
     * video gets title t plus its id, an empty string, false and Date(0).
     */
    private static PlayYouTubeActivity start(boolean favorites, String... ids) {
        SelectedVideos.selectionYouTubeList.clear();
        for (String id : ids) SelectedVideos.selectionYouTubeList.add(new YouTubeVideo(id, "t" + id, "", false, new Date(0)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayYouTubeActivity.class).putExtra("isFavorite", favorites);
        PlayYouTubeActivity activity = Robolectric.buildActivity(PlayYouTubeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String cued(PlayYouTubeActivity activity) {
        // The cast fails unless the activity holds this test player type.
        return ((YouTubePlayerFragment.Player) activity.player).videoId;
    }

    private static void playToEnd() {
        // Moves the looper clock on by one video length, so the current video ends and the
        // activity moves on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(YouTubePlayerFragment.Player.VIDEO_MILLIS));
    }

    private static View row(PlayYouTubeActivity activity, int position) {
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildAt(position);
    }

    @Test
    public void playsSelectionAsLoopingPlaylist() {
        PlayYouTubeActivity activity = start(false, "a", "b", "c");
        assertEquals("a", cued(activity));
        // a ends, so b is cued next.
        playToEnd();
        assertEquals("b", cued(activity));
        // Tapping row 2 cues c directly.
        row(activity, 2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("c", cued(activity));
        // When the last video, c, ends, the list wraps around to a.
        playToEnd();
        assertEquals("a", cued(activity));

        // A restored player (after a configuration change) takes over the taps.
        YouTubePlayerFragment.Player restored = new YouTubePlayerFragment.Player();
        // With wasRestored true the activity is handed a new player object, and row taps must then
        // go to that player.
        activity.onInitializationSuccess((YouTubePlayerFragment) activity.getFragmentManager()
                .findFragmentById(R.id.youTubePlayerFragment), restored, true);
        row(activity, 1).performClick();
        assertEquals("b", restored.videoId);
    }

    private static int star(PlayYouTubeActivity activity, int position) {
        ImageView star = row(activity, position).findViewById(R.id.favoriteImageView);
        return shadowOf(star.getDrawable()).getCreatedFromResId();
    }

    /** Taps the row's star, confirms the dialog and returns the toast. */
    private static String confirmStar(PlayYouTubeActivity activity, int position) {
        // Tapping the star opens a confirm dialog; after ok, the idle lets the toast and the row
        // update run.
        row(activity, position).findViewById(R.id.favoriteImageView).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static YouTubeVideo stored(String videoId) {
        // findFirst gives null when no favorite with that id is stored, which is how removal is
        // checked.
        return new RealmQuery<>(Realm.getDefaultInstance(), YouTubeVideo.class).equalTo("videoId", videoId).findFirst();
    }

    @Test
    public void starAddsAndRemovesFavorite() {
        String added = RuntimeEnvironment.getApplication().getString(R.string.add_favorite_toast);
        String deleted = RuntimeEnvironment.getApplication().getString(R.string.delete_favorite_toast);
        PlayYouTubeActivity activity = start(false, "a", "b");
        assertEquals(R.drawable.star_off, star(activity, 0));
        // Adding stores the video in Realm under its title, ta.
        assertEquals(added, confirmStar(activity, 0));
        assertEquals(R.drawable.star_on, star(activity, 0));
        assertEquals("ta", stored("a").getTitle());
        assertEquals(deleted, confirmStar(activity, 0));
        assertEquals(R.drawable.star_off, star(activity, 0));
        assertNull(stored("a"));
        // Outside favorites mode the row stays after removal, so there are still two.
        assertEquals(2, activity.playlist.size());

        // In favorites mode removing a favorite also drops its playlist row.
        assertEquals(added, confirmStar(activity, 1));
        // b was starred through the previous activity, so in favorites mode its star shows on;
        // removing it leaves one row, a.
        PlayYouTubeActivity favorites = start(true, "a", "b");
        assertEquals(R.drawable.star_on, star(favorites, 1));
        assertEquals(deleted, confirmStar(favorites, 1));
        assertNull(stored("b"));
        assertEquals(1, ((RecyclerView) favorites.findViewById(R.id.recyclerView)).getChildCount());
        assertEquals("a", favorites.playlist.get(0).getVideoId());
    }
}
