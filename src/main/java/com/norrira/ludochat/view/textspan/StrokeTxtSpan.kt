/*
 * Draws the span's text as an outline in strokeColor, then fills it in textColor at the same
 * position, shifted right by the stroke width. getSize reserves one stroke width on each side and
 * can widen the font metrics to the glyph bounds plus half the stroke. Setting verticalAlignment
 * to CENTER moves the baseline that draw uses.
 */
package com.norrira.ludochat.view.textspan

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.style.ReplacementSpan
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

class StrokeTxtSpan(
    val strokeWidth: Float,
    val strokeColor: Int = Color.WHITE,
    val textColor: Int = Color.WHITE,
    private val includeActualTextBoundsInFontMetrics: Boolean = false
) : ReplacementSpan() {

    companion object {
        const val DEFAULT = 0;
        const val CENTER = 1;
    }

    /**
     * Takes DEFAULT or CENTER from the companion object; any other value keeps the given baseline.
     */
    var verticalAlignment: Int = DEFAULT;

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        startInt: Int,
        endInt: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        var y_ = y.toFloat()
        // CENTER sets the baseline to the average of y and the ascent-to-descent height; e.g. y 60
        // and height 40 give bounds of 20 and a baseline of 50.
        if (verticalAlignment == CENTER) {
            val fmPaint = paint.fontMetricsInt
            val fontHeight = fmPaint.descent - fmPaint.ascent
            val bounds = y - fontHeight
            y_ = fontHeight + bounds / 2f
        }

        paint.color = strokeColor
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.STROKE
        canvas.drawText(
            text ?: "", startInt, endInt, x + paint.strokeWidth.toInt(), y_, paint
        )


        // The outline is drawn first, so the fill pass covers its inner half.
        paint.style = Paint.Style.FILL
        paint.color = textColor
        canvas.drawText(
            text ?: "", startInt, endInt, x + paint.strokeWidth.toInt(), y_, paint
        )
    }

    override fun getSize(
        paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?
    ): Int {
        // The stroke width and the FILL_AND_STROKE style are set on the shared paint before
        // measuring, and they stay on it afterwards.
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.FILL_AND_STROKE

        val original = paint.fontMetricsInt

        if (fm != null) {
            fm.top = original.top
            fm.ascent = original.ascent
            fm.descent = original.descent
            fm.bottom = original.bottom
            if (includeActualTextBoundsInFontMetrics && text != null && start < end) {
                val textString = text.subSequence(start, end).toString()
                val rect = Rect()
                paint.getTextBounds(textString, 0, textString.length, rect)
                val strokeRadius = ceil((strokeWidth / 2f).toDouble()).toFloat().toInt()
                fm.top = min(original.top, rect.top - strokeRadius)
                fm.ascent = min(original.ascent, rect.top - strokeRadius)
                fm.descent = max(original.descent, rect.bottom + strokeRadius)
                fm.bottom = max(original.bottom, rect.bottom + strokeRadius)
            }
        }
        return (paint.measureText(text, start, end) + 2 * strokeWidth).toInt()
    }
}
