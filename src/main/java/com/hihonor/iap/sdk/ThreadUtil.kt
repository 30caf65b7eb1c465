/*
 * Runs the SDK's requests off the main thread and its delayed steps on it.
 */
package com.hihonor.iap.sdk

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

object ThreadUtil {
    private val executor = Executors.newCachedThreadPool()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun execute(task: Runnable) {
        executor.execute(task)
    }

    fun post(task: Runnable) {
        mainHandler.post(task)
    }

    fun postDelayed(task: Runnable, delayMillis: Long) {
        mainHandler.postDelayed(task, delayMillis)
    }

    fun removeCallbacks(task: Runnable) {
        mainHandler.removeCallbacks(task)
    }
}
