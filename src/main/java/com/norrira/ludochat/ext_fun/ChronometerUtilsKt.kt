package com.norrira.ludochat.ext_fun

import android.os.SystemClock
import android.widget.Chronometer
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Extension function for Chronometer to start a countdown.
 *
 * @param format The desired format for the displayed time (MM:SS or HH:MM:SS).
 * @param endTime The absolute time in milliseconds from SystemClock.elapsedRealtime()
 * when the countdown should end.
 * @param onTick Optional callback executed on each second tick. Provides remaining time in millis.
 * @param onFinish Optional callback executed when the countdown finishes.
 */
fun Chronometer.startCountdown(
    format: ChronometerFormat = ChronometerFormat.HHMMSS,
    endTime: Long, // Absolute time in milliseconds (SystemClock.elapsedRealtime() based)
    timeTextHandle: (newText: String) -> CharSequence = { it },
    onTick: ((remainingMillis: Long, newText: String?) -> Unit)? = null,
    onFinish: (() -> Unit)? = null,
) {
    // Ensure the Chronometer is stopped before starting a new countdown
    this.stop()
    // Remove any previous listener to avoid multiple ticks if called multiple times
    setOnChronometerTickListener(null)

    val chronometor = this
    val startTime = SystemClock.elapsedRealtime()
    // endTime must come from SystemClock.elapsedRealtime(); a wall-clock value would give a wrong
    // remaining time.
    val initialRemainingMillis = endTime - startTime

    // Zero or negative remaining time shows the zero text and calls onFinish at once, without
    // starting ticks.
    if (initialRemainingMillis <= 0) {
        // Countdown is already finished or in the past
        val zeroText = when (format) {
            ChronometerFormat.HHMMSS -> "00:00:00"
            ChronometerFormat.MMSS -> "00:00"
        }
        chronometor.text = timeTextHandle(zeroText)
        onFinish?.invoke()
        return // Do not start the chronometer
    }

    // Set the base to the current time
    chronometor.base = startTime

    // Set initial text before starting (will be updated by tick listener)
    val initialText = when (format) {
        ChronometerFormat.HHMMSS -> formatHoursMinutesSeconds(initialRemainingMillis)
        ChronometerFormat.MMSS -> formatMinutesSeconds(initialRemainingMillis)
    }
    // Set before start() so the first frame already shows the time remaining.
    chronometor.text = timeTextHandle(initialText)

    // Set the tick listener to calculate remaining time based on the absolute endTime
    setOnChronometerTickListener { chronometer ->
        val currentTime = SystemClock.elapsedRealtime()
        // Remaining time is recomputed from the clock on each tick, so late or skipped ticks cause
        // no drift.
        val remainingMillis = endTime - currentTime

        if (remainingMillis <= 0) {
            // Finished
            chronometer.stop()
            // Clearing the listener makes onFinish run only once per countdown.
            chronometer.setOnChronometerTickListener(null) // Clear listener
            val zeroText = when (format) {
                ChronometerFormat.HHMMSS -> "00:00:00"
                ChronometerFormat.MMSS -> "00:00"
            }
            chronometer.text = timeTextHandle(zeroText)
            onFinish?.invoke()
        } else {
            // Tick: Update text and callback
            val newText = when (format) {
                ChronometerFormat.HHMMSS -> formatHoursMinutesSeconds(remainingMillis)
                ChronometerFormat.MMSS -> formatMinutesSeconds(remainingMillis)
            }
            val displayText = timeTextHandle(newText)
            chronometer.text = displayText
            // onTick gets the text after timeTextHandle, turned into a String.
            onTick?.invoke(remainingMillis, displayText.toString())
        }
    }

    // Start the chronometer display updates
    start()
}

/**
 * Formats the given milliseconds into a HH:MM:SS string.
 */
fun formatHoursMinutesSeconds(
    millis: Long
): String {
    // Negative input is clamped, so a late call shows zeros.
    val safeMillis = if (millis < 0) 0 else millis
    // Hours are not wrapped: 90,000,000 ms gives "25:00:00", and 100 hours or more exceeds two
    // digits.
    val hours =
        TimeUnit.MILLISECONDS.toHours(safeMillis)
    val minutes =
        TimeUnit.MILLISECONDS.toMinutes(safeMillis) % 60
    val seconds =
        TimeUnit.MILLISECONDS.toSeconds(safeMillis) % 60

    // Locale.ROOT keeps ASCII digits whatever the device locale.
    return String.format(Locale.ROOT,"%02d:%02d:%02d", hours, minutes, seconds)
}

/**
 * Formats the given milliseconds into a MM:SS string.
 */
fun formatMinutesSeconds(
    millis: Long, allowOverflowMinutes: Boolean = true
): String {
    val safeMillis = if (millis < 0) 0 else millis
    val totalSeconds =
        TimeUnit.MILLISECONDS.toSeconds(safeMillis)
    // With overflow, 3,725,000 ms (3725 s) gives "62:05"; without it, minutes wrap to "02:05".
    val minutes = if (allowOverflowMinutes) {
        totalSeconds / 60
    } else {
        (totalSeconds / 60) % 60
    }
    val seconds = totalSeconds % 60

    return String.format(Locale.ROOT,"%02d:%02d", minutes, seconds)
}

/**
 * Resets the Chronometer to its default state and stops any running countdown.
 *
 * @param format The format (MM:SS or HH:MM:SS) used for the default text.
 * @param resetTextToDefault If true, sets the text to the default zero value based on the format.
 */
fun Chronometer.resetChronometer(
    format: ChronometerFormat = ChronometerFormat.HHMMSS,
    resetTextToDefault: Boolean = true,
    timeTextHandle: (String) -> CharSequence = { it }
) {
    // Stop the display updates
    this.stop()

    // Remove the listener to completely stop calculations/callbacks
    this.setOnChronometerTickListener(null)

    // Optionally reset the text to the initial zero state
    if (resetTextToDefault) {
        val defaultText = when (format) {
            ChronometerFormat.HHMMSS -> "00:00:00"
            ChronometerFormat.MMSS -> "00:00"
        }
        this.text = timeTextHandle(defaultText)
    }

}
