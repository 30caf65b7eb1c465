package com.lanvorio.ws.manager

import app.ws.event.SocketCloseInfo
import com.lanvorio.ws.SocketState
import kotlinx.coroutines.flow.StateFlow

/**
 * WebSocket 客户端抽象。
 *
 * ### 泛型说明
 * - [IN]  接收消息类型的**标记类型参数**，接口本身不使用。
 * - [OUT] 发送消息类型的**标记类型参数**，接口本身仅提供 [send] 字节版本。
 *
 * ### 状态（StateFlow）
 * 客户端内部持有一个 [StateFlow]<[SocketState]>，观察者订阅同一对象即可保持同步。
 *
 * StateFlow 只保留最新状态，快速连续的多次状态变更可能被丢弃。
 */
interface SocketClient<IN, OUT> {

    /** 当前状态 */
    val state: StateFlow<SocketState>

    /**
     * 获取当前的状态值（非响应式，适合非 suspend 上下文读取）。
     *
     * ```kotlin
     * if (client.currentState is SocketState.Open) {
     *      client.send("hello".toByteArray())
     * }
     * ```
     */
    val currentState: SocketState
        get() = state.value

    /**
     * 建立 WebSocket 连接。
     *
     * @param connectId 连接标识。
     * @param url       目标地址。
     */
    fun connect(connectId: String, url: String, headersMap: Map<String, String>? = null)

    /**
     * 发送字节帧。
     */
    fun send(bytes: ByteArray): Boolean

    /**
     * Defaults live here only; overriding implementations cannot change them, so callers always
     * get the normal-close code and reason unless passed explicitly.
     */
    fun close(code: Int = SocketCloseInfo.normalClose.code, reason: String = SocketCloseInfo.normalClose.reason)
    fun cancel()
}
