/*
 * Makes ClickableSpans in a TextView tappable. On touch down it finds the span under the finger
 * and selects its text. On touch up it fires that span's onClick only if the press was shorter
 * than the system long-press timeout. Both steps share lastDownTime, so each up is timed against
 * the latest down over a link.
 */
package app.mention

import android.text.Selection
import android.text.Spannable
import android.text.method.BaseMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.TextView

class ClickableSpanMovement : BaseMovementMethod() {
    companion object {
        private var instance: ClickableSpanMovement? = null

        /**
         * Creates the shared instance on the first call and returns that same object afterwards.
         */
        fun getInstance(): ClickableSpanMovement? {
            if (instance == null) {
                instance = ClickableSpanMovement()
            }
            return instance
        }
    }

    /**
     * Clears any selection when the method is attached, so no link starts out highlighted.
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
            // Maps the touch point into layout coordinates by removing padding and adding scroll,
            // e.g. a tap at x=50 with 10 padding and 20 scroll becomes 60.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop
            x += widget.scrollX
            y += widget.scrollY
            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())
            // Only spans covering exactly this character offset are found, so a tap just beside a
            // link finds nothing.
            val links = buffer.getSpans(off, off, ClickableSpan::class.java)
            if (links.isNotEmpty()) {
                if (action == MotionEvent.ACTION_UP) {
                    val now = System.currentTimeMillis()
                    val deltaMillis = now - lastDownTime
                    val longPressTimeout = ViewConfiguration.getLongPressTimeout().toLong()
                    // For example, with a 400 ms timeout a 500 ms press is not a click; when spans
                    // overlap, only the first is clicked.
                    if (deltaMillis < longPressTimeout) links[0].onClick(widget)
                } else if (action == MotionEvent.ACTION_DOWN) {
                    lastDownTime = System.currentTimeMillis()
                    Selection.setSelection(
                        buffer,
                        buffer.getSpanStart(links[0]),
                        buffer.getSpanEnd(links[0]))
                }
                // Consumes down and up over a link so the TextView does no further handling; other
                // actions return false.
                return true
            } else {
                Selection.removeSelection(buffer)
            }
        }
        return false
    }
}
