/*
 * Scroll listener that asks a subclass for the next page once a linear list nears its end.
 * currentPage starts at 1, so the first onLoadMore receives 2. After each call loading stays true,
 * which blocks further requests until outside code clears the public flag.
 */
package app.ui.main;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    public static String TAG = EndlessRecyclerOnScrollListener.class.getSimpleName();

    public int currentPage = 0;
    public int firstVisibleItem;
    public boolean loading;
    public final LinearLayoutManager layoutManager;
    public final int visibleThreshold = 2;
    public int totalItemCount;
    public int visibleItemCount;

    public abstract void onLoadMore(int page);

    public EndlessRecyclerOnScrollListener(LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
        this.currentPage = 1;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // dy 0 still passes, for example on the call RecyclerView makes after a layout change.
        if (dy < 0) {
            /*
             * Scrolling up: nothing to load.
             */
            return;
        }

        this.visibleItemCount = recyclerView.getChildCount();
        this.totalItemCount = layoutManager.getItemCount();
        this.firstVisibleItem = this.layoutManager.findFirstVisibleItemPosition();
        synchronized (this) {
            // Example: 20 items, 5 visible, first visible 13. Then 20 - 5 = 15 <= 13 + 2, so the
            // request fires while two rows past the visible ones remain.
            boolean isThresholdReached = this.totalItemCount - this.visibleItemCount <= firstVisibleItem + this.visibleThreshold;
            if (!loading && isThresholdReached) {
                onLoadMore(++currentPage);
                loading = true;
            }
        }
    }
}
