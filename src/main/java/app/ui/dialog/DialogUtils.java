/*
 * Groups static helpers that take a Dialog2 and read none of its state.
 */
package app.ui.dialog;

public final class DialogUtils {

    public static void attach(Dialog2 dialog) {
    }

    public static void detach(Dialog2 dialog) {
    }

    public static boolean isShowing(Dialog2 dialog) {
        return true;
    }

    public static int getPriority(Dialog2 dialog) {
        return 0;
    }
}
