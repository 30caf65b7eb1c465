/*
 * Contract for a channel connection: start and stop control its life, ping probes it between
 * connectionGap intervals, and isWorking reports whether it is healthy.
 */
package com.common.support.firebreak.channel

/**
 *@description: 基础通道连接
 */
interface BaseChannelConnection {

    /**
     * 连接通道
     */
    fun connecting(): ChannelResponse
    fun onConnected()
    fun onDisconnected()

    /**
     * 开启连接
     */
    fun start()

    /**
     * 停止连接
     */
    fun stop()

    /**
     * 心跳和下一次心跳之间的间隔
     */
    fun connectionGap(): Long

    /**
     * 发送心跳，测试连接状态
     */
    fun ping()

    /**
     * 当前是否活跃，活跃代表连接正常，不活跃代表连接出现问题
     */
    fun isWorking(): Boolean

}
