/*
 * Mirrors the inherited cubic bezier curve so that it runs in reverse.
 */
package com.hihonor.uikit.hwcommon.anim;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

/**
 * Cubic bezier interpolator that runs in reverse.
 *
 */
public class HwCubicBezierReverseInterpolator extends HwCubicBezierInterpolator {

    /**
     * constructor cubic bezier reverse interpolator
     *
     * @param context context
     * @param attrs   attribute set
     */
    public HwCubicBezierReverseInterpolator(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public float getInterpolation(float position) {
        // Evaluates the curve at 1 − position and subtracts the result from 1: an input of 0.2
        // reads the curve at 0.8.
        return 1.0f - getBezierValue(toTimeValue(1.0f - position) * 0.00025f);
    }
}
