/*
 * A RecyclerView that can block all touch input while still logging when it is attached, detached
 * or changes window visibility. When userTouchEnabled is false, onInterceptTouchEvent takes every
 * event so children never see it, and onTouchEvent then returns false so the gesture is not
 * consumed here. Each log line is prefixed with the tag and this instance's hashCode.
 */
package com.norrira.ludochat.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.raldelor.logtools.LogTools

class NoEventRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
)  : RecyclerView(context, attrs) {
    private val TAG = "NoEventRecyclerView"
    /**
     * Starts false, so touch is blocked from construction on.
     */
    private var userTouchEnabled = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LogTools.logError(TAG) { "${VIEW_IDENTITY_CODE} call onAttachedToWindow" }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogTools.logError(TAG) { "${VIEW_IDENTITY_CODE} call onDetachedFromWindow" }
    }

    // 禁用触摸时拦截全部事件，子 View 收不到
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (!userTouchEnabled) {
            return true
        }
        return super.onInterceptTouchEvent(event)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false after intercepting means the list neither scrolls nor consumes the
        // gesture.
        if (!userTouchEnabled) {
            return false
        }
        return super.onTouchEvent(event)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Only VISIBLE, GONE and INVISIBLE are handled; any other value is ignored.
        when (visibility) {
            VISIBLE -> {
                LogTools.logError(TAG) { "${VIEW_IDENTITY_CODE} call onWindowVisibilityChanged case:VISIBLE" }
            }

            GONE, INVISIBLE -> {
                LogTools.logError(TAG) { "${VIEW_IDENTITY_CODE} call onWindowVisibilityChanged case:GONE||INVISIBLE" }
            }
        }
    }

    /**
     * Built on each read, e.g. "NoEventRecyclerView[12345]" for hashCode 12345, to tell instances
     * apart in logs.
     */
    private val VIEW_IDENTITY_CODE: String
        get() = "${TAG}[${this.hashCode()}]"

}
