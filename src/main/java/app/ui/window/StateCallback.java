/*
 * Receives a visibility flag together with an int room state on each change.
 */
package app.ui.window;

public interface StateCallback {
    void onStateChanged(boolean isVisible, int roomState);
}
