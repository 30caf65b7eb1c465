package app.util2;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Window settings shared by the app's dialogs.
 */
public class DialogHelper {

    /**
     * The dialogs registered so far, held weakly so that a dialog that is gone can be collected.
     */
    private static final Set<Dialog> registered = Collections.newSetFromMap(new WeakHashMap<Dialog, Boolean>());

    /**
     * No title bar and a transparent window background, so the dialog's own layout is all that
     * shows. Call it before setContentView.
     */
    public static void applyStyle(Dialog dialog) {
        Window window = dialog.getWindow();
        // A window feature can only be requested before the content is set; the detail dialogs
        // call this once their content is inflated, where the request would throw.
        if (window == null || window.peekDecorView() == null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * A popup's content view takes the app's layout direction: right to left in Arabic, left to
     * right otherwise.
     */
    public static void applyStyle(View view) {
        view.setLayoutDirection(LocaleUtils.isArabic() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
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

    /**
     * Keeps the dialog among the registered ones; registering it again changes nothing.
     */
    public static void register(Dialog dialog) {
        registered.add(dialog);
    }
}
