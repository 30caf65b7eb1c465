/*
 * Keeps one chat WebSocket connection alive. connect builds a fresh socket from the factory,
 * attaches header values and registers itself as the listener. Incoming binary frames either
 * update group chat with a sequence number or are forwarded by command on the event bus. A
 * HeartKeeper timer sends a one-byte ping after an idle period and reconnects if nothing arrives
 * before the next timeout. Errors on the current socket post a reconnect request whose delay grows
 * along the Fibonacci numbers.
 */
package app.chat.socket

import com.norrira.games.common.manager.ServerOverride

import android.text.TextUtils
import app.chat.event.ChatEventBus
import app.game.ServiceRegistry
import app.util2.Logger2
import com.nortavo.client.share.LudoShareUnit
import java.net.Proxy
import java.net.URI
import java.util.UUID
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import okio.ByteString.Companion.toByteString
import app.socket.client.WebSocketApi
import websocket.SocketListener

/**
 * WebSocket客户端,实现心跳重连机制
 */
class ChatWebSocketClient : SocketListener {
    private val tag = ChatWebSocketClient::class.java.simpleName
    var defaultUrl: String? = null
    private var url: String? = null
    private var token: String? = null
    private var deviceID: String? = null
    var needRetry = true
    /**
     * Attempt number fed to getReconnectDelay; onOpen resets it to 1, a non-retry connect sets it
     * to 0, and each handled error increments it after scheduling.
     */
    private var retryCount = 1
    private var requestId: String? = null

    /**
     * True while a heartbeat ping is outstanding; an open, any inbound binary frame or an error
     * clears it, and a timeout that finds it still set triggers a reconnect.
     */
    private var hasSendRequest = false
    var webSocket: WebSocketApi? = null
        private set
    var webSocketFactory: WebSocketFactory? = null

    private val heartKeeperInstance = HeartKeeper()
    private var okHttpClient: OkHttpClient? = null

    /**
     * Big-endian encoding limited to one byte, so only the low 8 bits survive: 100 becomes the
     * single byte 100, while 300 would become 44.
     */
    private fun toByteArray(iSource: Int): ByteArray {
        val iArrayLen = 1
        val bLocalArr = ByteArray(iArrayLen)
        for (i in 0 until iArrayLen) {
            bLocalArr[i] = (iSource.shr(8 * (iArrayLen - 1 - i)) and 0xff).toByte()
        }
        return bLocalArr
    }

    override fun onOpen() {
        Logger2.info(tag, "receive message onOpen...")
        // A successful open resets the backoff so the next failure waits the shortest delay.
        retryCount = 1
        //成功
        ChatEventBus.getObservable("3").post(1)
        hasSendRequest = false
        // Arms the idle timer; the first timeout from here sends a ping rather than reconnecting
        // because hasSendRequest was just cleared.
        heartKeeperInstance.start()
        LudoShareUnit.getGroupChatModule().batchPullMsg()
    }

    override fun onClosed(code: Int, reason: String) {
    }

    override fun onMessage(text: String) {
    }

    override fun onBinaryMessage(bytes: ByteArray) {
        Logger2.debug(
            tag,
            "[${Thread.currentThread().id}]->WebSocketClient onMessage Bytes:${bytes[0].toInt() and 0xff}"
        )
        val command = (bytes[0].toInt() and 0xff).toInt()
        Logger2.infoWithDefaultTag("接收私聊command int ...." + command)
        if (command == 202) {
            // The last 8 bytes are read as a big-endian long, e.g. trailing bytes 00 00 00 00 00
            // 00 01 02 give 258; frames shorter than 9 bytes yield 0.
            val msgSeqLong = if (bytes.size >= 9) {
                var msgSeq = 0L
                val byteToLongs = bytes.drop(bytes.size - 8)
                for (byteToLong in byteToLongs) {
                    msgSeq = msgSeq shl 8 or (byteToLong.toLong() and 0xffL)
                }
                Logger2.infoWithDefaultTag("接收私聊消息后8位 long ...." + msgSeq)
                msgSeq
            } else {
                0L
            }
            LudoShareUnit.getGroupChatModule().updateGroupChatMsg(msgSeqLong)
        } else {
            ChatEventBus.getObservable("0").post(command)
        }
        // Any received frame counts as proof of life: the pending-ping flag is cleared and the
        // timeout restarts from now.
        hasSendRequest = false
        heartKeeperInstance.start()
    }

    interface WebSocketFactory {
        fun createWebSocket(): WebSocketApi
    }

    init {
        //创建一个HttpLoggingInterceptor
        val logging = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
            }
        })
        //请求，响应行+头+体
        logging.level = HttpLoggingInterceptor.Level.BODY
        // The client uses 10 second timeouts and bypasses system proxies unless the proxy
        // preference is on; onError cancels all calls on its dispatcher.
        if (okHttpClient == null) {
            val builder = OkHttpClient.Builder()
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)

                .addInterceptor(logging) //设置使用拦截器

            if (!ServiceRegistry.getInstance().preferences.isProxyEnabled()) {
                builder.proxy(Proxy.NO_PROXY)
            }
            okHttpClient = builder.addInterceptor(ServerOverride.INSTANCE).build()
        }
        heartKeeperInstance.listener = object :
            HeartKeeper.TimeOutListener {
            override fun onTimeOut() {
                Logger2.info(
                    tag,
                    "mSocketHeartKeeper onTimeOut hasSendRequest->$hasSendRequest"
                )
                // A second timeout with the ping still unanswered reconnects as a retry, keeping
                // retryCount, provided credentials from an earlier connect exist; the empty host
                // falls back to defaultUrl or the last url.
                if (hasSendRequest) {
                    if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(deviceID)) {
                        connect(true, token + "", deviceID + "", "");
                    }
                } else {
                    // The ping is marked outstanding and the timer restarted before sending, so
                    // with the 15 second window a silent link is replaced about 30 seconds after
                    // the last frame.
                    hasSendRequest = true
                    heartKeeperInstance.start()
                    val chatPingByte = toByteArray(100);
                    webSocket?.send(
                        chatPingByte.toByteString(
                            0, chatPingByte.size
                        )
                    )
                }
            }
        }
    }

    /**
     * Abandons the socket without a close handshake and stops onError from scheduling retries.
     */
    fun stopConnect() {
        needRetry = false
        webSocket?.cancel()
    }

    /**
     * The parameter only decides whether the heartbeat timer is stopped; the field is cleared
     * either way and the socket is closed with code 4999.
     */
    fun disconnect(needRetry: Boolean) {
        if (!needRetry) {
            heartKeeperInstance.stop()
        }
        this.needRetry = false
        webSocket?.close(4999, "Loginout")
    }

    fun connect(retry: Boolean, token: String, deviceID: String, hostUrl: String?) {
        // The old socket is cancelled and detached before a new one replaces it, so its late
        // callbacks are not delivered to this listener.
        webSocket?.cancel()
        webSocket?.setListener(null)
        webSocket = webSocketFactory?.createWebSocket()
        // A fresh, non-retry connect sets retryCount to 0, whose delay is 1000 ms like attempt 1.
        if (!retry) {
            retryCount = 0
        }

        // Each attempt gets a new requestId passed to the socket; onError drops errors whose
        // socket tag differs from it.
        requestId = "${System.currentTimeMillis()}_${UUID.randomUUID()}"
        this.token = token
        this.deviceID = deviceID
        val targetUrl =
            if (TextUtils.isEmpty(hostUrl)) {defaultUrl} else {hostUrl}
        // When both hostUrl and defaultUrl are null the previous url is reused.
        if (targetUrl != null) {
            url = targetUrl
        }

        val mGlobalBus = ChatEventBus.getObservable("3")
        mGlobalBus.post(0)
        needRetry = true
        val requestMap = HashMap<String, String>()
        requestMap["norrira-token"] = token
        requestMap["norrira-deviceID"] = deviceID
        requestMap["norrira-clientVer"] = ServiceRegistry.getInstance().preferences.getAppVersion().toString()
        requestMap["norrira-lang"] = ServiceRegistry.getInstance().preferences.getLanguageIndex().toString()
        requestMap["norrira-channel"] = ServiceRegistry.getInstance().preferences.getChannelType().toString()
        requestMap["norrira-clientSource"] = "2"
        webSocket?.setListener(this)
        Logger2.infoWithDefaultTag("连接connect chat web socket ....." + url)
        // No connection is attempted while url is null or empty, although the listener is already
        // attached.
        url?.let { ChatSocketModel ->
            if (!TextUtils.isEmpty(ChatSocketModel)) {
                webSocket?.connect(URI(url), requestId, requestMap)
            }
        }
    }

    /**
     * Delay follows the Fibonacci sequence in seconds: counts 0 to 2 give 1000 ms, 3 gives 2000, 4
     * gives 3000, 5 gives 5000, 16 gives 987000, and anything above 16 stays at 987000.
     */
    private fun getReconnectDelay(retryCount: Int): Long {
        return when {
            retryCount < 1 -> 1000L
            retryCount > 16 -> 987000L
            else -> {
                var preRetryCount = 1L
                var nextRetryCount = 1L
                for (i in 3..retryCount) {
                    val temp = nextRetryCount
                    nextRetryCount += preRetryCount
                    preRetryCount = temp
                }
                nextRetryCount * 1000
            }
        }
    }

    override fun onError(t: Throwable) {
        // Errors from a superseded socket are ignored so they cannot stop the heartbeat or
        // schedule extra reconnects.
        if (!TextUtils.equals(webSocket?.tag, requestId)) {
            Logger2.info(tag, "old connect is closed")
            return
        }
        hasSendRequest = false
        heartKeeperInstance.stop()
        //失败
        val mGlobalBus =
            ChatEventBus.getObservable("3")
        mGlobalBus.post(-1)
        okHttpClient?.dispatcher?.cancelAll()
        //重连
        if (needRetry) {
            val mGlobalBus2 =
                ChatEventBus.getObservable("2")
            // Reconnection is requested through the event bus with the current attempt number
            // after the backoff delay; the counter then grows for the next failure.
            mGlobalBus2.postDelay(retryCount, getReconnectDelay(retryCount))
            retryCount++
        }
    }

    companion object {
        /**
         * Synchronized lazy initialisation creates the one shared client, running the init block,
         * on the first getInstance call.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { newInstance() }

        fun getInstance(): ChatWebSocketClient = instanceLazy.value

        private fun newInstance() = ChatWebSocketClient()
    }
}
