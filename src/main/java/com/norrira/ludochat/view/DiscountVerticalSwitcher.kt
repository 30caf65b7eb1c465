/*
 * Shows two lines of text in a ViewSwitcher and flips between them on a timer, sliding each new
 * line in from the bottom and the old one out the top. setTexts fills both TextViews and starts
 * the loop. startAnimation posts a runnable on the main-thread handler that calls showNext and
 * re-posts itself while isRunning is true. stopAnimation removes the pending runnable, and the
 * view also stops when it is detached from the window.
 */
package com.norrira.ludochat.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.ViewSwitcher
import com.norrira.ludochat.R

class DiscountVerticalSwitcher @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var viewSwitcher: ViewSwitcher? = null
    private var tvText1: TextView? = null
    private var tvText2: TextView? = null

    /**
     * Posts go to the main looper, so showNext always runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val switchInterval = 2000L // 每2秒切换一次
    /**
     * Guards against posting the runnable twice, which would double the switch rate.
     */
    private var isRunning = false

    private val switcherRunnable = object : Runnable {
        override fun run() {
            viewSwitcher?.showNext()
            // The flag is checked after each switch, so clearing it ends the loop even when the
            // runnable is already running.
            if (isRunning) {
                handler.postDelayed(this, switchInterval)
            }
        }
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.room_view_vertical_switcher, this, true)
        viewSwitcher = view.findViewById(R.id.viewSwitcher)
        tvText1 = view.findViewById(R.id.tvText1)
        tvText2 = view.findViewById(R.id.tvText2)

        // 设置动画
        viewSwitcher?.inAnimation = AnimationUtils.loadAnimation(context, R.anim.room_slide_in_bottom)
        viewSwitcher?.outAnimation = AnimationUtils.loadAnimation(context, R.anim.room_slide_out_top)
    }

    /**
     * 设置两行展示的文字内容并开始自动切换
     */
    fun setTexts(text1: String, text2: String) {
        tvText1?.text = text1
        tvText2?.text = text2
        startAnimation()
    }

    /**
     * 开始自动切换
     */
    fun startAnimation() {
        if (!isRunning) {
            isRunning = true
            // The first switch comes after 1000 ms and later ones every 2000 ms: at 1 s, 3 s, 5 s
            // and so on.
            handler.postDelayed(switcherRunnable, 1000) // 延迟 1 秒启动
        }
    }

    /**
     * 停止自动切换
     */
    fun stopAnimation() {
        if (isRunning) {
            handler.removeCallbacks(switcherRunnable)
        }
        // Reset on every call, even when nothing was running.
        isRunning = false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Nothing restarts the loop on reattach; the caller must call startAnimation or setTexts
        // again.
        stopAnimation()
    }
}
