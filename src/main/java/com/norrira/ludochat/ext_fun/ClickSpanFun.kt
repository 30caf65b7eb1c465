package com.norrira.ludochat.ext_fun

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Makes the first occurrence of [target] in the text clickable, keeping the spans already set
 * (so a colour span on the same words stays), and lets the view follow the link. Nothing happens
 * when the text does not hold [target].
 */
fun TextView.setClickSpan(target: String, onClick: () -> Unit) {
    val start = text.indexOf(target)
    if (start < 0) return
    text = SpannableString(text).apply {
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, start, start + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    movementMethod = LinkMovementMethod.getInstance()
}
