/*
 * Lets a TextView react to taps on ClickableSpan text. On a press, it maps the touch to a
 * character offset and highlights the span under it by selecting it. On release, it fires that
 * span's onClick only if the press lasted less than the long-press timeout. getInstance lazily
 * creates one shared instance and returns it on every call.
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
 * 处理 ClickableSpan 点击的 MovementMethod
 * @property lastDownTime Long
 */
class ClickableMovementMethod : BaseMovementMethod() {
    private var lastDownTime: Long = 0

    override fun initialize(widget: TextView, text: Spannable) {
        Selection.removeSelection(text)
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {

        val action = event.actionMasked

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            var x = event.x.toInt()
            var y = event.y.toInt()

            // Touch coordinates are relative to the view, so removing padding and adding scroll
            // gives layout coordinates. For example, x=50 with 10px of left padding and no scroll
            // becomes 40.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop

            x += widget.scrollX
            y += widget.scrollY

            val layout: Layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())
            val link = buffer.getSpans(off, off, ClickableSpan::class.java)
            if (link.isNotEmpty()) {
                if (action == MotionEvent.ACTION_UP) {
                    // lastDownTime is set by the last press that hit a span, so holding past the
                    // long-press timeout before releasing never clicks.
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
                // A hit on a span always consumes the event. A miss clears the highlight and
                // returns false, and move or cancel events are never handled here.
                return true
            } else {
                Selection.removeSelection(buffer)
            }
        }

        return false
    }

    companion object {
        private var instance: ClickableMovementMethod? = null

        val getInstance: ClickableMovementMethod
            get() {
                instance ?: run {
                    instance = ClickableMovementMethod()
                }
                return instance!!
            }
    }
}
