/*
 * Reads the state flow's value only when invoked, so the log shows the state at formatting time,
 * rendered through SocketConnectStateNames.
 */
package com.norrira.ludochat.ui.frag

import kotlinx.coroutines.flow.StateFlow
import socket.SocketConnectStateNames

class SocketConnectStateLogMessage(
    private val socketConnectStateFlow: StateFlow<Int>
) : () -> String {
    override fun invoke(): String {
        val state = socketConnectStateFlow.value
        return "======> socketConnectStateFlow.value:${SocketConnectStateNames.describe(state)}"
    }
}
