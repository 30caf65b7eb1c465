/*
 * Managed dialog that hides the soft keyboard when a touch lands outside the focused text field.
 * On each ACTION_DOWN, dispatchTouchEvent checks the focused view and lets subclasses exempt areas
 * through ignoreHideKeyboardViews. When the touch is outside, it clears focus and hides the
 * keyboard. The event is passed on to the base dispatch in every case.
 */
package com.norrira.games.common.base;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.norrira.game.base.view.StokeEdittextView;

import app.util2.AppContextHolder;

/**
 * ManagedDialog
 * 输入键盘隐藏
 */
public class KeyboardHideDialog extends ManagedDialog {

    public KeyboardHideDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
    }

    public KeyboardHideDialog(Context context, int theme, View view) {
        super(context, theme);

        mContext = context;

        setContentView(view);
    }

    public KeyboardHideDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private Context mContext;

    /**
     * Subclasses return views where a touch should keep the keyboard open; null or an empty array
     * means no exemptions.
     */
    public View[] ignoreHideKeyboardViews() {
        return null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            View view = getCurrentFocus();
            if (view == null)
                return super.dispatchTouchEvent(event);

            if (view instanceof EditText || view instanceof StokeEdittextView) {
                View[] ignoreViews = ignoreHideKeyboardViews();
                if (ignoreViews != null && ignoreViews.length > 0) {
                    for (View ignoreView : ignoreViews) {
                        // A touch inside any ignored view skips the hiding. So does a null entry,
                        // since touchOutView treats null as inside.
                        if (!touchOutView(ignoreView, event)) {
                            return super.dispatchTouchEvent(event);
                        }
                    }
                }

                if (touchOutView(view, event)) {
                    view.clearFocus();
                    InputMethodManager im = (InputMethodManager) AppContextHolder.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (im != null)
                        im.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Whether the touch lies outside the given view
     */
    public final boolean touchOutView(View v, MotionEvent event) {
        if (v != null) {
            int[] l = {0, 0};
            v.getLocationOnScreen(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getRawX() > left && event.getRawX() < right
                    && event.getRawY() > top && event.getRawY() < bottom);
        }
        return false;
    }
}
