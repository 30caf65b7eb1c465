/*
 * Turns counts, durations and timestamps into display text: K/M/B abbreviations, localized
 * relative-time strings, room-age labels and a fixed date pattern. Count formatters go through
 * formatKMUnitSafe or assetsFormatKM, which turn any Throwable into an empty string only when
 * DebugFlags.catchExceptions is true.
 */
package com.norrira.ludochat.ext_fun

import app.util2.FormatUtils as CountFormatUtils
import com.raldelor.logtools.LogTools
import debug.DebugFlags
import com.norrira.ludochat.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Only delegates to formatKMUnitSafe, so the rounding is whatever the %.1f format in formatKMUnit
 * does.
 */
fun Long.formatKMUnitByHalfUp(): String {
    return formatKMUnitSafe()
}

fun Int.formatKM(): String {
    return toLong().formatKMUnitSafe()
}


/**
 * Divides by the largest unit the value reaches and keeps one decimal, e.g. 1500 gives 1.5K and
 * 1234567 gives 1.2M; values below 1000, every negative value included, come back unchanged
 * through toString.
 */
fun Long.formatKMUnit(): String {
    if (this >= 1000000000) {
        val billion = this / 1000000000.0
        // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale is.
        return String.format(Locale.ENGLISH, "%.1f", billion) + "B"
    } else if (this >= 1000000) {
        val million = this / 1000000.0
        return String.format(Locale.ENGLISH, "%.1f", million) + "M"
    } else if (this >= 1000) {
        val thousand = this / 1000.0
        return String.format(Locale.ENGLISH, "%.1f", thousand) + "K"
    } else {
        return toString()
    }
}

/**
 * 时间差格式化
 *
 * @receiver 时间差，单位为毫秒，cTime不大于0时使用
 * @param cTime 大于0时，以当前时间减去cTime作为时间差
 * @return 格式化后的时间字符串
 */
fun Long.formatTimeAgo(cTime: Long = 0): String {
    val currentTime = System.currentTimeMillis()
    val diffTimeStamp = if (cTime > 0) {
        currentTime - cTime
    } else {
        this
    }

    LogTools.logError("diffTimeStamp", { formatLong(diffTimeStamp) })
    val diffInMinutes = TimeUnit.MILLISECONDS.toMinutes(diffTimeStamp)
    val diffInHours = TimeUnit.MILLISECONDS.toHours(diffTimeStamp)
    val diffInDays = TimeUnit.MILLISECONDS.toDays(diffTimeStamp)

    // Branches go from the smallest unit upward: under two minutes, any negative difference
    // included, gives the fixed string; otherwise the truncated whole-unit count is put in, e.g.
    // 150000 ms gives 2 minutes and 7200000 ms gives 2 hours.
    return when {
        diffTimeStamp < TimeUnit.MINUTES.toMillis(2) -> getString3(R.string.C_1420_013)
        diffInMinutes < 60 -> getString3(R.string.C_1420_014).replaceX(diffInMinutes.toString())
        diffInHours < 24 -> getString3(R.string.C_1420_015).replaceX(diffInHours.toString())
        else -> getString3(R.string.C_1420_016).replaceX(diffInDays.toString())
    }
}

fun formatLong(num: Long): String {
    return num.toString()
}

fun Int.assetsFormatKM(): String {
    return toLong().assetsFormatKM()
}

/**
 * 资产数量格式化，开启异常捕获时出错返回空字符串
 */
fun Long.assetsFormatKM(): String {
   // With the flag off, any exception from formatCount reaches the caller.
   val str = if (DebugFlags.catchExceptions) {
        try {
            CountFormatUtils.formatCount(this)
        }catch (e: Throwable) {
            ""
        }
    } else {
        CountFormatUtils.formatCount(this)
    }

    return str
}

fun Long.formatRoomAge(): String {
    val creationDate = Date(this)
    val currentDate = Date()

    // 计算时间差（单位：毫秒）
    val timeDiff = currentDate.time - creationDate.time

    // Thresholds are strict and checked from the longest down, so exactly 7 days falls to the last
    // string, and a creation time in the future gives a negative difference and also the last
    // string.
    return when {
        timeDiff > 360 * 24 * 3600 * 1000L -> {
            getString3(R.string.room_year_ago)
        }
        timeDiff > 180 * 24 * 3600 * 1000L -> {
            getString3(R.string.room_half_year_ago)
        }
        timeDiff > 90 * 24 * 3600 * 1000L -> {
            getString3(R.string.room_three_month_ago)
        }
        timeDiff > 30 * 24 * 3600 * 1000L -> {
            getString3(R.string.room_month_ago)
        }
        timeDiff > 7 * 24 * 3600 * 1000L -> {
            getString3(R.string.room_week_ago)
        }
        else -> {
            getString3(R.string.C_1370_200)
        }
    }
}

fun Long.formatKMUnitSafe(): String {
    // Uses the same catch rule as assetsFormatKM: an empty string on any Throwable when
    // DebugFlags.catchExceptions is true.
    return if (DebugFlags.catchExceptions) {
        try {
            formatKMUnit()
        }catch (e: Throwable) {
            ""
        }
    } else {
        formatKMUnit()
    }
}

fun Long.formatDateTime(): String {
    // Creates a new SimpleDateFormat on each call, which formats in the device's default time
    // zone.
    return SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ENGLISH).format(Date(this))
}

/** A coin or diamond balance as the gift panels show it: [assetsFormatKM]. */
fun Long.toAmountText(): String = assetsFormatKM()
