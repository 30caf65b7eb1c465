/*
 * Clips each child to a circle centered in the layout whose radius is half the width. For a 120 by
 * 80 layout, the circle is centered at (60, 40) with radius 60.
 */
package com.norrira.games.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * 只有圆形
 *
 */
public class CircleFrameLayout extends FrameLayout {
    public Path oval;

    public CircleFrameLayout(@NonNull Context context) {
        super(context);
        initLayer();
    }

    public CircleFrameLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayer();
    }

    public CircleFrameLayout(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayer();
    }

    public final void initLayer() {
        // Puts the view on a software layer, so the path clip in drawChild runs on a software
        // canvas.
        setLayerType(LAYER_TYPE_SOFTWARE, null); // 禁用硬件加速
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // The path is built on the first child draw from the size at that moment, then reused for
        // every later draw.
        if (oval == null) {
            oval = new Path();
            oval.addCircle(getWidth() >> 1, getHeight() >> 1, getWidth() >> 1, Path.Direction.CW);
        }
        canvas.clipPath(oval);
        return super.drawChild(canvas, child, drawingTime);
    }

}
