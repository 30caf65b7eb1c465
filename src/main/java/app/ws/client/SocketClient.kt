/*
 * Declares a WebSocket client contract: register a Callback2, connect under a caller-chosen id
 * with optional headers, then send text or bytes, close, or destroy.
 */
package app.ws.client

interface SocketClient {

    fun setCallback(callback: Callback2?)

    fun connect(connectId: String, url: String, headersMap: Map<String, String>?)

    fun send(text: String): Boolean

    fun send(bytes: ByteArray): Boolean

    fun close(code: Int, reason: String): Boolean

    fun destroy()

    interface Callback2 {
        // Lifecycle callbacks receive the connectId passed to connect, while message callbacks
        // carry no id.
        fun onOpen(connectId: String)

        fun onFailure(connectId: String, throwable: Throwable, code: Int)

        fun onClosed(connectId: String, code: Int, reason: String)

        fun onTextMessage(text: String)

        fun onBinaryMessage(bytes: ByteArray)//当前socket响应数据为bytes
    }
}
