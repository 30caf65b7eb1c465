/*
 * Behaves like the exact-hit movement method, but it also accepts ClickableSpans lying within
 * three characters of the tapped offset, so slightly-off taps on short mentions still register.
 * Touch down selects the found span and records the time. Touch up clicks it only if released
 * before the long-press timeout. The shared instance is created once on first request.
 */
package app.mention

import android.text.Selection
import android.text.Spannable
import android.text.method.BaseMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.TextView

class RangedClickableSpanMovement: BaseMovementMethod() {
    companion object {
        private var instance: RangedClickableSpanMovement? = null

        /**
         * Creates the shared instance on the first call and returns that same object afterwards.
         */
        fun getInstance(): RangedClickableSpanMovement? {
            if (instance == null) {
                instance = RangedClickableSpanMovement()
            }
            return instance
        }
    }

    /**
     * Clears any selection on attach so no span starts out highlighted.
     */
    override fun initialize(widget: TextView?, text: Spannable?) {
        Selection.removeSelection(text)
    }

    private var lastDownTime: Long = 0
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.actionMasked
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            var x = event.x.toInt()
            var y = event.y.toInt()
            // Converts view coordinates to layout coordinates by subtracting padding and adding
            // scroll.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop
            x += widget.scrollX
            y += widget.scrollY
            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())
            // Widens the hit window three characters each way, clamped to the text, e.g. offset 1
            // in 10-character text gives 0..4 and offset 9 gives 6..10.
            val ranges = (off - 3).coerceAtLeast(0)..(off + 3).coerceAtMost(buffer.length)
            val links = buffer.getSpans(ranges.first, ranges.last, ClickableSpan::class.java)
            if (links.isNotEmpty()) {
                if (action == MotionEvent.ACTION_UP) {
                    val now = System.currentTimeMillis()
                    val deltaMillis = now - lastDownTime
                    val longPressTimeout = ViewConfiguration.getLongPressTimeout().toLong()
                    // When several spans fall in the window, only the first returned is clicked,
                    // and only for presses shorter than the timeout.
                    if (deltaMillis < longPressTimeout) links[0].onClick(widget)
                } else if (action == MotionEvent.ACTION_DOWN) {
                    lastDownTime = System.currentTimeMillis()
                    Selection.setSelection(
                        buffer,
                        buffer.getSpanStart(links[0]),
                        buffer.getSpanEnd(links[0])
                    )
                }
                // Consumes down and up when a span is near; otherwise the selection is cleared and
                // false is returned.
                return true
            } else {
                Selection.removeSelection(buffer)
            }
        }
        return false
    }
}
