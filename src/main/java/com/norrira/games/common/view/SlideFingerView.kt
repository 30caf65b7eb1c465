/*
 * A FrameLayout the user drags with a finger, moving itself through translationX and translationY.
 * onInterceptTouchEvent takes the gesture from child views once the finger passes touch slop.
 * onTouchEvent turns moves into onDragging deltas, treats a quick, still release as onClick, and
 * otherwise runs doBoundsAnimator. That animator uses the screen size and paddings read at
 * construction to slide the view to the left or right edge, or to clamp it horizontally, and pulls
 * it back inside the vertical margins. startX, startY, moving and startTime carry state between
 * the events of one gesture.
 */
package com.norrira.games.common.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.example.common.R
import app.util2.ScreenUtils
import util.Logger
import anim.AnimUtils
import anim.DragListener
import app.marker.CubicBezierInterpolator

open class SlideFingerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), DragListener {
    private val TAG:String="SlideFingerView"
    private var moving = false
    private var startX = 0f
    private var startY = 0f
    val screenWidth: Int
    val screenHeight: Int
    private val touchSlop: Float
    private var startTime: Long = 0
    private var isSnapToEdge = true
    private val topPadding = ScreenUtils.dpToPxApp(50f)
    private val bottomPadding = ScreenUtils.dpToPxApp(50f)
    /**
     * These are private and never reassigned, so they stay 0 and the horizontal range runs from 0
     * to screenWidth minus measuredWidth.
     */
    private var startPadding = 0
    private var endPadding = 0
    private var moveToBoundsAnimator: AnimatorSet? = null

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SlideFingerView, 0, 0)
        // Snapping defaults to on when the attribute is absent.
        isSnapToEdge = ta.getBoolean(R.styleable.SlideFingerView_isSnapToEdge, true)
        ta.recycle()
        val screenSize = ScreenUtils.getScreenSize(context)
        screenWidth = screenSize[0]
        screenHeight = screenSize[1]
        val viewConfiguration = ViewConfiguration.get(context)
        touchSlop = viewConfiguration.scaledTouchSlop.toFloat()
    }

    /** 开始边界动画，控制view左右吸附 */
    private fun doBoundsAnimator() {
        if (null == parent) {
            return
        }
        val loc = IntArray(2)
        getLocationOnScreen(loc)
        val leftX = loc[0].toFloat()
        val topY = loc[1].toFloat()
        // Gives up the disallow-intercept request made when dragging began, so the parent may
        // intercept again.
        parent?.requestDisallowInterceptTouchEvent(false)
        val nowStartPadding = startPadding
        val minY = topPadding
        val maxY = screenHeight - measuredHeight - bottomPadding
        val nowEndPadding = screenWidth - endPadding - measuredWidth
        moveToBoundsAnimator = AnimatorSet()
        val targetX: Float
        if (isSnapToEdge) {
            // The view snaps to whichever side its left edge is nearer the middle of the range.
            // For example, screenWidth 1080 and measuredWidth 180 give nowEndPadding 900 and a
            // threshold of 450, so leftX 500 goes to 900 and leftX 300 goes to 0.
            targetX = if (leftX > nowEndPadding / 2) {
                nowEndPadding.toFloat()
            } else {
                nowStartPadding.toFloat()
            }
        } else {
            // Without snapping, the view is only pulled inside the range, so leftX -40 becomes 0
            // and 950 becomes 900.
            targetX = leftX.toInt().coerceIn(nowStartPadding, nowEndPadding).toFloat()
        }
        val animX = ValueAnimator.ofFloat(leftX, targetX)
        animX.addUpdateListener(updateXListener)
        // Each playTogether call adds an animator with no dependencies, so a Y animation, added
        // only when the top is outside the margins, runs alongside X.
        moveToBoundsAnimator?.playTogether(animX)
        if (topY < minY) {
            val animY = ValueAnimator.ofFloat(topY, minY.toFloat())
            animY.addUpdateListener(updateYListener)
            moveToBoundsAnimator?.playTogether(animY)
        } else if (topY > maxY) {
            val animY = ValueAnimator.ofFloat(topY, maxY.toFloat())
            animY.addUpdateListener(updateYListener)
            moveToBoundsAnimator?.playTogether(animY)
        }
        moveToBoundsAnimator?.setDuration(150)?.interpolator = CubicBezierInterpolator.EASE
        // The listener's callbacks are empty, so nothing else runs when the animation ends.
        moveToBoundsAnimator?.addListener(SlideBoundsListener(targetX.toInt(), nowEndPadding, this))
        moveToBoundsAnimator?.start()
    }

    private val updateXListener = ValueAnimator.AnimatorUpdateListener {
        val value = it.animatedValue as Float
        onBoundsAnimX(value)
    }
    private val updateYListener = ValueAnimator.AnimatorUpdateListener {
        val value = it.animatedValue as Float
        onBoundsAnimY(value)
    }

    open fun onBoundsAnimX(xPosition: Float) {
        // Turns the animated position into a translation by subtracting the layout left edge.
        translationX=xPosition-left
        Logger.d(TAG, "onBoundsAnimX call xPosition:$xPosition left:$left")
    }
    open fun onBoundsAnimY(yPosition: Float) {
        translationY=yPosition-top
        Logger.d(TAG, "onBoundsAnimY call xPosition:$yPosition top:$top")
    }

    class SlideBoundsListener(
        private val minX: Int,
        private val maxX: Int,
        private val slideFingerView: SlideFingerView
    ) : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator) {}
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    override fun onDown(downX: Float, downY: Float) {
        Logger.d(TAG, "onDown call downX:$downX downY:$downY")
    }

    override fun onDragging(dx: Float, dy: Float) {
        translationX+=dx
        translationY+=dy
        Logger.d(TAG, "onDragging call dx:$dx dy:$dy translationX:$translationX translationY:$translationY")
    }

    open fun animToStartStatus() {
        AnimUtils.toStart(this)
    }

    open fun animToEndStatus() {
        AnimUtils.toEnd(this)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // intercept once the finger has moved beyond touchSlop
        val x2 = ev.rawX
        val offsetX2 = x2 - startX
        val y2 = ev.rawY
        val offsetY2 = y2 - startY
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // The start point is recorded here as well, because onTouchEvent never sees the
                // DOWN when a child consumes it and this view only takes over later on a MOVE.
                startX = x2
                startY = y2
            }
            // Compares squared distances to avoid a square root. With a slop of 24, a move of (20,
            // 20) gives 800, which is more than 576, so the gesture is intercepted.
            MotionEvent.ACTION_MOVE -> if (offsetX2 * offsetX2 + offsetY2 * offsetY2 > touchSlop * touchSlop) {
                return true
            }
        }
        return super.onInterceptTouchEvent(ev)
    }


    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val x2 = ev.rawX
        val offsetX2 = x2 - startX
        val y2 = ev.rawY
        val offsetY2 = y2 - startY
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = x2
                startY = y2
                onDown(x2, y2)
                startTime = System.currentTimeMillis()
                // Stops a running snap so the new drag starts from where the view is now.
                moveToBoundsAnimator?.cancel()
            }
            MotionEvent.ACTION_MOVE -> {
                var dx = offsetX2
                var dy = offsetY2
                // On the move that first crosses the slop, the start is reset and the deltas are
                // zeroed, so the view does not jump by the slop distance.
                if (!moving && (dx * dx + dy * dy > touchSlop * touchSlop)) {
                    parent?.requestDisallowInterceptTouchEvent(true)
                    moving = true
                    startX = x2
                    startY = y2
                    dy = 0.0f
                    dx = dy
                }
                if (moving) {
                    onDragging(dx, dy)
                    // The start is reset after every move, so dx and dy are per-event deltas that
                    // onDragging adds up.
                    startX = x2
                    startY = y2
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                moveToBoundsAnimator?.cancel()
                // An UP within 150 ms that never crossed the slop counts as a click. A CANCEL
                // always goes on to snap.
                if (ev.action == MotionEvent.ACTION_UP && !moving && System.currentTimeMillis() - startTime < 150) {
                    moving = false
                    onClick(ev)
                    return false
                } else {
                    doBoundsAnimator()
                    moving = false
                }
            }
        }
        return true
    }

    open fun onClick(ev: MotionEvent) {
    }
}
