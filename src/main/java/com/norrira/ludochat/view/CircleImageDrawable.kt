/*
 * Drawable that paints a bitmap as a circle. A clamped bitmap shader fills a circle whose diameter
 * is the bitmap's shorter side, and that size is also reported as the intrinsic width and height.
 */
package com.norrira.ludochat.view

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Shader
import android.graphics.drawable.Drawable

class CircleImageDrawable(mBitmap: Bitmap) : Drawable() {
    private val mPaint: Paint
    private val mWidth: Int

    /**
     * Center and radius both come from mWidth, so the circle covers the top-left square of the
     * bitmap; for example, a 200x300 bitmap gives radius 100 at (100, 100).
     */
    override fun draw(canvas: Canvas) {
        canvas.drawCircle(
            mWidth / 2f,
            mWidth / 2f,
            mWidth / 2f,
            mPaint
        )
    }

    override fun getIntrinsicHeight(): Int {
        return mWidth
    }

    override fun getIntrinsicWidth(): Int {
        return mWidth
    }

    override fun setAlpha(i: Int) {
        mPaint.alpha = i
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        mPaint.colorFilter = colorFilter
    }

    /**
     * Translucent because everything outside the circle is left undrawn.
     */
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    init {
        val bitmapShader = BitmapShader(
            mBitmap,
            Shader.TileMode.CLAMP,
            Shader.TileMode.CLAMP
        )
        mPaint = Paint().apply {
            isAntiAlias = true
            shader = bitmapShader
        }
        mWidth = mBitmap.width.coerceAtMost(mBitmap.height)
    }
}
