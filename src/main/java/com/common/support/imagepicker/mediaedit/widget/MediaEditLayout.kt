/*
 * Draws the crop over the children. dispatchDraw first lets the children draw, then computes the
 * frame with cropRect for the layout's own size and paints the shade and the frame outline.
 * Setting crop triggers a redraw; nothing extra is drawn while the crop has no ratio or the view
 * has no size.
 */
package com.common.support.imagepicker.mediaedit.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.FrameLayout
import com.common.support.imagepicker.crop.config.Crop

/**
 * Holds the picture being edited and, while a crop is entered, shades what lies outside the crop
 * frame and draws the frame (as the crop's config asks).
 */
class MediaEditLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var crop: Crop? = null
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        setWillNotDraw(false)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val crop = crop ?: return
        if (crop.cropInfo == null || width == 0 || height == 0) return
        // For example, a 1080x1920 view at 1:1 gets a 1080x1080 frame with its top at 420.
        val frame: Rect = crop.cropRect(width, height)
        val config = crop.config
        if (config.shadowBackgroundColor != 0) {
            paint.style = Paint.Style.FILL
            paint.color = config.shadowBackgroundColor
            // Four bands cover everything but the frame without overlap, so the translucent shade
            // is never doubled: above it, below it, and left and right between its top and bottom.
            canvas.drawRect(0f, 0f, width.toFloat(), frame.top.toFloat(), paint)
            canvas.drawRect(0f, frame.bottom.toFloat(), width.toFloat(), height.toFloat(), paint)
            canvas.drawRect(0f, frame.top.toFloat(), frame.left.toFloat(), frame.bottom.toFloat(), paint)
            canvas.drawRect(frame.right.toFloat(), frame.top.toFloat(), width.toFloat(), frame.bottom.toFloat(), paint)
        }
        if (config.isShowCropFrame) {
            paint.style = Paint.Style.STROKE
            // One density-independent pixel wide.
            paint.strokeWidth = resources.displayMetrics.density
            paint.color = config.cropColor
            canvas.drawRect(frame, paint)
        }
    }
}
