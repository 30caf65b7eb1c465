/*
 * A horizontal scroll view that, when LocaleUtils.isArabic() is true, lays its content out right
 * to left and mirrors scroll positions. Relative scrolls are negated, and absolute scrollTo
 * positions are mapped to maxScroll - x. isAbsoluteScroll marks the calls made from layout and
 * from scrollBy, which already carry a real position and pass through unmirrored. On the first
 * attach in RTL it scrolls fully right after the next layout.
 */
package com.norrira.ludochat.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.HorizontalScrollView
import app.util2.LocaleUtils

class RtlAwareHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private var isRtlMode = false
    private var hasScrolledInitial = false
    private var isAbsoluteScroll = false

    init {
        updateLayoutDirection()
    }

    /**
     * How far the first child extends past the view's own width, at least 0; 0 when there is no
     * child.
     */
    private fun getMaxScrollX(): Int {
        val child: View? = getChildAt(0)
        return if (child != null) {
            (child.width - width).coerceAtLeast(0)
        } else {
            0
        }
    }

    private fun updateLayoutDirection() {
        // Called only from init, so the mode is fixed for the life of the view.
        isRtlMode = LocaleUtils.isArabic()
        layoutDirection = if (isRtlMode) LAYOUT_DIRECTION_RTL else LAYOUT_DIRECTION_LTR
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!hasScrolledInitial && layoutDirection == LAYOUT_DIRECTION_RTL) {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed on its first call so the initial scroll happens once.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    fullScroll(FOCUS_RIGHT)  // Scroll to maximum right
                    hasScrolledInitial = true
                }
            })
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Layout restores the current absolute position through scrollTo.
        isAbsoluteScroll = true
        try {
            super.onLayout(changed, l, t, r, b)
        } finally {
            isAbsoluteScroll = false
        }
    }

    override fun scrollBy(x: Int, y: Int) {
        if (isRtlMode) {
            // View.scrollBy forwards to scrollTo with the summed, already absolute position, so
            // mirroring is suppressed for that call.
            isAbsoluteScroll = true
            try {
                super.scrollBy(-x, y)  // Invert scroll direction for RTL
            } finally {
                isAbsoluteScroll = false
            }
        } else {
            super.scrollBy(x, y)
        }
    }

    override fun scrollTo(x: Int, y: Int) {
        if (isRtlMode && !isAbsoluteScroll) {
            val maxScroll = getMaxScrollX()
            // Example: with a maximum of 300, x 50 gives 250, and any x above 300 clamps to 0.
            super.scrollTo((maxScroll - x).coerceAtLeast(0), y)  // Adjust position for RTL
        } else {
            super.scrollTo(x, y)
        }
    }
}
