package com.norrira.ludochat.network.creuse

import com.norrira.ludochat.network.socket.RoomWebSocket

/**
 * Closes the room's connection whichever channel carries it: the room web socket disconnects, the
 * pre-connected socket cancels its connection.
 */
fun closeChannel(channel: RoomChannel) {
    when (channel) {
        is RoomWebSocket -> channel.disconnect()
        is RoomPreSocketClient -> channel.cancelConnection()
    }
}
