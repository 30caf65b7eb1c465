package appstate;

/**
 * Hears the whole app move to the background and back to the foreground (AppBackgroundStateManager,
 * AppBackgroundStateObserver).
 */
public interface AppStateListener {
    void onBackground();

    void onForeground();
}
