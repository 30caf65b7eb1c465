/*
 * A clickable span that passes the PK card's user id to dispatchUserAction on tap and draws its
 * text without an underline.
 */
package com.norrira.ludochat.view

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.norrira.ludochat.ext_fun.dispatchUserAction
import com.norrira.proto.PKCard

class PkCardClickSpan(private val card: PKCard) : ClickableSpan() {

    override fun onClick(widget: View) {
        dispatchUserAction(card.userid)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }

}
