/*
 * Draws a text view's background as a GradientDrawable with per-corner radii, a fill color and a
 * stroke, read from layout attributes at construction or set later through setters. Fill and
 * stroke colors are held as ColorStateLists: refreshColors applies their default colors, and
 * drawableStateChanged picks colors for the view's current state. Both paths end in
 * applyBackground, which remembers the last applied fill and stroke colors and builds a new
 * drawable only when one of them differs.
 */
package com.norrira.games.common.view.bannerpager;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.common.R;

public class RoundedTextView extends androidx.appcompat.widget.AppCompatTextView {
    /**
     * Eight values, an x and a y radius for each corner, in GradientDrawable order: top-left,
     * top-right, bottom-right, bottom-left.
     */
    public float[] radii = { 0, 0, 0, 0, 0, 0, 0, 0 };
    public ColorStateList solidColor,storkeColor;
    public int strokeWidth = 0;
    public Context context;

    /**
     * Last fill and stroke colors given to a new background; applyBackground compares against them
     * and updateColorsForState falls back to them.
     */
    public int appliedFillColor = 0;
    public int appliedStrokeColor = 0;

    public RoundedTextView(Context context) {
        this(context, null);
    }

    public RoundedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        final TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.RoundedTextView, 0, 0);
        applyAttributes(styledAttributes);
        styledAttributes.recycle();
    }


    public final void applyAttributes(TypedArray styledAttributes) {
        float radius = styledAttributes.getDimension(R.styleable.RoundedTextView_rb_radius, 0);
        float topLeftRadius = styledAttributes.getDimension(R.styleable.RoundedTextView_rb_topLeftRadius, 0);
        float topRightRadius = styledAttributes.getDimension(R.styleable.RoundedTextView_rb_topRightRadius, 0);
        float bottomLeftRadius = styledAttributes.getDimension(R.styleable.RoundedTextView_rb_bottomLeftRadius, 0);
        float bottomRightRadius = styledAttributes.getDimension(R.styleable.RoundedTextView_rb_bottomRightRadius, 0);

        // Per-corner values win if any one is non-zero, e.g. topLeft 8dp with the others unset
        // gives 8, 0, 0, 0 and ignores rb_radius.
        if (topLeftRadius == 0 && topRightRadius == 0 && bottomLeftRadius == 0 && bottomRightRadius == 0) {
            topLeftRadius = radius;
            topRightRadius = radius;
            bottomRightRadius = radius;
            bottomLeftRadius = radius;
        }

        // Each corner's x and y slots get the same value, so each corner is a circular arc.
        radii[1] = topLeftRadius;
        radii[0] = topLeftRadius;
        radii[3] = topRightRadius;
        radii[2] = topRightRadius;
        radii[5] = bottomRightRadius;
        radii[4] = bottomRightRadius;
        radii[7] = bottomLeftRadius;
        radii[6] = bottomLeftRadius;
        
        this.storkeColor = styledAttributes.getColorStateList(R.styleable.RoundedTextView_rb_strokeColor);
        // The dimension is truncated to whole pixels, e.g. 2.75 becomes 2; when the attribute is
        // unset, the current width (0 during construction) is kept.
        strokeWidth = (int) styledAttributes.getDimension(R.styleable.RoundedTextView_rb_strokeWidth, strokeWidth);
        solidColor = styledAttributes.getColorStateList(R.styleable.RoundedTextView_rb_solidColor);
        refreshColors();
    }

    public final void refreshColors() {
        // Null lists become transparent so getDefaultColor below never runs on null.
        if (solidColor == null) {
            solidColor = ColorStateList.valueOf(Color.TRANSPARENT);
        }
        if (storkeColor == null) {
            storkeColor = ColorStateList.valueOf(Color.TRANSPARENT);
        }
        // Uses default colors whatever the state is; the state-specific choice happens in
        // updateColorsForState.
        applyBackground(solidColor.getDefaultColor(), storkeColor.getDefaultColor());
    }

    private void updateColorsForState() {
        // A non-stateful list keeps the last applied color; a stateful one takes its color for the
        // current drawable state, with the last applied color as fallback.
        int fillTarget = (solidColor != null && solidColor.isStateful()) ? solidColor.getColorForState(getDrawableState(), appliedFillColor) : appliedFillColor;
        int strokeTarget = (storkeColor != null && storkeColor.isStateful()) ? storkeColor.getColorForState(getDrawableState(), appliedStrokeColor) : appliedStrokeColor;
        applyBackground(fillTarget, strokeTarget);
    }

    public final void applyBackground(int fillColor, int strokeColor) {
        // No drawable is built when both colors match, so a radius or width change alone produces
        // no new background. With the starting values of 0, a transparent fill and stroke (both 0)
        // sets no background.
        if (fillColor == appliedFillColor && strokeColor == appliedStrokeColor) {
            return;
        }

        GradientDrawable backgroundGradient = new GradientDrawable();
        backgroundGradient.setCornerRadii(radii);
        backgroundGradient.setColor(fillColor);
        backgroundGradient.setStroke(strokeWidth, strokeColor);
        setBackground(backgroundGradient);
        appliedFillColor = fillColor;
        appliedStrokeColor = strokeColor;
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        // The super call runs first so getDrawableState reflects the new state when colors are
        // picked.
        updateColorsForState();
    }

    /**
     * Only writes the radii array; no background is built here.
     */
    public void setRadius(float radius) {
        for (int i = 0; i < radii.length; i++) {
            radii[i] = radius;
        }
    }

    public void setRadius(float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        radii[1] = topLeftRadius;
        radii[0] = topLeftRadius;
        radii[3] = topRightRadius;
        radii[2] = topRightRadius;
        radii[5] = bottomRightRadius;
        radii[4] = bottomRightRadius;
        radii[7] = bottomLeftRadius;
        radii[6] = bottomLeftRadius;
    }

    public void setSolidColor(int solidColor) {
        this.solidColor = ColorStateList.valueOf(solidColor);
        refreshColors();
    }

    public void setSolidColor(ColorStateList solidColor) {
        this.solidColor = solidColor;
        refreshColors();
    }

    /**
     * The width is stored in pixels before refreshColors runs, and it is used only if a new
     * drawable is built.
     */
    public void setStroke(int strokeColor, int storkeWidth) {
        this.storkeColor = ColorStateList.valueOf(strokeColor);
        this.strokeWidth = storkeWidth;
        refreshColors();
    }

    public void setStroke(ColorStateList strokeColor, int storkeWidth) {
        this.storkeColor = strokeColor;
        this.strokeWidth = storkeWidth;
        refreshColors();
    }

    public void setStrokeColor(int strokeColor) {
        this.storkeColor = ColorStateList.valueOf(strokeColor);
        refreshColors();
    }

    public void setStrokeColor(ColorStateList strokeColor) {
        this.storkeColor = strokeColor;
        refreshColors();
    }
}
