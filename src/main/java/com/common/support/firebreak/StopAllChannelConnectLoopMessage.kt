/*
 * Each read builds a new supplier of a fixed stop-all log message.
 */
package com.common.support.firebreak

/**
 * 关闭所有原生渠道连接
 */
internal val stopAllChannelConnectLoopMessage
    get() = object : () -> String {
        override fun invoke(): String {
            return "stopAllChannelConnectLoop()"
        }
    }
