package app.core.resources.ui.favorite;

import android.app.Dialog;

import com.selvario.trot.ui.youtube.PlayYouTubeActivity;

import app.model.YouTubeVideo;

import j.j_2;

/**
 * Dialog callback that deletes one favorite. Position is the playlist index dropped in favorites
 * mode. The dialog and button index are ignored.
 */
public final class FavoriteRemoveAction extends j.l.b.f_2 implements j.l.a.b<Dialog, Integer, j_2> {

    public final PlayYouTubeActivity activity;
    public final int position;
    public final YouTubeVideo video;

    public FavoriteRemoveAction(PlayYouTubeActivity activity, int position, YouTubeVideo video) {
        super(2);
        this.activity = activity;
        this.position = position;
        this.video = video;
    }

    @Override
    public j_2 a(Dialog dialog, Integer which) {
        FavoriteDeleteTransaction deleteTransaction = new FavoriteDeleteTransaction(this);
        // The transaction reads activity, position and video from this action.
        activity.realm.a(deleteTransaction);
        return j_2.a;
    }
}
