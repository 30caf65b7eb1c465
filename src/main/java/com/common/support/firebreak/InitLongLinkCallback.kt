/*
 * Forwards main resource channel connection events into FireBreak by launching a coroutine in
 * fireBreakScope for each one, so the callback returns without waiting on emit. Connected,
 * connecting and disconnected become the matching ChannelConnectState on the main resource state
 * flow, and closing goes through FireBreak.notifyClosed.
 */
package com.common.support.firebreak

import com.common.support.firebreak.channel.ChannelConnectState
import kotlinx.coroutines.launch

/**
 * 主资源通道连接状态监听（生成 Flow）
 */
internal class InitLongLinkCallback : LongLink.ConnectionCallback {

    /**
     * The close code is not passed on, because notifyClosed takes no arguments.
     */
    override fun onClosed(code: Int) {
        FireBreak.fireBreakScope.launch {
            FireBreak.notifyClosed()
        }
    }

    override fun onConnected() {
        FireBreak.fireBreakScope.launch {
            FireBreak.mainResourceChannelConnectStateFlow.emit(ChannelConnectState.CONNECTED)
        }
    }

    override fun onConnecting() {
        FireBreak.fireBreakScope.launch {
            FireBreak.mainResourceChannelConnectStateFlow.emit(ChannelConnectState.CONNECTING)
        }
    }

    override fun onDisconnected(code: Int, message: String) {
        FireBreak.fireBreakScope.launch {
            FireBreak.mainResourceChannelConnectStateFlow.emit(ChannelConnectState.DISCONNECTED)
        }
    }

    override fun onConnectionFailed(throwable: Throwable, code: Int, message: String) {
    }
}
