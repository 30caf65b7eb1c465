/*
 * Draws one bar of a level meter as a rectangle filled upward from the bottom of its bounds to the
 * fraction percent of their height. An ObjectAnimator drives percent by name through its setter,
 * which invalidates the drawable so its callback redraws it. The loop runs from the start value up
 * to maxPercent, down to minPercent and back, repeating until paused.
 */
package com.norrira.ludochat.view.drawable

import android.animation.ObjectAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getColor

class ItemRhythmDrawable(
    val width: Int,
    val height: Int,
    percent: Float,
    val paint: Paint = Paint().apply {
        isAntiAlias = true
        isDither = true
        color = getColor(R.color.room_00D8C9)
        style = Paint.Style.FILL
    }
) : Drawable() {

    private val oneDur = 700L // 状态改变持续时长
    private val minPercent = 0.28f
    private val maxPercent = 0.9f
    private val animator: ObjectAnimator

    // The animator reaches this property through setPercent by reflection on the name "percent",
    // so renaming it stops the animation.
    var percent = percent
        set(value) {
            field = value
            invalidateSelf()
        }


    init {
        animator = ObjectAnimator.ofFloat(
            this@ItemRhythmDrawable,
            "percent",
            percent,
            maxPercent,
            minPercent,
            percent
        ).apply {
            // For percent 0.6: 280 + 700 + 420 = 1400 ms.
            duration = (oneDur * (1f - percent)).toLong() + oneDur + (oneDur * percent).toLong()
            interpolator = LinearInterpolator()
            // Loops until pauseAnimator is called; the last keyframe equals the first, so each
            // repeat joins without a jump.
            repeatCount = ObjectAnimator.INFINITE
        }
    }

    // Height 10 px and percent 0.6 gives a top 4 px below bounds.top.
    override fun draw(canvas: Canvas) {
        canvas.drawRect(
            bounds.left.toFloat(),
            bounds.top + bounds.height() * (1f - percent),
            bounds.right.toFloat(),
            bounds.bottom.toFloat(),
            paint
        )
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getIntrinsicWidth(): Int {
        // Taken from bounds, so this is 0 until setBounds is called.
        return bounds.width()
    }

    override fun getIntrinsicHeight(): Int {
        return bounds.height()
    }

    fun startAnimator() {
        animator.start()
    }

    fun pauseAnimator() {
        animator.pause()
    }

}
