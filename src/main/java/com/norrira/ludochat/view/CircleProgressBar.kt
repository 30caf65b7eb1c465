/*
 * Circular progress ring drawn clockwise from 12 o'clock in proportion to progress, driven toward
 * 100 by one reused animator. showAnimator sets the start point, listeners and duration, runs
 * block near 20, and on end calls onAnimatorEnd and zeroes two RoomLoginStack fields.
 */
package com.norrira.ludochat.view

import android.animation.Animator
import com.norrira.ludochat.ext_fun.getColor
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.utils.RoomLoginStack

class CircleProgressBar : View {

    private val mStrokeWidth: Float
    /**
     * Lazy so that mStrokeWidth, assigned in the constructor body, is already set when the paint
     * is first built.
     */
    private val paint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = getColor(R.color.room_color_40C8A2)
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = mStrokeWidth
        }
    }
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributes: AttributeSet?) : super(context, attributes) {
        mStrokeWidth = context.dpToPx(2f)
    }


    /**
     * 最大进度
     */
    val maxProgress: Int = 100

    /**
     * 进度
     */
    var progress: Int = 98
        set(value) {
            field = value
            // postInvalidate schedules a redraw each time the animator sets a new value.
            postInvalidate()
        }
    override fun onDraw(canvas: Canvas) {
        if (progress > 0) {
            // Inset by the stroke width so the stroke is not clipped at the view edges.
            val f = RectF(
                mStrokeWidth,
                mStrokeWidth,
                (width - mStrokeWidth),
                (height - mStrokeWidth)
            )
            canvas.drawArc(
                f,
                0f,
                0f,
                false,
                paint
            )
            // The sweep is a fraction of 100, not of maxProgress; for example, progress 25 draws
            // 90 degrees from the top.
            canvas.drawArc(
                f,
                -90f,
                (progress / 100f) * 360,
                false,
                paint
            )
        }


    }


    /**
     * 时长
     */
    var durationTime: Long = 15000


    internal val animator by lazy {
        ObjectAnimator.ofInt(this, "progress", maxProgress).apply {
            interpolator = LinearInterpolator()
        }
    }

    /**
     * 开始动画
     */
    fun showAnimator(
        durationTime: Long = 15000,
        onAnimatorEnd: () -> Unit,
        block: () -> Unit
    ) {

        this.durationTime = durationTime
        // Animates from the current value, so a run starting at 40 covers 40 to 100 over the full
        // duration.
        animator.setIntValues(progress, maxProgress)
        // Each call replaces the update and end listeners on the shared animator.
        animator.removeAllUpdateListeners()
        animator.removeAllListeners()
        animator.addUpdateListener {
            (it.animatedValue as? Int)?.let { number ->
                if (number in 20..22) {
                    block.invoke()
                }
            }
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // Android also calls this after cancel(), so a cancelled run still fires the callback
            // and the reset.
            override fun onAnimationEnd(animation: Animator) {
                onAnimatorEnd.invoke()
                RoomLoginStack.elapsedBase = 0
                RoomLoginStack.timeout = 0
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.duration = durationTime
        animator.start()
    }
}
