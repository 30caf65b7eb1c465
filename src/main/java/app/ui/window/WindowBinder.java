/*
 * Contract that binds a Window and anchor View with a StateCallback, then detaches or unbinds.
 */
package app.ui.window;

import android.view.View;
import android.view.Window;

public interface WindowBinder {
    void bind(Window window, View anchor, StateCallback callback);

    void detach();

    void unbind();
}
