/*
 * Kotlin Function2 callback that gets a clicked video and its list position and does one of two
 * jobs on a PlayYouTubeActivity, picked by actionId. Action 0 records the position as the
 * activity's current index and cues the video in the YouTube player. Action 1 looks the video up
 * by videoId in the activity's Realm. It then opens a confirm dialog offering either to remove the
 * stored favorite or to add it, and attaches the matching action objects.
 */
package unnamed;

import app.model.YouTubeVideo;
import app.core.resources.ui.favorite.FavoriteAddAction;
import app.core.resources.ui.favorite.NoOpDialogAction;
import app.core.resources.ui.favorite.FavoriteRemoveAction;
import app.core.resources.ui.favorite.NoOpCancelAction;
import app.core.resources.ui.dialog.ConfirmDialog;

import com.selvario.trot.ui.youtube.PlayYouTubeActivity;
import com.google.android.youtube.player.YouTubePlayer;
import com.shinfandom.trot.lovecall.R;

import io.realm.Realm;

import io.realm.RealmQuery;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Takes a video and its list position and returns Unit.INSTANCE; super(2) records the two-argument arity.
 */
public final class PlayerCallback extends Lambda<Unit> implements Function2<YouTubeVideo, Integer, Unit> {
    // 0: cue the clicked video, 1: ask to add or remove it as a favorite
    public final int actionId;
    /**
     * The PlayYouTubeActivity that both actions cast to and act on.
     */
    public final Object target;

    public PlayerCallback(int actionId, Object target) {
        super(2);
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final Unit invoke(YouTubeVideo clickedVideo, Integer position) {
        int i = this.actionId;
        if (i != 0) {
            String nullId = null;
            if (i == 1) {
                YouTubeVideo youTubeVideo = clickedVideo;
                int intValue = ((Number) position).intValue();
                PlayYouTubeActivity playYouTubeActivity = (PlayYouTubeActivity) this.target;
                Realm realm = playYouTubeActivity.realm;
                if (realm != null) {
                    // Checks that the Realm instance is still usable before a query is built on
                    // it.
                    realm.checkIfValid();
                    RealmQuery realmQuery = new RealmQuery(realm, (Class) YouTubeVideo.class);
                    Intrinsics.checkNotNullExpressionValue((Object) realmQuery, "this.where(T::class.java)");
                    // Matches stored rows whose videoId equals the clicked video's; findFirst
                    // returns null when none exists.
                    realmQuery.equalTo("videoId", youTubeVideo.getVideoId());
                    YouTubeVideo storedVideo = (YouTubeVideo) realmQuery.findFirst();
                    // A stored row with the same id picks the remove dialog. With no row the left
                    // side is null, so a non-null clicked id falls to the add dialog.
                    if (Intrinsics.areEqual(storedVideo != null ? (Object) storedVideo.getVideoId() : (Object) nullId, (Object) youTubeVideo.getVideoId())) {
                        ConfirmDialog confirmDialog = new ConfirmDialog(playYouTubeActivity);
                        String string = playYouTubeActivity.getString(R.string.delete_favorite_title);
                        Intrinsics.checkNotNullExpressionValue((Object) string, "getString(R.string.delete_favorite_title)");
                        confirmDialog.title = string;
                        StringBuilder sb = new StringBuilder();
                        // The message is the stored title, a fixed suffix and the localized delete
                        // text.
                        sb.append(storedVideo.getTitle());
                        sb.append("을 ");
                        sb.append(playYouTubeActivity.getString(R.string.delete_favorite_message));
                        confirmDialog.message = sb.toString();
                        confirmDialog.setCancelable(false);
                        // The remove action gets the list position along with the stored row,
                        // while the add action on the other branch gets only the clicked video.
                        confirmDialog.okAction = new FavoriteRemoveAction(playYouTubeActivity, intValue, storedVideo);
                        confirmDialog.noAction = NoOpCancelAction.INSTANCE;
                        confirmDialog.show();
                    } else {
                        ConfirmDialog confirmDialog = new ConfirmDialog(playYouTubeActivity);
                        String string = playYouTubeActivity.getString(R.string.add_favorite_title);
                        Intrinsics.checkNotNullExpressionValue((Object) string, "getString(R.string.add_favorite_title)");
                        confirmDialog.title = string;
                        StringBuilder sb = new StringBuilder();
                        sb.append(youTubeVideo.getTitle());
                        sb.append("을 ");
                        sb.append(playYouTubeActivity.getString(R.string.add_favorite_message));
                        confirmDialog.message = sb.toString();
                        confirmDialog.setCancelable(false);
                        confirmDialog.okAction = new FavoriteAddAction(playYouTubeActivity, youTubeVideo);
                        confirmDialog.noAction = NoOpDialogAction.INSTANCE;
                        confirmDialog.show();
                    }
                    return Unit.INSTANCE;
                }
                // Reached only when realm is null; this throws
                // UninitializedPropertyAccessException naming the property.
                Intrinsics.throwUninitializedPropertyAccessException("realm");
                throw null;
            }
            // Any actionId other than 0 or 1 throws a NullPointerException.
            throw null;
        }
        YouTubeVideo video = clickedVideo;
        int intValue = ((Number) position).intValue();
        PlayYouTubeActivity activity = (PlayYouTubeActivity) this.target;
        // The index is stored even when the player is null and nothing is cued.
        activity.currentIndex = intValue;
        video.getVideoId();
        YouTubePlayer player = activity.player;
        if (player != null) {
            // cueVideo loads the video without starting playback.
            player.cueVideo(video.getVideoId());
        }
        return Unit.INSTANCE;
    }
}
