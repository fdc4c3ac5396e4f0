package app.config;

/**
 * Hooks a screen is given when its load either fails or finishes.
 */
public interface ScreenCallbacks {
    
    void onError();

    void onLoad();
}
