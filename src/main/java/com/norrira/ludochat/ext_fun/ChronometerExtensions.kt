/*
 * Shows a remaining time on a Chronometer as HH:mm:ss: setExpiryCountdown sets base from the
 * remaining milliseconds and installs a tick listener that reports what is left, while
 * setCountdownText renders a given amount.
 */
package com.norrira.ludochat.ext_fun

import android.os.SystemClock
import android.widget.Chronometer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Shows [time] formatted with [dateFormat].
 *
 * If the time is zero or less, the chronometer is stopped and displays "00:00:00".
 */
fun Chronometer.setCountdownText(dateFormat: SimpleDateFormat, time: Long) {
    val date = Date(time)
    if (time <= 0L) {
        stop()
        setText("00:00:00")
    } else {
        setText(dateFormat.format(date))
    }
}

fun Chronometer.setExpiryCountdown(
    dateFormat: SimpleDateFormat = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).apply {
        // GMT makes a millisecond count format as a duration, so 90000 shows 00:01:30 whatever the
        // device's zone.
        timeZone = TimeZone.getTimeZone("GMT")
    },
    expiryTime: Long,
    block: (Chronometer, Long) -> Unit = Chronometer::ignoreTick
): Chronometer = apply {
    setTickListener(block)
    if (expiryTime > 0) {
        // base becomes the elapsed-realtime moment the countdown reaches zero, so each tick's base
        // minus now is the milliseconds left.
        base = SystemClock.elapsedRealtime() + expiryTime
        setText(dateFormat.format(Date(expiryTime)))
    } else {
        setText("00:00:00")
    }
}

fun Chronometer.ignoreTick(t: Long) {}

fun Chronometer.setTickListener(block: (Chronometer, Long) -> Unit) {
    setOnChronometerTickListener {
        block(this, it.base - SystemClock.elapsedRealtime())
    }
}
