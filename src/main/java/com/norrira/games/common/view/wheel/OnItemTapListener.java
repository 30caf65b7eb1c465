/*
 * Turns single taps on a RecyclerView child into an onItemTapped call with that child's adapter
 * position. A GestureDetector with long press turned off checks each intercepted event, and a tap
 * over a child is consumed.
 */
package com.norrira.games.common.view.wheel;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class OnItemTapListener extends RecyclerView.SimpleOnItemTouchListener {
    public GestureDetector gestureDetector;

    public OnItemTapListener(Context context)
    {
        GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent event)
            {
                return true;
            }
        };
        gestureDetector = new GestureDetector(context, gestureListener);
        gestureDetector.setIsLongpressEnabled(false);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e)
    {
        View childView = view.findChildViewUnder(e.getX(), e.getY());
        // Because && short-circuits, the detector only sees events that land over a child.
        boolean isActivate = childView != null && gestureDetector.onTouchEvent(e);
        // The position can be RecyclerView.NO_POSITION (-1) for a child that has no current
        // adapter position.
        if (isActivate) onItemTapped(view.getChildAdapterPosition(childView));
        return isActivate;
    }

    public abstract void onItemTapped(int index);
}
