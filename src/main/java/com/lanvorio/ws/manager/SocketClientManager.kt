package com.lanvorio.ws.manager

import android.os.Handler
import android.os.Looper
import com.lanvorio.ws.SocketState

/**
 * 主线程 Handler 单例（延迟初始化，无需用户显式调用）。
 */
private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

/**
 * 在主线程执行 [block]：
 * - 已在主线程：同步直接调用 [block]。
 * - 非主线程：通过 [mainHandler] post，异步执行（即时返回，不阻塞当前线程）。
 */
internal fun runOnMainThread(block: () -> Unit) {
    val isMain = Looper.getMainLooper().thread === Thread.currentThread()
    if (isMain) {
        block()
    } else {
        // Posted blocks run later, in post order; the caller does not wait for them.
        mainHandler.post(block)
    }
}

internal fun SocketState.simpleClassName(): String = this::class.java.simpleName
