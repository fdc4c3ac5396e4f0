/*
 * Row click handler that forwards a video item and its position to one of two optional Function2
 * callbacks on a YouTubeAdapter, chosen by actionId.
 */
package unnamed;

import android.view.View;

import app.model.YouTubeVideo;
import app.ui.main.YouTubeAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PositionClickListener implements View.OnClickListener {
    // 0: item click, 1: favorite click
    public final int actionId;
    /**
     * Fixed at construction, so the callback receives the position the listener was created with,
     * not one looked up at click time.
     */
    public final int position;
    public final Object adapter;
    public final Object item;

    public PositionClickListener(int actionId, int position, Object adapter, Object item) {
        this.actionId = actionId;
        this.position = position;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        if (i != 0) {
            if (i == 1) {
                Function2 favoriteListener = ((YouTubeAdapter) this.adapter).onFavoriteClickListener;
                // If the listener was never set, the click does nothing; the returned Unit is
                // discarded.
                if (favoriteListener != null) {
                    Unit result = (Unit) favoriteListener.invoke((YouTubeVideo) this.item, Integer.valueOf(this.position));
                }
            } else {
                // Any other actionId throws a NullPointerException.
                throw null;
            }
        } else {
            Function2 itemListener = ((YouTubeAdapter) this.adapter).onItemClickListener;
            if (itemListener != null) {
                Unit result = (Unit) itemListener.invoke((YouTubeVideo) this.item, Integer.valueOf(this.position));
            }
        }
    }
}
