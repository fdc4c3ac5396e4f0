/*
 * Maps a touch event to the details of the photo cell under it, for use by the selection library.
 */
package app.core.resources.ui.photo;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.selection.ItemDetailsLookup;

public class PhotoItemDetailsLookup extends ItemDetailsLookup<Long> {

    public RecyclerView recyclerView;

    public PhotoItemDetailsLookup(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public ItemDetailsLookup.ItemDetails<Long> getItemDetails(MotionEvent event) {
        View view = recyclerView.findChildViewUnder(event.getX(), event.getY());
        // Returning null tells the selection library the touch hit no item.
        if (view == null) return null;
        // Every child is assumed to be a PhotoViewHolder.
        PhotoViewHolder holder = (PhotoViewHolder) recyclerView.getChildViewHolder(view);
        return new PhotoItemDetails(holder);
    }
}
