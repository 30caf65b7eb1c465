/*
 * Pairs a close code with its reason; normalClose uses 1000, the standard WebSocket normal-closure
 * code.
 */
package app.ws.event

data class SocketCloseInfo(val code: Int, val reason: String) {
    companion object {
        val normalClose = SocketCloseInfo(1000, "close")
    }
}
