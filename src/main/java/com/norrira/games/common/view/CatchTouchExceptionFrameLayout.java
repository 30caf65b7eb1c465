package com.norrira.games.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Root of the image preview: a touch that a zoomable child fails to handle (for example a
 * pointer index out of range during a pinch) is dropped instead of crashing the page.
 */
public class CatchTouchExceptionFrameLayout extends FrameLayout {

    public CatchTouchExceptionFrameLayout(Context context) {
        super(context);
    }

    public CatchTouchExceptionFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CatchTouchExceptionFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            return super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }
}
