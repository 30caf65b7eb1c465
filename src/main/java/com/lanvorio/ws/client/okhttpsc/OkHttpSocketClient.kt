/*
 * Adapts an OkHttp WebSocket to the SocketClient interface and forwards open, message, failure and
 * close events to one registered callback. Each connect call cancels the previous socket, makes a
 * fresh session token and tags the request with the connect id. The listener compares its captured
 * token with the current one, so events from replaced sockets are dropped. An AtomicBoolean lets
 * at most one terminal event, failure or close, reach the callback per session. send and close act
 * on the current socket and return false when there is none.
 */
package com.lanvorio.ws.client.okhttpsc

import app.ws.client.SocketClient
import app.ws.event.ConnectId
import com.lanvorio.ws.tools.Logger2
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.Headers.Companion.toHeaders
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.internal.ws.RealWebSocket
import okio.ByteString
import okio.ByteString.Companion.toByteString

class OkHttpSocketClient(private val okHttpClient: OkHttpClient = WsOkHttpClient.client) : SocketClient {

    companion object

    /**
     * These are volatile because the caller's thread writes them while OkHttp's listener threads
     * read them.
     */
    @Volatile private var webSocket: WebSocket? = null
    @Volatile private var sessionToken: Any? = null
    @Volatile private var callback: SocketClient.Callback2? = null

    override fun setCallback(callback: SocketClient.Callback2?) {
        logInfo { "setCallback call callback:$callback" }
        this.callback = callback
    }

    /**
     * This is reset to false by connect and set to true by cancelSocket or by the first failure or
     * close callback. Later terminal events are then only logged.
     */
    private val terminalEventFired = AtomicBoolean(false)

    override fun connect(connectId: String, url: String, headersMap: Map<String, String>?) {
        logInfo { "connect call connectId:$connectId url:$url headersMap:$headersMap" }
        // The old socket is cancelled and its token cleared first, so any late callbacks from it
        // fail the session check.
        cancelSocket()
        // A new object on each call means a later session can never compare equal to an earlier
        // one.
        val token = Any()
        sessionToken = token
        terminalEventFired.set(false)
        // sessionTagOf reads this tag back, so each callback reports the connectId given to this
        // connect call.
        val requestBuilder = Request.Builder()
            .tag(ConnectId::class.java, ConnectId(connectId))//标记本次请求
        if (!headersMap.isNullOrEmpty()) {
            requestBuilder.headers(headersMap.toHeaders())
        }
        val request = requestBuilder
            .url(url)
            .build()
        webSocket = okHttpClient.newWebSocket(request, object : WebSocketListener() {
            // Callbacks from a socket of an earlier connect call are ignored
            private fun isCurrentSession(): Boolean {
                // Uses reference equality. After cancelSocket the token is null, so every callback
                // is ignored until the next connect.
                val isCurrentSession: Boolean = token === sessionToken
                if (!isCurrentSession) {
                    logWarning { "==> ignore callback for old session, currentSessionToken:${sessionToken} connectSessionToken:${token}" }
                }
                return isCurrentSession
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                super.onFailure(webSocket, t, response)
                logInfo { "onFailure webSocket:$webSocket mWebSocket:${this@OkHttpSocketClient.webSocket} throwable:$t code:${response?.code ?: -1} callback:${callback}" }
                if (!isCurrentSession()) return
                callback?.also {
                    // Only the first of onFailure, onClosing or onClosed to win this swap notifies
                    // the callback.
                    if (terminalEventFired.compareAndSet(false, true)) {
                        it.onFailure(webSocket.sessionTagOf(), t, response?.code ?: -1)
                    } else logInfo { "==> ignored onFailure isTerminalEventFired:${terminalEventFired.get()} " };
                }
            }

            override fun onOpen(webSocket: WebSocket, response: Response) {
                super.onOpen(webSocket, response)
                logInfo { "onOpen webSocket:$webSocket mWebSocket:${this@OkHttpSocketClient.webSocket} callback:${callback}" }
                if (!isCurrentSession()) return
                callback?.onOpen(webSocket.sessionTagOf())
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                super.onMessage(webSocket, text)
                if (!isCurrentSession()) return
                callback?.onTextMessage(text)
            }

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                super.onMessage(webSocket, bytes)
                if (!isCurrentSession()) return
                callback?.onBinaryMessage(bytes.toByteArray())
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosed(webSocket, code, reason)
                logInfo { "onClosed webSocket:$webSocket mWebSocket:${this@OkHttpSocketClient.webSocket} callback:${callback}" }
                if (!isCurrentSession()) return
                callback?.apply {
                    if (!terminalEventFired.compareAndSet(false, true)) {
                        logInfo { "==> ignored onClosed isTerminalEventFired:${terminalEventFired.get()} " };
                        return
                    }
                    onClosed(webSocket.sessionTagOf(), code, reason)
                }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosing(webSocket, code, reason)
                logInfo { "onClosing webSocket:$webSocket mWebSocket:${this@OkHttpSocketClient.webSocket} callback:${callback}" }
                // Replies to the peer's close before the session check, so even a superseded
                // socket finishes its close handshake. Code 1005 means no status was received and
                // may not be sent in a close frame, so 1000 is sent instead.
                webSocket.close(if (code == 1005) 1000 else code, reason)
                if (!isCurrentSession()) return
                // The callback's onClosed is fired here already, so the later onClosed for the
                // same socket is only logged.
                callback?.apply {
                    if (!terminalEventFired.compareAndSet(false, true)) {
                        logInfo { "==> ignored onClosing isTerminalEventFired:${terminalEventFired.get()} " };
                        return
                    }
                    onClosed(webSocket.sessionTagOf(), code, reason)
                }
            }
        })
    }

    private fun WebSocket.sessionTagOf(): String {
        // Returns an empty string when the request carries no ConnectId tag.
        return request().tag(ConnectId::class.java)?.connectId ?: ""
    }

    private fun cancelSocket() {
        // The flag and token are cleared before cancel, so a failure callback caused by this
        // cancel is not reported.
        terminalEventFired.set(true)
        sessionToken = null
        webSocket?.cancel()
        webSocket = null
    }

    private fun logInfo(msgBlock: () -> String) {
        Logger2.logDebug("OkHttpWsClient", msgBlock)
    }

    private fun logWarning(msgBlock: () -> String) {
        Logger2.logInfo("OkHttpWsClient", msgBlock)
    }

    override fun close(code: Int, reason: String): Boolean {
        var withTimeOutBranch = false
        // OkHttp's RealWebSocket accepts a third argument, here 3000 ms, which is how long to wait
        // before cancelling if the close does not complete. Any other WebSocket uses the plain
        // two-argument close.
        val realWebSocket = webSocket as? RealWebSocket
        val result: Boolean?
        if (realWebSocket != null) {
            withTimeOutBranch = true
            result = realWebSocket.close(code, reason, 3000)
        } else {
            withTimeOutBranch = false
            result = webSocket?.close(code, reason)
        }
        logInfo { "Really execute close call, code:${code} reason:${reason} \n close branch RealWebSocket:${withTimeOutBranch} sendCloseSuccess:${result}" }
        // With no socket the result is null, which maps to false.
        return result == true
    }

    override fun destroy() {
        logInfo { "destroy call" }
        cancelSocket()
    }

    override fun send(text: String): Boolean {
        // This is false when no socket exists or when OkHttp refuses to queue the message.
        return webSocket?.send(text) == true
    }

    override fun send(bytes: ByteArray): Boolean {
        return webSocket?.send(bytes.toByteString()) == true
    }
}
