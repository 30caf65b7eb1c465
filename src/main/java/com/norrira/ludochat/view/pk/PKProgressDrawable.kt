/*
 * Paints a two-colour PK bar: a red segment from the left, a blue segment filling the rest, and an
 * optional highlight layer on top. The stored progress is red's share from 0 to 1. It is squeezed
 * into [minPercent, 1 - minPercent] so neither side ever vanishes. updateProgress turns that share
 * into rectangles inset by the highlight's padding and reports red's right edge through
 * onUpdateProgress. Both setBounds and setProgress recompute the layout. Each start method cancels
 * the animator it replaces.
 */
package com.norrira.ludochat.view.pk

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator
import androidx.annotation.Keep
import com.norrira.ludochat.R
import kotlin.math.abs
import com.norrira.ludochat.ext_fun.getDrawable

class PKProgressDrawable(
    private val minPercent: Float = 0.16f,
) : Drawable() {
    var onUpdateProgress: (Float) -> Unit = {}

    private val redProgressDrawable = getDrawable(R.drawable.room_pk_progress_red_bg)
    private val blueProgressDrawable = getDrawable(R.drawable.room_pk_progress_blue_bg)
    private val lightProgressDrawable = getDrawable(R.drawable.room_pk_progress_light_bg)

    private val redRect = Rect()
    private val blueRect = Rect()
    private val lightPaddings = Rect()

    private var lightAnimator: Animator? = null
    private var progressAnimator: Animator? = null

    private var progress = 0F

    init {
        // The paddings are read before the first setProgress, so the rectangles are inset from the
        // start.
        lightProgressDrawable.getPadding(lightPaddings)
        setProgress(0.5f)
    }

    /**
     * With minPercent 0.16, progress 0 maps to 0.16, 1 maps to 0.84 and 0.5 stays 0.5.
     */
    private fun getTargetProgress(progress: Float) = (1 - 2 * minPercent) * progress + minPercent

    /**
     * The light animator's update listener calls this with each animated value.
     */
    @Keep
    private fun setLightAlpha(alpha: Float) {
        // Maps the animated value from 0..1 onto 0..255, so 0.5 gives 127.
        lightProgressDrawable.alpha = (255 * alpha).toInt()
        invalidateSelf()
    }

    /**
     * Driven by the progress animator's update listener.
     */
    @Keep
    private fun setProgress(progress: Float) {
        this.progress = progress
        updateProgress(getTargetProgress(progress))
        invalidateSelf()
    }

    private fun updateProgress(realProgress: Float) {
        val w = bounds.width()
        val top = bounds.top + lightPaddings.top
        val bottom = bounds.bottom - lightPaddings.bottom

        // With a width of 400 and realProgress 0.5, redRight is 200.
        val redRight = (w * realProgress).toInt()
        redRect.set(bounds.left + lightPaddings.left, top, redRight, bottom)
        blueRect.set(bounds.left + redRight, top, bounds.right - lightPaddings.right, bottom)

        redProgressDrawable.bounds = redRect
        blueProgressDrawable.bounds = blueRect

        // The callback receives red's right edge in pixels, and the host uses it to position a
        // marker.
        onUpdateProgress(redProgressDrawable.bounds.right.toFloat())
    }

    override fun draw(canvas: Canvas) {
        redProgressDrawable.draw(canvas)
        blueProgressDrawable.draw(canvas)
        // The highlight is drawn only while it is visible, and stopLightAnimator hides it.
        if (lightProgressDrawable.isVisible) {
            lightProgressDrawable.draw(canvas)
        }
    }

    override fun getIntrinsicHeight() = lightProgressDrawable.intrinsicHeight

    override fun getIntrinsicWidth() = lightProgressDrawable.intrinsicWidth

    /**
     * Applies to all three layers, but a running light animator overwrites the highlight's alpha
     * on its next frame.
     */
    override fun setAlpha(alpha: Int) {
        lightProgressDrawable.alpha = alpha
        blueProgressDrawable.alpha = alpha
        redProgressDrawable.alpha = alpha
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)

        lightProgressDrawable.setBounds(left, top, right, bottom)
        // A bounds change rebuilds the rectangles for the current progress.
        updateProgress(getTargetProgress(progress))
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        lightProgressDrawable.colorFilter = colorFilter
        blueProgressDrawable.colorFilter = colorFilter
        redProgressDrawable.colorFilter = colorFilter
    }

    override fun getOpacity() = PixelFormat.TRANSLUCENT

    /**
     * 启动高亮动画
     */
    fun startLightAnimator() {
        // Cancelling and removing listeners first keeps two animators from both driving the alpha.
        lightAnimator?.cancel()
        lightAnimator?.removeAllListeners()
        lightProgressDrawable.setVisible(true, false)
        // Goes 0 to 1 to 0 over 2400 ms, so each cycle is one fade in and out, repeated forever.
        lightAnimator = ValueAnimator.ofFloat(0F, 1F, 0F).apply {
            addUpdateListener { setLightAlpha(it.animatedValue as Float) }
            interpolator = LinearInterpolator()
            duration = 2400L
            repeatCount = ObjectAnimator.INFINITE
            start()
        }
    }

    /**
     * 启动进度动画
     */
    fun startProgressAnimator(progress: Float) {
        progressAnimator?.cancel()
        progressAnimator?.removeAllListeners()
        // The duration grows with the distance: moving from 0.5 to 0.8 takes 150 ms, and 0 to 1
        // takes 500 ms. Starting from the current progress lets an interrupted animation continue
        // smoothly.
        val duration = (500 * abs(progress - this.progress)).toLong()
        progressAnimator = ValueAnimator.ofFloat(this.progress, progress).apply {
            addUpdateListener { setProgress(it.animatedValue as Float) }
            interpolator = LinearInterpolator()
            this.duration = duration
            start()
        }
    }

    /**
     * 停止高亮动画
     */
    fun stopLightAnimator() {
        lightAnimator?.cancel()
        // Cancelling leaves the alpha at its last value, and hiding the layer makes draw skip it.
        lightProgressDrawable.setVisible(false, true)
        invalidateSelf()
    }

}
