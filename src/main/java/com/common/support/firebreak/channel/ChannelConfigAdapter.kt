/*
 * Configuration a channel reads for its pulse timing, ping message and pulse detection, lazy
 * start, and reconnection limits and gaps.
 */
package com.common.support.firebreak.channel

/**
 * 通道配置调整
 */
interface ChannelConfigAdapter {

    val channelPulseStrategy: ChannelPulseStrategy

    /**
     * 通道脉搏频率
     */
    fun channelPulseInterval(): Long

    /**
     * 通道脉搏超时毫秒数
     */
    val channelPulseTimeoutMillis: Long


    /**
     * 通道脉冲消息
     */
    fun channelPingMessage(): ByteArray

    /**
     * 是延迟启动
     */
    val isLazyStart: Boolean

    /**
     * 是通道脉搏消息
     */
    fun isChannelPulseMessage(data: ByteArray): Boolean

    /**
     * 重连可以重试的最大次数
     */
    val maxChannelReconnectionTimes: Int

    /**
     * 最大通道重新连接间隔
     */
    val maxChannelReconnectionGap: Long

    /**
     * The default returns an empty string for any retry count; implementers may override it.
     */
    fun beforeChannelReconnection(retryTimes: Int): String = ""

    companion object {
        /**
         * A sentinel value for maxChannelReconnectionTimes that means no retry limit.
         */
        const val RECONNECTION_INFINITE_TIMES = -1
        const val DEFAULT_INITIAL_RECONNECTION_GAP = 2000L
        const val DEFAULT_MAX_RECONNECTION_GAP = 8000L
    }
}
