package app.ui.main;

import android.view.MotionEvent;

import f.s.d.o;

/**
 * Gives the selection library each row's position and id; any touch on the row counts as within
 * its selection area.
 */
public final class YouTubeItemDetails extends o.a<Long> {

    public final YouTubeViewHolder viewHolder;

    @Override
    public Long b() {
        return this.viewHolder.getItemId();
    }

    @Override
    public boolean a(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public int a() {
        return this.viewHolder.getAdapterPosition();
    }

    public YouTubeItemDetails(YouTubeViewHolder youTubeViewHolder) {
        this.viewHolder = youTubeViewHolder;
    }
}
