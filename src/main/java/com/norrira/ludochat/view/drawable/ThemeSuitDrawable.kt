package com.norrira.ludochat.view.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.text.TextUtils
import android.util.TypedValue

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.getDrawable

import app.font.AppFonts
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor

class ThemeSuitDrawable(private val context: Context) : Drawable() {

    /**
     * Lazy, so the icon is created at first use and copies the bounds of that moment.
     * onBoundsChange keeps it in step afterwards.
     */
    private val suitDrawable by lazy {
        bounds.run {
            getDrawable(R.drawable.room_theme_suit_icon).apply {
                setBounds(left, top, right, bottom)
            }
        }
    }
    private val strokeColor = getColor(R.color.room_FFEDA7)
    private val textColor = getColor(R.color.room_B55606)
    private val suitTxt = getString3(R.string.C_1430_039)

    private val textPaint = TextPaint().apply {
        typeface = AppFonts.boldTypeface
        // 8sp, so the label follows the user's font scale.
        textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, 8f, context.resources.displayMetrics
        )
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
    }

    /**
     * Draw the specified chunk to the canvas.
     *
     * @param canvas The canvas upon which you should draw.
     */
    override fun draw(canvas: Canvas) {
        suitDrawable.draw(canvas)
        // The stroke pass goes first in strokeColor and the fill pass is drawn over it, leaving an
        // outline around the glyphs. In the other order the stroke would cover the fill's edges.
        textPaint.style = Paint.Style.STROKE
        textPaint.strokeWidth = 1f.dpToPx()
        textPaint.color = strokeColor
        val fontMetrics = textPaint.fontMetrics
        val stringTop = fontMetrics.top
        val stringBottom = fontMetrics.bottom
        // Baseline that centers the text box vertically: centerY - (top + bottom) / 2. With top
        // -10, bottom 3 and centerY 20 it is 23.5.
        val textOffsetY = bounds.centerY().toFloat() - stringTop / 2 - stringBottom / 2
        // Cut to the drawable's width with a trailing ellipsis. Both passes draw this same cut
        // text.
        val mSuitTxt = TextUtils.ellipsize(
            suitTxt,
            textPaint,
            intrinsicWidth.toFloat(),
            TextUtils.TruncateAt.END,
        ).toString()
        canvas.drawText(
            mSuitTxt,
            bounds.centerX().toFloat(),
            textOffsetY,
            textPaint
        )
        textPaint.style = Paint.Style.FILL
        // Style and width are reset so the fill pass is not widened by the outline settings.
        textPaint.strokeWidth = 0f
        textPaint.color = textColor
        canvas.drawText(
            mSuitTxt,
            bounds.centerX().toFloat(),
            textOffsetY,
            textPaint
        )
    }

    /**
     * Specify an alpha value for the drawable. 0 means fully transparent, and
     * 255 means fully opaque.
     *
     * @param alpha
     */
    override fun setAlpha(alpha: Int) {
        // Alpha and the color filter reach only the icon. The label text ignores them.
        suitDrawable.alpha = alpha
    }

    /**
     * Specify an optional color filter for the drawable.
     *
     * <p>
     * If a Drawable has a ColorFilter, each output pixel of the Drawable's
     * drawing contents will be modified by the color filter before it is
     * blended onto the render target of a Canvas.
     * </p>
     *
     * <p>
     * Pass <code>null</code> to remove any existing color filter.
     * </p>
     *
     * <p>
     * Note: Setting a non-null color filter disables
     * {@link #setTintList(ColorStateList) tint}.
     * </p>
     *
     * @param colorFilter The color filter to apply, or <code>null</code> to
     * remove the existing color filter
     */
    override fun setColorFilter(colorFilter: ColorFilter?) {
        suitDrawable.colorFilter = colorFilter
    }

    /**
     * Return the opacity/transparency of this Drawable. The returned value is
     * one of the abstract format constants in [PixelFormat]:
     *
     *
     * [PixelFormat.UNKNOWN]: The Drawable is not
     * known to be completely opaque or completely transparent, so the drawable
     * may need to be blended with what's behind it.
     *
     *
     * [PixelFormat.TRANSPARENT]: The Drawable is
     * known to be completely transparent, but not with an alpha value of 0. See
     * [.draw] for the semantics of this.
     *
     *
     * [PixelFormat.TRANSLUCENT]: The Drawable is
     * known to be partly transparent, so it may need to be blended with what's
     * behind it when drawn.
     *
     *
     * [PixelFormat.OPAQUE]: The Drawable is known to
     * be completely opaque, drawing will be faster when this is known.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    /**
     * Intrinsic size mirrors the current bounds, so it is 0 until setBounds is called, and hosts
     * must size it explicitly.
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
        // The icon always fills exactly this drawable's bounds.
        suitDrawable.bounds = bounds
    }
}
