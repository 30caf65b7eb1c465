package com.norrira.ludochat.ext_fun

import java.util.regex.Matcher
import kotlin.text.Regex

/**
 * Represents a symbol and its replacement text.
 */
class SymbolReplacement(
    val symbolRegex: Regex,
    val target: String,
    val color: SymbolColor? = null
) {
    /**
     * Backslashes and dollar signs are escaped, so target is inserted literally and never read as
     * a group reference.
     */
    val replacement: String = Matcher.quoteReplacement(target)
    private val customText: String = ""
    fun getText(): String {
        return customText.ifEmpty {
            symbolRegex.toRegexKey
        }
    }

    /**
     * Runs after the property initializers, so the color gets the length of the matched text and
     * of the inserted target text.
     */
    init {
        color?.also {
            val textLength = getText().length
            val replacementLength = target.length
            it.colorTemporaryContentSize = textLength
            it.colorTargetContentSize = replacementLength
        }
    }
}
