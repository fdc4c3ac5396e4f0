/*
 * A Realm write step that stores the video held by a FavoriteAddAction, then refreshes the
 * activity's list and shows a short confirmation toast. It runs through Realm.executeTransaction,
 * which supplies the open write transaction that the check below requires.
 */
package app.core.resources.ui.favorite;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.shinfandom.trot.lovecall.R;

import app.model2.UpdatePolicy;
import io.realm.internal.RealmObjectProxy;
import io.realm.Realm;
import io.realm.RealmModel;

import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import app.model.YouTubeVideo;

import java.util.HashMap;
import java.util.LinkedHashSet;

public final class AddFavoriteTransaction implements Realm.Transaction {

    public final FavoriteAddAction action;

    public AddFavoriteTransaction(FavoriteAddAction action) {
        this.action = action;
    }

    @Override
    public final void execute(Realm realm) {
        YouTubeVideo video = action.video;
        // Copies the video into the realm, updating an existing entry
        if (video == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        // A fresh, empty cache and flag set are passed for this single copy.
        HashMap<RealmModel, RealmObjectProxy> cache = new HashMap<>();
        LinkedHashSet<UpdatePolicy> flags = new LinkedHashSet<>();
        realm.checkIfValid();
        if (!realm.isInTransaction()) {
            throw new IllegalStateException("`copyOrUpdate` can only be called inside a write transaction.");
        }
        try {
            realm.configuration.schemaMediator.copyOrUpdate(realm, video, false, cache, flags);
        } catch (IllegalStateException exception) {
            // A failure whose message begins with this prefix is rethrown as a primary key
            // constraint error; any other IllegalStateException passes through unchanged.
            if (exception.getMessage().startsWith("Attempting to create an object of type")) {
                throw new RealmPrimaryKeyConstraintException(exception.getMessage());
            }
            throw exception;
        }
        // The list refresh and toast run only after the copy succeeds; a thrown copy error skips
        // both.
        RecyclerView.Adapter adapter = action.activity.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        Toast toast = Toast.makeText(action.activity, R.string.add_favorite_toast, Toast.LENGTH_SHORT);
        toast.show();
    }
}
