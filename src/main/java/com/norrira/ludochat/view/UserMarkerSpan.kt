/*
 * Character style that paints a user's name in room_color_d55 without underline, carrying that
 * user's uid and name.
 */
package com.norrira.ludochat.view

import android.text.TextPaint
import android.text.style.CharacterStyle
import com.norrira.ludochat.ext_fun.getColorById
import com.norrira.ludochat.R

class UserMarkerSpan(val uid: Long, val name: String) : CharacterStyle() {
    override fun updateDrawState(tp: TextPaint?) {
        tp?.color = getColorById(R.color.room_color_d55)
        tp?.isUnderlineText = false
    }

}
