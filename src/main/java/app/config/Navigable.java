package app.config;

import app.ui.base.LoadingView;

/**
 * A loading view that can also reload its content on request.
 */
public interface Navigable extends LoadingView{
    void refresh();

}
