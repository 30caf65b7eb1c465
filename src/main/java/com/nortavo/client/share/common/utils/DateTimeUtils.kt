/*
 * Formats server timestamps for display, accepting either seconds or milliseconds and rendering
 * them through a small fixed set of hand-built patterns. formatGroupChatTime compares the
 * timestamp with the platform's server clock and picks, in order: a full date for another year,
 * time only for today, a translated label plus time for the previous day, a translated weekday
 * plus time within the current Sunday-started week, and month-day otherwise. formatStyle picks
 * year-first or day-first order by language. formatYmdHmsEast3 always uses a fixed UTC+3 offset.
 */
package com.nortavo.client.share.common.utils

import com.nortavo.client.share.di.ludoPlatform
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.FixedOffsetTimeZone
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.UtcOffset
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime

object DateTimeUtils {


    /**
     * 将当前LocalDateTime对象转换为指定格式的字符串。
     *
     * 支持的格式包括：
     * - "yyyy-MM-dd HH:mm"
     * - "MM-dd HH:mm"
     * - "HH:mm"
     * - "dd-MM-yyyy HH:mm:ss"
     * - "yyyy-MM-dd HH:mm:ss"
     * 其他格式原样返回。
     *
     * @param pattern 指定的日期时间格式字符串
     * @return 根据指定格式返回的日期时间字符串
     *
     */
    private fun LocalDateTime.format(pattern: String): String {
        val year = year
        val month = monthNumber.toPaddedString()
        val day = dayOfMonth.toPaddedString()
        val hour = hour.toPaddedString()
        val minute = minute.toPaddedString()
        val second = second.toPaddedString()

        // Any pattern not listed is returned verbatim, so "dd/MM" yields the text "dd/MM" rather
        // than a date. The year is never padded.
        return when (pattern) {
            "yyyy-MM-dd HH:mm" -> "$year-$month-$day $hour:$minute"
            "MM-dd HH:mm" -> "$month-$day $hour:$minute"
            "HH:mm" ->  "$hour:$minute"
            "dd-MM-yyyy HH:mm:ss" -> "$day-$month-$year $hour:$minute:$second"
            "yyyy-MM-dd HH:mm:ss" -> "$year-$month-$day $hour:$minute:$second"
            else -> pattern
        }
    }

    private val weekDays = listOf(
        "G_1520_0248",// Sunday
        "G_1520_0242",// Monday
        "G_1520_0243",// Tuesday
        "G_1520_0244",// Wednesday
        "G_1520_0245",// Thursday
        "G_1520_0246",// Friday
        "G_1520_0247"// Saturday
    )

    /**
     * 获取以星期日为一周第一天的星期值（0=星期日, 1=星期一, ..., 6=星期六）。
     */
    private fun LocalDateTime.getSundayFirstDayOfWeek(): Int {
        // DayOfWeek 枚举：MONDAY=1, TUESDAY=2, ..., SUNDAY=7
        val dowNumberFromMonday = dayOfWeek.ordinal + 1
        // 转换为：SUNDAY=0, MONDAY=1, TUESDAY=2, ..., SATURDAY=6
        return dowNumberFromMonday % 7
    }

    /**
     * 判断两个日期是否在同一周（以星期日为本周第一天）。
     */
    private fun isSameWeek(nowDate: LocalDate, targetDate: LocalDate): Boolean {
        // 计算星期日为第一天的星期偏移量
        val dayOfWeekSundayFirstNow = (nowDate.dayOfWeek.ordinal + 1) % 7  // 0=Sunday, 6=Saturday
        // 获取本周星期日的日期
        val startOfWeekNow = nowDate.minus(dayOfWeekSundayFirstNow, DateTimeUnit.DAY)

        // 计算目标日期与本周星期日的天数差
        val daysDifference = targetDate.toEpochDays() - startOfWeekNow.toEpochDays()
        // For example, if now is a Wednesday (ordinal 2, offset 3), the week starts three days
        // earlier. Targets 0 to 6 days after that Sunday count, including later days of the same
        // week.
        return daysDifference in 0..6  // 0=本周星期日, 6=本周星期六
    }

    /**
     * Pads to two digits: 7 gives "07", while 12 stays "12".
     */
    private fun Int.toPaddedString() = toString().padStart(2, '0')

    /**
     * 群聊展示：按服务器当前时间的日期与时间戳比较，统一格式化为可读字符串。
     */
    fun formatGroupChatTime(timestampMs: Long): String {
        if (timestampMs <= 0L)
            return ""

        // Values below 100_000_000_000 are taken as seconds, so 1_700_000_000 becomes
        // 1_700_000_000_000 ms. Millisecond values already exceed the threshold and pass through
        // unchanged.
        val ts = if (timestampMs < 100_000_000_000L) timestampMs * 1000 else timestampMs // seconds→ms
        val platform = ludoPlatform
        val timeZone = TimeZone.currentSystemDefault()
        // Now comes from the server clock, but both instants are converted with the device's zone,
        // so day boundaries follow local time.
        val nowLdt = Instant.fromEpochMilliseconds(platform.getServerTime()).toLocalDateTime(timeZone)
        val ldt = Instant.fromEpochMilliseconds(ts).toLocalDateTime(timeZone)

        // 非本年：yyyy-MM-dd HH:mm
        if (nowLdt.year != ldt.year)
            // Checked first, so a previous-day or same-week timestamp that falls in another year
            // still gets the full date.
            return ldt.format("yyyy-MM-dd HH:mm")

        val nowDate = nowLdt.date
        val tsDate = ldt.date

        // 同一天：HH:mm
        if (tsDate == nowDate)
            return ldt.format("HH:mm")

        val hourMin = ldt.format("HH:mm")

        // 前一天
        if (tsDate == nowDate.minus(1, DateTimeUnit.DAY))
            return "${platform.translateLanguage("G_1520_0340")} $hourMin"

        // 本周内（周日为首日）
        if (isSameWeek(nowDate, tsDate)) {
            // The Sunday-first index selects the key from weekDays. Sunday maps to 0 because
            // SUNDAY has ordinal 6 and (6 + 1) % 7 = 0.
            val dayOfWeek = platform.translateLanguage(weekDays[ldt.getSundayFirstDayOfWeek()])
            return "$dayOfWeek $hourMin"
        }

        // 其他：MM-dd HH:mm
        return ldt.format("MM-dd HH:mm")
    }

    fun formatStyle(timestampMs: Long): String {
        if (timestampMs <= 0L)
            return ""
        val ts = if (timestampMs < 100_000_000_000L) timestampMs * 1000 else timestampMs // seconds→ms
        val platform = ludoPlatform
        val timeZone = TimeZone.currentSystemDefault()
        val ldt = Instant.fromEpochMilliseconds(ts).toLocalDateTime(timeZone)
        // Arabic selects the year-first pattern. Every other language gets day-first, and both
        // include seconds.
        return ldt.format(if (platform.isArLanguage()) "yyyy-MM-dd HH:mm:ss" else "dd-MM-yyyy HH:mm:ss")
    }

    /**
     * 将服务器时间戳（默认算毫秒；小于 100000000000 时按秒）转为 GMT+3 时间，按 [pattern] 格式化。
     */
    fun formatYmdHmsEast3(timestampMs: Long, pattern: String): String {
        if (timestampMs <= 0L)
            return ""
        val ms = if (timestampMs < 100_000_000_000L) timestampMs * 1000 else timestampMs // seconds→ms
        // 东三区固定偏移（GMT+3）
        val fixedPlus3 = FixedOffsetTimeZone(UtcOffset(hours = 3, minutes = 0))
        // The fixed offset ignores the device zone, so the same timestamp prints identically on
        // every device.
        val ldt = Instant.fromEpochMilliseconds(ms).toLocalDateTime(fixedPlus3)
        return ldt.format(pattern)
    }
}
