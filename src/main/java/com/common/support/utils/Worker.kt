/*
 * Runs one coroutine in the given scope that drains an unlimited channel and hands each queued
 * item to doTask one at a time, in arrival order. run must be called before enqueueTask, because
 * until then no channel exists and enqueued items are dropped. When doTask throws, the exception
 * goes to onDoTaskError and the loop moves on to the next item. close stops new items and cancels
 * the loop.
 */
package com.common.support.utils

import java.io.Closeable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

abstract class Worker<T>(private val scope: CoroutineScope) : Runnable, Closeable {
    private var runJob: Job? = null

    private var taskChannel: Channel<T>? = null

    override fun close() {
        taskChannel?.close()
        runJob?.cancel()
        taskChannel = null
        runJob = null
    }

    fun enqueueTask(work: T) {
        val temChannel = taskChannel
        if (temChannel != null && !temChannel.isClosedForSend) {
            // trySend on an unlimited channel never suspends, and its result is ignored.
            temChannel.trySend(work)
        }
    }

    override fun run(): Unit {
        // A second call while the loop is active keeps the current channel; after close, runJob is
        // null, so run starts a fresh channel and loop.
        if (runJob?.isActive == true) {
            return
        }
        val channel = Channel<T>(Channel.UNLIMITED)
        taskChannel = channel
        runJob = scope.launch {
            try {
                for (element in channel) {
                    try {
                        doTask(element)
                    } catch (e: Exception) {
                        onDoTaskError(e)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    abstract suspend fun doTask(work: T): Unit

    open fun onDoTaskError(e: Throwable): Unit {
    }
}
