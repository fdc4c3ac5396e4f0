package app.main.list;

import app.ui.base.LoadingView;

/**
 * A page holds the 20 newest documents ordered by time.
 */
public interface YouTubeView extends LoadingView {

    /**
     * Loads a page of videos of the given category.
     *
     * @param category the name of category to load
     * @param nextPage true to load the page after the last one loaded
     */
    void loadCategory(String category, boolean nextPage);
}
