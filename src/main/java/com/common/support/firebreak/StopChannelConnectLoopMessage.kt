/*
 * Returns a supplier that captures the given channel name and URL and formats them only when
 * invoked.
 */
package com.common.support.firebreak

/**
 * 原生渠道连接结束
 */
internal fun stopChannelConnectLoopMessage(channelName: String, connectUrl: String) = object : () -> String {
    override fun invoke(): String {
        return "stopChannelConnectLoop() channelName: ${channelName}, connectUrl: ${connectUrl}"
    }
}
