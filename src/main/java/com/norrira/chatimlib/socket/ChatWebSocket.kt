/*
 * Manages one chat socket connection through a lazily created singleton. connect swaps in a fresh
 * socket from socketFactory, stamps it with a unique connectTag and opens it with identity
 * headers. The socket callbacks publish state over LiveEventBus: "3" carries 0 for connecting, 1
 * for open and -1 for error; "0" carries each received frame's first byte; channel "2" carries
 * delayed reconnect requests. A heartbeat keeper is restarted by traffic. hasSendRequest,
 * reconnectCount and shouldReconnect are shared between the callbacks, the heartbeat listener and
 * connect.
 */
package com.norrira.chatimlib.socket

import com.norrira.games.common.manager.ServerOverride

import android.text.TextUtils
import android.util.Log
import DeviceMetrics.Logger
import com.jeremyliao.liveeventbus.LiveEventBus
import websocket.InterceptorChain
import websocket.RequestManager
import app.game.ServiceRegistry
import java.net.Proxy
import java.net.URI
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import okio.ByteString.Companion.toByteString

class ChatWebSocket : RequestManager {
    private val tag = ChatWebSocket::class.simpleName
    private val heartKeeper: SocketHeartKeeper = SocketHeartKeeper()

    var defaultUrl: String? = null
    var url: String? = null
    var shouldReconnect = true
    /**
     * This is the attempt number posted with the next reconnect request. It is reset to 1 by
     * onOpen and to 0 by a non-reconnect connect.
     */
    var reconnectCount = 1
    var socketFactory: SocketProvider? = null
    private var token: String? = null
    private var deviceId: String? = null
    var webSocket: InterceptorChain? = null
    /**
     * Set when a heartbeat frame goes out with no reply yet. Any inbound frame or open clears it.
     */
    private var hasSendRequest = false
    private var httpClient: OkHttpClient? = null

    var connectTag: String? = null

    override fun onOpen() {
        Log.i(tag, "receive message onOpen...")
        // The next failure after a successful open starts the back-off at attempt 1, which waits 1
        // s.
        reconnectCount = 1
        LiveEventBus.get("3").post(1)
        hasSendRequest = false
        heartKeeper.restart()
    }

    override fun onMessage(message: String) {
    }

    override fun onMessage(bytes: ByteArray) {
        // Expects at least one byte. The first byte is read unsigned, giving a value from 0 to
        // 255.
        Log.d(tag, "[" + Thread.currentThread().id + "]->WebSocketClient onMessage Bytes:" + (bytes[0].toInt() and 0xFF))
        val num = (bytes[0].toInt() and 0xFF)
        LiveEventBus.get("0").post(num)
        hasSendRequest = false
        heartKeeper.restart()
    }

    override fun onClosed(code: Int, reason: String?) {
    }

    override fun onError(error: Throwable) {
        // Errors from a socket that connect has already replaced carry a stale tag and are
        // ignored, so they cannot schedule a second reconnect.
        if (!TextUtils.equals(webSocket?.tag, connectTag)) {
            Log.i(tag, "old connect is closed")
            return
        }
        hasSendRequest = false
        heartKeeper.stop()
        val event = LiveEventBus
        event.get("3").post(-1)
        httpClient?.dispatcher?.cancelAll()
        if (shouldReconnect) {
            // The current count is posted before it is incremented. After a fresh connect the
            // first error posts 0, which gives a 1 s delay, and the next error posts 1.
            event.channel("2").postDelay(reconnectCount, getReconnectDelay(reconnectCount))
            reconnectCount++
        }
    }

    fun disconnect() {
        // Cleared so that the error raised by the cancellation does not schedule a reconnect.
        shouldReconnect = false
        webSocket?.cancel()
    }

    fun logout(keepHeartbeat: Boolean) {
        // When keepHeartbeat is true the keeper keeps running. A later timeout with a pending
        // heartbeat can still call connect, because token and deviceId are kept.
        if (!keepHeartbeat) {
            heartKeeper.stop()
        }
        shouldReconnect = false
        webSocket?.close(4999, "Loginout")
    }

    fun connect(isReconnect: Boolean, token: String, deviceID: String, serverUrl: String?) {
        // The previous socket is cancelled and unhooked before it is replaced, so its late
        // callbacks no longer reach this listener.
        webSocket?.cancel()
        webSocket?.setListener(null)
        this.webSocket = socketFactory?.socket
        if (!isReconnect) {
            reconnectCount = 0
        }
        this.connectTag = "" + System.currentTimeMillis() + "_" + UUID.randomUUID()
        this.token = token
        this.deviceId = deviceID
        // An empty or null serverUrl falls back to defaultUrl. If both are null, url keeps its
        // previous value.
        val newUrl = if (TextUtils.isEmpty(serverUrl)) {
            defaultUrl
        } else {
            serverUrl
        }
        newUrl?.let {
            url = it
        }
        LiveEventBus.get("3").post(0)
        shouldReconnect = true
        // The map is declared read-only and then cast to HashMap. The smart cast after the cast is
        // what allows the header assignments that follow.
        val upTokens: Map<String, String> = HashMap()
        (upTokens as HashMap<String, String>)["norrira-token"] = token
        upTokens["norrira-deviceID"] = deviceID
        upTokens["norrira-clientVer"] = ServiceRegistry.getInstance().getAppInfo().getClientVersion()
        upTokens["norrira-lang"] = ServiceRegistry.getInstance().getAppInfo().getLanguage().toString()
        upTokens["norrira-channel"] = ServiceRegistry.getInstance().getAppInfo().getChannel().toString()
        upTokens["norrira-clientSource"] = "2"
        webSocket?.setListener(this)
        Logger.log("连接connect chat web socket ....." + url)
        // Returns after state 0 has been posted and the listener attached, but without opening
        // anything.
        if (url.isNullOrEmpty()) {
            return
        }
        webSocket?.connect(URI(url), connectTag, upTokens)
    }

    // Fibonacci back-off in seconds, capped at 987 s.
    private fun getReconnectDelay(attempt: Int): Long {
        if (attempt < 1) return 1000
        if (attempt > 16) return 987000
        // Worked trace: attempt 3 gives 2 s and attempt 4 gives 3 s. For attempt 5, i and the pair
        // (l1, l2) reach 5, so the result is 5000 ms.
        var i = 3
        var l1 = 1L
        if (3 <= attempt) {
            var l2 = 1L
            while (true) {
                l1 += l2
                if (i == attempt) {
                    break
                }
                i++
                val sum = l1
                l1 = l2
                l2 = sum
            }
        }
        return l1 * 1000
    }

    interface SocketProvider {
        val socket: InterceptorChain
    }

    // Encodes the lowest byte of the value as a one-byte frame.
    private fun toByteArray(value: Int): ByteArray {
        val bytes = ByteArray(1)
        var i = 0
        while (i < 1) {
            // With a single byte the offset is always 0, so only the low eight bits of value are
            // kept.
            val offset = (1 - 1 - i) * 8
            bytes[i] = (value shr offset and 0xFF).toByte()
            i++
        }
        return bytes
    }

    companion object {
        /**
         * Created on first access under a lock. The constructor stays public, so other instances
         * are possible.
         */
        val instance: ChatWebSocket by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ChatWebSocket() }
    }

    init {
        val loggingInterceptor = HttpLoggingInterceptor(HttpLogger())
        // Bodies are logged at full detail, but HttpLogger drops every line.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        if (httpClient == null) {
            val builder = OkHttpClient.Builder()
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)

            // Ignores any system proxy unless the proxy preference is enabled.
            if (!ServiceRegistry.getInstance().getPreferences().isProxyEnabled()) {
                builder.proxy(Proxy.NO_PROXY)
            }

            httpClient = builder.addInterceptor(ServerOverride.INSTANCE).build()
        }

        heartKeeper.setTimeoutListener(object : SocketHeartKeeper.HeartbeatListener {
            override fun onTimeOut() {
                Log.i(this@ChatWebSocket.tag, "mSocketHeartKeeper onTimeOut hasSendRequest->${hasSendRequest}")
                // A second timeout with no frame received since the heartbeat was sent is treated
                // as a dead link. The socket reconnects only if credentials from an earlier
                // connect exist.
                if (hasSendRequest) {
                    if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(deviceId)) {
                        this@ChatWebSocket.connect(true, "$token", "$deviceId", "")
                    }
                } else {
                    hasSendRequest = true
                    heartKeeper.restart()
                    val body = toByteArray(0x64)
                    webSocket?.send(body.toByteString())
                }
            }
        })
    }

    // Discards all OkHttp log output.
    class HttpLogger : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
        }
    }

}
