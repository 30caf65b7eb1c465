/*
 * Stops a horizontal swipe from being handed to an outer scrolling parent once the list can scroll
 * no further in the direction of the swipe. On each move it works out the step since the previous
 * event and checks canScrollHorizontally on both sides. At an edge it intercepts the gesture and
 * asks its parents not to intercept, so the swipe is used up here. When the finger lifts or the
 * gesture is cancelled, it lets the parents intercept again.
 */
package com.norrira.games.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalConsumeEdgeRecyclerView extends RecyclerView {

    public HorizontalConsumeEdgeRecyclerView(@NonNull Context context) {
        super(context);
    }

    public HorizontalConsumeEdgeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalConsumeEdgeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * X of the previous event, so dx measures only the latest step and not the total distance
     * since touch-down.
     */
    public float lastTouchX;
    public boolean isHorizontalDrag = false;
    private float downX;
    private float downY;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Cleared on every new touch, so the edge state from an earlier gesture never
                // carries over.
                isHorizontalDrag = false;
                lastTouchX = event.getX();
                downX = event.getX();
                downY = event.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastTouchX;
                lastTouchX = event.getX();

                float totalDx = event.getX() - downX;
                float totalDy = event.getY() - downY;
                // Only a mostly horizontal drag counts; no slop here, as the parents intercept at
                // their own slop and the edge must be claimed before that.
                if (Math.abs(totalDx) <= Math.abs(totalDy)) {
                    return super.onInterceptTouchEvent(event);
                }

                boolean canLeft = canScrollHorizontally(-1);
                boolean canRight = canScrollHorizontally(1);

                // For example dx = +12 (finger moving right) while the list is already at its left
                // edge, so canLeft is false, counts as an edge swipe; any step the list can still
                // scroll takes the default path.
                if (!((!canLeft && dx > 0) || (!canRight && dx < 0))) {
                    // 未到边缘，按默认处理
                    return super.onInterceptTouchEvent(event);
                } else {
                    // 已到边缘，消费此次滑动，父视图让出
                    requestDisallowInterceptTouchEvent(true);
                    isHorizontalDrag = true;
                    return true;
                }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Intercepts the lift only when an edge swipe happened during this gesture, and
                // hands intercepting back to the parents.
                if (isHorizontalDrag) {
                    requestDisallowInterceptTouchEvent(false);
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(event);
    }
}
