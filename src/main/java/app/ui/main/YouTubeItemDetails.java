/*
 * Tells the selection library which row a touch hit. The key is the holder's item id, which the
 * adapter sets to the position. Every point of the row counts as a selection hotspot.
 */
package app.ui.main;

import android.view.MotionEvent;

import androidx.recyclerview.selection.ItemDetailsLookup;

public final class YouTubeItemDetails extends ItemDetailsLookup.ItemDetails<Long> {

    public final YouTubeViewHolder viewHolder;

    @Override
    public Long getSelectionKey() {
        return this.viewHolder.getItemId();
    }

    @Override
    public boolean inSelectionHotspot(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public int getPosition() {
        return this.viewHolder.getAdapterPosition();
    }

    public YouTubeItemDetails(YouTubeViewHolder youTubeViewHolder) {
        this.viewHolder = youTubeViewHolder;
    }
}
