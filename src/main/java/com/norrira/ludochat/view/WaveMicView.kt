/*
 * Shows the ripple drawable as the view background and keeps it running only while it keeps being
 * started. Each start records the time and reschedules a check. If no further start arrives in
 * time, the check cancels the animation, unless auto-cancel was turned off for that start. Colour
 * is chosen per start, either from a ripple type or as a vertical two-colour gradient.
 */
package com.norrira.ludochat.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getColor

class WaveMicView(context: Context, attributeSet: AttributeSet?) : View(
    context, attributeSet
) {
    private val waterWaveDrawable = WaterWaveDrawable(context)

    private var isRunning = false

    private val colorRippleGuessWhat = getColor(R.color.room_color_ae6bff)
    private val colorRippleBlue = getColor(R.color.room_color_94BEF8)
    private val colorRipplePink = getColor(R.color.room_color_F8A1D9)
    private val colorRippleYellow = getColor(R.color.room_color_F9CC6A)

    private val colorRipplePurple = getColor(R.color.room_color_FFD37FFA)
    private val colorRippleGreen = getColor(R.color.room_color_FF96F894)

    init {
        // As the background, the drawable receives the view's bounds, and its ring sizes depend on
        // them.
        background = waterWaveDrawable
    }

    private var startTime = 0L

    /**
     * For example, type 2 gives pink, 7 gives white, and -1 leaves the current colour or shader in
     * place.
     */
    private fun applyRippleColor(rippleType: Int) {
        // 负数类型不改变颜色,0及未知类型使用白色
        if (rippleType >= 0) {
            waterWaveColor(
                when (rippleType) {
                    1 -> colorRippleBlue
                    2 -> colorRipplePink
                    3 -> colorRippleYellow
                    4 -> colorRipplePurple
                    5 -> colorRippleGreen
                    10000 -> colorRippleGuessWhat
                    else -> Color.WHITE
                }
            )
        }
    }

    private val autoCancelWaveRunnable by lazy {
        createWaveRunnable()
    }
    /**
     * If more than duration has passed since the last start, this cancels the animation;
     * otherwise, while running, it checks again after another full duration.
     */
    private fun createWaveRunnable(duration: Long = 2000L) = object : Runnable {
        override fun run() {
            if (System.currentTimeMillis() - startTime > duration) {
                //超过duration没有再次触发
                cancelAnimator()
                return
            }
            if (isRunning) {
                //动画需要继续执行
                postDelayed(this, duration)
            }
        }
    }
    /**
     * Removing the pending check first means it fires 2000 ms after the latest start, not the
     * first. With withOutAutoCancel no check is posted, so the wave runs until cancelAnimator or
     * detach.
     */
    private fun realStartAnimator(withOutAutoCancel: Boolean = false) {
        startTime = System.currentTimeMillis()
        if (!isRunning) {
            isRunning = true
            waterWaveDrawable.start()
        }
        //创建一个定时任务 如多久没有刷新自然消失
        removeCallbacks(autoCancelWaveRunnable)

        if (!withOutAutoCancel) {
            postDelayed(
                autoCancelWaveRunnable,
                2000L
            )
        }
    }
    fun startAnimator(withOutAutoCancel: Boolean = false, rippleType: Int = -1) {
        applyRippleColor(rippleType)
        realStartAnimator(withOutAutoCancel)
    }
    /**
     * The gradient centre is taken from the current bounds, so calling this before layout centres
     * it at the origin.
     */
    fun startAnimator(withOutAutoCancel: Boolean = false, topColor: Int, bottomColor: Int) {
        setSweepGradientShader(topColor, bottomColor)
        realStartAnimator(withOutAutoCancel)
    }
    fun cancelAnimator() {
        removeCallbacks(autoCancelWaveRunnable)
        isRunning = false
        waterWaveDrawable.stop()
    }
    fun dependentViewSizeDp(size: Int){
        waterWaveDrawable.dependentViewSizeDp = size
    }
    /**
     * Stops the animators and the pending check so that neither outlives the view.
     */
    override fun onDetachedFromWindow() {
        cancelAnimator()
        super.onDetachedFromWindow()
    }
    fun setSweepGradientShader(topColor: Int, bottomColor: Int) {
        waterWaveDrawable.setSweepGradientShader(topColor, bottomColor)
    }
    /**
     * The shader is cleared because a set shader overrides the solid paint colour.
     */
    fun waterWaveColor(color: Int){
        waterWaveDrawable.waterWaveColor = color
        waterWaveDrawable.customShader = null
    }
}
