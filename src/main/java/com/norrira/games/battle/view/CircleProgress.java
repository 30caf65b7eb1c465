/*
 * Draws a stroked ring gauge: a background arc for the unfilled part and a colored arc for the
 * filled part, both inside one bounding square. The constructor reads XML attributes into fields,
 * builds the two Paints from them, then turns value over maxValue into progressRatio.
 * onSizeChanged derives center and the square arcRect from the view size. onDraw rotates the
 * canvas by startAngle and paints both arcs from that shared state, while the color setters change
 * the Paints in place and request a redraw.
 */
package com.norrira.games.battle.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.example.battle.R;

public class CircleProgress extends View {
    public static final String TAG = "CircleProgress";

    public float startAngle;
    public float sweepAngle;
    public float arcWidth;
    public int progressBarWidth;
    public int arcColor;
    public float radius;
    public Paint arcPaint;
    public int bgArcColor;
    public float bgArcWidth;
    public Paint bgArcPaint;

    /**
     * Fraction filled, written only by setValue; because value is capped at maxValue, it is at
     * most 1 for a positive maxValue.
     */
    public float progressRatio;
    public RectF arcRect;
    public final boolean isInitialized;
    public Point center;
    public Context context;

    public float maxValue;
    public float value;

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        isInitialized = true;
        init(context, attrs);
    }

    public final void drawProgress(Canvas canvas) {
        canvas.save();

        float sweepAngle = this.sweepAngle * progressRatio;
        // Rotating about the center puts angle 0 of both arcs at startAngle; Canvas angles grow
        // clockwise from three o'clock, so the default 270 starts the gauge at the top.
        canvas.rotate(startAngle, center.x, center.y);
        // The background arc starts where the filled sweep ends and adds 2 degrees to its length;
        // with sweepAngle 360 and ratio 0.25 it starts at 90 and runs 272 degrees, while the
        // filled arc below runs from 2 to 92 and is drawn on top.
        canvas.drawArc(arcRect, sweepAngle, this.sweepAngle - sweepAngle + 2.f, false, bgArcPaint);
        canvas.drawArc(arcRect, 2.f, sweepAngle, false, arcPaint);
        canvas.restore();
    }

    public final void init(Context context, AttributeSet attrs) {
        this.context = context;
        arcRect = new RectF();
        center = new Point();

        // Attributes must be read first, because initPaints copies the widths and colors from the
        // fields filled here.
        handleStyleableAttributes(attrs);
        initPaints();

        // Recomputes progressRatio from the XML value, capping it at maxValue.
        setValue(value);
    }

    public final void handleStyleableAttributes(AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);

        // 读取xml中数据
        value = a.getFloat(R.styleable.CircleProgressBar_value, 0.f);
        maxValue = a.getFloat(R.styleable.CircleProgressBar_maxValue, 100.f);
        arcWidth = a.getDimension(R.styleable.CircleProgressBar_arcWidth, 5.f);
        startAngle = a.getFloat(R.styleable.CircleProgressBar_startAngle, 270.f);
        sweepAngle = a.getFloat(R.styleable.CircleProgressBar_sweepAngle, 360.f);
        bgArcColor = a.getColor(R.styleable.CircleProgressBar_bgArcColor, Color.WHITE);
        bgArcWidth = a.getDimension(R.styleable.CircleProgressBar_bgArcWidth, 5.f);
        // Preferred side length for both axes in onMeasure; left at 0, a wrap_content gauge
        // measures 0 by 0.
        progressBarWidth = (int) a.getDimension(R.styleable.CircleProgressBar_progressBarWidth, 0);
        arcColor = a.getColor(R.styleable.CircleProgressBar_arcColor, Color.GREEN);

        // Returns the TypedArray to the framework, so it must follow the last read.
        a.recycle();
    }


    public final void updateLayout() {
    }

    /**
     * EXACTLY uses the spec size, AT_MOST caps preferred at it, and UNSPECIFIED takes preferred;
     * e.g. AT_MOST 300 with preferred 120 gives 120.
     */
    public int measureSize(int measureSpec, int preferred) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int size;

        if (specMode == MeasureSpec.EXACTLY) {
            size = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            size = Math.min(preferred, specSize);
        } else {
            size = preferred;
        }
        return size;
    }

    public final void initPaints() {
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(arcWidth);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(arcColor);

        bgArcPaint = new Paint();
        bgArcPaint.setAntiAlias(true);
        bgArcPaint.setColor(bgArcColor);
        bgArcPaint.setStyle(Paint.Style.STROKE);
        bgArcPaint.setStrokeWidth(bgArcWidth);
        bgArcPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public float getMaxValue() {
        return maxValue;
    }

    public float getValue() {
        return value;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawProgress(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = measureSize(widthMeasureSpec, progressBarWidth);
        int height = measureSize(heightMeasureSpec, progressBarWidth);

        setMeasuredDimension(width, height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.d(TAG, "onSizeChanged: w = " + w + "; h = " + h + "; oldw = " + oldw + "; oldh = " + oldh);
        float maxArcWidth = Math.max(arcWidth, bgArcWidth);
        int paddedWidth = w - getPaddingLeft() - getPaddingRight();
        int paddedHeight = h - getPaddingTop() - getPaddingBottom();
        // Prevent the progress bar from being clipped.

        paddedWidth -= ((int) maxArcWidth * 2);
        // The cast happens before doubling, so a 5.5 stroke removes 10 from each axis rather than
        // 11.
        paddedHeight -= ((int) maxArcWidth * 2);
        int s = Math.min(paddedWidth, paddedHeight);
        // Integer division: with w = h = 200, no padding and 5 px strokes, the padded size is 190
        // and the radius is 95.
        radius = s / 2;
        center.x = w / 2;
        center.y = h / 2;

        // The rect extends half a stroke beyond the radius, spanning 2.5 to 197.5 in that example;
        // a stroke is centered on its path, so its outer edge reaches 0 and 200 without clipping.
        arcRect.left = center.x - radius - maxArcWidth / 2;
        arcRect.top = center.y - radius - maxArcWidth / 2;
        arcRect.right = center.x + radius + maxArcWidth / 2;
        arcRect.bottom = center.y + radius + maxArcWidth / 2;

        updateLayout();
    }

    /**
     * Both arguments are color values passed straight to the Paints, not resource ids; the Paints
     * exist once the constructor has run.
     */
    public void setArcAndBgColor(int colorResId, int bgColor) {
        arcColor = colorResId;
        arcPaint.setColor(arcColor);
        bgArcColor = bgColor;
        bgArcPaint.setColor(bgArcColor);
        invalidate();
    }

    public void setArcColor(int colorResId) {
        arcColor = colorResId;
        arcPaint.setColor(arcColor);
        invalidate();
    }

    public void setBgArcColor(int colorResId) {
        bgArcColor = colorResId;
        bgArcPaint.setColor(bgArcColor);
        invalidate();
    }

    /**
     * Only stores the limit; progressRatio keeps its old value until the next setValue, so call
     * this first.
     */
    public void setMaxValue(float unit) {
        maxValue = unit;
    }

    /**
     * Values above maxValue are cut down to it; values below zero are not raised.
     */
    public void setValue(float value){
        if (value > maxValue) {
            value = maxValue;
        }
        progressRatio = value / maxValue;
        this.value = value;
        invalidate();
    }
}
