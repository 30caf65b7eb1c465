/*
 * Holds the shared ratio sizing rules. measureWithDimensionRatio rewrites the measure specs from a
 * width/height ratio and hands them to a caller-supplied measure function. readDimensionRatio
 * loads that ratio from XML attributes.
 */
package com.norrira.ludochat.view

import android.content.Context
import android.util.AttributeSet
import android.view.View.MeasureSpec
import com.norrira.ludochat.R
import kotlin.math.roundToInt

internal inline fun measureWithDimensionRatio(
    widthMeasureSpec: Int,
    heightMeasureSpec: Int,
    dimensionRatio: Float,
    measure: (Int, Int) -> Unit
) {
    if (dimensionRatio <= 0f) {
        measure(widthMeasureSpec, heightMeasureSpec)
        return
    }

    val widthMode = MeasureSpec.getMode(widthMeasureSpec)
    val widthSize = MeasureSpec.getSize(widthMeasureSpec)
    val heightMode = MeasureSpec.getMode(heightMeasureSpec)
    val heightSize = MeasureSpec.getSize(heightMeasureSpec)

    // When both sides are EXACTLY, or neither is, the specs pass through unchanged, so the ratio
    // never overrides a fully fixed or fully open size. Rounding example: width 100 and ratio 3
    // give 33.33, rounded to 33.
    when {
        widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY -> {
            val newHeight = (widthSize / dimensionRatio).roundToInt()
            measure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY)
            )
        }

        heightMode == MeasureSpec.EXACTLY && widthMode != MeasureSpec.EXACTLY -> {
            val newWidth = (heightSize * dimensionRatio).roundToInt()
            measure(
                MeasureSpec.makeMeasureSpec(newWidth, MeasureSpec.EXACTLY),
                heightMeasureSpec
            )
        }

        else -> measure(widthMeasureSpec, heightMeasureSpec)
    }
}

/**
 * Returns -1 when the attribute is absent, which the measure code treats as "no ratio" because it
 * is not positive. The TypedArray is recycled before returning, so it must not be used after this
 * call.
 */
internal fun Context.readDimensionRatio(attrs: AttributeSet?, defStyleAttr: Int = 0): Float {
    val array = obtainStyledAttributes(
        attrs,
        R.styleable.DimensionRatioView,
        defStyleAttr,
        0
    )
    val value = array.getFloat(R.styleable.DimensionRatioView_dimensionRatio, -1f)
    array.recycle()
    return value
}
