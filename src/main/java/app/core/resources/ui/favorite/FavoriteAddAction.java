package app.core.resources.ui.favorite;

import android.app.Dialog;

import com.selvario.trot.ui.youtube.PlayYouTubeActivity;

import app.model.YouTubeVideo;

import j.j_2;

/**
 * Dialog callback that saves the video as a favorite. The dialog and button index are ignored.
 */
public final class FavoriteAddAction extends j.l.b.f_2 implements j.l.a.b<Dialog, Integer, j_2> {

    public final PlayYouTubeActivity activity;
    public final YouTubeVideo video;

    public FavoriteAddAction(PlayYouTubeActivity activity, YouTubeVideo video) {
        super(2);
        this.activity = activity;
        this.video = video;
    }

    @Override
    public j_2 a(Dialog dialog, Integer which) {
        // The transaction reads activity and video from this action.
        AddFavoriteTransaction addTransaction = new AddFavoriteTransaction(this);
        activity.realm.a(addTransaction);
        return j_2.a;
    }
}
