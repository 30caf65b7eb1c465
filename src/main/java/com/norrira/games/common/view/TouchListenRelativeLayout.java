/*
 * Relative layout that hands touches to a stored listener in one of two ways, chosen by
 * useInterceptTouchEvent. It also rewrites insets as the frame variant does, and it calls back
 * when a small bottom inset is dropped. Because setOnTouchListener keeps the listener in its own
 * field, the listener is called only from these overrides and never by the standard View touch
 * path.
 */
package com.norrira.games.common.view;

import tracker.ActivityTracker;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

import app.util2.ScreenUtils;

import app.game.ServiceRegistry;

public class TouchListenRelativeLayout extends RelativeLayout {

    public View.OnTouchListener touchListener;
    public ViewSizeChangeListener viewSizeChangeListener;
    public boolean useInterceptTouchEvent = false;

    public TouchListenRelativeLayout(Context context) {
        super(context);
    }

    public TouchListenRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchListenRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * In the default mode the listener sees each event first. A true result consumes the event and
     * returns before the children or this layout's own handling get it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (useInterceptTouchEvent) {
            return super.dispatchTouchEvent(ev);
        }

        if (touchListener != null) {
            boolean out = touchListener.onTouch(this, ev);
            if (out) {
                return out;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // In intercept mode the listener is asked only when the ViewGroup checks for interception.
        // A true result takes the gesture from the children, which then receive a cancel. Later
        // events of that gesture go to onTouchEvent, not to the listener.
        if (useInterceptTouchEvent) {
            if (touchListener != null) {
                boolean out = touchListener.onTouch(this, ev);
                if (out) {
                    return out;
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        touchListener = listener;
    }

    @Override
    public boolean fitSystemWindows(Rect insets) {
        insets.left = 0;
        if (ScreenUtils.hasStatusBar(ServiceRegistry.getInstance().getPreferences().getActivity())) {
            insets.top = ScreenUtils.getStatusBarHeight();
        } else {
            insets.top = 0;
        }
        insets.right = 0;
        // a small bottom inset is treated as no navigation bar
        if (insets.bottom < ScreenUtils.dpToPx(getContext(), 100.0f)) {
            insets.bottom = 0;
            // The size-change callback fires on every pass where the bottom inset is under the
            // threshold, not only when that inset changes.
            if (viewSizeChangeListener != null) {
                viewSizeChangeListener.onViewSizeChanged();
            }
        }
        return super.fitSystemWindows(insets);
    }

    public void setOnViewSizeChangeListener(ViewSizeChangeListener listener) {
        viewSizeChangeListener = listener;
    }

    public void setUseInterceptTouchEvent(boolean useInterceptTouchEvent) {
        this.useInterceptTouchEvent = useInterceptTouchEvent;
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        return super.onApplyWindowInsets(insets.replaceSystemWindowInsets(0, 0, 0, insets.getSystemWindowInsetBottom()));
    }

    public interface ViewSizeChangeListener {
        void onViewSizeChanged();
    }
}
