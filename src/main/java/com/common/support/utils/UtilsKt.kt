/*
 * Posts blocks to one lazily created Handler on the main looper, either at once or after a delay.
 */
@file:JvmName("UtilsKt")

package com.common.support.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

fun runDelayedOnUiThread(
    delay: Long, timeUnit: TimeUnit = TimeUnit.MILLISECONDS, block: () -> Unit
) {
    // TimeUnit does the conversion, so 2 SECONDS becomes 2000 ms.
    mainHandler.postDelayed(block, timeUnit.toMillis(delay))
}

val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

fun runOnUiThread(block: () -> Unit) {
    mainHandler.post(block)
}
