/*
 * Extension functions run a Chronometer as a countdown. setCountdown puts base in the future, so
 * the tick listener can compute the remaining millis as base minus elapsedRealtime. It then passes
 * that value to a block, which can hand it to updateCountdownText for display. setCountdown itself
 * does not call start().
 */
package com.norrira.ludochat.ext_fun

import android.os.SystemClock
import android.widget.Chronometer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun Chronometer.setCountdown(
    dateFormat: SimpleDateFormat = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).apply {
        // GMT removes any zone offset, so a Date built from a duration formats as elapsed time:
        // 90,000 ms gives "00:01:30". HH wraps after 24 hours.
        timeZone = TimeZone.getTimeZone("GMT")
    },
    countDownMilliseconds: Long,
    block: Chronometer.(millisUntilFinished: Long) -> Unit = {}
): Chronometer {

    // 设置 Tick 监听器
    this.setOnChronometerCountdownTickListener(block)

    if (countDownMilliseconds > 0) {
        // The deadline is measured on the same clock the tick listener reads, so the remaining
        // time is base minus now.
        this.base = SystemClock.elapsedRealtime() + countDownMilliseconds
        this.text = dateFormat.format(Date(countDownMilliseconds))
    } else {
        this.text = "00:00:00"
    }

    return this

}

/**
 * 设置 Chronometer 倒计时的 Tick 监听器
 *
 * @param block 回调函数，用于在 Tick 事件时执行，以 Chronometer 为接收者，参数为剩余毫秒数。
 */
fun Chronometer.setOnChronometerCountdownTickListener(block: Chronometer.(millisUntilFinished: Long) -> Unit) {
    this.setOnChronometerTickListener { chronometer ->
        val millisUntilFinished = chronometer.base - SystemClock.elapsedRealtime()
        // The extended Chronometer is the receiver, not the listener's parameter; both are the
        // same view here.
        block(this, millisUntilFinished)
    }
}

/**
 * 更新 Chronometer 显示的倒计时文本
 *
 * @param dateFormat 时间格式化工具，用于将时间转换为特定的字符串格式
 * @param millisUntilFinished 剩余的毫秒数
 */
fun Chronometer.updateCountdownText(
    dateFormat: SimpleDateFormat, millisUntilFinished: Long
) {
    val date = Date(millisUntilFinished)
    // Zero or negative remaining time stops ticking and pins the text at zero instead of
    // formatting a negative date.
    if (millisUntilFinished <= 0) {
        this.stop()
        this.text = "00:00:00"
    } else {
        this.text = dateFormat.format(date)
    }
}
