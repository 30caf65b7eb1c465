/*
 * Lets coroutines suspend until the fragment's host room service is available. awaitRoomService
 * returns at once when the service exists; otherwise it registers a resuming callback, which a
 * later notifyCallbacks call triggers. The callback is removed on resume, on cancellation and in
 * finally.
 */
package com.norrira.ludochat.service

import com.norrira.ludochat.ext_fun.resumeIfActive
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class RoomServiceWaiter(val liveRoomFragment: LiveRoomFragment){
    /**
     * A copy-on-write set lets callbacks remove themselves while notifyCallbacks is iterating;
     * adding the same instance twice keeps one entry.
     */
    private val callbacks = CopyOnWriteArraySet<ServiceCallback>()

    fun addCallback(call: ServiceCallback){
        callbacks.add(call)
    }

    fun removeCallback(call: ServiceCallback){
        callbacks.remove(call)
    }

    /**
     * Iterates a snapshot, so a callback added during this loop is not called until the next
     * notification.
     */
    fun notifyCallbacks(roomService: RoomService){
        callbacks.forEach {
            it.onServiceConnected(roomService)
        }
    }

    fun launchWhenRoomServiceConnected(scope: CoroutineScope,block: suspend CoroutineScope.(RoomService)->Unit): Job? {
        val waiter = this@RoomServiceWaiter
        return scope.launch {
            val roomService = waiter.awaitRoomService()
            block(roomService)
        }
    }

    /**
     * 1. 监听服务，回调，非协程挂起
     * 2. 挂起，当服务可用或回调时，恢复挂起等待的协程
     * @see RoomService
     */
    suspend fun awaitRoomService(): RoomService {
        // Shared with the cancel handler and the finally block so both remove the same instance;
        // it stays null when the service was already available.
        var call: ServiceCallback? = null
        try {
            return suspendCancellableCoroutine { continuation ->
                // 1.如果服务可用则恢复挂起，否则等待服务连接
                liveRoomFragment.getHostRoomService()?.let {
                    // The service already exists, so the coroutine resumes immediately without
                    // registering a callback.
                    continuation.resumeIfActive(it)
                } ?: ServiceResumeCallback(
                    continuation = continuation, // 恢复挂起协程
                    waiter = this
                ).apply {
                    call = this
                    addCallback(this)
                    // 2.恢复挂起，回调移除引用
                }
                // 3.取消挂起，回调移除引用
                continuation.invokeOnCancellation(
                    handler = CancelRemoveHandler(this){ call }
                )
            }
        } finally {
            // 4.移除回调引用
            call?.let { removeCallback(it) }
        }
    }

    /**
     * 成员服务连接接口
     */
    interface ServiceCallback {
        fun onServiceConnected(service: RoomService)
    }

}
