/*
 * Wraps a PopupWindow so that each anchored show also adds a full-screen, 50% black view as a
 * separate panel window, and any dismissal removes that view. overlayView holds the single
 * overlay. showOverlay adds it at most once and removeOverlay clears it, so repeated shows or
 * dismisses neither stack views nor remove one twice.
 */
package com.norrira.game.base.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.norrira.games.base.R;

import app.util2.ResourceUtils;
public class OverlayPopupWindow extends PopupWindow {

    public Context context;
    public WindowManager windowManager;
    public View overlayView; // 半透明遮罩View，显示在弹窗下方

    public OverlayPopupWindow(Context context, View contentView, int width, int height) {
        super(context);
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        // 设置基本属性
        setContentView(contentView);
        setHeight(height);
        setWidth(width);
        // With outside touches and focus enabled, an outside tap dismisses the popup through
        // dismiss() below, which also removes the overlay.
        setOutsideTouchable(true);
        setFocusable(true);
        setTouchable(true);
        // 设置透明背景
        setBackgroundDrawable(new ColorDrawable());
    }

    // 显示覆盖整个屏幕的半透明遮罩
    public final void showOverlay(IBinder windowToken) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;

        // 半透明像素格式
        params.format = PixelFormat.TRANSLUCENT;
        // A panel type bound to the anchor's window token, so the anchor must be attached to a
        // window when this runs.
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        params.token = windowToken; // 设置窗口令牌

        // 创建一个半透明的View，用于覆盖整个屏幕
        if (overlayView != null) return;
        overlayView = new View(context);
        overlayView.setBackgroundColor(ResourceUtils.getColor(R.color.black_50)); // 50%黑色背景
        overlayView.setFitsSystemWindows(false); // 确保不影响系统窗口布局
        overlayView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, android.view.KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // 返回键时移除遮罩
                    dismissOverlay(OverlayPopupWindow.this);
                    return true;
                }
                return false;
            }
        });


        // 添加遮罩View到窗口
        windowManager.addView(overlayView, params);
    }
    public static void dismissOverlay(OverlayPopupWindow popupWindow) {
         popupWindow.removeOverlay();
    }
    // 移除遮罩
    public final void removeOverlay() {
        if (overlayView != null) {
            // removeViewImmediate detaches synchronously, so the view is gone before
            // super.dismiss() runs; clearing the field lets the next show create a fresh one.
            windowManager.removeViewImmediate(overlayView);
            overlayView = null;
        }
    }

    @Override
    public void dismiss() {
        removeOverlay();
        super.dismiss();
    }

    /**
     * The overlay is added first, so the popup's own window is added after it.
     */
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // 显示遮罩
        showOverlay(anchor.getWindowToken());
        // 显示PopupWindow本身
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // 显示遮罩
        showOverlay(anchor.getWindowToken());
        // 显示PopupWindow本身
        super.showAsDropDown(anchor);
    }

}
