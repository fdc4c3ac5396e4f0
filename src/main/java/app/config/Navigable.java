package app.config;

import app.ui.base.BasePresenter;

/**
 * The intro presenter: it records the granted notification permission and moves on.
 */
public interface Navigable extends BasePresenter{
    void onPermissionGranted();

}
