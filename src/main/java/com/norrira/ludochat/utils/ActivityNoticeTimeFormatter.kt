/*
 * Turns a notice's start time into a relative label, such as a "today" or "yesterday" string
 * resource, a weekday name or a day/month date, each built from the date checks above it. The
 * checks use the default time zone, and SimpleDateFormat is created fresh on each call instead of
 * being shared. The separator between date and time follows a feature flag.
 */
package com.norrira.ludochat.utils

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import com.norrira.ludochat.model.ActivityNoticeModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object ActivityNoticeTimeFormatter {
    /**
     * Both instants are formatted with the same pattern, so equal strings mean they share that
     * period: with "yyyy" the times match on calendar year.
     */
    fun isSameFormattedTime(time: Long, pattern: String): Boolean {
        val timeDate = Date(time)
        val nowDate = Date()
        val sdf = SimpleDateFormat(pattern)
        return sdf.format(timeDate) == sdf.format(nowDate)
    }

    fun isToday(time: Long): Boolean =
        isSameFormattedTime(time, "yyyy-MM-dd")

    fun isSameYear(time: Long): Boolean =
        isSameFormattedTime(time, "yyyy")

    // True when the day of [time] is exactly one day after today.
    fun isYesterday(time: Long): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val todayStr = sdf.format(Date())
        val timeStr = sdf.format(Date(time))
        // Parsing the formatted day strings cuts both instants to midnight, so the difference is a
        // whole number of days; a time at 10:00 on the day after today gives -86,400,000.
        val diff = sdf.parse(todayStr).time - sdf.parse(timeStr).time
        return diff == -24 * 60 * 60 * 1000L
    }

    fun isSameWeek(time: Long): Boolean {
        // Weeks start on Sunday, and the week number is compared together with the year, so the
        // same week number in another year does not match.
        val now = Calendar.getInstance().apply { firstDayOfWeek = Calendar.SUNDAY }
        val nowWeek = now.get(Calendar.WEEK_OF_YEAR)
        val nowYear = now.get(Calendar.YEAR)
        val cal = Calendar.getInstance().apply {
            this.time = Date(time)
            firstDayOfWeek = Calendar.SUNDAY
        }
        val targetWeek = cal.get(Calendar.WEEK_OF_YEAR)
        val targetYear = cal.get(Calendar.YEAR)
        return nowWeek == targetWeek && nowYear == targetYear
    }

    fun getWeekdayName(time: Long): String {
        val calendar = Calendar.getInstance().apply { timeInMillis = time }
        return when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> getString3(R.string.C_1380_066)
            Calendar.MONDAY -> getString3(R.string.C_1380_060)
            Calendar.TUESDAY -> getString3(R.string.C_1380_061)
            Calendar.WEDNESDAY -> getString3(R.string.C_1380_062)
            Calendar.THURSDAY -> getString3(R.string.C_1380_063)
            Calendar.FRIDAY -> getString3(R.string.C_1380_064)
            Calendar.SATURDAY -> getString3(R.string.C_1380_065)
            else -> ""
        }
    }

    fun getListSeparator(): String {
        // Returns "،" when appNameplateFeatureEnabled is set, otherwise ",".
        val isAr = appNameplateFeatureEnabled
        return if (isAr) "،" else ","
    }

    /**
     * Checks run in order and the first match wins; the weekday branch runs only when
     * skipIsThisWeek is false. Example: 14:05 on 3 March of the current year, not today, gives
     * "03/03, 14:05" with the "," separator.
     */
    fun ActivityNoticeModel.formatNoticeTime(skipIsThisWeek: Boolean = true): String {
        return if (isToday(fStartTime)) {
            getString3(R.string.C_1380_253) + getListSeparator() + " " + SimpleDateFormat("HH:mm").format(Date(fStartTime))
        } else if (isYesterday(fStartTime)) {
            getString3(R.string.C_1380_252) + getListSeparator() + " " + SimpleDateFormat("HH:mm").format(Date(fStartTime))
        } else if (!skipIsThisWeek && isSameWeek(fStartTime)) {
            getWeekdayName(fStartTime) + getListSeparator() + " " + SimpleDateFormat("HH:mm").format(Date(fStartTime))
        } else if (isSameYear(fStartTime)) {
            // Locale.ENGLISH keeps the digits ASCII whatever the device language is.
            SimpleDateFormat("dd/MM${getListSeparator()} HH:mm", Locale.ENGLISH)
                .format(Date(fStartTime))
        } else {
            SimpleDateFormat("dd/MM/yyyy${getListSeparator()} HH:mm", Locale.ENGLISH)
                .format(Date(fStartTime))
        }
    }


    /**
     * Unlike formatNoticeTime, this has no yesterday branch and always tries the weekday name.
     */
    fun ActivityNoticeModel.formatNoticeDate(): String {
        return if (isToday(fStartTime)) {
            getString3(R.string.C_1380_253)
        } else if (isSameWeek(fStartTime)) {
            getWeekdayName(fStartTime)
        } else if (isSameYear(fStartTime)) {
            SimpleDateFormat("dd/MM", Locale.ENGLISH).format(Date(fStartTime))
        } else {
            SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(Date(fStartTime))
        }
    }
}
