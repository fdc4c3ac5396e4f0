package app.main.list;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.main.EndlessRecyclerOnScrollListener;

/**
 * Asks the fragment's presenter for the next page when the list scrolls near its end.
 */
public final class PaginationListener extends EndlessRecyclerOnScrollListener {

    public final YoutubeFragment fragment;

    public PaginationListener(YoutubeFragment fragment, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.fragment = fragment;
    }

    /**
     * Pagination listener.
     * @param page the page to load
     */
    @Override
    public void onLoadMore(int page) {
        // Marks the scroll listener as loading first, so that more scrolling does not start
        // another request for the same page.
        EndlessRecyclerOnScrollListener scrollListener = fragment.scrollListener;
        if (scrollListener != null) {
            scrollListener.loading = true;
        }
        YouTubeView presenter = fragment.getPresenter();
        // The page number is not used; nextPage=true makes the presenter continue from its own
        // cursor.
        String category = fragment.getString(fragment.getCategoryStringResourceId());
        presenter.loadCategory(category, true);
    }
}
