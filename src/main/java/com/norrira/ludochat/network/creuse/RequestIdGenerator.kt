/*
 * Builds ids from milliseconds since boot plus a counter that starts at 0, e.g. "5000-0",
 * "5000-1".
 */
package com.norrira.ludochat.network.creuse

import android.os.SystemClock
import java.util.concurrent.atomic.AtomicInteger

object RequestIdGenerator {
    private val counter = AtomicInteger(0)
    fun nextRequestId(): String = "${SystemClock.elapsedRealtime()}-${counter.getAndIncrement()}"
}
