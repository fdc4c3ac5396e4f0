package app.core.resources.ui.photo;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import f.s.d.o;

/**
 * Maps a touch to the photo row under it, with the position as key.
 */
public class PhotoItemDetailsLookup extends o<Long> {

    public RecyclerView recyclerView;

    public PhotoItemDetailsLookup(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public o.a<Long> a(MotionEvent event) {
        View view = recyclerView.findChildViewUnder(event.getX(), event.getY());
        // A touch between or outside rows returns null.
        if (view == null) return null;
        PhotoViewHolder holder = (PhotoViewHolder) recyclerView.getChildViewHolder(view);
        return new PhotoItemDetails(holder);
    }
}
