package com.norrira.ludochat.ext_fun

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import androidx.annotation.ColorInt

/**
 * Colours the first occurrence of each of [strings] with [foregroundColor]. With [enableUnderline]
 * the occurrence is also underlined in [specifyColor], [underlineWidth] dp thick. A string that
 * does not occur is skipped. A SpannableStringBuilder receiver is styled in place and returned;
 * any other receiver is copied first.
 */
fun CharSequence.highlightAtSpans(
    vararg strings: String,
    @ColorInt foregroundColor: Int,
    @ColorInt specifyColor: Int,
    underlineWidth: Int,
    enableUnderline: Boolean
): CharSequence {
    val spannable = if (this is SpannableStringBuilder) this else SpannableStringBuilder(this)
    val thickness = underlineWidth.toFloat().dpToPx()
    strings.forEach {
        val start = spannable.indexOf(it)
        if (it.isEmpty() || start < 0) return@forEach
        spannable.setSpan(object : CharacterStyle() {
            override fun updateDrawState(tp: TextPaint) {
                tp.color = foregroundColor
                tp.isUnderlineText = enableUnderline
                if (enableUnderline) {
                    TextPaintUnderlineColorSetter.setUnderlineColor(tp, specifyColor)
                    TextPaintUnderlineThicknessSetter.setUnderlineThickness(tp, thickness)
                }
            }
        }, start, start + it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}
