/*
 * Formats millisecond durations as zero-padded clock text and drives a Chronometer as a countdown
 * to an endTime on the SystemClock.elapsedRealtime timeline. startManualCountdown clears any
 * earlier listener, shows the starting text, then installs a tick listener that rewrites the text,
 * reports through onTick and stops itself at zero. stopManualCountdown tears down that listener.
 */
package com.norrira.ludochat.ext_fun

import android.os.SystemClock
import android.widget.Chronometer
import java.util.Locale
import java.util.concurrent.TimeUnit

fun formatHhMmSs(millis: Long): String {
    // Negative durations clamp to zero, so an overdue time shows all zeros rather than negative
    // fields.
    val safeMillis = if (millis < 0) 0L else millis

    // Hours do not wrap at 24, so 90,000,000 ms gives 25:00:00.
    val totalHours = TimeUnit.MILLISECONDS.toHours(safeMillis)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(safeMillis) % 60
    val seconds = TimeUnit.MILLISECONDS.toSeconds(safeMillis) % 60

    return String.format(
        Locale.ROOT,
        "%02d:%02d:%02d",
        totalHours,
        minutes,
        seconds
    )
}



fun formatTime(millis: Long): String{
    return formatHhMmSs(millis)
}



// totalMinutes: show all elapsed minutes instead of wrapping them at 60
fun formatMmSs(millis: Long, totalMinutes: Boolean = true): String {
    val safeMillis = if (millis < 0) 0L else millis
    val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(safeMillis)
    // Example: 3,725,000 ms is 3725 s, which gives 62:05 with totalMinutes and 02:05 without it,
    // dropping the hour.
    val minutes = if(totalMinutes) totalSeconds / 60 else (totalSeconds / 60) % 60
    val seconds = totalSeconds % 60
    return String.format(Locale.ROOT, "%02d:%02d", minutes, seconds)
}


fun Chronometer.startManualCountdown(
    format: ChronometerFormat = ChronometerFormat.HHMMSS,
    endTime: Long,
    timeTextHandle: (String)-> CharSequence = {it},
    onTick: ((millisRemaining: Long, formattedTime: String) -> Unit)? = null,
    onFinish: (() -> Unit)? = null
) {
    // Clearing the old listener first keeps an earlier countdown's ticks from overwriting this
    // one.
    stop()
    onChronometerTickListener = null

    val baseTime = SystemClock.elapsedRealtime()
    val remainingTime = endTime - baseTime

    // A time already reached shows zero text and calls onFinish at once, without starting the
    // chronometer.
    if (remainingTime <= 0) {
        if(format == ChronometerFormat.HHMMSS){
            text = timeTextHandle("00:00:00")
        }else if(format == ChronometerFormat.MMSS){
            text = timeTextHandle("00:00")
        }
        onFinish?.invoke()
        return
    }

    base = baseTime

    val formatted = when (format){
        ChronometerFormat.HHMMSS -> formatHhMmSs(remainingTime)
        ChronometerFormat.MMSS -> formatMmSs(remainingTime, false)
    }

    // Setting the text before start makes the first frame show the remaining time.
    text = timeTextHandle(formatted)

    onChronometerTickListener = Chronometer.OnChronometerTickListener {
        val now = SystemClock.elapsedRealtime()
        val millisLeft = endTime - now

        if (millisLeft <= 0) {
            val finalText = when(format){
                ChronometerFormat.HHMMSS -> "00:00:00"
                ChronometerFormat.MMSS -> "00:00"
            }
            // Stopping and detaching here makes onFinish fire once.
            it.stop()
            it.onChronometerTickListener = null
            it.text = timeTextHandle(finalText)
            onFinish?.invoke()
        } else {
            val newText = when(format){
                ChronometerFormat.HHMMSS -> formatTime(millisLeft)
                ChronometerFormat.MMSS -> formatMmSs(millisLeft, false)
            }
            val displayed = timeTextHandle(newText)
            it.text = displayed
            // The string passed to onTick is the text after timeTextHandle, with any spans dropped
            // by toString.
            onTick?.invoke(millisLeft, displayed.toString())
        }
    }

    start()
}

fun Chronometer.stopManualCountdown(
    format: ChronometerFormat = ChronometerFormat.HHMMSS,
    setZeroText: Boolean = true,
    timeTextHandle: (String)-> CharSequence = {it}
) {
    stop()
    onChronometerTickListener = null
    if (setZeroText) {
        val finalText = when(format){
            ChronometerFormat.HHMMSS -> "00:00:00"
            ChronometerFormat.MMSS -> "00:00"
        }
        text = timeTextHandle(finalText)
    }
}
