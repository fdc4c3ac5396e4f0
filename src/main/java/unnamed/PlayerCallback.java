package unnamed;

import app.model.YouTubeVideo;
import app.music.player.ui.action.FavoriteAddAction;
import app.music.player.ui.action.FavoriteAddCancel;
import app.music.player.ui.action.FavoriteRemoveAction;
import app.music.player.ui.action.FavoriteRemoveCancel;
import app.music.player.ui.dialog.ConfirmDialog;

import com.selvario.trot.ui.youtube.PlayYouTubeActivity;
import com.google.android.youtube.player.YouTubePlayer;
import com.shinfandom.trot.lovecall.R;

import io.realm.Realm;

import io.realm.RealmQuery;

import j.j_2;
import j.l.b.f_2;

/**
 * Takes a video and its list position and returns j_2.a; super(2) records the two-argument arity.
 */
public final class PlayerCallback extends f_2 implements j.l.a.b<YouTubeVideo, Integer, j_2> {
    // 0: cue the clicked video, 1: ask to add or remove it as a favorite
    public final int actionId;
    public final Object target;

    public PlayerCallback(int i, Object obj) {
        super(2);
        this.actionId = i;
        this.target = obj;
    }

    @Override
    public final j_2 a(YouTubeVideo obj, Integer obj2) {
        int i = this.actionId;
        if (i != 0) {
            String nullId = null;
            if (i == 1) {
                YouTubeVideo youTubeVideo = obj;
                // Position is passed to the remove action so the list entry can be updated.
                int intValue = ((Number) obj2).intValue();
                PlayYouTubeActivity playYouTubeActivity = (PlayYouTubeActivity) this.target;
                Realm realm = playYouTubeActivity.realm;
                // A null realm falls to the throw below, naming "realm".
                if (realm != null) {
                    realm.h();
                    RealmQuery realmQuery = new RealmQuery(realm, (Class) YouTubeVideo.class);
                    j.l.b.e.a((Object) realmQuery, "this.where(T::class.java)");
                    // Looks up a stored favorite with the same videoId.
                    realmQuery.a("videoId", youTubeVideo.getVideoId());
                    YouTubeVideo storedVideo = (YouTubeVideo) realmQuery.b();
                    // A match means the video is already a favorite, so the dialog offers removal;
                    // otherwise it offers adding.
                    if (j.l.b.e.a(storedVideo != null ? (Object) storedVideo.getVideoId() : (Object) nullId, (Object) youTubeVideo.getVideoId())) {
                        ConfirmDialog confirmDialog = new ConfirmDialog(playYouTubeActivity);
                        String string = playYouTubeActivity.getString(R.string.delete_favorite_title);
                        j.l.b.e.a((Object) string, "getString(R.string.delete_favorite_title)");
                        confirmDialog.title = string;
                        StringBuilder sb = new StringBuilder();
                        // Title comes from the stored copy, which is the object the remove action
                        // receives.
                        sb.append(storedVideo.getTitle());
                        sb.append("을 ");
                        sb.append(playYouTubeActivity.getString(R.string.delete_favorite_message));
                        confirmDialog.message = sb.toString();
                        // Not cancelable, so the dialog closes only through confirm or cancel.
                        confirmDialog.setCancelable(false);
                        confirmDialog.onConfirm = new FavoriteRemoveAction(playYouTubeActivity, intValue, storedVideo);
                        confirmDialog.onCancel = FavoriteRemoveCancel.INSTANCE;
                        confirmDialog.show();
                    } else {
                        ConfirmDialog confirmDialog = new ConfirmDialog(playYouTubeActivity);
                        String string = playYouTubeActivity.getString(R.string.add_favorite_title);
                        j.l.b.e.a((Object) string, "getString(R.string.add_favorite_title)");
                        confirmDialog.title = string;
                        StringBuilder sb = new StringBuilder();
                        sb.append(youTubeVideo.getTitle());
                        sb.append("을 ");
                        sb.append(playYouTubeActivity.getString(R.string.add_favorite_message));
                        confirmDialog.message = sb.toString();
                        confirmDialog.setCancelable(false);
                        confirmDialog.onConfirm = new FavoriteAddAction(playYouTubeActivity, youTubeVideo);
                        confirmDialog.onCancel = FavoriteAddCancel.INSTANCE;
                        confirmDialog.show();
                    }
                    return j_2.a;
                }
                j.l.b.e.a("realm");
                throw null;
            }
            throw null;
        }
        YouTubeVideo video = obj;
        int intValue = ((Number) obj2).intValue();
        PlayYouTubeActivity activity = (PlayYouTubeActivity) this.target;
        // Index is updated before cueing so it tracks the clicked video even when player is null.
        activity.currentIndex = intValue;
        video.getVideoId();
        YouTubePlayer player = activity.player;
        if (player != null) {
            // cueVideo loads the video without starting playback.
            player.cueVideo(video.getVideoId());
        }
        return j_2.a;
    }
}
