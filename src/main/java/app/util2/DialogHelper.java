package app.util2;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window settings shared by the app's dialogs.
 */
public class DialogHelper {

    /**
     * No title bar and a transparent window background, so the dialog's own layout is all that
     * shows. Call it before setContentView.
     */
    public static void applyStyle(Dialog dialog) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * The window's size in pixels, or a LayoutParams constant (-1 match parent, -2 wrap content).
     */
    public static void setDialogSize(Dialog dialog, int width, int height) {
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = width;
            params.height = height;
            window.setAttributes(params);
        }
    }
}
