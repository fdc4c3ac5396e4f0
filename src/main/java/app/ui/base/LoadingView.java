package app.ui.base;

/**
 * A screen that can be told to stop showing its loading state.
 */
public interface LoadingView {

    void hideLoading();
}
