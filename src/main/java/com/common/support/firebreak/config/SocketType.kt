/*
 * Connection phases with byte codes: handshake 0, data 1, close 2.
 */
package com.common.support.firebreak.config

enum class SocketType(val value: Byte) {
    HANDSHAKE(0),
    DATA(1),
    CLOSE(2),
}
