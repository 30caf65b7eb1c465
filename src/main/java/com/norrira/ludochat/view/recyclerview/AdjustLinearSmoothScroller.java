/*
 * Smooth-scrolls a RecyclerView vertically to a target item, at a speed set by a tunable duration
 * value.
 */
package com.norrira.ludochat.view.recyclerview;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class AdjustLinearSmoothScroller extends LinearSmoothScroller {

    public float duration = 300f;

    public AdjustLinearSmoothScroller(Context context) {
        super(context);
    }

    /**
     * Returns milliseconds per pixel: with the default 300 on a 480 dpi screen each pixel takes
     * 0.625 ms, so larger durations scroll slower.
     */
    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        //控制速度
        return duration / (float) displayMetrics.densityDpi;
    }


    @Override
    public void onTargetFound(View targetView, RecyclerView.State state,
                              RecyclerView.SmoothScroller.Action action) {
        //计算纵向需要滑动的距离
        int dy = calculateDyToMakeVisible(targetView, getVerticalSnapPreference());
        int time = calculateTimeForDeceleration(dy);//计算减速时间
        if (time > 0)

            action.update(0, -dy, time, mDecelerateInterpolator);
    }

    /**
     * 设置滚动时间
     */
    public void setDuration(float duration) {
        this.duration = duration;
    }

}
