/*
 * Transport that SocketConnection builds its socket for; TCP is the only value.
 */
package com.common.support.firebreak.socket

/**
 * 连接所用的传输协议
 */
enum class SocketProtocol {
    TCP
}
