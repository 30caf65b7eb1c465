package com.norrira.ludochat.ext_fun

import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * Shows [text] in [textColor] on a capsule (fully rounded ends) filled with [bgColor], outlined
 * in [strokeColor] when [strokeWidth] is above 0.
 */
fun TextView.setCapsuleText(
    text: CharSequence,
    @ColorInt textColor: Int,
    @ColorInt bgColor: Int,
    @ColorInt strokeColor: Int,
    strokeWidth: Float = 0f
) {
    this.text = text
    setTextColor(textColor)
    background = GradientDrawable().apply {
        cornerRadius = Float.MAX_VALUE
        setColor(bgColor)
        if (strokeWidth > 0f) setStroke(strokeWidth.toInt().coerceAtLeast(1), strokeColor)
    }
}

/** Shows [text] in [textColor] on a rounded background of [bgColor]. */
fun TextView.setRoundBgText(text: CharSequence, @ColorInt bgColor: Int, @ColorInt textColor: Int) {
    this.text = text
    setTextColor(textColor)
    background = GradientDrawable().apply {
        cornerRadius = Float.MAX_VALUE
        setColor(bgColor)
    }
}
