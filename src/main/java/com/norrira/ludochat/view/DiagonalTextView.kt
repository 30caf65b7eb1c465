/*
 * Draws the stroked text through the parent, then a 2dp line that runs through the view's center
 * and rises from right to left. The paint's stroke width is restored afterwards.
 */
package com.norrira.ludochat.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.norrira.ludochat.utils.dpToPx
import kotlin.math.atan
import kotlin.math.tan

class DiagonalTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CustomStrokeTextView(context, attrs) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val oldStrokeWidth = paint.strokeWidth

        // The tilt is 0.3 of the diagonal's angle. For a 200x100 view: atan(0.5)≈0.464 rad,
        // ×0.3≈0.139, tan≈0.140, offset≈14, so the line runs from y≈64 on the right to y≈36 on the
        // left.
        val angle = (atan(
            height / 2.0 / (width / 2.0)
        ) * 0.3)
        val offset = width / 2f * tan(angle)

        paint.strokeWidth = dpToPx(2f)
        canvas.drawLine(width.toFloat(), height - (height / 2f - offset.toFloat()), 0f, height / 2f - offset.toFloat(), paint)

        paint.strokeWidth = oldStrokeWidth
    }
}
