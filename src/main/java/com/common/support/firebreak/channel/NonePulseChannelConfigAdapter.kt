package com.common.support.firebreak.channel

/**
 * 不启动保活机制的通道配置适配器。
 */
class NonePulseChannelConfigAdapter : ChannelConfigAdapter {

    /**
     * 设置是否启用懒加载，默认不启用。
     */
    override val isLazyStart = false

    /**
     * 设置当前通道所使用的保活模式，这里为 [ChannelPulseStrategy.NONE]。
     */
    override val channelPulseStrategy = ChannelPulseStrategy.NONE

    /**
     * 设置当前通道最大进行重连的次数，默认值为 -1。
     */
    override val maxChannelReconnectionTimes = -1

    /**
     * 当前通道保活机制的 ping/pong 消息回复监听超时时长
     */
    override val channelPulseTimeoutMillis: Long = Long.MAX_VALUE

    /**
     * 当前通道的 ping 消息发送间隔
     */
    override fun channelPulseInterval(): Long = Long.MAX_VALUE

    /**
     * 设置通道重连的时间间隔，默认每2秒重连一次。
     */
    override val maxChannelReconnectionGap = 2000L

    /**
     * 当前通道支持的 ping 消息，这里为一个空数组。
     */
    override fun channelPingMessage(): ByteArray = ByteArray(0)

    /**
     * 设置 ping 消息通道所收到的消息是否为确认保活操作的回复，
     * 默认返回false。
     */
    override fun isChannelPulseMessage(data: ByteArray): Boolean = false

}
