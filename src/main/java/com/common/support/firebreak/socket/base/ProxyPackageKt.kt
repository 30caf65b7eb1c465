/*
 * Predicate helpers over a ProxyPackage. The first three compare its code with a ProxyPackageCode
 * value, and the rest compare its type byte with a ProxyPackageType value. They read only current
 * fields, so after unpack a failed body decryption already shows as isSuccess false, because
 * unpack replaced the OK code.
 */
@file:JvmName("ProxyPackageKt")

package com.common.support.firebreak.socket.base

fun ProxyPackage.isSuccess(): Boolean {
    return this.code == ProxyPackageCode.STATUS_OK.value
}

fun ProxyPackage.isConnecting(): Boolean {
    return this.code == ProxyPackageCode.CONNECTING.value
}

fun ProxyPackage.isConnectExists(): Boolean {
    return this.code == ProxyPackageCode.CONNECT_EXISTS.value
}

fun ProxyPackage.isWebSocketHandShake(): Boolean {
    return this.type == ProxyPackageType.WEBSOCKET_HANDSHAKE.value
}

fun ProxyPackage.isWebSocketData(): Boolean {
    return this.type == ProxyPackageType.WEBSOCKET_DATA.value
}

fun ProxyPackage.isWebSocketClose(): Boolean {
    return this.type == ProxyPackageType.WEBSOCKET_CLOSE.value
}

fun ProxyPackage.isSocketHandShake(): Boolean {
    return this.type == ProxyPackageType.SOCKET_HANDSHAKE.value
}

fun ProxyPackage.isSocketData(): Boolean {
    return this.type == ProxyPackageType.SOCKET_DATA.value
}

fun ProxyPackage.isSocketClose(): Boolean {
    return this.type == ProxyPackageType.SOCKET_CLOSE.value
}
