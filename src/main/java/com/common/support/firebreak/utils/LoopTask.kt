/*
 * Repeats task on the given scope, waiting delayed() before every run, the first included. run
 * does nothing while a loop is active, and close cancels the loop so that a later run starts a new
 * one.
 */
package com.common.support.firebreak.utils

import java.io.Closeable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 循环任务：每隔 [delayed] 毫秒执行一次 [task]，直到 [close]；close 之后可以再次 [run]
 */
abstract class LoopTask(private val scope: CoroutineScope) : Runnable, Closeable {

    private var loopJob: Job? = null

    /** 两次执行之间的间隔，每轮重新读取 */
    abstract fun delayed(): Long

    abstract fun task()

    @Synchronized
    override fun run() {
        // Synchronized together with close, so at most one loop is active per task.
        if (loopJob?.isActive == true) {
            return
        }
        loopJob = scope.launch {
            while (isActive) {
                delay(delayed())
                task()
            }
        }
    }

    @Synchronized
    override fun close() {
        loopJob?.cancel()
        loopJob = null
    }
}
