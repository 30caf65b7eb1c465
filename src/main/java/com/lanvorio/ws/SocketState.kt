/*
 * Models a socket connection's lifecycle as four sealed states, each tagged with a connect id and
 * URL; only Connecting and TempDisconnected track a retry count.
 */
package com.lanvorio.ws

sealed class SocketState(
    private val connectId: String,
    open val url: String,
) {
    /**
     * failureInfo is nullable here and, when set, holds a NoRetryReason rather than a RetryReason.
     */
    data class Unconnected(
        val connectId: String,
        override val url: String,
        val failureInfo: ReconnectReason.NoRetryReason?,
    ) : SocketState(connectId, url)

    data class Connecting(
        private val connectId: String,
        override val url: String,
        val retryCount: Int,
    ) : SocketState(connectId, url)

    data class Open(
        private val connectId: String,
        override val url: String,
    ) : SocketState(connectId, url)

    data class TempDisconnected(
        private val connectId: String,
        override val url: String,
        val retryCount: Int,
        private val failureInfo: ReconnectReason.RetryReason,
    ) : SocketState(connectId, url)
}
