package app.core.resources.ui.photo;

import android.view.MotionEvent;

import androidx.recyclerview.selection.ItemDetailsLookup;

/**
 * getPosition() returns the adapter position and getSelectionKey() the item id, which PhotoAdapter
 * makes equal to the position.
 */
public class PhotoItemDetails extends ItemDetailsLookup.ItemDetails {

    public final PhotoViewHolder viewHolder;

    public PhotoItemDetails(PhotoViewHolder viewHolder) {
        super();
        this.viewHolder = viewHolder;
    }

    @Override
    public int getPosition() {
        return viewHolder.getAdapterPosition();
    }

    @Override
    public Object getSelectionKey() {
        return viewHolder.getItemId();
    }

    @Override
    public boolean inSelectionHotspot(MotionEvent event) {
        return true;
    }
}
