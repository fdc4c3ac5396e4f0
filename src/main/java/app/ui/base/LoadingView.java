package app.ui.base;

/**
 * A presenter whose pending work can be cancelled when its screen goes away.
 */
public interface LoadingView {

    void dispose();
}
