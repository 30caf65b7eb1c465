/*
 * A clickable text span that passes the guess player's user id to dispatchUserAction on tap and
 * draws its text without an underline.
 */
package com.norrira.ludochat.view

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.norrira.ludochat.ext_fun.dispatchUserAction
import com.norrira.proto.TalkGuessUser

class GuessWhatPlayerClickSpan(private val user: TalkGuessUser) : ClickableSpan() {

    override fun onClick(widget: View) {
        dispatchUserAction(user.userid)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
