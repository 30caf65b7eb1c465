/*
 * Static helpers that show or hide the soft keyboard through the InputMethodManager service for an
 * EditText or view, plus a hit test for touches outside an EditText. A null context or view makes
 * each show or hide call do nothing. Three of them also return early when the context is an
 * Activity that is finishing or destroyed.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {
    /**
     * Makes an implicit request, which the system may decline, and tolerates a missing service.
     */
    public static void showKeyboardIfAvailable(EditText editText, Context context) {
        if (context != null && editText != null) {
            if ((context instanceof Activity) && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
                return;
            }
            InputMethodManager methodManager = (InputMethodManager) context.getSystemService("input_method");
            if (methodManager != null) {
                methodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    /**
     * The toggle passes HIDE_IMPLICIT_ONLY as its hide flag, so a keyboard that was just shown
     * with SHOW_FORCED is not hidden by it.
     */
    public static void showKeyboard(EditText editText, Context context) {
        if (context != null && editText != null) {
            if ((context instanceof Activity) && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
                return;
            }
            InputMethodManager methodManager = (InputMethodManager) context.getSystemService("input_method");
            methodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
            methodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    /**
     * Does the same forced show and toggle as showKeyboard, but without the Activity-state check,
     * so it also runs for a finishing Activity.
     */
    public static void showKeyboardForce(EditText editText, Context context) {
        if (context == null || editText == null) {
            return;
        }
        InputMethodManager methodManager = (InputMethodManager) context.getSystemService("input_method");
        methodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        methodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public static void hideKeyboard(EditText editText, Context context) {
        if (context != null && editText != null) {
            ((InputMethodManager) context.getSystemService("input_method")).hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * Does nothing when the view is not attached, since a null window token means there is no
     * window to close the keyboard for.
     */
    public static void hideKeyboardForView(Activity activity, View toFocus) {
        if (activity != null && toFocus != null && toFocus.getWindowToken() != null) {
            InputMethodManager methodManager = (InputMethodManager) activity.getSystemService("input_method");
            methodManager.hideSoftInputFromWindow(toFocus.getWindowToken(), 0);
        }
    }

    public static void hideKeyboardIfActive(EditText editText, Context context) {
        if (context != null && editText != null) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
            }
            InputMethodManager methodManager = (InputMethodManager) context.getSystemService("input_method");
            methodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * Returns true only when the view is an EditText and the touch lies outside its bounds, and
     * any other view gives false. Edges count as outside: a view at (10,20) sized 100x40 spans x
     * 10–110 and y 20–60, so a touch at x=10 is outside. Window coordinates are compared with the
     * event's getX/getY.
     */
    public static boolean isTouchOutside(View mEditText, MotionEvent event) {
        if (mEditText != null && (mEditText instanceof EditText)) {
            int[] location = {0, 0};
            mEditText.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + mEditText.getHeight();
            int right = left + mEditText.getWidth();
            boolean result = event.getX() > ((float) left) && event.getX() < ((float) right) && event.getY() > ((float) top) && event.getY() < ((float) bottom);
            return !result;
        }
        return false;
    }
}
