/*
 * Makes ClickableSpan ranges in a TextView respond to taps. It maps each DOWN or UP touch into
 * layout coordinates, finds the character offset under it, and looks up spans there. Over a span,
 * it consumes both events and fires the first span's onClick on UP. Other actions, touches away
 * from spans, and text that is not Spanned return false and are left to the view.
 */
package com.norrira.ludochat.utils

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.ext_fun.logTagForTest

class LinkTouchMovementMethod : View.OnTouchListener {
    val TAG = logTagForTest { "LinkTouchMovementMethod" }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // The cast throws if the listener is attached to a view that is not a TextView.
        val widget = v as TextView
        val text = widget.text
        LogTools.logDebug(TAG) {
            "onTouch event:$event text:$text isSpannable:${text is Spannable}"
        }
        if (text is Spanned) {
            when (event.action) {
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_DOWN -> {
                    var x = event.x.toInt()
                    var y = event.y.toInt()

                    // Subtracting padding and adding scroll turns view coordinates into the
                    // coordinates of the text layout.
                    x -= widget.totalPaddingLeft
                    y -= widget.totalPaddingTop

                    x += widget.scrollX
                    y += widget.scrollY

                    // The layout is null before the first layout pass. In that case the touch is
                    // not consumed.
                    val layout = widget.layout ?: return false
                    val line = layout.getLineForVertical(y)
                    val off = layout.getOffsetForHorizontal(line, x.toFloat())

                    // A zero-width query returns every span covering the offset, including one
                    // that ends exactly there.
                    val spans = text.getSpans(off, off, ClickableSpan::class.java)
                    LogTools.logDebug(TAG) {
                        "==> links:$spans"
                    }
                    if (spans.isNotEmpty()) {
                        if (event.action == MotionEvent.ACTION_UP) {
                            LogTools.logDebug(TAG) {
                                "==> at span click"
                            }
                            spans[0].onClick(widget)
                        }
                        // Returning true on DOWN as well as UP keeps the TextView's own touch
                        // handling from also acting on a touch over a link.
                        return true
                    } else {
                        LogTools.logDebug(TAG) {
                            "==> no span"
                        }
                    }
                }
            }
        }
        return false
    }
}
