/*
 * Formats a millisecond duration as mm:ss, or hh:mm:ss once it reaches an hour. Negative input
 * gives "-".
 */
@file:JvmName("TimeStringUtilKt")

package com.common.support.imagepicker.album

import java.util.Locale

fun Long.formatDurationTime(): String {
    if (this < 0) return "-"
    val duration = this / 1000
    val seconds = duration % 60
    val minutes = (duration / 60) % 60
    // Hours do not wrap at 24. For example, 3725000 ms gives 01:02:05.
    val hours = duration / 3600
    return if (hours > 0) {
        String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
    } else {
        String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
    }
}
