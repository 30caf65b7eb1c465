/*
 * Glide bitmap transformation that enlarges the source by the border width on every side, draws
 * the image inside and strokes a one-color border around it as a circle, rectangle or rounded
 * rectangle. transform allocates and clears the output, then calls drawImage before drawBorder so
 * the stroke paints over the image edge. The four constructor values drive both the drawing and
 * the cache identity given by equals, hashCode and updateDiskCacheKey.
 */
package com.norrira.ludochat.view.transform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import java.security.MessageDigest
import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

/**
 * The constructor is private, so instances come only from the companion factories; cornerRadius
 * stays 0 for circle and rect.
 */
class BorderTransformation private constructor(
    private val borderWidth: Float,
    private val borderColor: Int,
    private val cornerRadius: Float = 0f,
    private val isCircle: Boolean = false,
) : BitmapTransformation() {

    /**
     * borderWidth must be positive for every shape; cornerRadius is checked only outside circle
     * mode, and zero is allowed.
     */
    init {
        require(borderWidth > 0) { "borderWidth must be positive, was $borderWidth" }
        if (!isCircle) {
            require(!(cornerRadius < 0)) { "cornerRadius must be non-negative, was $cornerRadius" }
        }
    }

    companion object {
        private const val ID = "com.norrira.ludochat.view.transform.BorderTransformation"
        private val ID_BYTES = ID.toByteArray(Charsets.UTF_8)

        @JvmStatic
        fun circle(borderWidth: Float, borderColor: Int): BorderTransformation {
            return BorderTransformation(borderWidth, borderColor, isCircle = true)
        }

        @JvmStatic
        fun rect(borderWidth: Float, borderColor: Int): BorderTransformation {
            return BorderTransformation(borderWidth, borderColor)
        }

        @JvmStatic
        fun roundRect(borderWidth: Float, borderColor: Int, cornerRadius: Float): BorderTransformation {
            return BorderTransformation(borderWidth, borderColor, cornerRadius)
        }
    }

    /**
     * The output size follows the source bitmap, not outWidth/outHeight: each side grows by 2 *
     * borderWidth rounded, e.g. a 100x100 bitmap with borderWidth 1.3 becomes 103x103, since 2.6
     * rounds to 3.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height

        val newWidth = width + (borderWidth * 2).roundToInt()
        val newHeight = height + (borderWidth * 2).roundToInt()

        val output = pool.get(newWidth, newHeight, Bitmap.Config.ARGB_8888)
        // Enabling alpha keeps the cleared areas, such as corners outside the rounded clip,
        // transparent.
        output.setHasAlpha(true)
        val canvas = Canvas(output)

        // Draw transparent background
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

        // Draw image
        drawImage(canvas, toTransform)

        // Draw border
        drawBorder(canvas, newWidth.toFloat(), newHeight.toFloat())

        return output
    }

    /**
     * Scales the whole bitmap into the canvas inset by borderWidth on each side, so in the 103x103
     * example it fills 100.4x100.4; only round-rect mode clips it, because the other modes have
     * cornerRadius 0.
     */
    private fun drawImage(canvas: Canvas, bitmap: Bitmap) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.isFilterBitmap = true

        val rect = RectF(
            borderWidth,
            borderWidth,
            canvas.width - borderWidth,
            canvas.height - borderWidth
        )

        if (cornerRadius > 0) {
            val path = Path()
            path.addRoundRect(
                rect,
                cornerRadius,
                cornerRadius,
                Path.Direction.CW
            )
            // The clip is restored in finally so it never carries over to drawBorder, even if
            // drawBitmap throws.
            val saveCount = canvas.save()
            canvas.clipPath(path)
            try {
                canvas.drawBitmap(bitmap, null, rect, paint)
            } finally {
                canvas.restoreToCount(saveCount)
            }
        } else {
            canvas.drawBitmap(bitmap, null, rect, paint)
        }
    }

    /**
     * A stroke is centered on its path, so rectangles are inset by half the width to keep the
     * stroke inside the canvas; borderWidth 4 gives inset 2 and a stroke covering 0 to 4 from each
     * edge.
     */
    private fun drawBorder(canvas: Canvas, width: Float, height: Float) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = borderColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = borderWidth

        val inset = borderWidth / 2f
        if (isCircle) {
            val cx = width / 2f
            val cy = height / 2f
            // Half the shorter side minus half the stroke puts the outer edge on the canvas:
            // 108x108 with width 4 gives radius 52 and outer edge 54.
            val radius = (minOf(width, height) - borderWidth) / 2f
            canvas.drawCircle(cx, cy, radius, paint)
        } else if (cornerRadius > 0) {
            val rect = RectF(inset, inset, width - inset, height - inset)
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        } else {
            val rect = RectF(inset, inset, width - inset, height - inset)
            canvas.drawRect(rect, paint)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderTransformation) return false

        return borderWidth == other.borderWidth &&
                borderColor == other.borderColor &&
                cornerRadius == other.cornerRadius &&
                isCircle == other.isCircle
    }

    override fun hashCode(): Int {
        // Fixed seed for this transformation type
        var result = 1747897632 + borderWidth.hashCode()
        result = 31 * result + borderColor
        result = 31 * result + cornerRadius.hashCode()
        result = 31 * result + isCircle.hashCode()
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // Floats go in as the decimal text of their raw int bits, so the key does not depend on
        // float formatting; isCircle adds one 0 or 1 byte.
        messageDigest.update(java.lang.Float.floatToIntBits(borderWidth).toString().toByteArray())
        messageDigest.update(borderColor.toString().toByteArray())
        messageDigest.update(java.lang.Float.floatToIntBits(cornerRadius).toString().toByteArray())
        messageDigest.update(if (isCircle) byteArrayOf(1) else byteArrayOf(0))
    }
}
