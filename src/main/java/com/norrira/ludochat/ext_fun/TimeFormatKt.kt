/*
 * Formats a millisecond timestamp as date text with SimpleDateFormat, using a given pattern, an
 * optional locale and an optional time zone. Both wrappers delegate to formatWithPattern, which
 * returns an empty string on failure.
 */
package com.norrira.ludochat.ext_fun

import com.norrira.ludochat.utils.AppLogger
import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Format timestamp
 */
fun Long.formatDayMonthYearTime(
    locale: Locale? = null,
    timeZone: TimeZone? = null
): String {
    return formatWithPattern("dd/MM/yyyy HH:mm", locale, timeZone)
}

@SuppressLint("SimpleDateFormat")
fun Long.formatWithPattern(
    pattern: String,
    locale: Locale? = null,
    timeZone: TimeZone? = null
): String {
    return try {
        val format = if (locale == null) {
            // Without a locale, SimpleDateFormat uses the default locale; without a timeZone, it
            // uses the default zone.
            SimpleDateFormat(pattern)
        } else {
            SimpleDateFormat(pattern, locale)
        }
        timeZone?.let {
            format.timeZone = it
        }
        format.format(Date(this))
    } catch (e: Exception) {
        // Exceptions such as an invalid pattern are logged and turned into an empty result.
        AppLogger.log("TimeFormat") { e.message }
        ""
    }
}

/**
 * Format to year-to-minute
 */
fun Long.formatYearToMinute(
    locale: Locale? = null,
    timeZone: TimeZone? = null
): String = formatWithPattern("yyyy-MM-dd HH:mm", locale, timeZone)
