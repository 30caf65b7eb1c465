/*
 * Sizes a RelativeLayout from a width/height ratio read once from the dimensionRatio attribute.
 * Only defStyleAttr 0 is passed to the reader, so a style given through the constructor's
 * defStyleAttr is not consulted for the ratio. When only one side is EXACTLY, the other side is
 * derived and forced to EXACTLY; all other cases measure normally.
 */
package com.norrira.ludochat.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import kotlin.math.roundToInt

open class DimensionRatioRelativeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val dimensionRatio = context.readDimensionRatio(attrs)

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
        // Example: width EXACTLY 360 with height AT_MOST 100 and ratio 2 gives a height of EXACTLY
        // 180. The AT_MOST limit is dropped.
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
