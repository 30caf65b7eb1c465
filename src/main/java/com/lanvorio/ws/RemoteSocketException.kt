/*
 * Sealed exception type for remote socket endings, split into a received-close case and a
 * received-failure case, each carrying the socket URL.
 */
package com.lanvorio.ws

sealed class RemoteSocketException(message: String) : Exception(message) {
    data class ReceivedOnClosed(
        val code: Int,
        val reason: String,
        val url: String,
    ) : RemoteSocketException("by receive onClosed")

    data class ReceivedOnFailure(
        val original: Throwable,
        val code: Int,
        val url: String,
    ) : RemoteSocketException("by receive OnFailure")
}
