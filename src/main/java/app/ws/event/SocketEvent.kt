/*
 * Models connection lifecycle events, each tagged with connection id and URL; subclasses override
 * both so they join data-class equality and copy.
 */
package app.ws.event

sealed class SocketEvent(open val connectId: String, open val url: String) {

    data class OnOpen(
        override val connectId: String,
        override val url:String,
    ) : SocketEvent(connectId, url)

    /**
     * Carries the close code and reason reported for that connection.
     */
    data class OnClosed(
        override val connectId: String,
        override val url: String,

        val code: Int,
        val reason: String
    ) : SocketEvent(connectId, url)

    data class OnFailure(
        override val connectId: String,
        override val url:String,

        val throwable: Throwable,
    ) : SocketEvent(connectId, url)
}
