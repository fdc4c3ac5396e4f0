package app.config;

import app.ui.base.LoadingView;

/**
 * The intro presenter: it records the granted notification permission and moves on.
 */
public interface Navigable extends LoadingView{
    void onPermissionGranted();

}
