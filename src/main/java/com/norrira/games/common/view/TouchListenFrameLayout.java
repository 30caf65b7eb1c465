/*
 * Frame layout that lets a stored touch listener see every dispatched event first, ignoring its
 * result, and rewrites system-window insets before they are applied. Both inset paths zero the
 * left and right insets. fitSystemWindows sets the top from the status bar state and drops small
 * bottom insets, while onApplyWindowInsets keeps only the bottom inset.
 */
package com.norrira.games.common.view;

import tracker.ActivityTracker;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import app.util2.ScreenUtils;

import app.game.ServiceRegistry;

public class TouchListenFrameLayout extends FrameLayout {

    public View.OnTouchListener touchListener;

    public TouchListenFrameLayout(Context context) {
        super(context);
    }

    public TouchListenFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchListenFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (touchListener != null) {
            touchListener.onTouch(this, ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        touchListener = l;
    }

    @Override
    public boolean fitSystemWindows(Rect insets) {
        insets.left = 0;
        // The top inset becomes the status bar height only when the activity from the
        // ServiceRegistry preferences has a status bar, and 0 otherwise, whatever the incoming
        // value.
        if (ScreenUtils.hasStatusBar(ServiceRegistry.getInstance().getPreferences().getActivity())) {
            insets.top = ScreenUtils.getStatusBarHeight();
        } else {
            insets.top = 0;
        }
        insets.right = 0;
        // a small bottom inset is treated as no navigation bar
        if (insets.bottom < ScreenUtils.dpToPx(getContext(), 100.0f)) {
            // The threshold is 100 dp in pixels. At density 3.0 it is 300 px, so a 144 px bottom
            // inset becomes 0 while an 800 px one is kept.
            insets.bottom = 0;
        }
        return super.fitSystemWindows(insets);
    }

    public void setOnViewSizeChangeListener(ViewSizeChangeListener listener) {

    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // The left, top and right system insets are replaced by 0, and the bottom one is passed on
        // unchanged.
        return super.onApplyWindowInsets(insets.replaceSystemWindowInsets(0, 0, 0, insets.getSystemWindowInsetBottom()));
    }

    public interface ViewSizeChangeListener {
    }
}
