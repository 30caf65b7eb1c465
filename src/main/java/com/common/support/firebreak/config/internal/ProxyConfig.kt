/*
 * Transport limits and timings: maximum package size 20 * 1024 * 1024 = 20,971,520 bytes, a 60 s
 * connect timeout, reconnect gaps of 2 to 8 s, and a 20 s pulse interval and timeout.
 */
package com.common.support.firebreak.config.internal

object ProxyConfig {

    const val MAX_PKG_SIZE_IN_BYTE = 20 * 1024 * 1024L
    /**
     * Socket连接超时时间60s.
     */
    const val MAX_CONNECT_TIMEOUT = 60000

    /**
     * 重连时间间隔(首次)
     */
    const val INITIAL_RECONNECTION_GAP = 2_000L

    /**
     * 单个包包头大小4B
     */
    const val PKG_HEAD_LENGTH = 4


    const val MAX_RECONNECTION_GAP = 8000L
    const val MAX_RECONNECTION_TIMES = -1
    const val PULSE_INTERVAL_MS = 20 * 1000L
    const val PULSE_TIMEOUT_MS = 20 * 1000L
}
