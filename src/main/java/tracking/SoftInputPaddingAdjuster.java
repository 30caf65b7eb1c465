/*
 * Watches global layout on the activity's decor view to estimate the soft keyboard height and
 * apply it as bottom padding on a target view. On each layout pass, the decor view's bottom,
 * scaled by a ratio taken from the reference size, is compared with the bottom of the visible
 * display frame. The difference goes to the optional height listener and, while padding is
 * enabled, becomes the target's bottom padding or resets it to 0. The listener is registered in
 * the constructor and stays until detach is called.
 */
package tracking;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * <p>
 * 用于适配键盘显示时padding增加键盘高度
 */

public class SoftInputPaddingAdjuster {

    public View rootView;
    public View targetView;
    /**
     * Used only to compute the scaling ratio in onGlobalLayout.
     */
    public float referenceWidth;
    public float referenceHeight;
    public Context context;
    public boolean paddingEnabled = true;

    public KeyboardHeightListener keyboardHeightListener;
    public KeyboardShowListener keyboardShowListener;

    public SoftInputPaddingAdjuster(Activity activity, View targetView, int referenceWidth, int referenceHeight) {
        this.rootView = activity.getWindow().getDecorView();
        this.targetView = targetView;
        this.referenceWidth = referenceWidth;
        this.referenceHeight = referenceHeight;
        this.context = activity;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect displayFrame = new Rect();
            rootView.getWindowVisibleDisplayFrame(displayFrame);
            // The ratio is height / width when both are non-zero, otherwise 1, and any value
            // outside 1 to 5 becomes 1. With reference 100 x 100 the ratio is 1, so a root bottom
            // of 2340 and a frame bottom of 1500 give a keyboard height of 840.
            float referenceRatio = referenceHeight != 0 && referenceWidth != 0 ? referenceHeight / referenceWidth : 1f;
            if (referenceRatio < 1f || referenceRatio > 5f) {
                referenceRatio = 1f;
            }
            int realHeight = (int) (rootView.getBottom() * referenceRatio);
            int keyboardHeight = realHeight - displayFrame.bottom;

            // 视情况是否需要上报键盘弹出状态
            if (keyboardShowListener != null) {
                // Called on every layout pass, whatever the computed height.
                keyboardShowListener.onShown();
            }

            // 上报键盘高度变化
            if (keyboardHeightListener != null) {
                keyboardHeightListener.onHeightChanged(keyboardHeight);
            }

            // 设置padding
            if (keyboardHeight != 0) { // 键盘弹出
                // setPadding requests a new layout, which fires this listener again; the
                // inequality check makes that second pass change nothing. A negative height leaves
                // the padding as it is.
                if (targetView.getPaddingBottom() != keyboardHeight && keyboardHeight > 0 && paddingEnabled) {
                    targetView.setPadding(targetView.getPaddingLeft(), targetView.getPaddingTop(),
                            targetView.getPaddingRight(), keyboardHeight);
                }
            } else { // 键盘收起
                // Resets to 0 only when the computed height is exactly 0 and the padding is not
                // already 0.
                if (targetView.getPaddingBottom() != 0 && paddingEnabled) {
                    targetView.setPadding(targetView.getPaddingLeft(), targetView.getPaddingTop(),
                            targetView.getPaddingRight(), 0);
                }
            }
        }
    };

    /**
     * Stops only padding changes; the current padding stays and both listeners keep being called.
     */
    public void setPaddingEnabled(boolean paddingEnabled) {
        this.paddingEnabled = paddingEnabled;
    }

    /**
     * 移除键盘弹起监听
     */
    public void detach() {
        // Without this, the decor view keeps the listener, and through it this adjuster, its
        // target view and its activity.
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    /**
     * 设置键盘高度变化监听
     */
    public void setKeyboardHeightListener(KeyboardHeightListener keyboardHeightListener) {
        this.keyboardHeightListener = keyboardHeightListener;
    }

    /**
     * 设置键盘弹起监听 {@link KeyboardShowListener}
     */
    public void setKeyboardShowListener(KeyboardShowListener keyboardShowListener) {
        this.keyboardShowListener = keyboardShowListener;
    }

    public interface KeyboardHeightListener {
        void onHeightChanged(int heightChanged);
    }

    public interface KeyboardShowListener {
        void onShown();
    }
}
