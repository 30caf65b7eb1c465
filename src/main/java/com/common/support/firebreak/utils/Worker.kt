/*
 * Queues work items of type T and processes them one at a time in a coroutine. enqueueTask
 * launches a coroutine that sends each item into a channel, and run creates that channel plus a
 * loop that passes every item to doTask and its exceptions to onDoTaskError. Before run, or after
 * close, no channel exists, so enqueued items are dropped.
 */
package com.common.support.firebreak.utils

import java.io.Closeable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException

/**
 * 创建一个工作器
 * @param scope 工作运行的域
 * @param enqueueStrictly 是否严格执行排队入队顺序，该操作将会启用一个单线程 CoroutineDispatcher 来发送任务到[taskChannel]
 * */
abstract class Worker<T : Any>(
    private val scope: CoroutineScope,
    private val enqueueStrictly: Boolean = false
) : Runnable, Closeable {
    /**
     * Created by run with unlimited capacity, so send never waits for space.
     */
    private var taskChannel: Channel<T>? = null
    private var singleThreadDispatcher: ExecutorCoroutineDispatcher? = null
    private var runJob: Job? = null

    init {
        if (enqueueStrictly) {
            singleThreadDispatcher =
                Executors.newSingleThreadExecutor().asCoroutineDispatcher()
        }
    }

    private suspend fun sendToChannel(work: T) {
        taskChannel?.let {
            // The check skips a closed channel, and the catch covers a close between the check and
            // send.
            if (!it.isClosedForSend) {
                try {
                    it.send(work)
                } catch (e: ClosedSendChannelException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun close() {
        taskChannel?.close()
        runJob?.cancel()
        (singleThreadDispatcher?.executor as? ExecutorService)?.shutdown()
        taskChannel = null
        runJob = null
        singleThreadDispatcher = null
    }

    /**
     * 执行一项任务
     * */
    fun enqueueTask(work: T) {
        // After close this dispatcher is null, so strict mode falls back to the scope's
        // dispatcher.
        val dispatcher = if (enqueueStrictly) singleThreadDispatcher else null
        if (dispatcher == null) {
            scope.launch {
                sendToChannel(work)
            }
        } else {
            // One thread runs these sends in launch order, so channel order matches call order.
            scope.launch(dispatcher) {
                sendToChannel(work)
            }
        }
    }

    /**
     * 执行任务，应当在合适的时候启动，比如Activity，View的onCreate，onAttach之后
     * */
    override fun run() {
        // Calls made while the loop is active keep the existing channel.
        if (runJob?.isActive == true) {
            return
        }
        val channel = Channel<T>(Channel.UNLIMITED)
        taskChannel = channel
        runJob = scope.launch {
            try {
                // Ends when the channel is closed and drained, or when the job is cancelled.
                for (cell in channel) {
                    try {
                        doTask(cell)
                    } catch (e: Exception) {
                        onDoTaskError(e)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 执行任务的异步协程，请在这里实现你自己的功能
     * */
    abstract suspend fun doTask(work: T)

    open fun onDoTaskError(e: Throwable) {

    }
}
