/*
 * Tracks a channel's connection state: each open callback sets channelConnectState, so an override
 * that skips the super call leaves the state unchanged.
 */
package com.common.support.firebreak.channel

/**
 *@description: 基础通道连接状态
 */
abstract class BaseChannelConnectProtocol {
    var channelConnectState = ChannelConnectState.INIT

    /**
     * 连接中
     */
    open fun onConnecting() {
        this.channelConnectState = ChannelConnectState.CONNECTING
    }

    /**
     * 连接上
     */
    open fun onConnected() {
        this.channelConnectState = ChannelConnectState.CONNECTED
    }


    /**
     * A failure and a plain disconnect both end in DISCONNECTED; only onClosed reaches CLOSED.
     */
    open fun onConnectionFailed(
        throwable: Throwable,
        code: Int,
        message: String
    ) {
        this.channelConnectState = ChannelConnectState.DISCONNECTED
    }

    /**
     * 断开连接
     */
    open fun onDisconnected(code: Int, message: String) {
        this.channelConnectState = ChannelConnectState.DISCONNECTED
    }

    /**
     * 通道关闭
     */
    open fun onClosed(
        code: Int
    ) {
        this.channelConnectState = ChannelConnectState.CLOSED
    }

    open fun getTag() = "ChannelConnectProtocol"

    companion object {
        /**
         * A shared instance that only records state and uses the default tag.
         */
        val EMPTY = object : BaseChannelConnectProtocol() {
        }
    }
}
