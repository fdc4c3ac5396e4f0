/*
 * Click handler for the main video list that acts on a YoutubeFragment. The play action walks the
 * fragment's videos and keeps those whose Long position key the SelectionTracker reports as
 * selected. It copies them into the shared SelectedVideos list and starts PlayYouTubeActivity with
 * no extras; an empty selection shows a toast instead. The select-all and clear actions delegate
 * to the fragment or the tracker and confirm with a toast.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.model.SelectedVideos;
import app.model.YouTubeVideo;
import app.main.list.YoutubeFragment;

import com.selvario.trot.ui.youtube.PlayYouTubeActivity;
import com.shinfandom.trot.lovecall.R;

import app.intent.IntentBuilder;

import androidx.recyclerview.selection.SelectionTracker;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class SelectionClickListener implements View.OnClickListener {
    // Selects which of the fragment's click actions this listener runs.
    public final int actionId;
    /**
     * The YoutubeFragment that every action casts to; a null value fails on first use.
     */
    public final Object target;

    public SelectionClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    /**
     * actionId 0 plays the selected videos, 1 selects every video, 2 clears the selection; any
     * other value throws.
     */
    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    Object obj = this.target;
                    YoutubeFragment youtubeFragment = (YoutubeFragment) obj;
                    SelectionTracker tracker = youtubeFragment.selectionTracker;
                    if (tracker != null) {
                        // Skipped when the tracker is null, yet the cleared-selection toast below
                        // still shows.
                        tracker.clearSelection();
                    }
                    FragmentActivity activity = youtubeFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue((Object) activity, "requireActivity()");
                    Toast toast = Toast.makeText(activity, R.string.un_selection_message, Toast.LENGTH_SHORT);
                    toast.show();
                    Intrinsics.checkNotNullExpressionValue((Object) toast, "Toast\n        .makeText(…         show()\n        }");
                    return;
                }
                // Any actionId other than 0, 1 or 2 throws a NullPointerException.
                throw null;
            }
            ((YoutubeFragment) this.target).selectAll();
            // The all-selected toast shows whatever selectAll did, without checking a result.
            FragmentActivity activity = ((YoutubeFragment) this.target).requireActivity();
            Intrinsics.checkNotNullExpressionValue((Object) activity, "requireActivity()");
            Toast toast = Toast.makeText(activity, R.string.all_selection_message, Toast.LENGTH_SHORT);
            toast.show();
            Intrinsics.checkNotNullExpressionValue((Object) toast, "Toast\n        .makeText(…         show()\n        }");
            return;
        }
        Object obj = this.target;
        YoutubeFragment youtubeFragment = (YoutubeFragment) obj;
        // Cleared first so that repeated clicks rebuild the list instead of appending duplicates.
        youtubeFragment.selectedVideos.clear();
        Iterator<YouTubeVideo> it = youtubeFragment.videos.iterator();
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            // Only true after the int counter wraps past Integer.MAX_VALUE, which throws rather
            // than query a negative key.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            YouTubeVideo youTubeVideo = (YouTubeVideo) next;
            SelectionTracker tracker = youtubeFragment.selectionTracker;
            // With videos [a, b, c] and keys 1 and 2 selected, selectedVideos becomes [b, c]; a
            // null tracker leaves it empty.
            if (tracker != null && tracker.isSelected(Long.valueOf((long) index))) {
                youtubeFragment.selectedVideos.add(youTubeVideo);
            }
            index = nextIndex;
        }
        if (youtubeFragment.selectedVideos.size() > 0) {
            // Cleared before copying so the player sees only this selection, replacing any list
            // from an earlier launch.
            SelectedVideos.INSTANCE.getSelectionYouTubeList().clear();
            SelectedVideos.INSTANCE.getSelectionYouTubeList().addAll(youtubeFragment.selectedVideos);
            FragmentActivity activity = youtubeFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue((Object) activity, "requireActivity()");
            // An empty Pair array gives an intent with no extras, unlike the favorites launch,
            // which sets isFavorite.
            Intent intent = IntentBuilder.createIntent(activity, PlayYouTubeActivity.class, new Pair[0]);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            youtubeFragment.startActivity(intent);
            return;
        }
        FragmentActivity activity = youtubeFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue((Object) activity, "requireActivity()");
        // Shown when nothing is selected, including when the tracker is null.
        Toast toast = Toast.makeText(activity, R.string.no_selection, Toast.LENGTH_SHORT);
        toast.show();
        Intrinsics.checkNotNullExpressionValue((Object) toast, "Toast\n        .makeText(…         show()\n        }");
        return;
    }
}
