/*
 * Date formatting and parsing, first-match token substitution, three-digit grouping and thousand
 * or million abbreviation, each done by a stateless function. All patterns, tokens and separators
 * come from StringDecoder at call time. formatNumber relies on replaceFirst for every
 * substitution, and every date function fixes the English locale.
 */
package com.norrira.ludochat.utils

import com.norrira.yallagames.StringDecoder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FormatUtils {
    /**
     * Only the first regex match is replaced. The contains test checks the pattern as literal text
     * before it is compiled as a regex. A null replacement becomes empty, and an invalid regex is
     * printed and the input is returned unchanged.
     */
    private fun replaceFirst(string: String, regex: String, replace: String?): String {
        var string = string
        try {
            if (string.contains(regex)) {
                string = string.replaceFirst(regex.toRegex(), replace ?: "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return string
    }

    /**
     * A new SimpleDateFormat is built on each call, and the English locale keeps month and day
     * names independent of the device locale.
     */
    fun dateToString(date: Date, formatStr: String = StringDecoder.decode("")): String {
        val sdf = SimpleDateFormat(formatStr, Locale.ENGLISH)
        return sdf.format(date)
    }

    /**
     * Candidate tokens are checked in this fixed order, and only the first one present is
     * substituted, once. Later candidates are never tried after a match, and input containing none
     * of them is returned as is.
     */
    fun formatNumber(originalString: String, replace: String): String {
        var ret = originalString
        if (originalString.contains(StringDecoder.decode(""))) {
            ret = replaceFirst(originalString, StringDecoder.decode(""), replace)
        } else if (originalString.contains(StringDecoder.decode(""))) {
            ret = replaceFirst(originalString, StringDecoder.decode(""), replace)
        } else if (originalString.contains(StringDecoder.decode(""))) {
            ret = replaceFirst(originalString, StringDecoder.decode(""), replace)
        } else if (originalString.contains(StringDecoder.decode(""))) {
            ret = replaceFirst(originalString, StringDecoder.decode(""), replace)
        } else if (originalString.contains(StringDecoder.decode(""))) {
            ret = replaceFirst(originalString, StringDecoder.decode(""), replace)
        } else if (originalString.contains(StringDecoder.decode(""))) {
            ret = replaceFirst(originalString, StringDecoder.decode(""), replace)
        } else if (originalString.contains(StringDecoder.decode(""))) {
            ret = replaceFirst(originalString, StringDecoder.decode(""), replace)
        } else if (originalString.contains(StringDecoder.decode(""))) {
            ret = replaceFirst(originalString, StringDecoder.decode(""), replace)
        } else if (originalString.contains(StringDecoder.decode(""))) {
            ret = replaceFirst(originalString, StringDecoder.decode(""), replace)
        } else if (originalString.contains(StringDecoder.decode(""))) {
            ret = replaceFirst(originalString, StringDecoder.decode(""), replace)
        } else if (originalString.contains(StringDecoder.decode(""))) {
            ret = replaceFirst(originalString, StringDecoder.decode(""), replace)
        } else if (originalString.contains(StringDecoder.decode(""))) {
            ret = replaceFirst(originalString, StringDecoder.decode(""), replace)
        } else if (originalString.contains(StringDecoder.decode(""))) {
            ret = replaceFirst(originalString, StringDecoder.decode(""), replace)
        } else if (originalString.contains(StringDecoder.decode(""))) {
            ret = replaceFirst(originalString, StringDecoder.decode(""), replace)
        } else if (originalString.contains(StringDecoder.decode(""))) {
            ret = replaceFirst(originalString, StringDecoder.decode(""), replace)
        }
        return ret
    }

    /**
     * Appends a decoded separator after every three characters counted from the right. Example:
     * "1234567" reverses to "7654321" and is cut into "765", "432" and "1", each followed by the
     * separator. After reversing back, the separator appended last sits in front and removePrefix
     * strips it, leaving the groups 1, 234 and 567. The length test uses the untrimmed input,
     * while grouping uses the trimmed value.
     */
    fun moneyFormat(money: String): String {
        val value = money.trim()
        if (money.length <= 3) {
            return value
        } else {
            val sb = StringBuilder()
            // work on the reversed text so that groups of three are counted from the right
            val temp = value.reversed()
            var i = 0

            while (i < temp.length) {
                // Clamping lets the last chunk be shorter than three; for a length of 7 it is the
                // single character at index 6.
                var n = i + 3
                if (n >= temp.length) {
                    n = temp.length
                }
                sb.append(temp.subSequence(i, n))
                sb.append(StringDecoder.decode(""))
                i += 3
            }

            return sb.reverse().removePrefix(StringDecoder.decode("")).toString()
        }
    }

    /**
     * Values of 1,000,000 or more are divided by a million, and values of 1,000 or more by a
     * thousand. The quotient is formatted with a decoded pattern and followed by a decoded suffix,
     * so 2500 passes 2.5 to String.format. Smaller values are plain digits, and float division can
     * round very large values.
     */
    fun numberToKMUnit(number: Long): String {
        return if (number >= 1000000) String.format(
            Locale.ENGLISH,
            StringDecoder.decode(""),
            number.toFloat() / 1000000
        ) + StringDecoder.decode("") else if (number >= 1000) String.format(
            Locale.ENGLISH, StringDecoder.decode(""), number.toFloat() / 1000
        ) + StringDecoder.decode("") else number
            .toString()
    }

    fun stringToDate(strDate: String, pattern: String = StringDecoder.decode("")): Date? {
        var date: Date? = null
        try {
            // The medium-style instance is given a new pattern at once, so only the pattern and
            // the English locale shape parsing. A ParseException yields null, while errors from an
            // invalid pattern are not caught here.
            val format = SimpleDateFormat.getDateInstance(
                SimpleDateFormat.MEDIUM, Locale.ENGLISH
            ) as SimpleDateFormat
            format.applyPattern(pattern)
            date = format.parse(strDate)
        } catch (e: ParseException) {
        }

        return date
    }
}
