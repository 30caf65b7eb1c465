/*
 * A FrameLayout that the user drags by finger and that, on release, glides to the left or right
 * screen edge and back inside vertical margins. Touches go to children until the finger moves past
 * the system touch slop; then onInterceptTouchEvent takes the gesture, and onTouchEvent turns each
 * move into incremental deltas for onDragging. A quick tap under 150 ms goes to onClick instead.
 * On release or cancel, doBoundsAnimator runs an AnimatorSet whose updates feed onBoundsAnimX and
 * onBoundsAnimY, and each new down cancels any glide still running.
 */
package com.norrira.ludochat.view

import android.animation.Animator
import com.norrira.ludochat.utils.dpToPxInt
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.hihonor.iap.sdk.DebugLogger
import com.hihonor.iap.sdk.mv2
/**
 * <p>
 * 可滑动View基类
 * </p>
 */
open class SlideFingerView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : FrameLayout(context, attributeSet), OnSlideFingerDragListener {
    
    private val TAG = "SlideFingerView"
    /**
     * The code reads index 0 of this array as screen width and index 1 as screen height.
     */
    private val screenArray = mv2.OooO00o(context)
    val screenWidth = screenArray[0]
    val screenHeight = screenArray[1]
    /**
     * True once the current gesture has moved past the slop; reset on up or cancel so the next
     * gesture starts as a possible tap.
     */
    private var moving = false
    /**
     * Compared squared against the squared movement distance, which avoids a square root on every
     * move event.
     */
    private val touchSlop: Float
    
    private var startX: Float = 0f
    private var startY: Float = 0f
    private var startTime: Long = 0
   
    /**
     * Margins the glide keeps from the screen edges: zero horizontally, so the view ends flush
     * with the left or right edge, and 50dp at top and bottom.
     */
    private val startPadding = dpToPxInt(0)
    private val endPadding = dpToPxInt(0)
    private val topPadding = dpToPxInt(50)
    private val bottomPadding = dpToPxInt(50)
    
    init {
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop.toFloat()
    }
    
    /**
     * Reads the view's on-screen position and picks a horizontal target by which half of the
     * usable width it is in. For example, with screenWidth 1080 and measuredWidth 200, maxX is 880
     * and its half is 440 by integer division, so a view at x 500 glides to 880 and one at 300 to
     * 0. A Y animator is added only when the view lies outside the vertical range, so otherwise
     * only X moves.
     */
    private fun doBoundsAnimator() {
        if (parent == null) return
        val location = IntArray(2)
        getLocationOnScreen(location)
        val left = location[0].toFloat()
        val top = location[1].toFloat()
        // Lets ancestors intercept touches again, undoing the request made when the drag began.
        parent?.requestDisallowInterceptTouchEvent(false)
        val minY = topPadding
        val maxY = screenHeight - measuredHeight - bottomPadding
        val minX = startPadding
        val maxX = screenWidth - endPadding - measuredWidth
        val bottom = top + measuredHeight
        
        var toX: Int
        var toY: Float
        
        moveToBoundsAnimator = AnimatorSet()
        toX = if (left > maxX / 2) maxX else minX
        moveToBoundsAnimator?.playTogether(
            ValueAnimator.ofFloat(left, toX.toFloat())
                .apply { addUpdateListener { onBoundsAnimX(it.animatedValue as Float) } })
        if (top < minY) {
            toY = minY.toFloat()
            moveToBoundsAnimator?.playTogether(ValueAnimator.ofFloat(top, toY)
                .apply { addUpdateListener { onBoundsAnimY(it.animatedValue as Float) } })
        } else if (top > maxY) {
            toY = maxY.toFloat()
            moveToBoundsAnimator?.playTogether(ValueAnimator.ofFloat(top, toY)
                .apply { addUpdateListener { onBoundsAnimY(it.animatedValue as Float) } })
        }
        moveToBoundsAnimator?.duration = 150
        moveToBoundsAnimator?.interpolator =
            CubicBezierInterpolator.DEFAULT
        moveToBoundsAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) = Unit
            override fun onAnimationEnd(animator: Animator) {
                // Animator calls onAnimationEnd after a cancel as well, so this status hook also
                // runs when a new touch interrupts the glide.
                if (toX == maxX) animToEndStatus() else animToStartStatus()
            }
            
            override fun onAnimationCancel(animator: Animator) = Unit
            override fun onAnimationStart(animator: Animator) = Unit
        })
        moveToBoundsAnimator?.start()
    }
    
    private var moveToBoundsAnimator: AnimatorSet? = null
    
    /**
     * x轴的动画更新
     */
    override fun onBoundsAnimX(x: Float) {
        // The view is drawn at its layout left plus translationX, so subtracting left turns the
        // animated x into the translation that places it there.
        translationX = x - left
        DebugLogger.logDebug(TAG, "onBoundsAnimX call xPosition:$x left:$left")
    }
    
    /**
     * y轴的动画更新
     */
    override fun onBoundsAnimY(y: Float) {
        translationY = y - top
        DebugLogger.logDebug(TAG, "onBoundsAnimY call xPosition:$y top:$top")
    }
    
    override fun onDown(downX: Float, downY: Float) {
        DebugLogger.logDebug(TAG, "onDown call downX:$downX downY:$downY")
    }
    
    override fun onClick(event: MotionEvent) {
    
    }
    
    /**
     * 拖拽中
     */
    override fun onDragging(dx: Float, dy: Float) {
        // The deltas are added to the current translation because onTouchEvent sends only the
        // movement since the previous event.
        translationX = translationX + dx
        translationY = translationY + dy
        DebugLogger.logDebug(
            TAG,
            "onDragging call dx:$dx dy:$dy translationX:$translationX translationY:$translationY"
        )
    }
    
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        val currentX = event.rawX
        val currentY = event.rawY
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = currentX
                startY = currentY
                moveToBoundsAnimator?.cancel()
            }
            
            MotionEvent.ACTION_MOVE -> {
                val dx = currentX - startX
                val dy = currentY - startY
                // Returning true takes the gesture away from children once the finger passes the
                // slop; shorter movements leave taps to them.
                if (dx * dx + dy * dy > touchSlop * touchSlop) {
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(event)
    }
    
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val currentX = event.rawX
        val currentY = event.rawY
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = currentX
                startY = currentY
                onDown(currentX, currentY)
                startTime = System.currentTimeMillis()
                // Stops a running glide so the drag continues from wherever the view is at that
                // moment.
                moveToBoundsAnimator?.cancel()
            }
            
            MotionEvent.ACTION_MOVE -> {
                var dx = currentX - startX
                var dy = currentY - startY
                if (!moving) {
                    // 只有 Move 距离超过了 touchSlop，才认为是拖拽事件
                    if (dx * dx + dy * dy > touchSlop * touchSlop) {
                        // Keeps ancestors such as scroll containers from taking over the drag.
                        parent?.requestDisallowInterceptTouchEvent(true)
                        // Zeroing the deltas and moving the start point makes the drag begin here,
                        // so the view does not jump by the slop distance.
                        moving = true; dx = 0F; dy = 0F
                        startX = currentX; startY = currentY
                    }
                }
                if (moving) {
                    onDragging(dx, dy)
                    // Moving the start point after each event keeps the deltas passed to
                    // onDragging incremental.
                    startX = currentX
                    startY = currentY
                }
            }
            
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                moveToBoundsAnimator?.cancel()
                // A tap is an up with no drag within 150 ms of the down; it returns false and
                // skips the glide. A slower release without movement still glides.
                if (event.action == MotionEvent.ACTION_UP && !moving && System.currentTimeMillis() - startTime < 150) {
                    onClick(event); moving = false
                    return false
                }
                doBoundsAnimator()
                moving = false
            }
            
            else -> {
            }
        }
        // Returning true keeps this view receiving the rest of the gesture.
        return true
    }
}
