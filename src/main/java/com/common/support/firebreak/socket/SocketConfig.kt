/*
 * Supplies a socket's target address, connect timeout and socket protocol.
 */
package com.common.support.firebreak.socket

interface SocketConfig {
    fun address(): Address
    fun getConnectTimeout(): Int
    fun getSocketProtocol() : SocketProtocol
}
