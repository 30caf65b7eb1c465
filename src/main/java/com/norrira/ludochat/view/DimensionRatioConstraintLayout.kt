/*
 * Sizes a ConstraintLayout from a width/height ratio that is read once from the dimensionRatio
 * attribute. When only one side is EXACTLY, the other side becomes EXACTLY and derived from it. A
 * non-positive ratio, two EXACTLY sides or no EXACTLY side leaves measurement to ConstraintLayout
 * unchanged.
 */
package com.norrira.ludochat.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.roundToInt

class DimensionRatioConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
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
