/*
 * Constraint layout whose setOnTouchListener stores the listener in its own field instead of the
 * standard View slot. dispatchTouchEvent passes every event that reaches this layout to that
 * listener first and ignores its return value. Normal dispatch to the children follows, so events
 * that children consume are still seen by the listener.
 */
package com.norrira.games.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public class TouchListenConstraintLayout extends ConstraintLayout {

    public View.OnTouchListener touchListener;

    public TouchListenConstraintLayout(@NonNull Context context) {
        super(context);
    }

    public TouchListenConstraintLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchListenConstraintLayout(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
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
}
