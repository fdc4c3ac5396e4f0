/*
 * A two-argument dialog callback that, when invoked, writes its stored video into the activity's
 * Realm through AddFavoriteTransaction. The dialog and button arguments are ignored.
 */
package app.core.resources.ui.favorite;

import android.app.Dialog;

import com.selvario.trot.ui.youtube.PlayYouTubeActivity;

import app.model.YouTubeVideo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FavoriteAddAction extends Lambda<Unit> implements Function2<Dialog, Integer, Unit> {

    public final PlayYouTubeActivity activity;
    public final YouTubeVideo video;

    public FavoriteAddAction(PlayYouTubeActivity activity, YouTubeVideo video) {
        super(2);
        this.activity = activity;
        this.video = video;
    }

    @Override
    public Unit invoke(Dialog dialog, Integer which) {
        AddFavoriteTransaction addTransaction = new AddFavoriteTransaction(this);
        // executeTransaction runs the step synchronously inside the write transaction it opens.
        activity.realm.executeTransaction(addTransaction);
        return Unit.INSTANCE;
    }
}
