/*
 * Handles taps on ClickableSpan text like a press-select, release-click movement method, but
 * widens hit-testing by three characters on each side so taps just beside a span still count. A
 * press highlights the span and records the time, and a release fires onClick only if it comes
 * within the long-press timeout. getInstance lazily creates one shared instance.
 */
package mention

import android.text.Layout
import android.text.Selection
import android.text.Spannable
import android.text.method.BaseMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.TextView

/**
 * 扩大点击范围的 ClickableSpan MovementMethod
 * @property lastDownTime Long
 */
class WideTouchMovementMethod : BaseMovementMethod() {
    private var lastDownTime: Long = 0

    override fun initialize(widget: TextView, text: Spannable) {
        Selection.removeSelection(text)
    }
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.actionMasked

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            var x = event.x.toInt()
            var y = event.y.toInt()

            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop

            x += widget.scrollX
            y += widget.scrollY

            val layout: Layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())

            // 向左右稍微扩展点击范围
            val leftOffset = 3
            // The search window is [off-3, off+3], clamped to the text. For example, in a
            // 10-character text, off 1 gives 0..4 and off 9 gives 6..10.
            val expandedOff = (off - leftOffset).coerceAtLeast(0)
            val rightPadding = 3
            val expandedRightOff = (off + rightPadding).coerceAtMost(buffer.length)  // 防止超出缓冲区长度
            // Every span overlapping the window is returned. When several do, the first element of
            // the returned array is used for both the highlight and the click.
            val link = buffer.getSpans(expandedOff, expandedRightOff, ClickableSpan::class.java)

            if (link.isNotEmpty()) {
                if (action == MotionEvent.ACTION_UP) {
                    if (System.currentTimeMillis() - lastDownTime < ViewConfiguration.getLongPressTimeout()) {
                        link[0].onClick(widget)
                    }
                } else if (action == MotionEvent.ACTION_DOWN) {
                    lastDownTime = System.currentTimeMillis()
                    Selection.setSelection(
                        buffer, buffer.getSpanStart(link[0]),
                        buffer.getSpanEnd(link[0])
                    )
                }
                return true
            } else {
                // A miss clears any highlight left by an earlier press and leaves the event
                // unhandled.
                Selection.removeSelection(buffer)
            }
        }

        return false
    }

    companion object {
        private var instance: WideTouchMovementMethod? = null

        val getInstance: WideTouchMovementMethod
            get() {
                instance ?: run {
                    instance = WideTouchMovementMethod()
                }
                return instance!!
            }
    }
}
