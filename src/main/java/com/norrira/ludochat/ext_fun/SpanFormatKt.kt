package com.norrira.ludochat.ext_fun

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import com.norrira.ludochat.R

/**
 * One argument of a formatted text: the text put in the template's placeholder, shown in [color]
 * and with any spans added by [colorSpan].
 */
class SpannableResult(@ColorInt val color: Int, val text: CharSequence) {
    val spans = mutableListOf<Any>()

    /** Adds [span] over the argument's text, on top of its colour. */
    fun colorSpan(span: Any): SpannableResult {
        spans.add(span)
        return this
    }
}

fun spanArg(@ColorInt color: Int, text: CharSequence) = SpannableResult(color, text)

/** Colours used by the formatted room texts when the caller gives none of its own. */
object DefaultColors {
    /** The highlight of user names in room texts. */
    fun highlightColor(): Int = getColor(R.color.room_color_d55)

    fun textColor1(): Int = highlightColor()

    fun textColor2(): Int = highlightColor()
}

/**
 * Puts the arguments into the template's placeholders in order: "%1$s", "%2$s"... or, where the
 * numbered one is missing, the next "%s". An argument with no placeholder left is not shown.
 */
fun formatSpannable(template: CharSequence, vararg args: SpannableResult): CharSequence {
    val builder = SpannableStringBuilder(template)
    args.forEachIndexed { index, arg ->
        var placeholder = "%${index + 1}\$s"
        var start = builder.indexOf(placeholder)
        if (start < 0) {
            placeholder = "%s"
            start = builder.indexOf(placeholder)
        }
        if (start < 0) return@forEachIndexed
        builder.replace(start, start + placeholder.length, arg.text)
        val end = start + arg.text.length
        builder.setSpan(ForegroundColorSpan(arg.color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        arg.spans.forEach { builder.setSpan(it, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }
    return builder
}
