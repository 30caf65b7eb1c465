/*
 * Lets a TextView react to taps on ClickableSpan text: each touch is mapped to a character offset,
 * and the first span found there is clicked on ACTION_UP.
 */
package com.norrira.ludochat.utils

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.config2.LogFacade
import com.raldelor.logtools.LogTools

class LinkTouchListener : View.OnTouchListener {
    private val tag = if (LogFacade.isLoggable()) "LinkTouchMovementMethod" else ""

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Attaching this listener to a view that isn't a TextView throws ClassCastException here.
        val widget = view as TextView
        val text = widget.text
        LogTools.logError(tag) { "onTouch event:$event text:$text isSpannable:${text is Spannable}" }
        if (text !is Spanned) {
            return false
        }
        val action = event.action
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
            return false
        }
        var x = event.x.toInt()
        var y = event.y.toInt()
        // Converts the touch point into layout coordinates by removing padding and adding scroll.
        // For example, x 120 with 16 px left padding and no scroll gives 104.
        x -= widget.totalPaddingLeft
        y -= widget.totalPaddingTop
        x += widget.scrollX
        y += widget.scrollY
        // With no layout yet, the touch is left unhandled.
        val layout = widget.layout ?: return false
        val line = layout.getLineForVertical(y)
        val offset = layout.getOffsetForHorizontal(line, x.toFloat())
        val link = text.getSpans(
            offset, offset,
            ClickableSpan::class.java
        )
        LogTools.logError(tag) { "==> links:$link" }
        if (link.isNotEmpty()) {
            // DOWN on a span is consumed without clicking so that the matching UP arrives here.
            // Touches off any span return false and go to the view's own handling.
            if (action == MotionEvent.ACTION_UP) {
                LogTools.logError(tag) { "==> at span click" }
                link[0].onClick(widget)
            }
        } else {
            LogTools.logError(tag) { "==> no span" }
            return false
        }


        return true
    }

}
