/*
 * Supplies case-insensitive patterns for placeholder tokens such as %@, @% and runs of X, Y or Z;
 * each getter builds a new Regex on every access.
 */
package com.norrira.ludochat.ext_fun

object PlaceholderRegexes {
    val percentMarkRegex: Regex
        get() = Regex(
            pattern = "%@|@%",
            option = RegexOption.IGNORE_CASE,
        )
    /**
     * XXXX is listed first, so a run of four is taken as one token rather than XXX plus a leftover
     * X; lowercase xxx also matches.
     */
    val xxxRegex: Regex
        get() = Regex(
            pattern = "XXXX|XXX",
            option = RegexOption.IGNORE_CASE,
        )
    /**
     * Matches X runs on both sides of a colon, e.g. XX:XX.
     */
    val colonRegex: Regex
        get() = Regex(
            pattern = "X+:X+",
            option = RegexOption.IGNORE_CASE,
        )
    val yyyRegex: Regex
        get() = Regex(
            pattern = "YYYY|YYY",
            option = RegexOption.IGNORE_CASE,
        )
    val zzzRegex: Regex
        get() = Regex(
            pattern = "ZZZZ|ZZZ",
            option = RegexOption.IGNORE_CASE,
        )
}
