/*
 * Singleton stopwatch that repeatedly passes the elapsed total to a callback on the main thread
 * while it runs. One shared ticker channel paces every loop that start launches. stop cancels the
 * loop and clears the running flag, and setOffset moves the base point that the total is measured
 * from.
 */
package com.norrira.ludochat.utils

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

object StopwatchUtils {
  private val tickerChannel = ticker(delayMillis = 60L, initialDelayMillis = 0)
  private var tickerJob: Job? = null
  private var baseElapsedTime: Long = 0L
  private var accumulatedMillis: Long = 0L
  private var running: Boolean = false
  private var offsetMillis: Long = 0L

  fun start(scope: CoroutineScope, block: ((Long) -> Unit)?) {
    if (tickerJob?.isActive == true) {
      tickerJob?.cancel()
    }
    running = true
    tickerJob = scope.launch(Dispatchers.Default) {
      while (running) {
        // Waits for the next 60 ms tick, but for no more than 150 ms, so the callback still runs
        // when no tick arrives.
        withTimeoutOrNull(timeMillis = 150L) {
          tickerChannel.receive()
        }
        withContext(Dispatchers.Main) {
          block?.invoke(totalTime)
        }
      }
    }
  }

  fun stop() {
    tickerJob?.cancel()
    running = false
  }

  fun setOffset(offsetMillis: Long) {
    offsetMillis.let {
      this.offsetMillis = it
      // Example: an offset of 1000 set at elapsed time 5000 puts the base at 6000, so at 7000 the
      // current segment is 1000.
      baseElapsedTime = SystemClock.elapsedRealtime() + this.offsetMillis
    }
  }

  val isRunning get() = running

  private val currentSegment get() = SystemClock.elapsedRealtime() - baseElapsedTime

  private val totalTime get() = accumulatedMillis + currentSegment
}
