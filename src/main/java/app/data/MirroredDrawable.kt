/*
 * Wraps another drawable and flips it left to right by mirroring the canvas for each draw. Bounds,
 * alpha, colour filter, opacity, intrinsic size and padding are all passed to or read from the
 * wrapped drawable.
 */
package app.data

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable

/**
 * Draws the wrapped drawable flipped left to right within the same bounds.
 */
class MirroredDrawable(private val drawable: Drawable) : Drawable() {

    override fun draw(canvas: Canvas) {
        val saveCount = canvas.save()
        // Scaling by -1 about the exact centre keeps the flipped picture inside the same bounds;
        // restoreToCount undoes it so later drawing on the canvas is unaffected.
        canvas.scale(-1f, 1f, bounds.exactCenterX(), bounds.exactCenterY())
        drawable.draw(canvas)
        canvas.restoreToCount(saveCount)
    }

    override fun onBoundsChange(bounds: Rect) {
        drawable.bounds = bounds
    }

    override fun setAlpha(alpha: Int) {
        drawable.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        drawable.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = drawable.opacity

    override fun getIntrinsicWidth(): Int = drawable.intrinsicWidth

    override fun getIntrinsicHeight(): Int = drawable.intrinsicHeight

    override fun getPadding(padding: Rect): Boolean = drawable.getPadding(padding)
}
