/*
 * Lifecycle callbacks an event view receives, including visibility changes.
 */
package app.event.ui;

public interface EventLifecycleListener {
    void onCreate();

    void onDestroy();

    void onResume();

    void onVisibilityChanged(boolean visible);
}
