/*
 * HorizontalScrollView whose scrolling can be turned off from XML or code. Touches it does not use
 * are handed to an optional callback that the caller supplies.
 */
package com.norrira.ludochat.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView
import app.util2.Logger2
import com.norrira.ludochat.R

open class ScrollableHorizontalScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {

    val TAG = "ScrollableHorizontalScrollView"

    var scrollable: Boolean = true

    /**
     * Receives each touch that reaches onTouchEvent while scrolling is off or that the superclass
     * did not consume.
     */
    var manualDispatchTouchEvent: ((MotionEvent) -> Unit)? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ScrollableHorizontalScrollView, 0, 0)
            .apply {
                scrollable =
                    getBoolean(R.styleable.ScrollableHorizontalScrollView_scrollable, true)
                recycle()
            }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // When not scrollable, the view never takes a gesture away from its children.
        if (!scrollable) return false
        return super.onInterceptTouchEvent(ev)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val touchEventResult = super.onTouchEvent(ev)
        Logger2.info(TAG, "onTouchEvent touchEventResult:$touchEventResult ev:$ev")
        // The superclass still handles the event first, and the value returned is always its
        // result, even when the event is also forwarded.
        if (!scrollable || !touchEventResult) {
            manualDispatchTouchEvent?.invoke(ev)
        }
        return touchEventResult
    }
}
