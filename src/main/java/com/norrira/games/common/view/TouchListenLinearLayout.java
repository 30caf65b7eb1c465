/*
 * Linear layout that routes every dispatched touch event through a stored listener first. With
 * needIntercept off, the listener only observes. With it on, a true result from the listener ends
 * dispatch there and returns true, so neither this layout's normal handling nor any child sees
 * that event.
 */
package com.norrira.games.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class TouchListenLinearLayout extends LinearLayout {

    public View.OnTouchListener touchListener;

    public boolean needIntercept;

    public TouchListenLinearLayout(Context context) {
        super(context);
    }

    public TouchListenLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchListenLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (touchListener != null) {
            boolean out = touchListener.onTouch(this, ev);
            if (out && needIntercept) {
                return out;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setNeedIntercept(boolean listener) {
        needIntercept = listener;
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        touchListener = l;
    }
}
