/*
 * Holds literal text patterns as properties that each pass through createRegex, so every read
 * compiles a new Regex; keeping one read avoids recompiling.
 */
package com.norrira.ludochat.ext_fun

import kotlin.text.Regex

/**
 * Regex patterns; a new [Regex] is built on each access.
 */
object RegexPatterns {
    val zzzRegex: Regex
        get() = createRegex("ZZZ")
    val aaaRegex: Regex
        get() = createRegex("AAA")
    val bbbRegex: Regex
        get() = createRegex("BBB")

    val xxxRegex: Regex
        get() = createRegex("XXX")

    val upperXxxxRegex: Regex
        get() = createRegex("XXXX")

    val upperXxxxxRegex: Regex
        get() = createRegex("XXXXX")

    val lowerXxxxRegex: Regex
        get() = createRegex("xxxx")

    val lowerXxxRegex: Regex
        get() = createRegex("xxx")

    val yyyRegex: Regex
        get() = createRegex("YYY")

    val lowerYyyRegex: Regex
        get() = createRegex("yyy")

    val lowerZzzRegex: Regex
        get() = createRegex("zzz")

    /**
     * Built with no options, so matching is case-sensitive and the upper and lower pairs match
     * different text.
     */
    fun createRegex(pattern: String): Regex {
        return Regex(pattern)
    }
}
