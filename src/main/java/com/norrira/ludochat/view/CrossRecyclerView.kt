/*
 * Overrides RecyclerView's touch interception so a nested list takes a gesture only when it can
 * scroll in that direction. Each down or pointer-down event records which pointer to follow and
 * where it started. On each move before dragging begins, it intercepts only after that pointer
 * passes the touch slop along an axis the layout manager scrolls, and RecyclerView must also
 * agree. setScrollingTouchSlop keeps the local slop equal to the one RecyclerView uses.
 */
package com.norrira.ludochat.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.MotionEventCompat
import androidx.core.view.ViewConfigurationCompat

class CrossRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, style: Int = 0) : RecyclerView(context, attrs, style) {

    private val INVALID_POINTER = -1

    private var vc: ViewConfiguration = ViewConfiguration.get(context)

    private var mTouchSlop: Int = vc.scaledTouchSlop

    private var mInitialTouchX = 0
    private var mInitialTouchY = 0
    /**
     * Pointer followed for slop checks; -1 until the first down event.
     */
    private var mScrollPointerId = -1

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {

        val action = MotionEventCompat.getActionMasked(e)
        val actionIndex = MotionEventCompat.getActionIndex(e)

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                mScrollPointerId = MotionEventCompat.getPointerId(e, 0)
                // Adding 0.5 before truncating rounds positive coordinates to the nearest pixel.
                mInitialTouchX = (e!!.x + 0.5f).toInt()
                mInitialTouchY = (e.y + 0.5f).toInt()
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                // A newly pressed finger takes over, and its position becomes the new origin for
                // dx and dy.
                mScrollPointerId = MotionEventCompat.getPointerId(e, actionIndex)
                mInitialTouchX = (MotionEventCompat.getX(e, actionIndex) + 0.5f).toInt()
                mInitialTouchY = (MotionEventCompat.getY(e, actionIndex) + 0.5f).toInt()
            }
            MotionEvent.ACTION_MOVE -> {

                val index = MotionEventCompat.findPointerIndex(e, mScrollPointerId)
                // The followed pointer is not in this event, so the gesture is left to the
                // children.
                if (index < 0)
                    return false

                val x = (MotionEventCompat.getX(e, index) + 0.5f).toInt()
                val y = (MotionEventCompat.getY(e, index) + 0.5f).toInt()
                // Intercept only once the drag passes the slop in a direction the layout manager can scroll
                if (scrollState != SCROLL_STATE_DRAGGING) {
                    val dx = x - mInitialTouchX
                    val dy = y - mInitialTouchY
                    val canScrollHorizontal = layoutManager!!.canScrollHorizontally()
                    val canScrollVertical = layoutManager!!.canScrollVertically()
                    var startScroll = false
                    // With a horizontal-only manager and slop 8, dx 10 with dy 20 fails because
                    // horizontal does not dominate, leaving a vertical parent the gesture; when
                    // both axes scroll, passing slop on either is enough.
                    if (canScrollHorizontal && Math.abs(dx) > mTouchSlop && (Math.abs(dx) >= Math.abs(dy) || canScrollVertical))
                        startScroll = true
                    if (canScrollVertical && Math.abs(dy) > mTouchSlop && (Math.abs(dy) >= Math.abs(dx) || canScrollHorizontal))
                        startScroll = true

                    // Because of short-circuiting, RecyclerView's own intercept logic runs only
                    // after the slop test passes.
                    return startScroll && super.onInterceptTouchEvent(e)
                }
            }

        }

        // Other actions, and moves once dragging has started, use the default handling.
        return super.onInterceptTouchEvent(e)
    }

    override fun setScrollingTouchSlop(slopConstant: Int) {
        super.setScrollingTouchSlop(slopConstant)
        vc = ViewConfiguration.get(context)
        // Other slop constants leave mTouchSlop unchanged.
        when (slopConstant) {
            TOUCH_SLOP_DEFAULT ->
                mTouchSlop = vc.scaledTouchSlop
            TOUCH_SLOP_PAGING ->
                mTouchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(vc)
        }
    }
}
