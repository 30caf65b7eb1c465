/*
 * Makes a FrameLayout swallow all touch input while its alpha is at or below 0.001, so an
 * invisible container neither lets its children nor the views behind it receive taps.
 * onInterceptTouchEvent claims the gesture, and onTouchEvent then consumes every event, reporting
 * only ACTION_UP to the optional listener. At any higher alpha both methods fall back to normal
 * FrameLayout handling.
 */
package com.norrira.ludochat.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.raldelor.logtools.LogTools
import kotlin.math.abs
import debug.DebugFlags

class WebInternalContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val TAG = if (DebugFlags.isDebug()) "WebInternalContainer" else ""

    private val alphaZeroThreshold = 0.001f
    private var transparentClickListener: ((MotionEvent) -> Unit)? = null

    private fun isEffectivelyTransparent(): Boolean {
        return abs(alpha) <= alphaZeroThreshold
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // 当透明度为0时，拦截触摸事件，阻止穿透
        val shouldIntercept = isEffectivelyTransparent()

        LogTools.logDebug(TAG) { "onInterceptTouchEvent alpha:$alpha intercept:$shouldIntercept" }
        return if (shouldIntercept) {
            // 返回true拦截所有触摸事件，阻止传递给子View
            true
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (isEffectivelyTransparent()) {
            // 透明状态下拦截触摸事件
            if (event.action == MotionEvent.ACTION_UP) {
                // 可选：如果需要在透明状态下处理某些点击事件
                transparentClickListener?.invoke(event)
            }
            // Returning true on ACTION_DOWN is what makes the rest of the gesture be delivered
            // here.
            true
        } else {
            super.onTouchEvent(event)
        }
    }

    // 可选：设置透明状态下的点击监听器（如果需要）
    fun setOnTransparentClickListener(listener: ((MotionEvent) -> Unit)?) {
        transparentClickListener = listener
    }
}
