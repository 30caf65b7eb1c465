/*
 * Image view that clips its drawing to a circle with radius half the width, or to a rounded
 * rectangle with a given corner radius. The shape comes from XML attributes at construction.
 * setRoundRectRadius or clearRoundRect can change it later; they mark the cached clip path dirty
 * so onDraw rebuilds it on the next draw.
 */
package com.norrira.games.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.example.common.R;

@SuppressLint("AppCompatCustomView")
public class CircleImageView extends ImageView {

    public Path clipPath;

    // 是否为圆角，默认为圆形
    public boolean roundRect;
    //圆角半径
    public float roundRectRadius;

    /**
     * Set by the shape setters so onDraw replaces clipPath instead of reusing a path built for the
     * old shape.
     */
    public boolean pathDirty = false;

    public CircleImageView(Context context) {
        super(context);
        initAttrs(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }


    public void clearRoundRect(){
        // Already a circle with no radius, so nothing needs rebuilding or redrawing.
        if (!roundRect && roundRectRadius == 0) return;
        pathDirty = true;
        this.roundRect = false;
        this.roundRectRadius = 0;
        invalidate();
    }

    public final void initAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView);
        roundRect = ta.getBoolean(R.styleable.CircleImageView_isRoundRect, false);
        roundRectRadius = ta.getDimension(R.styleable.CircleImageView_roundRectRadius, 0);
        ta.recycle();
        // On API 22 and below the view drops any layer and draws straight to the canvas it is
        // given.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) setLayerType(LAYER_TYPE_NONE, null);
        // Crops to fill the bounds unless adjustViewBounds is set, so the clip shape is filled
        // edge to edge.
        if (!getAdjustViewBounds()) setScaleType(ScaleType.CENTER_CROP);
    }

    public void setRoundRectRadius(float radius) {
        // Skips the rebuild and redraw when the view already uses a rounded rectangle with this
        // radius.
        if (roundRect && roundRectRadius == radius) return;
        pathDirty = true;
        this.roundRect = true;
        this.roundRectRadius = radius;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Rebuilt on the first draw or after a shape change from the current size; a 100 wide view
        // gets a circle of radius 50 centered at (50, height/2).
        if (clipPath == null || pathDirty) {
            clipPath = new Path();
            if (roundRect){
                clipPath.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), roundRectRadius, roundRectRadius, Path.Direction.CW);
            }else{
                clipPath.addCircle(getWidth() >> 1, getHeight() >> 1, getWidth() >> 1, Path.Direction.CW);
            }
            pathDirty = false;
        }
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
