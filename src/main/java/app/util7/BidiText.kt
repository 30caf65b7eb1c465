package app.util7

import android.os.Build
import android.os.LocaleList
import android.text.BidiFormatter
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextDirectionHeuristics
import java.util.Locale

/**
 * When in an RTL context, wraps this string for the given language (lang) with
 * @see [BidiFormatter.unicodeWrap]
 */
fun String.wrapForLocale(lang: String = "ar"): String {
    val bf = BidiFormatter.getInstance()
    var newText = this
    // Outside an RTL context the string is returned unchanged.
    if (bf.isRtlContext) {
        val currentLocale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList.getDefault()[0]
        } else {
            Locale.getDefault()
        }
        // Keeps the current country and variant but swaps the language, e.g. fr-CA with "ar" gives
        // ar-CA.
        val arabicLocale = Locale(lang, currentLocale.country, currentLocale.variant)
        newText = BidiFormatter.getInstance(arabicLocale)
            .unicodeWrap(newText, TextDirectionHeuristics.ANYRTL_LTR)
    }
    return newText
}

/**
 * In a string containing XXX fills the string occurrence(s) with provided string(s)
 */
fun CharSequence.fillPlaceholders(vararg str: CharSequence): CharSequence {
    val spannable = SpannableStringBuilder(this)
    when(str.size) {
        // With no arguments the text is only copied.
        0 -> {}
        1 -> {
            val index = spannable.indexOf("XXX")
            if (index >= 0) {
                // Only the first XXX is replaced; any later ones stay.
                spannable.replace(index, index + "XXX".length, str.first())
            }
        }
        else -> {
            // Each argument replaces the first remaining XXX followed by its own number, e.g.
            // "XXX1", then "XXX2".
            str.forEachIndexed { index, newStr ->
                val ixIndex = spannable.indexOf("XXX${index + 1}")
                if (ixIndex >= 0) {
                    // placeholders are numbered from 1 (XXX1, XXX2, ...)
                    spannable.replace(ixIndex, ixIndex + ("XXX${index + 1}").length, newStr)
                }
            }
        }
    }
    // Immutable copy that keeps spans of the receiver and arguments.
    return SpannedString(spannable)
}

fun String.fillPlaceholdersString(vararg str: String): String = fillPlaceholders(*str).toString()
