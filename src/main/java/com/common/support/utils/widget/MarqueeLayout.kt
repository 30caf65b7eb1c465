/*
 * Scrolls its single child across its own bounds in one of four directions in an endless loop, by
 * animating the child's translation rather than scrolling. Settings come from XML attributes or
 * initParams. The first start builds two ObjectAnimator legs sized from the child and this layout,
 * and each leg's end listener starts the other. A caller-supplied animator factory replaces the
 * built-in legs. Attaching, detaching and visibility changes start and stop the loop, and touches
 * are ignored so the content can't be dragged.
 */
package com.common.support.utils.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.HorizontalScrollView
import androidx.annotation.IntDef
import androidx.annotation.IntRange
import com.common.support.utils.R
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class MarqueeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    companion object {

        //3 秒完成一个动画
        private const val DURATION_DEFAULT = 3

        /**
         * Direction codes 0 to 3, matching the range initParams accepts; createBuiltInAnimator
         * sends any other value to its left branch.
         */
        const val DIRECTION_LEFT = 0

        const val DIRECTION_TOP = 1

        const val DIRECTION_RIGHT = 2

        const val DIRECTION_BOTTOM = 3
    }

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(value = [DIRECTION_LEFT, DIRECTION_TOP, DIRECTION_RIGHT, DIRECTION_BOTTOM])
    annotation class DirectionFlags

    private var duration: Int = DURATION_DEFAULT

    /**
     * Read from XML only; when false, construction does not start the loop, and attach or
     * visibility changes only resume animators that already exist or a custom one.
     */
    private var enabled: Boolean = true

    private var interpolator: LinearInterpolator = LinearInterpolator()

    @DirectionFlags
    private var direction = DIRECTION_LEFT

    /**
     * Raised by stopAnim and cleared by the no-argument startAnim; the end listeners chain to the
     * other leg only while it is false.
     */
    private var interrupt: Boolean = false

    /**
     * The two built-in legs, built once on the first start; the sizes and direction are captured
     * then and not rebuilt later.
     */
    private var builtInAnimators: List<Animator>? = null

    private var customAnimator: ((View) -> Animator)? = null

    /**
     * Last animator made by customAnimator, kept so it can be cancelled or restarted.
     */
    private var runningCustomAnimator: Animator? = null

    init {
        val layoutArray = context.obtainStyledAttributes(attrs, R.styleable.MarqueeLayout)
        enabled = layoutArray.getBoolean(R.styleable.MarqueeLayout_marquee_enabled, true)
        duration = layoutArray.getInteger(
            R.styleable.MarqueeLayout_marquee_duration, DURATION_DEFAULT
        )
        // Default 0 is DIRECTION_LEFT.
        direction = layoutArray.getInteger(R.styleable.MarqueeLayout_marquee_direction, 0)
        layoutArray.recycle()
        init()
    }

    /**
     * 禁用滚动条
     */
    private fun init() {
        overScrollMode = OVER_SCROLL_NEVER
        isHorizontalScrollBarEnabled = false
        isVerticalScrollBarEnabled = false
        if (!enabled) return
        startAnimation()
    }

    /**
     * 更新初始化参数
     */
    fun initParams(
        @IntRange(from = 1) animDuration: Int = duration,
        @IntRange(from = 0, to = 3) animDirection: Int = direction,
        customAnimator: ((View) -> Animator)? = null
    ) {
        // Out-of-range values are ignored and the old setting kept. customAnimator is always
        // replaced, so omitting it clears a custom one. New values only apply to animators built
        // afterwards, not to built-in legs that already exist.
        if (animDuration > 0) {
            duration = animDuration
        }
        if (animDirection in 0..3) {
            direction = animDirection
        }
        this.customAnimator = customAnimator
    }

    /**
     * Only the first child is animated.
     */
    private fun getAnimView(): View {
        //只能处理一个字view
        return getChildAt(0)
    }

    //不可以手动滚动
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Never intercepting and never consuming touches keeps the scroll view from reacting to
        // drags.
        return false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    /**
     * 各种方向的内置动画
     */
    private fun createBuiltInAnimator(
        view: View,
        duration: Long,
        showWidth: Float,
        showHeight: Float,
        parentWidth: Float,
        parentHeight: Float,
    ): List<ObjectAnimator> {
        // Each branch splits the total time in proportion to distance, so both legs move at the
        // same speed. Leg one moves the child out of view, and leg two brings it in from the
        // opposite edge back to 0. Example for left: child 300 px, layout 100 px and 3000 ms give
        // a weight of 0.75, so leg one goes from 0 to -300 in 2250 ms and leg two from 100 to 0 in
        // 750 ms, both at about 0.133 px/ms.
        when (direction) {
            DIRECTION_TOP -> {
                val showWeight = showHeight / (showHeight + parentHeight)

                val topP1 = ObjectAnimator.ofFloat(view, TRANSLATION_Y, 0F, -showHeight).apply {
                    setDuration((duration * showWeight).toLong())
                }

                val topP2 =
                    ObjectAnimator.ofFloat(view, TRANSLATION_Y, parentHeight, 0F).apply {
                        setDuration((duration - duration * showWeight).toLong())
                    }

                return listOf(topP1, topP2)
            }
            DIRECTION_RIGHT -> {
                // For right and bottom, the first leg covers the layout's size, so that size is
                // the numerator of the weight.
                val showWeight = parentWidth / (showWidth + parentWidth)

                val leftP1 = ObjectAnimator.ofFloat(view, TRANSLATION_X, 0F, parentWidth).apply {
                    setDuration((duration * showWeight).toLong())
                }

                val leftP2 = ObjectAnimator.ofFloat(view, TRANSLATION_X, -showWidth, 0F).apply {
                    setDuration((duration - duration * showWeight).toLong())
                }

                return listOf(leftP1, leftP2)
            }
            DIRECTION_BOTTOM -> {
                val showWeight = parentHeight / (showHeight + parentHeight)

                val bottomP1 = ObjectAnimator.ofFloat(view, TRANSLATION_Y, 0F, parentHeight).apply {
                    setDuration((duration * showWeight).toLong())
                }

                val bottomP2 =
                    ObjectAnimator.ofFloat(view, TRANSLATION_Y, -showHeight, 0F).apply {
                        setDuration((duration - duration * showWeight).toLong())
                    }

                return listOf(bottomP1, bottomP2)
            }
            else -> { //DIRECTION_LEFT

                val showWeight = showWidth / (showWidth + parentWidth)

                val leftP1 = ObjectAnimator.ofFloat(view, TRANSLATION_X, 0F, -showWidth).apply {
                    setDuration((duration * showWeight).toLong())
                }

                val leftP2 = ObjectAnimator.ofFloat(view, TRANSLATION_X, parentWidth, 0F).apply {
                    setDuration((duration - duration * showWeight).toLong())
                }

                return listOf(leftP1, leftP2)
            }
        }
    }

    /**
     * 加入插色器
     */
    private fun addAnimatorParams(animator: List<Animator>) {
        // Linear timing keeps the speed constant across both legs; one interpolator instance is
        // shared by both.
        animator[0].interpolator = interpolator
        animator[1].interpolator = interpolator
    }

    /**
     * 增加监听走马灯动画结束后重新
     */
    private fun addAnimatorListener(objectAnimators: List<Animator>) {

        val anim1 = objectAnimators[0]
        val anim2 = objectAnimators[1]

        anim1.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {

            }

            // When leg one ends, control passes to leg two, which is resumed if still started and
            // otherwise started fresh; the second listener mirrors this to close the loop.
            override fun onAnimationEnd(animator: Animator) {
                if (!interrupt) {
                    anim1.pause()
                    if (anim2.isStarted) anim2.resume() else anim2.start()
                }
            }

            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationRepeat(animator: Animator) {}
        })

        anim2.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                if (!interrupt) {
                    anim2.pause()
                    if (anim1.isStarted) anim1.resume() else anim1.start()
                }
            }

            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationRepeat(animator: Animator) {}
        })
    }

    /**
     * 开始动画
     */
    fun startAnimation() {
        // Posting defers the start past construction, when width and height are still zero, so the
        // sizes are read later.
        post { startAnim(getAnimView()) }
    }

    /**
     * 结束动画
     */
    fun stopAnimation() {
        stopAnim()
        // After cancelling, the child is animated back to translation 0 rather than snapped there.
        getAnimView().animate().translationX(0F).translationY(0F)
    }

    /**
     * 开始动画
     */
    private fun startAnim(view: View) {
        val factDuration = duration * 1000L
        if (customAnimator != null) {
            // The factory is called on every start. The result's duration is overwritten with the
            // configured one, and any previous custom animator is cancelled first.
            val animator = customAnimator?.invoke(view)
            animator?.let {
                animator.duration = factDuration
                runningCustomAnimator?.cancel()
                runningCustomAnimator = animator
                animator.start()
            }
            return
        }

        // Built-in legs are created and started only when none exist; otherwise this call does
        // nothing, and resuming is left to the no-argument startAnim.
        if (builtInAnimators == null) {
            builtInAnimators = createBuiltInAnimator(
                view, factDuration, view.width.toFloat(), view.height.toFloat(), width.toFloat(),
                height.toFloat()
            )
            builtInAnimators?.let {
                addAnimatorParams(it)
                addAnimatorListener(it)
                it[0].start()
            }
            return
        }
    }

    /**
     * 结束动画
     */
    private fun stopAnim() {
        if (customAnimator != null) {
            runningCustomAnimator?.cancel()
            return
        }
        // interrupt is raised before cancelling because cancel also triggers onAnimationEnd, which
        // would otherwise start the other leg.
        builtInAnimators?.let { animators ->
            interrupt = true
            animators.forEach {
                // Every started leg is cancelled, whichever one is currently playing.
                if (it.isStarted) it.cancel()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This resumes only existing animators or builds a custom one; the first built-in start
        // comes from startAnimation.
        startAnim()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnim()
    }

    /**
     * This fires for a visibility change of this view or an ancestor; any value other than VISIBLE
     * stops the loop.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        when (visibility) {
            View.VISIBLE -> startAnim()
            else -> stopAnim()
        }
    }

    /**
     * 开始动画
     */
    private fun startAnim() {
        if (customAnimator != null) {
            val running = runningCustomAnimator
            // A custom animator is built if none has run yet; otherwise it is restarted only when
            // it is not already started.
            if (running == null) startAnim(getAnimView()) else if (!running.isStarted) running.start()
            return
        }
        // Only leg one's state is checked, and it is restarted from its beginning when idle. The
        // loop returns on reaching leg two, so leg two is never started here.
        builtInAnimators?.let { animators ->
            interrupt = false
            animators.forEachIndexed { index, animator ->
                if (index == 0 && !animator.isStarted && !animator.isRunning) {
                    animator.start()
                } else {
                    return
                }
            }
        }
    }
}
