/*
 * Contract for a dialog surface: attach binds a window and its content view to a
 * DialogResultListener, and onShow and onDismiss mark visibility changes.
 */
package app.game.dialog;

import android.view.View;
import android.view.Window;

public interface DialogHost {
    void attach(Window window, View contentView, DialogResultListener listener);

    void onDismiss();

    void onShow();
}
