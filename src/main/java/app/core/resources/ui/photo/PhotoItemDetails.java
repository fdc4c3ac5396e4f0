package app.core.resources.ui.photo;

import android.view.MotionEvent;

import f.s.d.o;

/**
 * a() returns the adapter position and b() the item id, which PhotoAdapter makes equal to the
 * position.
 */
public class PhotoItemDetails extends o.a {

    public final PhotoViewHolder viewHolder;

    public PhotoItemDetails(PhotoViewHolder viewHolder) {
        super();
        this.viewHolder = viewHolder;
    }

    @Override
    public int a() {
        return viewHolder.getAdapterPosition();
    }

    @Override
    public Object b() {
        return viewHolder.getItemId();
    }

    @Override
    public boolean a(MotionEvent event) {
        return true;
    }
}
