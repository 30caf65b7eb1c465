/*
 * Cancellation handler that drops the pending room-service callback from the waiter when its
 * suspended coroutine is cancelled.
 */
package com.norrira.ludochat.service

import com.norrira.ludochat.service.RoomServiceWaiter.ServiceCallback

/**
 * 协程挂起取消之后
 * 1. 移除成员服务连接接口对象
 * @see kotlinx.coroutines.CancellableContinuation.invokeOnCancellation
 */
class CancelRemoveHandler(
    private val waiter: RoomServiceWaiter,
    private val callback: ()->ServiceCallback?
) : (Throwable?)->Unit {
    override fun invoke(cause: Throwable?) {
        // The lambda is read only at cancellation, so it sees a callback assigned after
        // construction; null means none was registered.
        callback()?.let { call ->
            // 协程挂起取消后，移除回调
            waiter.removeCallback(call)
        }
    }
}
