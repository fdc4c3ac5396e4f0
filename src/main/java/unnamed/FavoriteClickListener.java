/*
 * Click handler for the favorites screen that runs one of two actions on a FavoriteFragment,
 * chosen by actionId. Action 0 gathers the videos that the fragment's SelectionTracker marks, by
 * list index, into the fragment's selectedVideos. It then hands them to PlayYouTubeActivity
 * through the shared SelectedVideos list. Action 1 marks every index selected and refreshes the
 * adapter. Selection keys are Long list positions, so both actions rely on the tracker being keyed
 * by position.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.model.SelectedVideos;
import app.model.YouTubeVideo;
import app.ui.favorite.FavoriteFragment;

import com.selvario.trot.ui.youtube.PlayYouTubeActivity;
import com.shinfandom.trot.lovecall.R;

import app.intent.IntentBuilder;

import androidx.recyclerview.selection.SelectionTracker;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class FavoriteClickListener implements View.OnClickListener {
    // Selects which of the fragment's click actions this listener runs.
    public final int actionId;
    /**
     * Both actions cast this to FavoriteFragment; action 1 explicitly throws NullPointerException
     * when it is null.
     */
    public final Object target;

    public FavoriteClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = 0;
        if (this.actionId != 0) {
            if (this.actionId != 1) {
                // Any actionId other than 0 or 1 throws a NullPointerException.
                throw null;
            }
            FavoriteFragment favoriteFragment = (FavoriteFragment) this.target;
            if (favoriteFragment != null) {
                // Holds keys 0L through n-1 for n videos, e.g. three videos give [0, 1, 2].
                ArrayList positions = new ArrayList();
                Iterator<YouTubeVideo> it = favoriteFragment.videos.iterator();
                int index = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int nextIndex = index + 1;
                    // Only true once the int index has wrapped past Integer.MAX_VALUE, which
                    // throws instead of using a negative key.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    YouTubeVideo youTubeVideo = (YouTubeVideo) next;
                    positions.add(Long.valueOf((long) index));
                    index = nextIndex;
                }
                // Only clears the list; action 0 rebuilds it from the tracker when it runs.
                favoriteFragment.selectedVideos.clear();
                SelectionTracker tracker = favoriteFragment.selectionTracker;
                if (tracker != null) {
                    tracker.setItemsSelected(positions, true);
                    RecyclerView.Adapter adapter = favoriteFragment.adapter;
                    if (adapter != null) {
                        // Redraws the rows so their selected state shows; this is skipped, along
                        // with the selection, when the tracker is null.
                        adapter.notifyDataSetChanged();
                    }
                }
            } else {
                throw null;
            }
        } else {
            FavoriteFragment favoriteFragment = (FavoriteFragment) this.target;
            // Cleared first so that repeated clicks rebuild the list rather than append
            // duplicates.
            favoriteFragment.selectedVideos.clear();
            Iterator<YouTubeVideo> it = favoriteFragment.videos.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = i + 1;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                YouTubeVideo youTubeVideo = (YouTubeVideo) next;
                SelectionTracker tracker = favoriteFragment.selectionTracker;
                // With videos [a, b, c] and keys 0 and 2 selected, a and c are added in list
                // order; a null tracker adds nothing and leads to the no-selection toast.
                if (tracker != null && tracker.isSelected(Long.valueOf((long) i))) {
                    favoriteFragment.selectedVideos.add(youTubeVideo);
                }
                i = nextIndex;
            }
            if (favoriteFragment.selectedVideos.size() > 0) {
                // The shared list is cleared before copying so that it holds exactly this
                // selection, not one left from an earlier launch.
                SelectedVideos.INSTANCE.getSelectionYouTubeList().clear();
                SelectedVideos.INSTANCE.getSelectionYouTubeList().addAll(favoriteFragment.selectedVideos);
                FragmentActivity activity = favoriteFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue((Object) activity, "requireActivity()");
                // The isFavorite flag sets this launch apart from the main list's launch, which
                // passes no extras.
                Pair[] pairs = {new Pair<>("isFavorite", Boolean.valueOf(true))};
                Intent intent = IntentBuilder.createIntent(activity, PlayYouTubeActivity.class, pairs);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                favoriteFragment.startActivity(intent);
                return;
            }
            FragmentActivity activity = favoriteFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue((Object) activity, "requireActivity()");
            Toast toast = Toast.makeText(activity, R.string.no_selection, Toast.LENGTH_SHORT);
            toast.show();
            Intrinsics.checkNotNullExpressionValue((Object) toast, "Toast\n        .makeText(…         show()\n        }");
            return;
        }
    }
}
