/*
 * Extension helpers that classify a socket config by its SocketType and map it to channel and
 * proxy package types.
 */
@file:JvmName("AbsSocketConfigKt")

package com.common.support.firebreak.config

import com.common.support.firebreak.channel.ChannelType
import com.common.support.firebreak.socket.base.ProxyPackageType

val AbsSocketConfig.isHandShake: Boolean
    get() = socketType() == SocketType.HANDSHAKE

val AbsSocketConfig.isData: Boolean
    get() = socketType() == SocketType.DATA

val AbsSocketConfig.isClose: Boolean
    get() = socketType() == SocketType.CLOSE

/**
 * Only WebSocketConfig maps to WEBSOCKET; SocketConfig and any other subclass fall through to
 * SOCKET.
 */
fun AbsSocketConfig.toChannelType(): ChannelType {
    if (this is WebSocketConfig) {
        return ChannelType.WEBSOCKET
    }
    return ChannelType.SOCKET
}

/**
 * The WebSocketConfig check picks the family and socketType picks the phase, so a SocketConfig
 * with DATA maps to SOCKET_DATA; any subclass that is not WebSocketConfig takes the socket branch.
 */
fun AbsSocketConfig.toProxyPackageType(): ProxyPackageType {
    if (this is WebSocketConfig) {
        return when(this.socketType()) {
            SocketType.HANDSHAKE -> ProxyPackageType.WEBSOCKET_HANDSHAKE
            SocketType.DATA -> ProxyPackageType.WEBSOCKET_DATA
            SocketType.CLOSE -> ProxyPackageType.WEBSOCKET_CLOSE
        }
    } else {
        return when(this.socketType()) {
            SocketType.HANDSHAKE -> ProxyPackageType.SOCKET_HANDSHAKE
            SocketType.DATA -> ProxyPackageType.SOCKET_DATA
            SocketType.CLOSE -> ProxyPackageType.SOCKET_CLOSE
        }
    }
}
