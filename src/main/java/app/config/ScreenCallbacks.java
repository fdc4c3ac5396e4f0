package app.config;

/**
 * The intro screen's hooks: ask for notification permission, or move on to the main screen.
 */
public interface ScreenCallbacks {
    
    void askNotificationPermission();

    void openMain();
}
