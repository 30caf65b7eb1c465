/*
 * Callbacks for socket lifecycle events: connecting, connected, disconnected with optional code
 * and message, failed, and closed.
 */
package com.norrira.ludochat.network.socket

import okhttp3.Response

interface ConnectionListener {

    fun onDisconnected(code: Int?, msg: String?)

    fun onConnectionFailed(throwable: Throwable, response: Response?)

    fun onClosed()

    fun onConnected()

    fun onConnecting()
}
