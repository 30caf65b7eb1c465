/*
 * Connection.Factory that builds a fresh SocketConnection from the stored config and channel on
 * each newConnection call.
 */
package com.common.support.firebreak.socket

import com.common.support.firebreak.connection.Connection
import com.common.support.firebreak.http.FireBreakChannel

class SocketBasedConnectionFactory(
    private val socketConfig: SocketConfig,
    private val fireBreakChannel: FireBreakChannel
) : Connection.Factory {

    override fun newConnection(): Connection {
        return SocketConnection(socketConfig , fireBreakChannel)
    }
}
