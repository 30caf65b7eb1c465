package com.common.support.firebreak.channel

/**
 * 默认的通道配置适配器。
 */
class DefaultChannelConfigAdapter : ChannelConfigAdapter {

    /**
     * 设置是否启用懒加载，默认不启用。
     */
    override val isLazyStart = false

    /**
     * 设置当前通道的心跳保活策略，默认为 [ChannelPulseStrategy.CLIENT_PING]。
     */
    override val channelPulseStrategy = ChannelPulseStrategy.CLIENT_PING

    /**
     * 设置当前通道最大进行重连的次数，默认值为 -1。
     */
    override val maxChannelReconnectionTimes = -1

    /**
     * 设置通道重连的时间间隔，默认每2秒重连一次。
     */
    override val maxChannelReconnectionGap = 2000L

    /**
     * 在通道重连之前触发的方法，使用接口的默认实现。
     */
    override fun beforeChannelReconnection(reconnectionTimes: Int): String = super.beforeChannelReconnection(reconnectionTimes)

    /**
     * 当前通道支持的 ping 消息，默认实现一个空数组。
     */
    override fun channelPingMessage(): ByteArray = ByteArray(0)

    /**
     * 设置 ping 消息通道所收到的消息是否为确认保活操作的回复，
     * 默认返回false。
     */
    override fun isChannelPulseMessage(data: ByteArray): Boolean = false

    /**
     * 当前通道保活机制的 ping/pong 消息回复监听超时时长
     */
    override val channelPulseTimeoutMillis: Long = 15 * 1000L

    /**
     * 当前通道保活机制的 ping 消息发送的间隔
     */
    override fun channelPulseInterval(): Long = 5 * 1000L

}
