/*
 * Scroll view that, on every size change, posts one reused runnable that scrolls vertically to an
 * offset equal to the new height.
 */
package com.norrira.ludochat.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

class SideScrollView(
    context: Context,
    attributeSet: AttributeSet
) : ScrollView(context, attributeSet) {

    private val scrollToBottomRunnable by lazy {
        ScrollToBottomRunnable(0)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val scrollTo = if (h < 0) 0 else h
        // The pending post is removed first, so a burst of resizes ends in only one scroll, using
        // the latest height.
        removeCallbacks(scrollToBottomRunnable)
        scrollToBottomRunnable.offset = scrollTo
        post(scrollToBottomRunnable)
    }

    inner class ScrollToBottomRunnable(var offset: Int) : Runnable {
        override fun run() {
            scrollTo(0, offset)
        }
    }
}
