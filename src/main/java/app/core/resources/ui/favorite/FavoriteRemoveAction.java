/*
 * A two-argument dialog callback carrying the activity, a playlist position and the video to
 * remove; invoking it runs FavoriteDeleteTransaction on the activity's Realm and ignores the
 * dialog and button arguments.
 */
package app.core.resources.ui.favorite;

import android.app.Dialog;

import com.selvario.trot.ui.youtube.PlayYouTubeActivity;

import app.model.YouTubeVideo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FavoriteRemoveAction extends Lambda<Unit> implements Function2<Dialog, Integer, Unit> {

    public final PlayYouTubeActivity activity;
    /**
     * Index into the activity's playlist, used only when the activity's isFavoriteLazy value is
     * true.
     */
    public final int position;
    public final YouTubeVideo video;

    public FavoriteRemoveAction(PlayYouTubeActivity activity, int position, YouTubeVideo video) {
        super(2);
        this.activity = activity;
        this.position = position;
        this.video = video;
    }

    @Override
    public Unit invoke(Dialog dialog, Integer which) {
        FavoriteDeleteTransaction deleteTransaction = new FavoriteDeleteTransaction(this);
        activity.realm.executeTransaction(deleteTransaction);
        return Unit.INSTANCE;
    }
}
