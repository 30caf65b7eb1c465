/*
 * Formats a millisecond count as minutes and seconds, rounded to the nearest second; minutes are
 * not capped at 59.
 */
package time

/**
 * 将毫秒时长格式化为 "MM:SS"。
 *
 * @receiver 毫秒时长
 * @param showLower1s 当时长 <= 1000 毫秒时是否特判为 "00:01"
 */
fun Long.formatDuration(showLower1s: Boolean = false): String {
    if (this <= 0L) return "00:00"
    if (showLower1s && this <= 1000L) {
        return "00:01"
    }
    // For example, 1499 ms rounds to 1 s and 1500 ms to 2 s, while 125400 ms becomes "02:05".
    val totalSec = Math.round(this / 1000f)
    val mm = (totalSec / 60)
    val ss = (totalSec % 60)
    return mm.toString().padStart(2, '0') + ":" + ss.toString().padStart(2, '0')
}
