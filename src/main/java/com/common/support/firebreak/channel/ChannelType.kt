/*
 * Channel kinds, each tagged with a one-byte code.
 */
package com.common.support.firebreak.channel

enum class ChannelType(val value: Byte) {
    SOCKET(0x00),
    WEBSOCKET(0x01)
}
