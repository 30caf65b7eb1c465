/*
 * Tracks elapsed time from a base timestamp on the monotonic clock and publishes it as a cold
 * flow. Each collector runs its own loop on `Dispatchers.Default`, emitting roughly every 60 ms
 * until cancelled.
 */
package com.norrira.ludochat.utils

import android.os.SystemClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.isActive

class StopwatchHelper {
    private var accumulatedTime: Long = 0
    private var baseTimestamp: Long = 0L
    private var elapsedOffset: Long = 0L

    private val sessionTime: Long
        get() = SystemClock.elapsedRealtime() - baseTimestamp
    /**
     * Reads the clock at each access, so every emission reflects the current time.
     */
    private val elapsedTime: Long get() = sessionTime + accumulatedTime

    private val tickFlow: Flow<Long> = flow {
        while (currentCoroutineContext().isActive) {
            delay(60)
            emit(elapsedTime)
        }
    }.flowOn(Dispatchers.Default)
    fun getTimeFlow(): Flow<Long> {
        return tickFlow
    }

    fun setElapsedOffset(timeInMilliseconds: Long){
        this.elapsedOffset = timeInMilliseconds
        // The base is set to now plus the offset, so right after a call with 500 the session time
        // reads -500 and rises from there.
        baseTimestamp = SystemClock.elapsedRealtime()+elapsedOffset

    }
}
