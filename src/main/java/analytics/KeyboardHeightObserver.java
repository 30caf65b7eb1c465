/*
 * Watches the activity window's layout passes to measure how much of the screen the soft keyboard
 * covers, and pushes an anchor view up by setting that amount as its bottom padding. The
 * constructor registers the layout listener straight away, and it stays registered until
 * removeLayoutListener is called. The two optional listeners are read on every pass, so they can
 * be set or replaced at any time.
 */
package analytics;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardHeightObserver {
    public Context context;
    public View decorView;//顶层view
    public View anchorView;//根布局view
    public OnKeyboardShowListener keyboardShowListener;//键盘显示监听接口
    public OnHeightChangedListener heightListener;//键盘布局态高度变化监听接口
    public float screenWidth;//屏幕实际宽度
    public float screenHeight;//屏幕实际高度
    public boolean enabled = true;//是否可用

    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            decorView.getWindowVisibleDisplayFrame(r);
            // 原本的展示比例
            float density = screenHeight != 0 && screenWidth != 0 ? screenHeight / screenWidth : 1;
            density = density < 1 || density > 5 ? 1 : density;

            // 按比例换算后的底部与可见区域底部的差值，即键盘高度
            int heightDiff = (int)(decorView.getBottom() * density) - r.bottom;
            // Both listeners fire on every layout pass, whether the keyboard is showing or not.
            // The enabled flag only controls the padding change.
            if (keyboardShowListener != null) keyboardShowListener.onKeyboardShow();
            if (heightListener != null) heightListener.onHeightChanged(heightDiff);

            if (heightDiff != 0) {   //长度不等 软键盘弹出
                // Padding is set only when it differs, so the layout pass that setPadding triggers
                // finds it equal and stops. A negative difference leaves the padding as it is.
                if (anchorView.getPaddingBottom() != heightDiff && heightDiff > 0 && enabled) {
                    anchorView.setPadding(anchorView.getPaddingLeft(), anchorView.getPaddingTop(),
                            anchorView.getPaddingRight(), heightDiff);
                }
            } else {    //软键盘没有弹出来的时候
                if (anchorView.getPaddingBottom() != 0 && enabled) {
                    anchorView.setPadding(anchorView.getPaddingLeft(), anchorView.getPaddingTop(),
                            anchorView.getPaddingRight(), 0);
                }
            }
        }
    };

    public KeyboardHeightObserver(Activity activity, View anchorView, int screenWidth, int screenHeight) {
        decorView = activity.getWindow().getDecorView();
        this.anchorView = anchorView;
        this.context = activity;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * 设置布局是否可用
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * 移除布局监听
     */
    public void removeLayoutListener() {
        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }


    //键盘显示监听接口
    public interface OnKeyboardShowListener {
        void onKeyboardShow();
    }

    //底部layout布局隐藏高度监听接口
    public interface OnHeightChangedListener {
        void onHeightChanged(int heightDiff);
    }

    //设置键盘显示监听接口
    public void setKeyboardShowListener(OnKeyboardShowListener listener) {
        keyboardShowListener = listener;
    }

    //设置底部layout布局隐藏高度监听接口
    public void setHeightListener(OnHeightChangedListener listener) {
        heightListener = listener;
    }
}
