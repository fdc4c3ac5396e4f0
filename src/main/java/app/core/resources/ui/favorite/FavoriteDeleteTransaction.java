/*
 * A Realm write step that removes the video of a FavoriteRemoveAction from the stored favorites,
 * refreshes the activity's list and shows a toast. When the activity's isFavoriteLazy value is
 * true, the entry at the given position is first dropped from the in-memory playlist.
 */
package app.core.resources.ui.favorite;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.shinfandom.trot.lovecall.R;

import io.realm.Realm;
import io.realm.RealmObject;

import io.realm.RealmQuery;

import app.model.YouTubeVideo;

public final class FavoriteDeleteTransaction implements Realm.Transaction {

    public final FavoriteRemoveAction confirmAction;

    public FavoriteDeleteTransaction(FavoriteRemoveAction confirmAction) {
        this.confirmAction = confirmAction;
    }

    @Override
    public final void execute(Realm realm) {
        if ((Boolean) confirmAction.activity.isFavoriteLazy.getValue()) {
            confirmAction.activity.playlist.remove(confirmAction.position);
        }
        realm.checkIfValid();
        RealmQuery query = new RealmQuery<>(realm, YouTubeVideo.class);
        // Matches on videoId and deletes only the first hit; with no match nothing is deleted, but
        // the refresh and toast still happen.
        query.equalTo("videoId", confirmAction.video.getVideoId());
        RealmObject favorite = (YouTubeVideo) query.findFirst();
        if (favorite != null) {
            favorite.deleteFromRealm();
        }
        RecyclerView.Adapter adapter = confirmAction.activity.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        Toast toast = Toast.makeText(confirmAction.activity, R.string.delete_favorite_toast, Toast.LENGTH_SHORT);
        toast.show();
    }
}
