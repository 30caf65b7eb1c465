/*
 * Event carrying a non-retryable failure reason, with private connect id and URL.
 */
package com.lanvorio.ws

data class UnconnectedEvent(
    private val connectId: String,
    private val url: String,
    val failureInfo: ReconnectReason.NoRetryReason,
)
