/*
 * Draws a half-ring progress gauge across the upper half of a square view. It paints a
 * gradient-stroked arc for the filled share, a translucent arc for the rest, a marker bitmap at
 * the current position, and 17 star bitmaps just outside the ring that switch between checked and
 * unchecked images. Every size comes from one radius attribute read in the constructor, which also
 * fixes the size reported by onMeasure. setProgress clamps the value and invalidates, so onDraw
 * repaints. Under an Arabic locale, progress is stored inverted and drawReversed paints the gauge
 * filling from the right end instead.
 */
package com.norrira.games.shop.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.example.shop.R;

import app.util2.LocaleUtils;

/**
 * The derived size fields are computed once, in the constructor. Changing ringRadius afterwards
 * does not update them.
 */
public class RoyalProgressView extends View {

    public Paint arcPaint;
    public int arcRadius;
    public RectF arcRect;
    public int pointSize;
    public Paint bitmapPaint;
    public Matrix matrix;
    public int starSize;
    /**
     * Stored progress is kept within 0 to maxProgress. In reversed mode the stored value is
     * maxProgress minus the value callers see.
     */
    public float maxProgress = 100f;
    public float progress = 0f;
    public int strokeWidth;
    public int ringRadius;
    public int measuredHeight;
    public int measuredWidth;
    /**
     * The gradient runs from the first color at one end of the arc to the last at the other. The
     * first color also fills the rounded cap.
     */
    public final int[] gradientColors = {Color.parseColor("#FEEC5F"), Color.parseColor("#F9C706"), Color.parseColor("#FB7406")};
    /**
     * Translucent color for the unfilled part of the arc and its half-disc cap.
     */
    public final int backgroundColor = Color.parseColor("#800b2a22");
    public Bitmap pointBitmap;
    public Bitmap starCheckBitmap;
    public Bitmap starUnCheckBitmap;
    public int centerX;
    public int centerY;

    public RoyalProgressView(Context context) {
        this(context, null);
    }

    public RoyalProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoyalProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, com.example.common.R.styleable.RoyalProgressView, defStyleAttr, 0);

        // If the attribute is missing this is 0, so every derived size is 0 and the view measures
        // 0 by 0.
        ringRadius = a.getDimensionPixelOffset(com.example.common.R.styleable.RoyalProgressView_progressRadius, 0);
        a.recycle();
        // Sizes are fixed ratios of ringRadius, truncated to int. For ringRadius 200: strokeWidth
        // 9, pointSize 43, starSize 21.
        strokeWidth = (int) (ringRadius * 0.04731861f);
        pointSize = (int) (ringRadius * 0.21905804f);
        starSize = (int) (ringRadius * 0.10952902f);
        // Adds two star sizes on each side of the ring so the stars fit; for ringRadius 200 this
        // gives 484 by 484.
        measuredHeight = measuredWidth = (ringRadius + starSize * 2) * 2;

        matrix = new Matrix();
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setFilterBitmap(true);

        // The stroke is centered on arcRadius, so its outer edge stays half a stroke inside
        // ringRadius. With the numbers above, arcRadius is 191, the center is 242, and arcRect
        // spans 51 to 433.
        arcRadius = ringRadius - strokeWidth;
        centerX = centerY = measuredWidth / 2;

        arcRect = new RectF();
        arcRect.left = centerX - arcRadius;
        arcRect.top = centerY - arcRadius;
        arcRect.right = centerX + arcRadius;
        arcRect.bottom = centerY + arcRadius;

        // The layout editor skips the locale check and always shows the unreversed gauge. Setting
        // progress to maxProgress here makes getProgress start at 0.
        if (!isInEditMode() && LocaleUtils.isArabic()) {
            reversed = true;
            progress = maxProgress;
        }
    }

    // When set, the arc is drawn mirrored and progress is stored inverted.
    public boolean reversed;

    public float getProgress() {
        if (reversed) {
            // Undoes the inversion applied in setProgress, so callers see the same scale in both
            // modes.
            return maxProgress - progress;
        }
        return progress;
    }

    public void setProgress(float progress) {
        if (reversed) {
            // Inverts before clamping. For example, setProgress(30) stores 70, and
            // setProgress(120) becomes -20, which is clamped to 0, so getProgress returns 100.
            progress = maxProgress - progress;
        }
        this.progress = clampProgress(progress);
        invalidate();
    }

    /**
     * Pins the value to the range 0 to maxProgress, keeping the sweep angle between 0 and 180
     * degrees.
     */
    public final float clampProgress(float progress) {
        if (progress < 0) {
            progress = 0;
        } else if (progress > maxProgress) {
            progress = maxProgress;
        }
        return progress;
    }

    private Bitmap getPointBitmap() {
        // Decoded on first draw and cached in the field, so later frames reuse the same bitmap.
        if (pointBitmap == null) {
            pointBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.royal_progress_point_ic);
        }
        return pointBitmap;
    }

    private Bitmap getStarCheckBitmap() {
        if (starCheckBitmap == null) {
            starCheckBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.royal_start_ic_check);
        }
        return starCheckBitmap;
    }

    private Bitmap getStarUnCheckBitmap() {
        if (starUnCheckBitmap == null) {
            starUnCheckBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.royal_start_ic_uncheck);
        }
        return starUnCheckBitmap;
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (reversed) {
            drawReversed(canvas);
            return;
        }
        // Maps progress to degrees along the half ring; progress 50 of 100 gives a 90 degree
        // sweep.
        float sweepAngle = progress / maxProgress * 180f;
        float remainAngle = 180f - sweepAngle;
        // Positions a point counter-clockwise from the left end. At a 0 sweep this is (centerX -
        // arcRadius, centerY); at 90 it is the top, (centerX, centerY - arcRadius); at 180 it is
        // the right end.
        float x = (centerX - arcRadius * (float) Math.sin((float) ((sweepAngle + 90f) / 180f * Math.PI)));
        float y = (centerY + arcRadius * (float) Math.cos((float) ((sweepAngle + 90f) / 180f * Math.PI)));
        arcPaint.setColor(this.gradientColors[0]);
        arcPaint.setStrokeWidth(0f);
        arcPaint.setStyle(Paint.Style.FILL);
        // The argument is π/2, so sin is 1 and cos is 0, which places this point at the left end
        // of the ring.
        float startPointX = (centerX - arcRadius * (float) Math.sin(1.5707964f));
        float startPointY = (centerY + arcRadius * (float) Math.cos(1.5707964f));
        // A disc one stroke wide rounds off the left end. The stroke drawn next covers its upper
        // half.
        canvas.drawCircle(startPointX, startPointY, strokeWidth / 2, arcPaint);
        arcPaint.setColor(this.gradientColors[0]);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setStyle(Paint.Style.STROKE);
        float endPointX = (centerX + arcRadius * (float) Math.sin(1.5707964f));
        float endpointY = (centerY + arcRadius * (float) Math.cos(1.5707964f));

        // A horizontal gradient from the left end to the right end. The filled arc shows only the
        // colors up to the current position.
        LinearGradient linearGradient = new LinearGradient(startPointX, startPointY, endPointX, endpointY, gradientColors, null, Shader.TileMode.CLAMP);
        arcPaint.setShader(linearGradient);
        // Canvas angles run clockwise from the 3 o'clock direction, so starting at 180 and
        // sweeping forward traces the upper half from left to right.
        canvas.drawArc(arcRect, 180f, sweepAngle, false, arcPaint);

        // The shader must be cleared, or the background arc would be painted with the gradient
        // too.
        arcPaint.setShader(null);
        arcPaint.setColor(backgroundColor);
        canvas.drawArc(arcRect, 180f + sweepAngle, remainAngle, false, arcPaint);
        arcPaint.setColor(backgroundColor);
        arcPaint.setStrokeWidth(0f);
        arcPaint.setStyle(Paint.Style.FILL);
        // A one-stroke square centered on the right end, filled from 0 to 180 degrees, draws only
        // the lower half-disc. This rounds the end below the centre line without overlapping the
        // translucent stroke above it.
        canvas.drawArc(new RectF((centerX + arcRadius) - 0.5f * strokeWidth, centerY - 0.5f * strokeWidth, (centerX + arcRadius) - 0.5f * strokeWidth + strokeWidth, centerY - 0.5f * strokeWidth + strokeWidth), 0f, 180f, false, arcPaint);


        Bitmap pointBitmap = getPointBitmap();
        matrix.reset();
        // Scales the marker so its width equals pointSize, whatever the resource's pixel size.
        float scale = pointSize * 1.0f / (pointBitmap.getWidth() * 1.0f);
        matrix.preScale(scale, scale);
        // After scaling about the origin, this shift puts the bitmap's center on the arc point.
        matrix.postTranslate(x - pointBitmap.getWidth() * 1.0f / 2 * scale, y - pointBitmap.getHeight() * 1.0f / 2 * scale);
        canvas.drawBitmap(pointBitmap, matrix, bitmapPaint);
        // Stars sit at i/16 of the half ring, from the left end up to 168.75 degrees, in 11.25
        // degree steps.
        for (int i = 0; i < 16; i++) {
            float progressRate = progress / maxProgress;
            float checkRate = i * 1.0f / (16 * 1.0f);
            Bitmap starBitmap;
            // With progress 50 of 100, stars 0 to 8 pass (8/16 equals 0.5), so nine are checked.
            // Star 0 is checked even at zero progress.
            if (progressRate >= checkRate) {
                starBitmap = getStarCheckBitmap();
            } else {
                starBitmap = getStarUnCheckBitmap();
            }

            scale = starSize * 1.0f / (starBitmap.getWidth() * 1.0f);
            matrix.reset();
            matrix.preScale(scale, scale);

            float angle = 180f * checkRate;
            // Uses the same angle formula as the marker, but on a radius 1.3 star sizes beyond the
            // arc, so the stars ring the outside.
            float starX = (centerX - (arcRadius + starSize * 1.3f) * (float) Math.sin((float) ((angle + 90f) / 180f * Math.PI)));
            float starY = (centerY + (arcRadius + starSize * 1.3f) * (float) Math.cos((float) ((angle + 90f) / 180f * Math.PI)));
            matrix.postTranslate(starX - starBitmap.getWidth() * 1.0f / 2 * scale, starY - starBitmap.getHeight() * 1.0f / 2 * scale);
            // Rotates each star about its own center by its angle, so the images turn with the
            // curve.
            matrix.postRotate(angle, starX, starY);
            canvas.drawBitmap(starBitmap, matrix, bitmapPaint);
        }

        matrix.reset();
        float progressRate = progress / maxProgress;
        float checkRate = 1f;
        Bitmap starBitmap;
        // The star at the right end is checked only when progress equals maxProgress exactly,
        // which clamping produces for any input at or above the maximum.
        if (progressRate == checkRate) {
            starBitmap = getStarCheckBitmap();
        } else {
            starBitmap = getStarUnCheckBitmap();
        }
        scale = starSize * 1.0f / (starBitmap.getWidth() * 1.0f);
        matrix.preScale(scale, scale);

        float angle = 180f * checkRate;
        float starX = (centerX - (arcRadius + starSize * 1.3f) * (float) Math.sin((float) ((angle + 90f) / 180f * Math.PI)));
        float starY = (centerY + (arcRadius + starSize * 1.3f) * (float) Math.cos((float) ((angle + 90f) / 180f * Math.PI)));
        matrix.postTranslate(starX - starBitmap.getWidth() * 1.0f / 2 * scale, starY - starBitmap.getHeight() * 1.0f / 2 * scale);
        canvas.drawBitmap(starBitmap, matrix, bitmapPaint);
    }

    /**
     * Mirror of onDraw for reversed mode. The filled gradient runs from the right end toward the
     * marker, and the star checks are inverted.
     */
    public final void drawReversed(Canvas canvas) {
        float sweepAngle = progress / maxProgress * 180f;
        float remainAngle = 180f - sweepAngle;
        // Uses the stored, inverted value. A shown progress of 30 is stored as 70, putting the
        // marker 126 degrees from the left end, which is 54 degrees from the right.
        float x = (centerX - arcRadius * (float) Math.sin((float) ((sweepAngle + 90f) / 180f * Math.PI)));
        float y = (centerY + arcRadius * (float) Math.cos((float) ((sweepAngle + 90f) / 180f * Math.PI)));
        arcPaint.setColor(backgroundColor);
        arcPaint.setStrokeWidth(0f);
        arcPaint.setStyle(Paint.Style.FILL);
        // The half-disc cap in the background color now sits at the left end.
        canvas.drawArc(new RectF((centerX - arcRadius) - 0.5f * strokeWidth, centerY - 0.5f * strokeWidth, (centerX - arcRadius) - 0.5f * strokeWidth + strokeWidth, centerY - 0.5f * strokeWidth + strokeWidth), 0f, 180f, false, arcPaint);

        float startPointX = (centerX - arcRadius * (float) Math.sin(1.5707964f));
        float startPointY = (centerY + arcRadius * (float) Math.cos(1.5707964f));
        arcPaint.setColor(this.gradientColors[0]);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setStyle(Paint.Style.STROKE);
        float endPointX = (centerX + arcRadius * (float) Math.sin(1.5707964f));
        float endpointY = (centerY + arcRadius * (float) Math.cos(1.5707964f));

        // Start and end points are swapped, so the first gradient color begins at the right end.
        LinearGradient linearGradient = new LinearGradient(endPointX, endpointY, startPointX, startPointY, gradientColors, null, Shader.TileMode.CLAMP);
        arcPaint.setShader(linearGradient);
        // The filled part runs from the marker to the right end.
        canvas.drawArc(arcRect, 180f + sweepAngle, remainAngle, false, arcPaint);

        arcPaint.setShader(null);
        arcPaint.setColor(backgroundColor);
        canvas.drawArc(arcRect, 180f, sweepAngle, false, arcPaint);
        arcPaint.setColor(gradientColors[0]);
        arcPaint.setStrokeWidth(0f);
        arcPaint.setStyle(Paint.Style.FILL);
        // Drawn after the arcs, so the full disc rounds the right end above the stroke.
        canvas.drawCircle(endPointX, endpointY, strokeWidth / 2, arcPaint);

        Bitmap pointBitmap = getPointBitmap();
        matrix.reset();
        float scale = pointSize * 1.0f / (pointBitmap.getWidth() * 1.0f);
        matrix.preScale(scale, scale);
        matrix.postTranslate(x - pointBitmap.getWidth() * 1.0f / 2 * scale, y - pointBitmap.getHeight() * 1.0f / 2 * scale);
        canvas.drawBitmap(pointBitmap, matrix, bitmapPaint);

        for (int i = 0; i < 16; i++) {
            float progressRate = progress / maxProgress;
            float checkRate = i * 1.0f / (16 * 1.0f);
            Bitmap starBitmap;
            // A star is checked when it lies at or beyond the marker. A shown progress of 30
            // (stored 0.7) checks stars 12 to 15; a shown 0 checks none of these.
            if (checkRate < progressRate) {
                starBitmap = getStarUnCheckBitmap();
            } else {
                starBitmap = getStarCheckBitmap();
            }

            scale = starSize * 1.0f / (starBitmap.getWidth() * 1.0f);
            matrix.reset();
            matrix.preScale(scale, scale);

            float angle = 180f * checkRate;
            float starX = (centerX - (arcRadius + starSize * 1.3f) * (float) Math.sin((float) ((angle + 90f) / 180f * Math.PI)));
            float starY = (centerY + (arcRadius + starSize * 1.3f) * (float) Math.cos((float) ((angle + 90f) / 180f * Math.PI)));
            matrix.postTranslate(starX - starBitmap.getWidth() * 1.0f / 2 * scale, starY - starBitmap.getHeight() * 1.0f / 2 * scale);
            matrix.postRotate(angle, starX, starY);
            canvas.drawBitmap(starBitmap, matrix, bitmapPaint);
        }

        matrix.reset();
        // The end star is always checked, matching star 0 in the unreversed mode.
        Bitmap starBitmap = getStarCheckBitmap();
        float scale2 = starSize * 1.0f / (starBitmap.getWidth() * 1.0f);
        matrix.preScale(scale2, scale2);

        // angle in radians of the star at the far end of the arc
        float angle = (float) (1.5f * Math.PI);
        // sin is -1 and cos is 0 here, which puts the star just outside the right end of the ring.
        float starX = (centerX - (arcRadius + starSize * 1.3f) * (float) Math.sin(angle));
        float starY = (centerY + (arcRadius + starSize * 1.3f) * (float) Math.cos(angle));
        matrix.postTranslate(starX - starBitmap.getWidth() * 1.0f / 2 * scale2, starY - starBitmap.getHeight() * 1.0f / 2 * scale2);
        canvas.drawBitmap(starBitmap, matrix, bitmapPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Overrides whatever the parent allowed with the fixed size computed in the constructor.
        setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
