package com.norrira.ludochat.view.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.TypedValue

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getDrawable

import app.font.AppFonts

class UndercoverMicOrderDrawable(
    val context: Context,
    val micOrder: Int,
    val isMySelf: Boolean
): Drawable() {

    /**
     * Built at construction, when bounds are still empty, so this setBounds gives an empty rect.
     * The real size arrives through onBoundsChange. The green background marks the current user.
     */
    private val micOrderBg = bounds.run {
        getDrawable(
            if (isMySelf) R.drawable.room_undercover_mic_num_green
            else R.drawable.room_undercover_mic_num
        ).apply {
            setBounds(left, top, right, bottom)
        }
    }
    private val textPaint = TextPaint().apply {
        typeface = AppFonts.boldTypeface
        // 11sp, so the number follows the user's font scale.
        textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, 11f, context.resources.displayMetrics)
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
        color = Color.WHITE
    }

    /**
     * Draw the specified chunk to the canvas.
     *
     * @param canvas The canvas upon which you should draw.
     */
    override fun draw(canvas: Canvas) {
        micOrderBg.draw(canvas)
        val fontMetrics = textPaint.fontMetrics
        val stringTop = fontMetrics.top
        val stringBottom = fontMetrics.bottom
        // Baseline that centers the digits vertically. With top -12, bottom 3 and centerY 15 it is
        // 15 + 6 - 1.5 = 19.5.
        val textOffsetY = bounds.centerY().toFloat() - stringTop / 2 - stringBottom / 2
        // Drawn in full as a decimal number, centered on the bounds, with no width limit.
        canvas.drawText(micOrder.toString(), bounds.centerX().toFloat(),
            textOffsetY, textPaint)
    }

    /**
     * Specify an alpha value for the drawable. 0 means fully transparent, and
     * 255 means fully opaque.
     *
     * @param alpha
     */
    override fun setAlpha(alpha: Int) {
        // Alpha and the color filter apply only to the background. The white number ignores them.
        micOrderBg.alpha = alpha
    }

    /**
     * Specify an optional color filter for the drawable.
     *
     * <p>If a Drawable has a ColorFilter, each output pixel of the Drawable's
     * drawing contents will be modified by the color filter before it is
     * blended onto the render target of a Canvas.</p>
     *
     * <p>Pass <code>null</code> to remove any existing color filter.</p>
     *
     * <p>Note: Setting a non-null color filter disables
     * {@link #setTintList(ColorStateList) tint}.</p>
     *
     * @param colorFilter The color filter to apply, or <code>null</code> to
     * remove the existing color filter
     */
    override fun setColorFilter(colorFilter: ColorFilter?) {
        micOrderBg.colorFilter = colorFilter
    }

    /**
     * Return the opacity/transparency of this Drawable. The returned value is
     * one of the abstract format constants in [PixelFormat]:
     * `UNKNOWN`, `TRANSLUCENT`,
     * `TRANSPARENT`, or `OPAQUE`.
     *
     * An OPAQUE drawable is one that draws all all content within its bounds,
     * completely covering anything behind the drawable. A TRANSPARENT drawable
     * is one that draws nothing within its bounds, allowing everything
     * underneath to show through. A TRANSLUCENT drawable is one that may or may
     * not draw content within its bounds, and it may or may not allow anything
     * underneath to show through. The default implementation returns `UNKNOWN`,
     * telling the drawing system to call [.draw] and send its
     * request to everything underneath.
     *
     *
     * As an optimization, the drawing system may call this method to skip
     * drawing anything beneath an OPAQUE drawable, or skip drawing an opaque
     * drawable that is beneath a non-opaque one.
     *
     *
     * Note that returning `TRANSPARENT` is not currently supported in the
     * drawing system. Return TRANSLUCENT instead.
     *
     * @return int One of PixelFormat.UNKNOWN, PixelFormat.TRANSLUCENT,
     * PixelFormat.TRANSPARENT, or PixelFormat.OPAQUE
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    /**
     * Mirrors the bounds, so it is 0 until setBounds has been called.
     */
    override fun getIntrinsicHeight(): Int {
        return bounds.height()
    }

    override fun getIntrinsicWidth(): Int {
        return bounds.width()
    }

    /**
     * Override this to allow changes when the Drawable's bounds change. You
     * should not call this method directly.
     */
    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // Keeps the background covering exactly the same area as this drawable.
        micOrderBg.bounds = bounds
    }
}
