/*
 * Wraps InputMethodManager calls that show or hide the soft keyboard for an EditText, and adds a
 * hit test for touches outside an EditText. Every method is static and keeps no state, and each
 * takes a Context or Activity only to reach the input method service. The "Safe" and toggle
 * variants return early when the Context is a finishing or destroyed Activity, so no request is
 * sent for a window that is going away. Hiding goes through the view's window token rather than
 * the view itself.
 */
package com.norrira.game.base.utils;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {

    /**
     * 强制显示键盘
     */
    public static void showKeyboardForce(EditText input, Context context) {
        if (context != null && input != null) {
            InputMethodManager inputManager = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // Two requests are sent: a SHOW_FORCED show for this view, then a toggle that names no
            // view. The toggle does not depend on the EditText holding focus.
            inputManager.showSoftInput(input, InputMethodManager.SHOW_FORCED);
            inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                    InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }


    public static void showKeyboardSafe(EditText et, Context context) {
        if (context == null || et == null) {
            return;
        }

        // Activity 状态校验
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }

        InputMethodManager imm = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT marks the request as not explicitly made by the user, so the system
            // may decline it or later hide the keyboard implicitly.
            imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
        }
    }


    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(EditText editText, Context context) {
        if (context != null && editText != null) {
            InputMethodManager imm = (InputMethodManager)
                    context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // hideSoftInputFromWindow works on the window token. Flag 0 asks for a hide whether
            // the keyboard was shown implicitly or forced.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }


    /**
     * 判断触摸点是否落在 EditText 的区域之外
     *
     * @return 触摸在 EditText 之外时返回 true；非 EditText 时返回 false
     */
    public static boolean isTouchOutsideEditText(View sourceView, MotionEvent event) {
        // Any view that is not an EditText, including null, returns false and so counts as "not
        // outside".
        if (sourceView != null && sourceView instanceof android.widget.EditText) {
            int[] location = {0, 0};
            sourceView.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + sourceView.getHeight();
            int right = left + sourceView.getWidth();

            // 检查触摸事件是否在 EditText 的边界内
            boolean isTouchInsideEditText = (event.getX() > left) && (event.getX() < right) &&
                    (event.getY() > top) && (event.getY() < bottom);

            return !isTouchInsideEditText;
        }
        return false;
    }


    /**
     * 根据 View 的窗口隐藏键盘
     */
    public static void hideKeyboardFromView(Activity act, View view) {
        if (act == null) {
            return;
        }
        // A view that is not attached to a window has no token, so the hide request is skipped.
        if (view != null && view.getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager)
                    act.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(),
                    0);
        }
    }



    /**
     * This is the hide counterpart of showKeyboardSafe, with the same null and Activity-state
     * early returns.
     */
    public static void hideKeyboardSafe(EditText et, Context context) {
        if (context == null || et == null) {
            return;
        }

        // Activity 状态校验
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }

        InputMethodManager imm = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
    }


    /**
     * Uses the same forced show plus toggle as showKeyboardForce, but only after the null and
     * Activity-state checks.
     */
    public static void showKeyboardToggle(EditText etContent, Context context) {
        if (context == null || etContent == null) {
            return;
        }

        // Activity 状态校验
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etContent, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }


}
