/*
 * The long link contract and its state callbacks. FireBreakLongLink reports onConnecting before
 * each attempt, then onConnected or onConnectionFailed, and later onDisconnected or onClosed.
 */
package com.common.support.firebreak

/**
 * 长连接：一条承载 [IN] 消息的连接，以及它的连接状态回调
 */
interface LongLink<IN> {

    /** 日志标签 */
    val logTag: String

    /** 关闭长连接 */
    fun close(code: Int)

    /**
     * 连接状态回调
     */
    interface ConnectionCallback {
        fun onConnecting()
        fun onConnected()
        fun onDisconnected(code: Int, message: String)
        fun onConnectionFailed(throwable: Throwable, code: Int, message: String)
        fun onClosed(code: Int)
    }
}
