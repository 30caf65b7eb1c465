/*
 * Connects one pending awaitRoomService call to the waiter: on notification it resumes that
 * coroutine with the service and unregisters itself.
 */
package com.norrira.ludochat.service

import com.norrira.ludochat.ext_fun.resumeIfActive
import com.norrira.ludochat.service.RoomServiceWaiter.ServiceCallback
import kotlinx.coroutines.CancellableContinuation

/**
 * 成员服务连接接口实现类
 * @param continuation 服务可用时，恢复挂起协程
 * @param waiter 监听服务引用，服务挂起与恢复时使用
 * @see RoomServiceWaiter.addCallback
 */
class ServiceResumeCallback(
    private val continuation: CancellableContinuation<RoomService>,
    private val waiter: RoomServiceWaiter
) : ServiceCallback  {
    /**
     * Resuming only if still active makes a late notification after cancellation harmless.
     */
    override fun onServiceConnected(service: RoomService) {
        // 服务已连接，恢复挂起的协程
        continuation.resumeIfActive(service)
        // 移除回调引用
        waiter.removeCallback(this)
    }
}
