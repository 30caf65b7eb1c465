/*
 * Lets a ViewPager page on vertical drags by rewriting each touch event so its vertical position
 * becomes the horizontal one, scaled to the view's size, before the pager's own touch handling
 * sees it.
 */
package com.norrira.games.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * 竖向viewPager
 *
 */
public class VerticalScrollViewPager extends ViewPager {

    public VerticalScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public VerticalScrollViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Changes the given event in place. In a 1080x1920 view, a touch at (540, 480) becomes (270,
     * 960): the y fraction 0.25 becomes the x fraction and the x fraction 0.5 becomes the y
     * fraction.
     */
    public final MotionEvent swapTouchAxes(MotionEvent event) {
        int width = getWidth();
        int height = getHeight();
        float x = event.getX();
        float y = event.getY();
        event.setLocation((int)(y / height * width), (int)(x / width * height));
        return event;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(swapTouchAxes(event));
    }
}
