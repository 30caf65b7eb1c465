/*
 * Draws a drawable inline in text as an ImageSpan, with getSize setting the line metrics and draw
 * positioning the image. getSize widens the metrics for tall drawables and sets centerVertically
 * for short ones. When centerOnFontMetrics is false, draw reads that flag, so it holds the result
 * of the most recent measurement.
 */
package app.chat.emoji

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class DrawableSpan @JvmOverloads constructor(mResourceDrawable: Drawable, private val
centerOnFontMetrics: Boolean = false) : ImageSpan(mResourceDrawable) {
    var centerVertically = false
    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float,
                      top: Int, y: Int, bottom: Int, paint: Paint) {
        val drawable = drawable
        canvas.save()
        var transY: Int
        if (centerOnFontMetrics) {

            // Align the element of the font metrics.
            val metrics = paint.getFontMetricsInt()
            // Centres the image on the midpoint of ascent and descent. With ascent -30, descent 8
            // and height 20, transY is y-21, so the image spans y-21 to y-1 around y-11.
            transY = y + (metrics.ascent + metrics.descent
                    - drawable.bounds.height()) / 2
        } else {
            transY = bottom - drawable.bounds.bottom // align_bottom
            if (centerVertically) {
                // Lifts the bottom-aligned image by half the line height minus half its own
                // height, roughly centring it between top and bottom.
                transY -= (bottom - top) / 2 - drawable.bounds.height() / 2
            }
        }
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int,
                         fm: Paint.FontMetricsInt?): Int {
        val drawable = drawable
        val rect = drawable.bounds
        if (fm != null) {
            val fmPaint = paint.getFontMetricsInt()
            val fontHeight: Int = fmPaint.descent - fmPaint.ascent
            val drHeight: Int = rect.bottom - rect.top
            if (drHeight > fontHeight) {
                centerVertically = false
                // A tall drawable spreads its excess evenly. With font ascent -30 and descent 8
                // (height 38) and a drawable 50 high, d is 6, giving ascent -36 and descent 14.
                val d = (drHeight - fontHeight) / 2
                fm.ascent = fmPaint.ascent - d
                fm.descent = fmPaint.descent + d
            } else {
                centerVertically = true
                val d: Int = -rect.bottom
                fm.ascent = d
                fm.descent = 0
            }
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        return rect.right
    }
}
