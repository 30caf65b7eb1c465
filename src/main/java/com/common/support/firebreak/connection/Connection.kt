package com.common.support.firebreak.connection

/**
 * 长连接底层的一条连接：建立、按帧读写、关闭
 */
interface Connection {

    /** 建立连接，失败时抛出 IOException */
    fun connect()

    /** 阻塞读取下一帧完整报文（含包长度字段），连接断开时抛出 IOException */
    fun read(): ByteArray

    /** 写出一帧报文，失败时抛出 IOException */
    fun write(data: ByteArray)

    /** 关闭连接，阻塞中的 read 随之结束 */
    fun close()

    interface Factory {
        fun newConnection(): Connection
    }
}
