/*
 * Builds a log message supplier for this config, and channelName and connectUrl are read only when
 * it is invoked.
 */
package com.common.support.firebreak

import com.common.support.firebreak.config.AbsSocketConfig

/**
 * 原生渠道连接开始
 */
internal fun AbsSocketConfig.startChannelConnectLoopMessage() = object : () -> String {
    override fun invoke(): String {
        return "startChannelConnectLoop() channelName: ${channelName()}, connectUrl: ${connectUrl()}"
    }
}
