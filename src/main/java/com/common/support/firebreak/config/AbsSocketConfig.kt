/*
 * Sealed base holding a channel name, connect address and socket phase, exposed only through
 * accessor functions.
 */
package com.common.support.firebreak.config

/**
 * 每次变化对应一种Socket类型
 */
sealed class AbsSocketConfig(
    private val channelName: String, // 如：ws,sg,my
    private var connectUrl: String, // 如：127.0.0.1:9578
    private val socketType: SocketType,
) {
    fun channelName(): String = channelName

    fun connectUrl(): String = connectUrl

    fun socketType(): SocketType = socketType
}
