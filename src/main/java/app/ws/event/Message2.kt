/*
 * Closed set of incoming payloads, either text or raw bytes, allowing exhaustive when matching.
 */
package app.ws.event

sealed class Message2 {
    data class Text(val text: String) : Message2()
    data class Bytes(val bytes: ByteArray) : Message2()
}
