/*
 * Draws the span's text filled with a two-color linear gradient, optionally preceded by a solid
 * outline pass. getSize measures the text, can widen the font metrics to the glyph bounds, and
 * records the height in fontHeight. draw reads that value to size a vertical gradient, so getSize
 * has to run first. The vertical gradient is cached until fontHeight changes, while a horizontal
 * one is built on every draw.
 */
package com.norrira.ludochat.view.textspan

import android.graphics.Canvas
import com.norrira.ludochat.utils.dpToPx
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.text.style.ReplacementSpan
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

class LinearGradientFontSpan(
    private val startColor: Int,
    private val endColor: Int,
    private val strokeColor: Int? = null,
    private val strokeWith: Float = dpToPx(1f),
    private val tileMode: Shader.TileMode = Shader.TileMode.REPEAT,
    private val orientation: GradientOrientation = GradientOrientation.VERTICAL,
    private val includeActualTextBoundsInFontMetrics: Boolean = false
) : ReplacementSpan() {

    /**
     * Height the cached vertical gradient was built for; -1 forces the first build.
     */
    private var oldY1 = -1f
    var fontHeight: Float = 0.toFloat()
    private var topBottomLinearGradient: LinearGradient? = null

    private fun drawStroke(
        paint: Paint, canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, y: Int
    ) {
        strokeColor?.let {
            paint.color = strokeColor
            paint.strokeWidth = strokeWith
            paint.style = Paint.Style.STROKE
            canvas.drawText(
                text ?: "", start, end, x + paint.strokeWidth.toInt(), y.toFloat(), paint
            )
        } ?: run {
            paint.color = startColor
        }
    }


    private fun initTopBottomLinearGradient(): LinearGradient? {
        val fontHeight = fontHeight
        // The gradient runs from y 0 to fontHeight in canvas coordinates, and tileMode decides
        // what appears past that; e.g. fontHeight 50 with REPEAT restarts the colors every 50 px.
        if (oldY1 < 0 || oldY1 != fontHeight) {
            topBottomLinearGradient =
                LinearGradient(0f, 0f, 0f, fontHeight, startColor, endColor, tileMode)
            oldY1 = fontHeight
        }

        return topBottomLinearGradient
    }


    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        drawStroke(paint, canvas, text, start, end, x, y)
        var linearGradient: LinearGradient? = null
        when (orientation) {
            GradientOrientation.VERTICAL -> {
                linearGradient = initTopBottomLinearGradient()
            }

            GradientOrientation.HORIZONTAL -> {
                // With an outline, the gradient starts one stroke width to the right and covers
                // exactly the measured text width.
                var left = x
                if (null != strokeColor) {
                    left += strokeWith
                }
                val measureText = paint.measureText(text, start, end)
                linearGradient = LinearGradient(
                    left, 0f, left + measureText, 0f, startColor, endColor, tileMode
                )
            }
        }

        paint.shader = linearGradient
        // The stroke pass leaves the paint in STROKE style, so the style is set back to FILL
        // before the gradient text is drawn at the same offset.
        paint.style = Paint.Style.FILL
        canvas.drawText(
            text ?: "", start, end, x + paint.strokeWidth.toInt(), y.toFloat(), paint
        )
    }


    override fun getSize(
        paint: Paint, text: CharSequence?, startInt: Int, endInt: Int, fm: Paint.FontMetricsInt?
    ): Int {
        val text_width = paint.measureText(text, startInt, endInt).toInt()
        val original = paint.fontMetricsInt
        if (fm != null) {
            fm.top = original.top
            fm.ascent = original.ascent
            fm.descent = original.descent
            fm.bottom = original.bottom
            // Only with the flag set and a non-empty range do the metrics grow to the glyph bounds
            // plus half the outline, rounded up; e.g. strokeWith 3 gives a radius of 2, so a glyph
            // top of -38 and a font top of -36 give a top of -40.
            if (includeActualTextBoundsInFontMetrics && text != null && startInt < endInt) {
                val textString = text.subSequence(startInt, endInt).toString()
                val rect = Rect()
                paint.getTextBounds(textString, 0, textString.length, rect)
                var strokeRadius = 0
                if (strokeColor != null) {
                    strokeRadius = ceil((strokeWith / 2f).toDouble()).toFloat().toInt()
                }
                fm.top = min(original.top, rect.top - strokeRadius)
                fm.ascent = min(original.ascent, rect.top - strokeRadius)
                fm.descent = max(original.descent, rect.bottom + strokeRadius)
                fm.bottom = max(original.bottom, rect.bottom + strokeRadius)
            }
        }
        // Example: a top of -40 and a bottom of 10 give a fontHeight of 50.
        fontHeight = ((fm?.bottom ?: original.bottom) - (fm?.top ?: original.top)).toFloat()
        // An outline adds one stroke width on each side, matching the draw offset.
        return if (null == strokeColor) {
            text_width
        } else text_width + (strokeWith * 2).toInt()
    }

}
