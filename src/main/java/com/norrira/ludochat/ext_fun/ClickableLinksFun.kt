package com.norrira.ludochat.ext_fun

import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Patterns
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * Makes every web address in the current text clickable: each is drawn in [linkColor] (underlined
 * when [underline] is true) and a tap hands the address to [onLinkClick]. Text without an address
 * is left as it is.
 */
fun TextView.setClickableLinks(@ColorInt linkColor: Int, underline: Boolean, onLinkClick: (String) -> Unit) {
    val content = text ?: return
    val spannable = SpannableString(content)
    val matcher = Patterns.WEB_URL.matcher(content)
    var found = false
    while (matcher.find()) {
        val link = matcher.group()
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onLinkClick(link)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = linkColor
                ds.isUnderlineText = underline
            }
        }, matcher.start(), matcher.end(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        found = true
    }
    if (found) {
        text = spannable
        movementMethod = LinkMovementMethod.getInstance()
    }
}
