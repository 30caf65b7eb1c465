/*
 * Formatting helpers that turn counts and elapsed times into display strings. Counts are scaled to
 * K, M or B with one decimal place. Elapsed times are bucketed into resource strings for "recent",
 * minutes, hours or days ago, or for coarser ranges from a week to a year. The "Safe" variants
 * catch exceptions only when debug mode is on and then return an empty string.
 */
package com.norrira.ludochat.ext_fun

import com.raldelor.logtools.LogTools
import debug.DebugFlags
import com.norrira.ludochat.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

fun Int.formatCountSafe(): String{
    return this.toLong().formatCountSafe()
}

fun Long.formatCountSafe(): String{
    // Only the debug branch uses runCatching. In the other branch formatCount runs before
    // Result.success is built, so anything it throws reaches the caller.
    return if (DebugFlags.isDebug()) {
        runCatching {
            formatCount()
        }
    } else {
        Result.success(formatCount())
    }.getOrDefault("")
}
fun Long.formatCount(): String {
    // Thresholds are checked from largest to smallest, so the first match sets the suffix. For
    // example, 1_234 becomes "1.2K" and 2_500_000 becomes "2.5M". Locale.ENGLISH keeps the decimal
    // point as "." in every locale, and negative values fall through to toString.
    return when {
        this >= 1_000_000_000 -> {
            String.format(Locale.ENGLISH, "%.1f", this / 1_000_000_000.0) + "B"
        }
        this >= 1_000_000 -> {
            String.format(Locale.ENGLISH, "%.1f", this / 1_000_000.0) + "M"
        }
        this >= 1_000 -> {
            String.format(Locale.ENGLISH, "%.1f", this / 1_000.0) + "K"
        }
        else -> this.toString()
    }
}


/**
 * timeStamp is read as an elapsed duration in milliseconds. When startTime is positive, timeStamp
 * is ignored and the elapsed time is now minus startTime. For example, 90 minutes gives minutes =
 * 90, which fails the minutes < 60 check, so hours = 1 takes the hours branch.
 */
fun formatTimeStamp(timeStamp: Long, startTime: Long = 0): String {
    var diffMillis = timeStamp
    if (startTime > 0) {
        diffMillis = System.currentTimeMillis() - startTime
    }
    LogTools.logDebug("diffTimeStamp") {
        diffMillis.toString()
    }
    val minutes = TimeUnit.MILLISECONDS.toMinutes(diffMillis)
    val hours = TimeUnit.MILLISECONDS.toHours(diffMillis)
    val days = TimeUnit.MILLISECONDS.toDays(diffMillis)

    return when {
        // Anything under two minutes, including a negative difference, shows the "recent" string.
        diffMillis < TimeUnit.MINUTES.toMillis(2) -> getStringById(R.string.live_recent)
        minutes < 60 -> getStringById(R.string.live_n_minutes_ago).replaceX("$minutes")
        hours < 24 -> getStringById(R.string.live_n_hours_ago).replaceX("$hours")
        else -> getStringById(R.string.live_n_days_ago).replaceX("$days")
    }
}


fun Int.formatLongSafe(): String {
    return this.toLong().formatLongSafe()
}

fun Long.formatLongSafe(): String {
    return if (DebugFlags.isDebug()) {
        runCatching {
            // Same catch-only-in-debug pattern as formatCountSafe, with the work done by
            // formatLong.
            formatLong(this)
        }
    } else {
        Result.success(formatLong(this))
    }.getOrDefault("")
}

fun Long.formatCountText(): String {
    return this.formatCountSafe()
}

fun Long.formatTimeAgo(): String {
    val date: Date = Date(this)
    val diff: Long  =Date().time - date.time
    // The thresholds are 360, 180, 90, 30 and 7 days, tested from longest to shortest. A
    // difference of 7 days or less, including a time in the future, falls through to room_upgrade.
    if (diff > 31104000000L) {
        // > 1 年
        return getStringById(R.string.room_year_ago)
    }
    if (diff > 15552000000L) {
        // > 6 月
        return getStringById(R.string.room_half_year_ago)
    }
    if (diff > 7776000000L) {
        // > 3 月
        return getStringById(R.string.room_three_month_ago)
    }
    if (diff > 2592000000L) {
        // > 1 月
        return getStringById(R.string.room_month_ago)
    }
    if (diff > 604800000L) {
        // > 1 周
        return getStringById(R.string.room_week_ago)
    }
    return getStringById(R.string.room_upgrade)
}

