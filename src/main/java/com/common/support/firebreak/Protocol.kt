package com.common.support.firebreak

/**
 * 通信协议，负责心跳消息以及消息的打包与拆包
 */
interface Protocol<IN, OUT> {

    /** PING 心跳消息，默认没有 */
    fun pingMessage(): IN? = null

    /** PONG 心跳消息，默认没有 */
    fun pongMessage(): IN? = null

    /** 接收到的消息是否是心跳消息 */
    fun isPulseMessage(message: OUT): Boolean

    /** 对需要发送的消息进行打包 */
    fun pack(message: IN): ByteArray

    /** 对接收到的消息进行拆包 */
    fun unpack(message: ByteArray): OUT
}
