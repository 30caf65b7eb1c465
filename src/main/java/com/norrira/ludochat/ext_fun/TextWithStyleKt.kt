package com.norrira.ludochat.ext_fun

import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * Sets [text] and draws it in [color].
 */
fun TextView.setTextWithStyle(text: CharSequence, @ColorInt color: Int) {
    this.text = text
    setTextColor(color)
}
