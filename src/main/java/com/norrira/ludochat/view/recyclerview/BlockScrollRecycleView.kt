/*
 * RecyclerView that can ignore touches for the rest of the current gesture: blockScroll sets a
 * flag that dispatchTouchEvent checks on every event.
 */
package com.norrira.ludochat.view.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class BlockScrollRecycleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    private var canScroll = true

    fun blockScroll() {
        canScroll = false
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Up or cancel always clears the block, so the next gesture scrolls normally even if
        // blockScroll was called partway through this one.
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            canScroll = true
            parent.requestDisallowInterceptTouchEvent(false)
        } else if (!canScroll) {
            parent.requestDisallowInterceptTouchEvent(true)
            return true
        }
        return super.dispatchTouchEvent(event)
    }

}
