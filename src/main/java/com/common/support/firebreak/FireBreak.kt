/*
 * Routes HTTP, WebSocket and raw socket traffic either through the proxy long links or through
 * fallback lambdas the caller supplies, based on the strategy held in ProxyStrategyManager (ON,
 * OFF, or AUTO, which defers to its own check). init must run once before any proxied call: it
 * stores identity and config, loads hosts, builds the MAIN and RESOURCE long links, and then
 * starts the HttpEngine and a ChannelEngine bound to the main link. Asynchronous HTTP runs on
 * fireBreakScope through httpEngine, and the response is decoded with Gson. Socket handshakes
 * start ChannelManager connect loops, while data and close frames are wrapped into ProxyPackages
 * and sent on the main link. Incoming messages and error codes from the links go back to
 * ChannelManager, and connection states are published through shared flows.
 */
package com.common.support.firebreak

import android.annotation.SuppressLint
import android.content.Context
import com.common.support.firebreak.channel.AbsChannelUrl
import com.common.support.firebreak.channel.BaseChannelConnectProtocol
import com.common.support.firebreak.channel.ChannelConfigAdapter
import com.common.support.firebreak.channel.ChannelConnectState
import com.common.support.firebreak.channel.ChannelEngine
import com.common.support.firebreak.channel.ChannelManager
import com.common.support.firebreak.channel.ChannelResponse
import com.common.support.firebreak.channel.ChannelType
import com.common.support.firebreak.channel.ChannelUrl
import com.common.support.firebreak.channel.SocketChannelConnectProtocol
import com.common.support.firebreak.channel.WebSocketChannelConnectProtocol
import com.common.support.firebreak.channel.EmptyChannelConfigAdapter
import com.common.support.firebreak.channel.origin.OriginChannelConnectState
import com.common.support.firebreak.config.AbsSocketConfig
import com.common.support.firebreak.config.BizConfig
import com.common.support.firebreak.config.HttpConfig
import com.common.support.firebreak.config.SocketConfig
import com.common.support.firebreak.config.SocketType
import com.common.support.firebreak.config.WebSocketConfig
import com.common.support.firebreak.config.internal.HostConfig
import com.common.support.firebreak.config.isClose
import com.common.support.firebreak.config.isHandShake
import com.common.support.firebreak.config.toChannelType
import com.common.support.firebreak.config.toProxyPackageType
import com.common.support.firebreak.http.FireBreakChannel
import com.common.support.firebreak.http.FireBreakHttpResponse
import com.common.support.firebreak.http.HttpEngine
import com.common.support.firebreak.http.IHttpChannelProtocol
import com.common.support.firebreak.http.ProxyPackageWrapper
import com.common.support.firebreak.log.logD
import com.common.support.firebreak.log.logE
import com.common.support.firebreak.socket.base.ProxyPackage
import com.common.support.firebreak.socket.base.ProxyPackageCode
import com.common.support.firebreak.socket.base.ProxyPackageType
import com.common.support.firebreak.socket.base.toHttpRequestType
import com.common.support.firebreak.strategy.ProxyStrategy
import com.common.support.firebreak.strategy.ProxyStrategyManager
import com.common.support.firebreak.utils.UrlUtil
import com.common.support.firebreak.utils.getGson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.lang.ref.WeakReference
import java.lang.reflect.Type
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

object FireBreak {

    const val TAG = "FireBreak"

    /**
     * 20 * 1000L = 20000 ms; this is the default both for the field and for init's
     * mainPulseIntervalMs parameter.
     */
    const val DEFAULT_MAIN_PULSE_INTERVAL_MS = 20 * 1000L
    const val MIN_MAIN_PULSE_INTERVAL_MS = 10 * 1000L //最小10秒间隔主线路才可以发起心跳
    const val MAX_MAIN_PULSE_INTERVAL_MS = 60 * 1000L //最大60秒间隔主线路才可以发起心跳

    /**
     * 35 * 1000L = 35000 ms; this is the default both for the field and for init's
     * resourcePulseIntervalMs parameter.
     */
    const val DEFAULT_RESOURCE_PULSE_INTERVAL_MS = 35 * 1000L
    const val MIN_RESOURCE_PULSE_INTERVAL_MS = 20 * 1000L //最小20秒备线路才可以发起心跳
    const val MAX_RESOURCE_PULSE_INTERVAL_MS = 90 * 1000L //最大90秒备线路才可以发起心跳

    /**
     * init writes this last, so a thread that reads true through the volatile also sees the
     * engines and links assigned before that write.
     */
    @Volatile
    private var isInitialized = false
    fun isInitialized(): Boolean = isInitialized

    @JvmField
    var sdkLoggable = false

    /**
     * ON and OFF give fixed answers. AUTO asks the isProxyOn check that runs with
     * ProxyStrategyManager as receiver, so the answer can change at runtime without the strategy
     * changing.
     */
    fun isProxyOn(): Boolean {
        return ProxyStrategyManager.run {
            when (proxyStrategy) {
                ProxyStrategy.AUTO -> isProxyOn()
                ProxyStrategy.ON -> true
                ProxyStrategy.OFF -> false
            }
        }
    }

    // 弱引用持有ApplicationContext
    internal var contextRef: WeakReference<Context?> = WeakReference(null)

    /**
     * SupervisorJob keeps one failed request coroutine from cancelling its siblings. Everything
     * launched here runs on Dispatchers.IO, so proxied HTTP callbacks arrive off the main thread.
     */
    internal val fireBreakScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmField
    var appId: String = ""

    @JvmField
    var key: String = ""

    @JvmField
    var uniqueId: String = ""

    @JvmField
    var bizConfig: BizConfig = BizConfig.NorriraLite

    @JvmField
    var mainPulseIntervalMs: Long = DEFAULT_MAIN_PULSE_INTERVAL_MS

    @JvmField
    var resourcePulseIntervalMs: Long = DEFAULT_RESOURCE_PULSE_INTERVAL_MS

    // 存储传入的忽略Url列表
    @JvmField
    var ignoreUrls: List<String> = emptyList()

    /**
     * init replaces null with an empty list. The setter below refuses empty lists, so clearing
     * this after it has been set means assigning the field directly.
     */
    @JvmField
    var ignoreUrlSuffixes: List<String> = emptyList()

    // set方法: 如果传入空列表则忽略更新
    fun setIgnoreUrls(ignoreUrls: List<String>) {
        // An empty list returns early, so this setter can never clear the list; assign the
        // @JvmField to do that.
        if (ignoreUrls.isEmpty()) return
        this.ignoreUrls = ignoreUrls
    }

    fun setIgnoreUrlSuffixes(ignoreUrlSuffixes: List<String>) {
        if (ignoreUrlSuffixes.isEmpty()) return
        this.ignoreUrlSuffixes = ignoreUrlSuffixes
    }
    /**
     * Assigned only in init; getFireBreakChannel throws UninitializedPropertyAccessException if
     * called first.
     */
    private lateinit var httpChannelProtocol: IHttpChannelProtocol

    @JvmField
    var env: Env = Env.fat

    // StartUp Async flow
    internal val mainChannelConnectStateFlow =
        MutableSharedFlow<ChannelConnectState>(replay = 1, extraBufferCapacity = 0)

    /**
     * notifyClosed emits CLOSED here; replay = 1 keeps that last state for new collectors.
     */
    internal val mainResourceChannelConnectStateFlow =
        MutableSharedFlow<ChannelConnectState>(replay = 1, extraBufferCapacity = 0)

    /**
     * Holds the connect loops and registered protocols, keyed by channel name and connect URL.
     * Handshakes, close calls, header lookups and incoming messages all go through it.
     */
    internal val channelManager = ChannelManager()

    /**
     * Built in init around fireBreakLongLink; sendChannelHandShake executes handshake packages
     * through it synchronously.
     */
    internal lateinit var channelEngine: ChannelEngine

    /**
     * The MAIN link: proxied socket data and close packages are sent on it, and ChannelEngine is
     * constructed with it.
     */
    @SuppressLint("StaticFieldLeak")
    internal lateinit var fireBreakLongLink: FireBreakLongLink

    /**
     * The RESOURCE link; in this object it is only opened and closed, together with the main link.
     */
    @SuppressLint("StaticFieldLeak")
    internal lateinit var fireBreakSourceLongLink: FireBreakLongLink
    /**
     * Created and started in init; proxied HTTP packages from both the async and the sync paths
     * execute on it.
     */
    internal lateinit var httpEngine: HttpEngine

    /**
     * replay = 0 with no extra buffer: when nobody is collecting, emit returns at once and the
     * state is dropped, so only active collectors see these events.
     */
    internal var originChannelConnectStateFlow =
        MutableSharedFlow<OriginChannelConnectState>(replay = 0, extraBufferCapacity = 0)

    /**
     * 全局代理策略，OFF时走原始网络链路，不走防劫持插件的代理链路
     */
    @get:Synchronized
    @set:Synchronized
    var proxyStrategy: ProxyStrategy
        get() = ProxyStrategyManager.proxyStrategy
        set(value) {
            // Before init finishes, the new value is discarded entirely, so early configuration
            // must go through init's proxyStrategy parameter. ON opens both links and OFF closes
            // them and stops every connect loop. AUTO only stores the value and leaves the links
            // as they are.
            if (!isAllInitialized()) {
                return
            }
            ProxyStrategyManager.proxyStrategy = value
            if (value == ProxyStrategy.ON) {
                open()
            } else if (value == ProxyStrategy.OFF) {
                close()
            }
        }

    /**
     * An empty id is ignored. The value is persisted only when the application context is
     * reachable. If this runs before init, init later overwrites the field through getUniqueId.
     */
    fun setUniqueId(uniqueId: String) {
        if (uniqueId.isEmpty()) return
        this.uniqueId = uniqueId
        contextRef.get()?.let {
            UniqueIdManager.save(it, appId, uniqueId)
        }
    }

    /**
     * Synchronous handshake used by channel code. The package gets WebSocket headers from the
     * registered protocol when the type is WEBSOCKET and has no body. ChannelEngine returns the
     * response, so init must have run.
     */
    internal fun sendChannelHandShake(
        type: ChannelType,
        channelName: String,
        connectUrl: String,
    ): ChannelResponse {
        val handshakeConfig = createSocketConfig(type, channelName, connectUrl, SocketType.HANDSHAKE)
        val handShakeData = createSocketProxyPackage(handshakeConfig)
        return channelEngine.execute(handShakeData)
    }

    /**
     * The anonymous TypeToken subclass captures the reified type with its generics, so Gson can
     * build, for example, a List<Item> rather than a raw list. GET always sends an empty params
     * map.
     */
    inline fun <reified ResponseT> getRequest(
        url: String,
        noinline headersFunc: (config: HttpConfig) -> Map<String, String>,
        noinline onSuccessAction: (result: ResponseT) -> Unit,
        noinline onFailureAction: ((errorCode: Int, errorMsg: String) -> Unit)? = null,
        noinline originalRequest: () -> Unit
    ) {
        val responseType = object : TypeToken<ResponseT>() {}.type
        requestHttp(
            ProxyPackageType.HTTP_GET,
            url,
            headersFunc,
            emptyMap<String, Any>(),
            responseType,
            onSuccessAction,
            onFailureAction,
            originalRequest
        )
    }

    /**
     * Same as getRequest but with the OPTIONS method; the params map is empty because OPTIONS
     * carries no body.
     */
    inline fun <reified ResponseT> optionsRequest(
        url: String,
        noinline headersFunc: (config: HttpConfig) -> Map<String, String>,
        noinline onSuccessAction: (result: ResponseT) -> Unit,
        noinline onFailureAction: ((errorCode: Int, errorMsg: String) -> Unit)? = null,
        noinline originalRequest: () -> Unit
    ) {
        val responseType = object : TypeToken<ResponseT>() {}.type
        requestHttp(
            ProxyPackageType.HTTP_OPTIONS,
            url,
            headersFunc,
            emptyMap<String, Any>(),
            responseType,
            onSuccessAction,
            onFailureAction,
            originalRequest
        )
    }

    /**
     * Form-style POST: each entry of params is URL-encoded and joined into the body by
     * getRequestBodyData.
     */
    inline fun <reified ResponseT> postRequest(
        url: String,
        noinline headersFunc: (config: HttpConfig) -> Map<String, String>,
        params: Map<String, Any>,
        noinline onSuccessAction: (result: ResponseT) -> Unit,
        noinline onFailureAction: ((errorCode: Int, errorMsg: String) -> Unit)? = null,
        noinline originalRequest: () -> Unit
    ) {
        val responseType = object : TypeToken<ResponseT>() {}.type
        requestHttp(
            ProxyPackageType.HTTP_POST,
            url,
            headersFunc,
            params,
            responseType,
            onSuccessAction,
            onFailureAction,
            originalRequest
        )
    }

    /**
     * JSON POST: jsonStr is sent as its UTF-8 bytes without changes. Any headers it needs must
     * come from headersFunc.
     */
    inline fun <reified ResponseT> postRequest(
        url: String,
        noinline headersFunc: (config: HttpConfig) -> Map<String, String>,
        jsonStr: String,
        noinline onSuccessAction: (result: ResponseT) -> Unit,
        noinline onFailureAction: ((errorCode: Int, errorMsg: String) -> Unit)? = null,
        noinline originalRequest: () -> Unit
    ) {
        val responseType = object : TypeToken<ResponseT>() {}.type
        requestHttp(
            ProxyPackageType.HTTP_POST,
            url,
            headersFunc,
            jsonStr,
            responseType,
            onSuccessAction,
            onFailureAction,
            originalRequest
        )
    }

    /**
     * 发送异步的HTTP请求
     * @param type [ProxyPackageType.HTTP_GET]、[ProxyPackageType.HTTP_POST] 或 [ProxyPackageType.HTTP_OPTIONS]
     */
    fun <T> requestHttp(
        type: ProxyPackageType,
        url: String,
        headersFunc: (config: HttpConfig) -> Map<String, String>,
        params: Any,
        responseType: Type,
        onSuccessAction: ((result: T) -> Unit),
        onFailureAction: ((errorCode: Int, errorMsg: String) -> Unit)? = null,
        originalRequest: () -> Unit
    ) {
        // ON always proxies and OFF always calls originalRequest on the caller's thread. AUTO
        // picks between them on each call. Only one of the two paths runs per request.
        ProxyStrategyManager.run {
            when (proxyStrategy) {
                ProxyStrategy.AUTO -> {
                    if (isProxyOn()) {
                        requestProxyHttp(
                            type,
                            url,
                            headersFunc,
                            params,
                            responseType,
                            onSuccessAction,
                            onFailureAction
                        )
                    } else {
                        requestOriginalHttp(originalRequest)
                    }
                }

                ProxyStrategy.ON -> {
                    requestProxyHttp(
                        type,
                        url,
                        headersFunc,
                        params,
                        responseType,
                        onSuccessAction,
                        onFailureAction
                    )
                }

                ProxyStrategy.OFF -> {
                    requestOriginalHttp(originalRequest)
                }
            }
        }
    }

    private fun <T> requestProxyHttp(
        type: ProxyPackageType,
        url: String,
        headersFunc: (config: HttpConfig) -> Map<String, String>,
        params: Any,
        responseType: Type,
        onSuccessAction: ((result: T) -> Unit),
        onFailureAction: ((errorCode: Int, errorMsg: String) -> Unit)? = null,
    ) {
        // Before init completes, this returns silently: neither callback runs, and originalRequest
        // is not called either.
        if (!isAllInitialized()) {
            return
        }
        var body: ByteArray? = null
        // GET and OPTIONS never carry a body and POST encodes params. Any other package type
        // throws here, on the caller's thread, before a coroutine is launched.
        when (type) {
            ProxyPackageType.HTTP_GET, ProxyPackageType.HTTP_OPTIONS -> {
                body = null
            }

            ProxyPackageType.HTTP_POST -> {
                body = getRequestBodyData(params)
            }

            else -> {
                throw IllegalArgumentException("Unsupported request type: ${type.name}")
            }
        }
        // Everything after this point runs on an IO thread, including headersFunc and both
        // callbacks.
        fireBreakScope.launch {
            // headersFunc receives the full URL, query string included.
            val headers = getRequestHeaderData(headersFunc, type, url)
            // The channel is chosen from the method and the URL without its query.
            val channel = getFireBreakChannel(type, url)
            val proxyPackage = ProxyPackage.create(type, url, headers, body)
            val response = httpEngine.execute(ProxyPackageWrapper(channel, proxyPackage))
            // A null result covers an empty or missing body, malformed JSON, and a literal JSON
            // null. Each of these goes to onFailureAction with the response's code and msg, or to
            // nothing when no failure callback was given.
            val result = convertBody<T>(response, responseType)
            if (result != null) {
                onSuccessAction(result)
            } else {
                onFailureAction?.invoke(response.code, response.msg)
            }
        }
    }

    /**
     * Inlined; it just runs the caller's fallback request in place.
     */
    private inline fun requestOriginalHttp(originalRequest: () -> Unit) {
        originalRequest()
    }

    /**
     * 发送同步的HTTP请求
     * @param type [ProxyPackageType.HTTP_GET]、[ProxyPackageType.HTTP_POST] 或 [ProxyPackageType.HTTP_OPTIONS]
     */
    internal fun sendWebRequest(
        type: ProxyPackageType,
        url: String,
        headers: Map<String, String> = emptyMap(),
        data: ByteArray?,
        loadTimeOut: Long,
        webOriginalRequest: () -> Unit
    ): FireBreakHttpResponse {
        // Synchronous counterpart of requestHttp that returns a response. When the request is not
        // proxied, it returns the shared placeholder response instead of one built from the
        // network.
        ProxyStrategyManager.run {
            return when (proxyStrategy) {
                ProxyStrategy.AUTO -> {
                    if (isProxyOn()) {
                        sendProxyWebRequest(
                            type,
                            url,
                            headers,
                            data,
                            loadTimeOut
                        )
                    } else {
                        sendOriginalWebRequest(webOriginalRequest)
                    }
                }

                ProxyStrategy.ON -> {
                    sendProxyWebRequest(
                        type,
                        url,
                        headers,
                        data,
                        loadTimeOut
                    )
                }

                ProxyStrategy.OFF -> {
                    sendOriginalWebRequest(webOriginalRequest)
                }
            }
        }
    }

    /**
     * Requires init: httpChannelProtocol and httpEngine are lateinit and are not checked here. For
     * POST, data is used as the body exactly as given, and loadTimeOut goes to httpEngine.execute.
     */
    private fun sendProxyWebRequest(
        type: ProxyPackageType,
        url: String,
        headerMap: Map<String, String> = emptyMap(),
        data: ByteArray?,
        loadTimeOut: Long
    ): FireBreakHttpResponse {

        var body: ByteArray? = null
        when (type) {
            ProxyPackageType.HTTP_GET, ProxyPackageType.HTTP_OPTIONS -> {
                body = null
            }

            ProxyPackageType.HTTP_POST -> {
                body = data
            }

            else -> {
                throw IllegalArgumentException("Unsupported request type: ${type.name}")
            }
        }
        val channel = getFireBreakChannel(type, url)
        val proxyPackage = ProxyPackage.create(type, url, headerMap, body)
        val request = ProxyPackageWrapper(channel, proxyPackage)
        return httpEngine.execute(request, loadTimeOut)
    }

    private inline fun sendOriginalWebRequest(webOriginalRequest: () -> Unit): FireBreakHttpResponse {
        // 这里不用管传递什么FireBreakHttpResponse，因为不再使用
        return FireBreakHttpResponse.emptyResponseForOriginalWebRequest
    }

    /**
     * Builds a WebSocket HANDSHAKE config. When proxied, this registers the adapter, protocol and
     * listener in a ChannelManager connect loop and sends nothing directly. Otherwise
     * originalSendAction runs.
     */
    fun sendWebSocketHandShake(
        channelName: String,
        connectUrl: String,
        channelConfigAdapter: ChannelConfigAdapter,
        webSocketChannelConnectProtocol: WebSocketChannelConnectProtocol,
        onReceiveMessageListener: OnReceiveMessageListener,
        originalSendAction: () -> Unit
    ) {
        sendSocketForHandShake(
            WebSocketConfig(
                channelName, connectUrl, SocketType.HANDSHAKE
            ), channelConfigAdapter, webSocketChannelConnectProtocol, onReceiveMessageListener, originalSendAction
        )
    }

    /**
     * Same as sendWebSocketHandShake but with a raw-socket config, so its packages carry no
     * WebSocket headers.
     */
    fun sendSocketHandShake(
        channelName: String,
        connectUrl: String,
        channelConfigAdapter: ChannelConfigAdapter,
        socketChannelConnectProtocol: SocketChannelConnectProtocol,
        onReceiveMessageListener: OnReceiveMessageListener,
        originalSendAction: () -> Unit
    ) {
        sendSocketForHandShake(
            SocketConfig(
                channelName, connectUrl, SocketType.HANDSHAKE
            ), channelConfigAdapter, socketChannelConnectProtocol, onReceiveMessageListener, originalSendAction
        )
    }

    /**
     * A handshake never closes a channel and never carries a payload, so the flag is false and the
     * data is null.
     */
    private fun sendSocketForHandShake(
        config: AbsSocketConfig,
        channelConfigAdapter: ChannelConfigAdapter,
        channelConnectProtocol: BaseChannelConnectProtocol,
        onReceiveMessageListener: OnReceiveMessageListener,
        originalSendAction: () -> Unit
    ) {
        sendSocketAllData(
            config,
            false,
            channelConfigAdapter,
            channelConnectProtocol,
            onReceiveMessageListener,
            null,
            originalSendAction
        )
    }

    /**
     * Sends ping bytes as a DATA package. The fallback is a no-op, so when proxying is off no ping
     * is sent at all.
     */
    internal fun sendChannelPing(
        type: ChannelType,
        channelName: String,
        connectUrl: String,
        data: ByteArray
    ) {
        sendSocketForData(
            createSocketConfig(type, channelName, connectUrl, SocketType.DATA),
            false,
            data,
            originalSendAction = {
                //发送Ping的时候，如果使用原始网络,因为超时扫描的时候会检测当前channel是否可用
            }
        )
    }

    /**
     * socketData may be null; the package is then created with a null body.
     */
    fun sendWebSocketData(
        channelName: String,
        connectUrl: String,
        socketData: ByteArray?,
        originalSendAction: () -> Unit
    ) {
        sendSocketForData(
            WebSocketConfig(
                channelName, connectUrl, SocketType.DATA
            ), false, socketData, originalSendAction
        )
    }

    fun sendSocketData(
        channelName: String,
        connectUrl: String,
        socketData: ByteArray?,
        originalSendAction: () -> Unit
    ) {
        sendSocketForData(
            SocketConfig(
                channelName, connectUrl, SocketType.DATA
            ), false, socketData, originalSendAction
        )
    }

    /**
     * The empty adapter, protocol and listener are placeholders; sendProxySocketAllData reads them
     * only on the handshake path.
     */
    private fun sendSocketForData(
        config: AbsSocketConfig,
        needCloseChannel: Boolean,
        socketData: ByteArray?,
        originalSendAction: () -> Unit
    ) {
        sendSocketAllData(
            config,
            needCloseChannel,
            EmptyChannelConfigAdapter,
            BaseChannelConnectProtocol.EMPTY,
            OnReceiveMessageListener.EMPTY,
            socketData,
            originalSendAction
        )
    }

    /**
     * The connection is first marked failed in ChannelManager with the given throwable, code and
     * msg. A CLOSE package is then sent, whose fallback does nothing. When needCloseChannel is
     * true and proxying is on, the connect loop for this URL is stopped too.
     */
    internal fun closeChannel(
        type: ChannelType,
        channelName: String,
        connectUrl: String,
        needCloseChannel: Boolean,
        t: Throwable,
        code: Int,
        msg: String
    ) {
        // This runs before the proxy check inside sendSocketForData, so the state changes even
        // when proxying is off.
        channelManager.changeChannelConnectStateWhenConnectionFailedAndDisconnected(
            connectUrl, t, code, msg
        )
        sendSocketForData(
            createSocketConfig(type, channelName, connectUrl, SocketType.CLOSE),
            needCloseChannel,
            null,
            {}
        )
    }

    /**
     * With an empty connectUrl there is no channel to address. Only the non-proxied fallback runs;
     * under proxy nothing is sent. A non-empty URL sends CLOSE with needCloseChannel = true, so
     * the connect loop for (channelName, connectUrl) is stopped first.
     */
    fun closeWebSocket(channelName: String, connectUrl: String, originalSendAction: () -> Unit) {
        if (connectUrl.isEmpty()) {
            ProxyStrategyManager.run {
                when (proxyStrategy) {
                    ProxyStrategy.AUTO -> {
                        if (isProxyOn()) {
                            //not handle, wait to proxy close
                        } else {
                            sendOriginalSocketAllData(originalSendAction)
                        }
                    }

                    ProxyStrategy.ON -> {
                        //not handle, wait to proxy close
                    }

                    ProxyStrategy.OFF -> {
                        sendOriginalSocketAllData(originalSendAction)
                    }
                }
            }
            return
        }
        sendSocketForData(
            WebSocketConfig(
                channelName, connectUrl, SocketType.CLOSE
            ), true, null, originalSendAction
        )
    }

    /**
     * Raw-socket version of closeWebSocket, with the same empty-URL handling and loop stopping.
     */
    fun closeSocket(channelName: String, connectUrl: String, originalSendAction: () -> Unit) {
        if (connectUrl.isEmpty()) {
            ProxyStrategyManager.run {
                when (proxyStrategy) {
                    ProxyStrategy.AUTO -> {
                        if (isProxyOn()) {
                            //not handle, wait to proxy close
                        } else {
                            sendOriginalSocketAllData(originalSendAction)
                        }
                    }

                    ProxyStrategy.ON -> {
                        //not handle, wait to proxy close
                    }

                    ProxyStrategy.OFF -> {
                        sendOriginalSocketAllData(originalSendAction)
                    }
                }
            }
            return
        }
        sendSocketForData(
            SocketConfig(
                channelName, connectUrl, SocketType.CLOSE
            ), true, null, originalSendAction
        )
    }

    /**
     * Inlined; it runs the caller's fallback send in place.
     */
    private inline fun sendOriginalSocketAllData(originalSendAction: () -> Unit) {
        originalSendAction()
    }

    /**
     * The single routing point for all socket traffic: handshake, data, ping and close. ON always
     * proxies, OFF always runs the fallback, and AUTO decides on each call.
     */
    private fun sendSocketAllData(
        config: AbsSocketConfig,
        needCloseChannel: Boolean,
        channelConfigAdapter: ChannelConfigAdapter,
        channelConnectProtocol: BaseChannelConnectProtocol,
        onReceiveMessageListener: OnReceiveMessageListener,
        socketData: ByteArray?,
        originalSendAction: () -> Unit
    ) {
        ProxyStrategyManager.run {
            when (proxyStrategy) {
                ProxyStrategy.AUTO -> {
                    if (isProxyOn()) {
                        sendProxySocketAllData(
                            config,
                            needCloseChannel,
                            channelConfigAdapter,
                            channelConnectProtocol,
                            onReceiveMessageListener,
                            socketData
                        )
                    } else {
                        sendOriginalSocketAllData(originalSendAction)
                    }
                }

                ProxyStrategy.ON -> {
                    sendProxySocketAllData(
                        config,
                        needCloseChannel,
                        channelConfigAdapter,
                        channelConnectProtocol,
                        onReceiveMessageListener,
                        socketData
                    )
                }

                ProxyStrategy.OFF -> {
                    sendOriginalSocketAllData(originalSendAction)
                }
            }
        }
    }

    private fun sendProxySocketAllData(
        config: AbsSocketConfig,
        needCloseChannel: Boolean,
        channelConfigAdapter: ChannelConfigAdapter,
        channelConnectProtocol: BaseChannelConnectProtocol,
        onReceiveMessageListener: OnReceiveMessageListener,
        socketData: ByteArray?
    ) {
        // Before init this returns silently, and the fallback is not run either.
        if (!isAllInitialized()) {
            return
        }
        // A handshake only starts the connect loop. No package is built or sent on the long link
        // here.
        if (config.isHandShake) {
            startChannelConnectLoop(config, channelConfigAdapter, channelConnectProtocol, onReceiveMessageListener)
            return
        }
        // Stopping the loop happens before the CLOSE package is built and sent, and only when the
        // caller asked for it. closeChannel with false keeps the loop running.
        if (config.isClose && needCloseChannel) {
            stopChannelConnectLoop(config.channelName(), config.connectUrl())
        }
        val data = createSocketProxyPackage(config, socketData)
        // Data and close packages always travel on the MAIN link, never on the resource link.
        fireBreakLongLink.send(data)
    }

    internal fun getChannelConnectProtocol(channelUrl: AbsChannelUrl): BaseChannelConnectProtocol? {
        return channelManager.getChannelConnectProtocol(channelUrl)
    }

    /**
     * The loop is keyed by channel type, name and connect URL, and it receives the caller's
     * adapter, protocol and listener.
     */
    private fun startChannelConnectLoop(
        config: AbsSocketConfig,
        channelConfigAdapter: ChannelConfigAdapter,
        channelConnectProtocol: BaseChannelConnectProtocol,
        onReceiveMessageListener: OnReceiveMessageListener
    ) {
        logD("MAIN") {
            "startChannelConnectLoop: $config"
        }
        channelManager.startConnectLoop(
            config.toChannelType(),
            config.channelName(),
            config.connectUrl(),
            channelConfigAdapter,
            channelConnectProtocol,
            onReceiveMessageListener
        )
    }

    /**
     * Looks the loop up by ChannelUrl(channelName, connectUrl), the same key that
     * getWebSocketHeaderData uses.
     */
    private fun stopChannelConnectLoop(channelName: String, connectUrl: String) {
        logD("MAIN") {
            "stopChannelConnectLoop: $channelName, $connectUrl"
        }
        channelManager.stopConnectLoop(ChannelUrl(channelName, connectUrl))
    }

    private fun stopAllChannelConnectLoop() {
        logD("MAIN") {
            "stopAllChannelConnectLoop"
        }
        channelManager.stopAllConnectLoop()
    }

    /**
     * Emitting from a launched coroutine keeps the caller from suspending; with no collectors, the
     * event is lost.
     */
    internal fun originChannelConnectStateChange(
        connectUrl: String,
        channelConnectState: ChannelConnectState
    ) {
        fireBreakScope.launch {
            originChannelConnectStateFlow.emit(OriginChannelConnectState(connectUrl, channelConnectState))
        }
    }

    /**
     * 初始化SDK，重复调用会被忽略
     */
    fun init(
        context: Context,
        appId: String,
        key: String,
        uniqueId: String,
        bizConfig: BizConfig,
        mainPulseIntervalMs: Long = DEFAULT_MAIN_PULSE_INTERVAL_MS,
        resourcePulseIntervalMs: Long = DEFAULT_RESOURCE_PULSE_INTERVAL_MS,
        proxyHosts: List<String>? = null,
        ignoreUrls: List<String>? = null,
        ignoreUrlSuffixes: List<String>? = null,
        httpChannelProtocol: IHttpChannelProtocol,
        env: Env,
        proxyStrategy: ProxyStrategy = ProxyStrategy.OFF,
        sdkLoggable: Boolean = false
    ) {
        // A repeated call returns here, even with different arguments; later changes must go
        // through the individual setters.
        if (isInitialized) return

        // Only the application context is kept, weakly, so an Activity passed in is not retained.
        this.contextRef = WeakReference(context.applicationContext)

        this.appId = appId
        this.key = key
        // An empty uniqueId loads the id stored for this appId; a non-empty one is saved for that
        // appId and used.
        this.uniqueId = getUniqueId(context, appId, uniqueId)
        this.bizConfig = bizConfig
        this.mainPulseIntervalMs = mainPulseIntervalMs
        this.resourcePulseIntervalMs = resourcePulseIntervalMs
        this.ignoreUrls = ignoreUrls ?: emptyList()
        this.ignoreUrlSuffixes = ignoreUrlSuffixes ?: emptyList()
        this.httpChannelProtocol = httpChannelProtocol
        this.env = env
        // Written straight to the manager because the proxyStrategy setter would discard it:
        // isAllInitialized is still false at this point.
        ProxyStrategyManager.proxyStrategy = proxyStrategy
        this.sdkLoggable = sdkLoggable

        // 初始化默认host
        HostConfig.init(context.applicationContext)
        // 如果传入了自定义host配置，则更新远程host列表
        if (!proxyHosts.isNullOrEmpty()) {
            HostConfig.updateExternalHosts(proxyHosts)
        }

        // Must come before ChannelEngine is built, because ChannelEngine takes fireBreakLongLink.
        initLongLink(context, proxyStrategy)

        // The engine is built with 30000L, then run and prepare are called in that order before
        // any request can use it.
        httpEngine = HttpEngine(30000L)
        httpEngine.run()
        httpEngine.prepare()

        channelEngine = ChannelEngine(fireBreakLongLink)
        channelEngine.run()

        // Set only after every engine and link exists, so isAllInitialized and the guarded paths
        // depend on it.
        isInitialized = true
    }

    // 在init方法中调用
    private fun initLongLink(context: Context, startUpProxyStrategy: ProxyStrategy) {
        // Both links send received messages to handleReceivedMessage; the channel argument only
        // labels the logs.
        fireBreakLongLink = FireBreakLongLink(
            context.applicationContext,
            FireBreakChannel.MAIN,
            ::handleReceivedMessage,
        )

        // This subscription only logs notifications; it does not change any state.
        fireBreakLongLink.addSubscribeNotification {
            logD(FireBreakChannel.MAIN.name) { "subscribe notification: $it" }
        }

        fireBreakSourceLongLink = FireBreakLongLink(
            context.applicationContext,
            FireBreakChannel.RESOURCE,
            ::handleReceivedMessage,
        )

        // Only ON opens the links at startup. AUTO and OFF leave them closed until the strategy is
        // later set to ON.
        if (startUpProxyStrategy == ProxyStrategy.ON) {
            open()
        }
    }

    /**
     * Any channel type other than WEBSOCKET becomes a raw SocketConfig.
     */
    private fun createSocketConfig(
        channelType: ChannelType,
        channelName: String,
        connectUrl: String,
        socketType: SocketType
    ) = if (channelType == ChannelType.WEBSOCKET) {
        WebSocketConfig(channelName, connectUrl, socketType)
    } else SocketConfig(channelName, connectUrl, socketType)

    /**
     * Only WebSocket configs get headers, taken from the protocol registered for the channel.
     * socketData defaults to null for handshake packages.
     */
    private fun createSocketProxyPackage(
        config: AbsSocketConfig,
        socketData: ByteArray? = null
    ): ProxyPackage {
        val headers = if (config is WebSocketConfig) {
            getWebSocketHeaderData(
                config.channelName(),
                config.connectUrl(),
            )
        } else emptyMap()
        return ProxyPackage.create(
            config.toProxyPackageType(),
            config.connectUrl(),
            headers,
            socketData
        )
    }

    /**
     * Called when the strategy is set to ON and at startup under ON; both links are opened.
     */
    private fun open() {
        fireBreakLongLink.openIfDisconnect()
        fireBreakSourceLongLink.openIfDisconnect()
    }

    /**
     * Besides closing both links, this stops every connect loop, so channels will not reconnect
     * under OFF.
     */
    private fun close() {
        fireBreakLongLink.close()
        fireBreakSourceLongLink.close()

        stopAllChannelConnectLoop()
    }

    internal fun getFireBreakChannel(type: ProxyPackageType, url: String): FireBreakChannel {
        return httpChannelProtocol.getHttpChannel(
            HttpConfig(
                type.toHttpRequestType(), url.substringBefore("?")
            )
        )
    }

    /**
     * For a map, every key is cast to String and key and value are URL-encoded in UTF-8: {"q" to
     * "a b"} becomes "q" to "a+b" before UrlUtil.convertQueryParams joins them. Any other params
     * value must be a String, or the cast throws ClassCastException.
     */
    private fun getRequestBodyData(params: Any): ByteArray {
        return if (params is Map<*, *>) {
            val encodedParams = params.entries.associate { (key, value) ->
                val encodedKey = URLEncoder.encode(key as String, StandardCharsets.UTF_8.name())
                val encodedValue =
                    URLEncoder.encode(value.toString(), StandardCharsets.UTF_8.name())
                encodedKey to encodedValue
            }
            UrlUtil.convertQueryParams(encodedParams).toByteArray(Charsets.UTF_8)
        } else {
            (params as String).toByteArray(Charsets.UTF_8)
        }
    }

    @Suppress("UNCHECKED_CAST")
    internal fun <T> convertBody(response: FireBreakHttpResponse, responseType: Type): T {
        var t: T? = null
        val body = response.body
        if (body?.isNotEmpty() == true) {
            try {
                t = getGson().fromJson(String(body, Charsets.UTF_8), responseType)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }
        return t as T
    }

    /**
     * Headers exist only after a WebSocket handshake has registered a
     * WebSocketChannelConnectProtocol for this name and URL; otherwise the map is empty.
     */
    private fun getWebSocketHeaderData(
        channelName: String,
        connectUrl: String
    ): Map<String, String> {
        val channelUrl = ChannelUrl(channelName, connectUrl)
        val protocol = channelManager.getChannelConnectProtocol(channelUrl)

        return if (protocol is WebSocketChannelConnectProtocol) {
            protocol.getWebSocketHeader(connectUrl)
        } else {
            emptyMap()
        }
    }

    /**
     * Only the three HTTP types call headersFunc, with the full URL including the query; every
     * other type gets an empty map.
     */
    internal fun getRequestHeaderData(
        headersFunc: (config: HttpConfig) -> Map<String, String>,
        type: ProxyPackageType,
        url: String
    ): Map<String, String> {
        return when (type) {
            ProxyPackageType.HTTP_GET,
            ProxyPackageType.HTTP_POST,
            ProxyPackageType.HTTP_OPTIONS -> headersFunc(HttpConfig(type.toHttpRequestType(), url))
            else -> emptyMap()
        }
    }

    /**
     * The lateinit checks also cover the window inside init after the links are built but before
     * the flag is set; both are required.
     */
    internal fun isAllInitialized() =
        isInitialized && this::fireBreakLongLink.isInitialized && this::fireBreakSourceLongLink.isInitialized

    /**
     * A message with data goes to ChannelManager keyed by connectUrl. A null body is only logged,
     * with the channel and package type.
     */
    internal fun handleReceivedMessage(
        channel: FireBreakChannel,
        type: Byte,
        connectUrl: String,
        data: ByteArray?
    ) {
        if (data != null) {
            channelManager.onReceiveChannelMessage(connectUrl, data)
        } else {
            logE(channel.name) {
                "handleReceivedMessage: body is null, type: $type"
            }
        }
    }

    /**
     * CLOSE_CONNECTION, REMOTE_ERROR and CONNECT_FAILURE mark the URL disconnected with codes
     * 2001, 2002 and 2004. Forwarding and decode failures are only logged, and any other code is
     * ignored.
     */
    internal fun handleReceivedErrorMessage(
        fireBreakChannel: FireBreakChannel,
        type: Byte,
        code: Byte,
        connectUrl: String
    ) {
        when (code) {
            ProxyPackageCode.CLOSE_CONNECTION.value -> {
                channelManager.changeChannelConnectStateWhenDisconnected(connectUrl, 2001, "Close connection.")
            }

            ProxyPackageCode.REMOTE_ERROR.value -> {
                channelManager.changeChannelConnectStateWhenDisconnected(connectUrl, 2002, "Remote error.")
            }

            ProxyPackageCode.CONNECT_FAILURE.value -> {
                channelManager.changeChannelConnectStateWhenDisconnected(connectUrl, 2004, "Connect failure.")
            }

            ProxyPackageCode.FORWARDING_FAILURE.value -> {
                logE(fireBreakChannel.name) {
                    "forwarding failure, type: $type"
                }
            }

            ProxyPackageCode.DECODE_DATA_FAILURE_FORM_REMOTE.value -> {
                logE(fireBreakChannel.name) {
                    "decode data failure from remote, type: $type"
                }
            }

            ProxyPackageCode.DECODE_DATA_FAILURE_FORM_CLIENT.value -> {
                logE(fireBreakChannel.name) {
                    "decode data failure from client, type: $type"
                }
            }
        }
    }

    /**
     * An empty list, or a call before init, is ignored. Hosts needed at startup must go through
     * init's proxyHosts.
     */
    fun setProxyHosts(proxyHosts: List<String>) {
        if (proxyHosts.isNotEmpty()) {
            if (isInitialized) {
                HostConfig.updateExternalHosts(proxyHosts)
            }
        }
    }

    /**
     * The value is stored as given, replacing whatever init set.
     */
    fun setMainPulseInterval(mainPulseIntervalMs: Long) {
        this.mainPulseIntervalMs = mainPulseIntervalMs
    }

    /**
     * The value is stored as given, replacing whatever init set.
     */
    fun setResourcePulseInterval(resourcePulseIntervalMs: Long) {
        this.resourcePulseIntervalMs = resourcePulseIntervalMs
    }

    /**
     * A read-only view of the main state flow; because of replay, a new collector receives the
     * latest state first.
     */
    fun mainChannelConnectStateSharedFlow(): SharedFlow<ChannelConnectState> {
        return mainChannelConnectStateFlow.asSharedFlow()
    }

    /**
     * 资源通道关闭
     */
    internal suspend fun notifyClosed() {
        // Suspends under the flow's buffer rules until the CLOSED state is accepted.
        mainResourceChannelConnectStateFlow.emit(ChannelConnectState.CLOSED)
    }

    /**
     * With an empty uniqueId, the id previously saved for this appId is returned. A non-empty one
     * is saved first, so later calls with an empty id return it.
     */
    private fun getUniqueId(context: Context, appId: String, uniqueId: String): String {
        return if (uniqueId.isEmpty()) {
            UniqueIdManager.get(context, appId)
        } else {
            UniqueIdManager.save(context, appId, uniqueId)
            uniqueId
        }
    }
}
