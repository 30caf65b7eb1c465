/*
 * Listener notified when something is shown and when its enabled state changes.
 */
package app.permission.api;

public interface PermissionListener {
    void onShow();

    void onEnabledChanged(boolean enabled);
}
