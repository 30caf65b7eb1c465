/*
 * Sizes a FrameLayout from a width/height ratio read from the dimensionRatio attribute. When
 * exactly one measure spec is EXACTLY, the other side is computed from it and forced to EXACTLY.
 * Otherwise, or when the ratio is not positive (-1 if unset), measurement is unchanged. The ratio
 * can be changed after inflation.
 */
package com.norrira.ludochat.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.math.roundToInt

class DimensionFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    internal var dimensionRatio = context.readDimensionRatio(attrs, defStyleAttr)
        set(value) {
            // Non-positive values are ignored, so code can only set a positive ratio.
            // requestLayout below is needed because the measured size depends on the ratio.
            if (value <= 0f) return
            if (field == value) return
            field = value
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val ratio = dimensionRatio
        if (ratio <= 0f) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val newWidth: Int
        val newHeight: Int
        // Example: ratio 1.5 with width EXACTLY 300 gives a height of 300/1.5 = 200. This replaces
        // an AT_MOST height limit, even if 200 exceeds it.
        if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {
            newWidth = widthMeasureSpec
            newHeight = MeasureSpec.makeMeasureSpec((widthSize / ratio).roundToInt(), MeasureSpec.EXACTLY)
        } else if (heightMode == MeasureSpec.EXACTLY && widthMode != MeasureSpec.EXACTLY) {
            newWidth = MeasureSpec.makeMeasureSpec((heightSize * ratio).roundToInt(), MeasureSpec.EXACTLY)
            newHeight = heightMeasureSpec
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        super.onMeasure(newWidth, newHeight)
    }
}
