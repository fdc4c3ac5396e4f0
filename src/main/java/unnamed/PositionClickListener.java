package unnamed;

import android.view.View;

import app.model.YouTubeVideo;
import app.ui.main.YouTubeAdapter;

import j.j_2;

public final class PositionClickListener implements View.OnClickListener {
    // 0: item click, 1: favorite click
    public final int actionId;
    public final int position;
    public final Object adapter;
    public final Object item;

    public PositionClickListener(int actionId, int position, Object adapter, Object item) {
        this.actionId = actionId;
        this.position = position;
        this.adapter = adapter;
        this.item = item;
    }

    /**
     * A missing listener makes the click a no-op; an unknown actionId throws.
     */
    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        if (i != 0) {
            if (i == 1) {
                j.l.a.b favoriteListener = ((YouTubeAdapter) this.adapter).onFavoriteClickListener;
                if (favoriteListener != null) {
                    // The position passed is the one captured when this listener was created.
                    j_2 result = (j_2) favoriteListener.a((YouTubeVideo) this.item, Integer.valueOf(this.position));
                }
            } else {
                throw null;
            }
        } else {
            j.l.a.b itemListener = ((YouTubeAdapter) this.adapter).onItemClickListener;
            if (itemListener != null) {
                j_2 result = (j_2) itemListener.a((YouTubeVideo) this.item, Integer.valueOf(this.position));
            }
        }
    }
}
