package com.norrira.ludochat.network.socket

import com.norrira.games.common.manager.ServerOverride

import analytics.RoomTag2
import analytics.SailfishLogger
import androidx.lifecycle.LifecycleOwner
import app.audio.AppContainer
import com.raldelor.logtools.LogTools
import com.lanvorio.ws.manager.MessageCallback
import com.common.support.firebreak.FireBreak
import com.common.support.firebreak.OnReceiveMessageListener
import com.common.support.firebreak.channel.ChannelConnectState
import com.common.support.firebreak.channel.NonePulseChannelConfigAdapter
import com.common.support.firebreak.channel.WebSocketChannelConnectProtocol
import com.norrira.games.common.manager.ProxyHostManager
import com.norrira.games.common.utils.OptimizationSwitchConfig
import com.norrira.games.user.data.LoginInfo
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.ext_fun.isNull
import com.norrira.ludochat.ext_fun.runOnMain
import com.norrira.ludochat.manager.loadingUiState.RoomLoadingUiManager
import com.norrira.ludochat.manager.loadingUiState.RoomLoadingUiState
import com.norrira.ludochat.model.ExitByReconnectFail
import com.norrira.ludochat.model.LoginCostPair
import com.norrira.ludochat.model.RoomLoginModel
import com.norrira.ludochat.model.SocketFailureEvent
import com.norrira.ludochat.network.creuse.RoomChannel
import com.norrira.ludochat.network.creuse.RoomTask
import com.norrira.ludochat.utils.MessageBuilder
import com.norrira.ludochat.utils.RoomVolumeReporter
import com.norrira.proto.Ext
import com.norrira.proto.LogInRequest
import com.norrira.proto.Message
import com.norrira.proto.PingRequest
import app.coroutine.AppCoroutineScope
import app.coroutine.RwsLogger
import app.session.UserManager
import app.util2.DeviceInfo2
import app.eventbus.EventBus2
import java.net.UnknownHostException
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.logging.HttpLoggingInterceptor
import okio.ByteString
import okio.ByteString.Companion.toByteString
import app.domain.config.CachePrefs
import app.room.RoomRepo
import app.mic.roomid.RoomId
import app.wellabex.EnterRoomPathCodes
import app.game.ServiceRegistry
import app.connect.timing.ConnectTimeTracker
import app.connect.timing.RoomFlowTracker
import tracking.DebugToolHelper
import analytics.DeviceInfoProvider
import app.room.trace.EnterRoomTracer2

/**
 * 房间长连接核心管理类
 * 支持直连与 FireBreak 代理两种连接方式
 */
class RoomWebSocket : WebSocketListener(), RoomChannel {

    /**
     * getInstance returns one lazily created instance, so callers that use it share the same
     * socket, flags, timers and state flow.
     */
    companion object {
        /**
         * The private property's JVM getter would otherwise also be named getInstance and clash
         * with the public function below, so it is renamed lazyInstance.
         */
        @get:JvmName("lazyInstance")
        private val instance by lazy { RoomWebSocket() }

        fun getInstance(): RoomWebSocket = instance
    }

    // ==========================================
    // 0. 核心配置 & 收口常量
    // ==========================================

    val TAG = "RWS_OldSocketConnect"

    // 🚀 FireBreak 关键变量：Proxy 渠道名称
    private val PROXY_CHANNEL_NAME = "LudoRoomProxy"

    // 房间连接路径
    val CONNECT_URL_PATH = "/comet"

    // 心跳间隔
    val HEARTBEAT_INTERVAL = 15000L

    /**
     * This client is used only for the direct socket. Its 5-second connect, read and write
     * timeouts bound how long OkHttp waits on each step. Keep-alive comes from the timer in
     * startHeartBeat rather than from an OkHttp ping interval.
     */
    private val httpClient: OkHttpClient by lazy {
        val logging = HttpLoggingInterceptor { message ->
            LogTools.logError("RoomWebSocket") { message }
        }
        // BODY level sends every request and response line, header and body to LogTools error
        // logging.
        logging.level = HttpLoggingInterceptor.Level.BODY
        OkHttpClient.Builder()
            .readTimeout(5L, TimeUnit.SECONDS)
            .writeTimeout(5L, TimeUnit.SECONDS)
            .connectTimeout(5L, TimeUnit.SECONDS)
            .addInterceptor(logging)
            .addInterceptor(ServerOverride.INSTANCE)
            .build()
    }

    /**
     * Holds the ConnectionListener callbacks added through addStateCallback. The notify calls made
     * throughout this class reach them through this dispatcher.
     */
    private val stateMachine by lazy { ConnectionStateDispatcher(this) }

    // 🚀 维护基础连接状态以供上层 UI 订阅
    val _connectState = MutableStateFlow<Int>(3)

    // ==========================================
    // 1. 成员变量 (State)
    // ==========================================

    @Volatile
    var webSocket: WebSocket? = null

    // 🔧 是否使用 Proxy 走 FireBreak 发包
    @Volatile
    var isProxy: Boolean = false

    /**
     * This is the room being entered. onOpen and the proxy onConnected read it to build the login
     * request, so login() sets it before any connection is started.
     */
    @Volatile
    var roomLoginModel: RoomLoginModel? = null
    /**
     * This is the base server address. CONNECT_URL_PATH is appended to it both for the direct URL
     * and for the FireBreak channel key, so a proxy channel must be closed with the same value it
     * was opened with.
     */
    var roomIp: String? = null

    /**
     * The timer and its task are replaced together by startHeartBeat and cleared together by
     * stopHeartBeat.
     */
    @Volatile
    private var heartBeatTimer: Timer? = null

    @Volatile
    private var heartBeatTask: TimerTask? = null

    /**
     * Holds the block to run once a close completes. runOnConnected sets it, and it is run and
     * cleared by the direct onClosed, the proxy onClosed or onDisconnected, or directly by
     * closeSocket when no graceful close starts.
     */
    private var connectCallback: RoomTask? = null

    // 🚀 保存代理连接失败的原因
    private var failure: Throwable? = null

    /**
     * Holds the address of the last successful direct open. While it is non-null, onFailure skips
     * reporting the address as failed, and only disconnect clears it.
     */
    @Volatile
    private var connectedIp: String? = null

    /**
     * Stores the room id and time of the latest login or change-room request, written while that
     * request's log message is built.
     */
    val loginCost by lazy { LoginCostPair(0, 0) }

    private val lock by lazy { ReentrantLock() }

    // 🔧 非响应式 Socket 状态标记
    private var isSocketOpen: Boolean = false

    // 🚀 Advanced Coroutines: 生命周期托管
    private val socketScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Kept so that a new login, a change-room, a close or a disconnect can cancel a handshake that
     * is still waiting for the FireBreak channel.
     */
    private var proxyHandShakeJob: Job? = null

    // 🚀 NonePulse 连接配置
    private val nonePulseChannelConfig by lazy { NonePulseChannelConfigAdapter() }

    /**
     * The debug observer is attached once, when the instance is created, and only if debug tools
     * are enabled at that moment.
     */
    init {
        // 根据 debug 开关执行不同的逻辑
        if (DebugToolHelper.isDebugEnabled()) {
            observeSocketStateForDebug()
        }
    }

    private fun observeSocketStateForDebug() {
        // 启动一个协程来监听 StateFlow 的变化
        AppCoroutineScope.launch {
            // StateFlow delivers its current value first, so the initial state 3 sets a priority
            // right away. The mapping is 0→1, 1→2, 2→5, 3→4 and anything else→0; for example, a
            // closed socket (3) gives priority 4.
            _connectState.collect { state ->
                val priority = when (state) {
                    0 -> 1
                    1 -> 2
                    2 -> 5
                    3 -> 4
                    else -> 0
                }
                // 获取服务并同步优先级
                DebugToolHelper.getDebugService()?.setPriority(priority)
            }
        }
    }


    // ==========================================
    // 2. 核心业务方法 (Lifecycle & Room Operation)
    // ==========================================

    @Synchronized
    override fun runOnConnected(block: RoomTask?) {
        // Closes the room connection and stores block in connectCallback so that it runs when the
        // close completes. For a proxy connection, the waiting handshake is cancelled, the
        // direct-socket close runs inside FireBreak's close callback, and isProxy is cleared right
        // after the proxy close is requested.
        connectCallback = block
        LogTools.logError(TAG) { "close, ip:$roomIp，isProxy：$isProxy" }
        if (isProxy) {
            cancelHandShakeJob()
            FireBreak.closeWebSocket(PROXY_CHANNEL_NAME, roomIp + CONNECT_URL_PATH) {
                closeSocket(block)
            }
            isProxy = false
        } else {
            closeSocket(block)
        }
    }

    @Synchronized
    override fun login(roomModel: RoomLoginModel?) {
        // The old address is saved before roomIp is overwritten, because the previous proxy
        // channel has to be closed under the URL it was opened with.
        val previousIp = roomIp
        roomLoginModel = roomModel
        roomIp = roomModel?.ip
        LogTools.logError(TAG) {
            "进房 ip ->$roomIp"
        }

        // 进房前先清理旧连接
        webSocket?.let {
            // cancel() drops the old socket at once without a close handshake. Nulling the field
            // makes any late callbacks from that socket fail the current-socket checks.
            it.cancel()
            webSocket = null
            SailfishLogger.debug(RoomTag2.socketOld) { "call connect: old mSocket:${webSocket}, mSocket -> cancel()" }
        }

        if (isProxy) {
            LogTools.logInfo(TAG) {
                "connectForRoom：再次连接前，取消上次代理连接 isProxy：$isProxy"
            }
            // If a proxy connection is still active, the waiting handshake job and the FireBreak
            // channel for previousIp are shut down before the route is chosen again.
            cancelHandShakeJob()
            FireBreak.closeWebSocket(PROXY_CHANNEL_NAME, previousIp + CONNECT_URL_PATH) {}
            isProxy = false
        }

        // The route is decided again on every login from ProxyHostManager, using the same id 2007
        // that the address success and failure reports use.
        isProxy = ProxyHostManager.getInstance().isBizProxied(2007)
        // When the model or its id is missing, the connect trace falls back to room id 0 and an
        // empty address.
        EnterRoomTracer2.startSocketConnect(roomModel?.id ?: 0L, isProxy, false, "", roomIp ?: "")
        RoomFlowTracker.reportSocketCheck(roomModel?.id ?: 0L, false, false)
        ConnectTimeTracker.onConnectSocketStart(false, true)
        if (isProxy) {
            LogTools.logInfo(TAG) {
                "正常进房: 走代理 , isProxy：$isProxy"
            }
            ProxyHostManager.getInstance()
                .logDomainDetail(2007, "正常进房：代理连接， ip：$roomIp")
            // The proxy path does not open anything here. proxyHandShake runs in the background,
            // and the login is sent from the protocol's onConnected.
            proxyHandShake(roomIp)
        } else {
            LogTools.logError(TAG) {
                "正常进房：走直连"
            }
            ProxyHostManager.getInstance().logDomainDetail(2007, "正常进房：直接连接，ip：$roomIp")
            // The direct path opens the OkHttp socket now, and onOpen later sends the login
            // through logout.
            connectDirect()
        }

        RoomLoadingUiManager.updateUiState(RoomLoadingUiState.CONNECTING)

        // State 0 means a connection is in progress. It becomes 1 only when sendLoginRequest sends
        // the login, and 3 on close or failure.
        _connectState.value = 0

        stateMachine.notifyConnecting()
    }

    /**
     * 在房间内切换房间 (ChangeRoom)
     * 发送切房请求
     */
    override fun reconnect(paramModel: RoomLoginModel?) {
        // Switches rooms over the existing connection by replacing the model and sending a
        // change-room request with login type 0. A null paramModel clears the model and sends
        // nothing.
        lock.withLock {
            //        1.更新当前房间信息
            roomLoginModel = paramModel
            LogTools.logError(TAG) { "changeRoom call mRoomLoginModel.id:${roomLoginModel?.id}" }
            roomLoginModel?.let {
                sendChangeRoomRequest(
                    it.id,
                    0,
                    it.password,
                    it.sessionId ?: "",
                    it.recallName ?: "",
                    it.sourcePath,
                    it.pwdFreeToken,
                    it.requestId
                )
            }
        }
    }

    // ==========================================
    // 2. 发送指令 (Send Commands)
    // ==========================================
    override fun logout(paramModel: RoomLoginModel?) {
        // Sends the room login on the open connection. A null argument keeps the current model,
        // and nothing is sent when both are null. onOpen calls this after a direct socket opens.
        lock.withLock {
            if (paramModel != null) roomLoginModel = paramModel
            LogTools.logError(TAG) { "loginRoom call mRoomLoginModel.id:${roomLoginModel?.id}" }
            roomLoginModel?.let {
                RoomFlowTracker.onSendLoginRequest(false)
                // startLogin returns the span id that loginRoomWithTrace places in
                // Ext.traceParent. connectProxyRoom passes true as the second argument instead of
                // false.
                val loginSpanTraceId = EnterRoomTracer2.startLogin(it.id, false, false)
                loginRoomWithTrace(
                    it.id,
                    0,
                    it.password,
                    it.sessionId ?: "",
                    it.recallName ?: "",
                    it.sourcePath,
                    it.pwdFreeToken,
                    it.requestId,
                    loginSpanTraceId
                )
            }
        }
    }

    override fun leaveRoom(roomId: RoomId) {
    }

    // ==========================================
    // 3. 接收指令 (Message Handling)
    // ==========================================
    override fun addMessageListener(
        owner: LifecycleOwner?,
        callback: MessageCallback<Message>
    ) {
    }

    override fun removeMessageListener(callback: MessageCallback<Message>) {

    }

    // ==========================================
    // 4. 连接状态 (Connection State)
    // ==========================================
    override fun getConnectionStateFlow(): Flow<Boolean> {
        // Emits true only while the state is 0 and drops repeated values. For example, the
        // sequence 0, 1, 3 yields true, then false.
        return _connectState.map { it == 0 }.distinctUntilChanged()
    }

    override fun sendBytes(bytes: ByteArray?) {
        // Raw payloads are wrapped with request type 12 and then sent over whichever route is
        // active.
        sendPacket(12, bytes)
    }

    /**
     * This becomes true once the login request has been sent (state 1), not when the socket merely
     * opens.
     */
    override fun isConnected(): Boolean = _connectState.value == 1

    override fun isConnecting(): Boolean = _connectState.value == 1

    // ==========================================
    // 5. 发送消息 (Send Messages)
    // ==========================================

    // 日志中隐藏敏感字段
    private fun maskSecret(value: String?): String = if (value.isNullOrEmpty()) "" else "***"

    private fun sendChangeRoomRequest(
        id: Long,
        arg: Int,
        password: String?,
        sessionId: String?,
        recallName: String?,
        sourcePath: Int?,
        pwdFreeToken: String?,
        requestId: String?
    ) {
        val lastRoomId = id
        // A room switch issued while a proxy handshake is still waiting cancels that handshake.
        if (isProxy) {
            // 取消进行中的代理握手任务
            cancelHandShakeJob()
        }

        // loginCost is updated inside the log block. Secrets are masked, so a non-empty password
        // logs as *** and a null or empty one logs as nothing.
        LogTools.logError(TAG) {
            val now = System.currentTimeMillis()
            loginCost.roomId = lastRoomId
            loginCost.time = now
            "commentChangeRoom call\n" +
                    "======> roomId:$lastRoomId \n" +
                    "======> password:${maskSecret(password)} \n" +
                    "======> sessionId:$sessionId \n" +
                    "======> recallName:$recallName \n" +
                    "======> sourcePath:$sourcePath \n" +
                    "======> pwdFreeToken:${maskSecret(pwdFreeToken)} "
        }
        val serviceRegistry = ServiceRegistry.getInstance()
        val builder = LogInRequest.newBuilder()
        // Set fields
        builder.roomid = lastRoomId
        builder.loginType = arg
        builder.userid = AccountManager.selfIdx
        builder.version = 35
        builder.clientType = 1
        // Joins channel type and app version with an underscore; for example, channel "gp" and
        // version "1.2.3" give "gp_1.2.3".
        builder.clientVersion = "${serviceRegistry.preferences.channelType}_${serviceRegistry.preferences.getAppVersion()}"

        val loginInfo: LoginInfo? = UserManager.getInstance().loginInfo
        builder.roomtoken = loginInfo?.token

        builder.password = password
        builder.sessionId = sessionId
        builder.recallName = recallName

        // Change-room sends Ext with package type 0 and no trace parent, unlike
        // loginRoomWithTrace.
        builder.ext = Ext.newBuilder()
            .setPackageType(0)
            .build()

        // Optional fields are set only when non-empty, so a missing token or request id leaves
        // that proto field at its default.
        if (!pwdFreeToken.isNullOrEmpty()) {
            builder.setPwdFreeToken(pwdFreeToken)
        }

        RoomVolumeReporter.setSessionId(builder.sessionId)
        builder.setParentPage(EnterRoomPathCodes.enterRoomPathToCode(sourcePath))

        builder.setDeviceId(DeviceInfo2.getDeviceId())
        builder.setFingerprint(serviceRegistry.preferences.getShumengId())

        if (!requestId.isNullOrEmpty()) {
            builder.setRequestId(requestId)
        }

        // Change-room goes out through sendLoginPacket as request type 13. Unlike
        // sendLoginRequest, it leaves _connectState and the dispatcher untouched and records
        // nothing with the login-result listener.
        sendLoginPacket(builder)
    }

    private fun loginRoomWithTrace(
        id: Long,
        arg: Int,
        password: String?,
        sessionId: String?,
        recallName: String?,
        sourcePath: Int,
        pwdFreeToken: String?,
        requestId: String?,
        loginSpanTraceId: String?
    ) {
        // Same masked log as change-room, with the session token masked as well and the recorded
        // time and request id added.
        LogTools.logError(TAG) {
            val now = System.currentTimeMillis()
            loginCost.roomId = id
            loginCost.time = now
            "commentLoginRoom call\n" +
                    "======> roomId:$id \n" +
                    "======> password:${maskSecret(password)} \n" +
                    "======> sessionId:$sessionId \n" +
                    "======> recallName:$recallName \n" +
                    "======> sourcePath:$sourcePath \n" +
                    "======> pwdFreeToken:${maskSecret(pwdFreeToken)} \n" +
                    "======> token:${maskSecret(UserManager.getInstance().getLoginInfo()?.token)} \n" +
                    "======> recordTime:$now\n" +
                    "======> requestId:$requestId"

        }
        val serviceRegistry = ServiceRegistry.getInstance()
        val preferences = serviceRegistry.preferences
        val appVersion = preferences.getAppVersion()
        val builder = LogInRequest.newBuilder()
        // 设置各个字段
        builder.setRoomid(id)
        builder.setLoginType(arg)
        builder.setUserid(AccountManager.selfIdx)
        builder.setVersion(35)
        builder.setRoomtoken(UserManager.getInstance().getLoginInfo()?.token)
        builder.setPassword(password)
        builder.setSessionId(sessionId)
        builder.setRecallName(recallName)
        // Client IP and country are always sent as empty strings.
        builder.setClientIp("")
        builder.setClientCountry("")
        builder.setClientType(1)
        builder.setClientVersion("${preferences.channelType}_$appVersion")

        // Ext carries a trace parent only when the login span returned a non-empty id.
        val ext = Ext.newBuilder()
            .setPackageType(0)
        // 如果提供了登录追踪ID，则传递
        if (!loginSpanTraceId.isNullOrEmpty()) {
            ext.setTraceParent(loginSpanTraceId)
        }
        builder.setExt(ext.build())

        RoomVolumeReporter.setSessionId(builder.sessionId)

        if (!pwdFreeToken.isNullOrEmpty()) {
            builder.setPwdFreeToken(pwdFreeToken)
        }
        builder.setParentPage(EnterRoomPathCodes.enterRoomPathToCode(sourcePath))
        if (!requestId.isNullOrEmpty()) {
            builder.setRequestId(requestId)
        }

        builder.setDeviceId(DeviceInfo2.getDeviceId())
        builder.setFingerprint(serviceRegistry.preferences.getShumengId())

        LogTools.logError(TAG) {
            "loginRoom 设备ID:${builder.deviceId} \n 设备指纹：:${builder.fingerprint}"
        }

        // 调用发送登录请求的方法
        sendLoginRequest(builder)
    }


    // ==========================================
    // 6. Debug / Logger
    // ==========================================
    fun startDebugTools() {
        // Runs on the main thread after a failure of the current direct socket. When the
        // optimization switch is on and the app container is ready, the container is reset, which
        // the log lines describe as leaving the channel.
        if (OptimizationSwitchConfig.instance.isEnabled) {
            val container = AppContainer.getInstance()
            if (container.isReady) {
                container.reset()
                RwsLogger.logInfo(TAG) { "==> 旧连接：在房发生 Socket 异常，离开频道" }
                SailfishLogger.debug(RoomTag2.leaveRtc) { "旧连接：在房发生 Socket 异常，离开频道" }
            }
        }
    }

    // ==========================================
    // 7. OkHttp 回调方法
    // ==========================================

    fun createChannelProtocol(): WebSocketChannelConnectProtocol = object : WebSocketChannelConnectProtocol() {
        override fun onConnecting() {
            super.onConnecting()
            LogTools.logInfo(TAG) { "Firebreak -> onConnecting " }
        }

        // The proxy channel is ready, so the connect trace is closed as successful, pings start,
        // and the room login is sent through the proxy, which moves the state to 1.
        override fun onConnected() {
            super.onConnected()
            LogTools.logError(PROXY_CHANNEL_NAME) {
                "Firebreak ->onConnected, 开始登录房间 ip:$roomIp"
            }
            EnterRoomTracer2.endSocketConnect(true)
            ConnectTimeTracker.onConnectSocketFinish(true)
            startHeartBeat()
            connectProxyRoom()
        }

        override fun onConnectionFailed(
            throwable: Throwable,
            code: Int,
            message: String
        ) {
            // A connection failure only sets state 3 and keeps the throwable. Listeners and the
            // event bus hear about it later, in onDisconnected.
            super.onConnectionFailed(throwable, code, message)
            LogTools.logInfo(TAG) { "Firebreak -> onConnectionFailed " }
            _connectState.value = 3
            failure = throwable
        }

        override fun onClosed(code: Int) {
            super.onClosed(code)
            // The saved failure is cleared here, so a later onDisconnected with no new failure
            // reports the default exception. connectCallback runs between the disconnected and
            // closed notifications.
            failure = null
            stopHeartBeat()
            LogTools.logInfo(TAG) { "Firebreak -> onConnectionFailed " }
            stateMachine.notifyDisconnected(code, "Firebreak -> onClosed")
            connectCallback?.run()
            connectCallback = null
            stateMachine.notifyClosed()
            _connectState.value = 3
        }

        override fun onDisconnected(code: Int, message: String) {
            super.onDisconnected(code, message)
            // Writes a JSON-shaped log line with room, address, locale country and carrier, with
            // isProxy fixed to true.
            SailfishLogger.warn(RoomTag2.socketOld) { "{\"roomId\":${roomLoginModel?.id}, \"roomIp\":\"${roomLoginModel?.ip}\",\"deviceCountry\":\"${DeviceInfoProvider.getLocaleCountry()}\",\"carrier\":\"${DeviceInfoProvider.getNetworkOperator()}\",\"isProxy\":true}" }
            LogTools.logInfo(TAG) { "Firebreak -> onDisconnected " }
            stopHeartBeat()
            // 未记录失败原因时使用默认异常
            val errThrowable = failure ?: UnknownHostException("")
            // Both listeners and the event bus receive a null response, because the proxy path has
            // no HTTP response.
            stateMachine.notifyConnectionFailed(errThrowable, null)
            EventBus2.observeRoom("137").post(SocketFailureEvent(errThrowable, null))
            connectCallback?.run()
            connectCallback = null
            _connectState.value = 3
            EnterRoomTracer2.endSocketConnect(false)
            ConnectTimeTracker.onConnectSocketFinish(false)
        }

        override fun getTag(): String = "RoomProxyProtocol"

        // The traceparent header is added only while a trace is active; otherwise the handshake
        // carries no extra headers.
        override fun getWebSocketHeader(connectUrl: String): Map<String, String> {
            val headers = HashMap<String, String>()
            val traceInfo = EnterRoomTracer2.getTraceInfo()
            if (!traceInfo.isNullOrEmpty()) {
                headers["traceparent"] = traceInfo
            }
            return headers
        }

        // Performs the same login as logout() but marks the login span as coming from the proxy
        // path and does not take the lock.
        private fun connectProxyRoom() {
            roomLoginModel?.let {
                RoomFlowTracker.onSendLoginRequest(false)
                val loginSpanTraceId = EnterRoomTracer2.startLogin(it.id, true, false)
                loginRoomWithTrace(
                    it.id,
                    0,
                    it.password,
                    it.sessionId ?: "",
                    it.recallName ?: "",
                    it.sourcePath,
                    it.pwdFreeToken,
                    it.requestId,
                    loginSpanTraceId
                )
            }
        }
    }

    /**
     * Returns a new listener on each call, so proxyHandShake creates one per handshake.
     */
    fun createMessageListener(): OnReceiveMessageListener = RoomMessageListener()

    override fun onOpen(webSocket: WebSocket, response: Response) {
        super.onOpen(webSocket, response)
        LogTools.logError(TAG) { "onOpen, mSocket:${this.webSocket} webSocket:$webSocket" }
        // Events from a replaced or cancelled socket are ignored, because login and cancelSocket
        // move webSocket to a new socket or to null first.
        if (this.webSocket != null && this.webSocket == webSocket) {
            EnterRoomTracer2.endSocketConnect(true)
            ConnectTimeTracker.onConnectSocketFinish(true)
            // 连接成功，记录当前连接成功的地址
            roomIp?.let {
                connectedIp = it
                CachePrefs.wssRoomSp = it
                ProxyHostManager.getInstance().onAddressConnected(2007, it)
            }

            startHeartBeat()
            // connectDirect tags every request with SocketType2(0), and a missing tag also reads
            // as 0, so each current socket that opens sends the room login.
            when (webSocket.getRequestTag()) {
                0 -> logout(roomLoginModel)
            }
        }
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        super.onMessage(webSocket, text)
        LogTools.logError(TAG) { "onMessage String, mSocket:${this.webSocket}" }
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        super.onMessage(webSocket, bytes)
        // Binary frames are dispatched only from the current socket; text frames are only logged.
        if (this@RoomWebSocket.webSocket == webSocket) {
            RoomMessageRouter.parseAndDispatch(bytes)
        }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosing(webSocket, code, reason)
        LogTools.logError(TAG) { "onClosing, mSocket:${this.webSocket}" }
        if (this.webSocket != null && this.webSocket == webSocket) {
            // State 2 covers the period after the peer begins closing and before onClosed.
            _connectState.value = 2
        }
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosed(webSocket, code, reason)
        LogTools.logError(TAG) { "onClosed, mSocket:${this.webSocket}" }
        // Listeners and connectCallback are notified for any socket, including one already
        // detached by closeSocket, so a block saved by runOnConnected still runs after a graceful
        // close. Pings and state are changed only for the current socket.
        stateMachine.notifyDisconnected(code, reason)
        connectCallback?.run()
        connectCallback = null
        if (this.webSocket != null && this.webSocket == webSocket) {
            stopHeartBeat()
            _connectState.value = 3
        }
    }

    override fun onFailure(webSocket: WebSocket, throwable: Throwable, response: Response?) {
        super.onFailure(webSocket, throwable, response)
        // handleFailure returns true only for the current socket, so failures of replaced sockets
        // are logged and otherwise ignored.
        if (handleFailure(webSocket, throwable, response)) {
            // 连接失败，加入到失败列表
            if (connectedIp == null) {
                var errMsg = throwable.message ?: ""
                // Messages over 50 characters are cut to their first 50. An 80-character message
                // keeps characters 0 to 49, and a 30-character message stays whole.
                if (errMsg.length > 0 && errMsg.length > 50) {
                    errMsg = errMsg.substring(0, 50)
                }
                // 替换双引号，避免破坏拼接的 JSON
                errMsg = errMsg.replace("\"", "'")
                LogTools.logInfo(TAG) { "房间建连失败，加入失败的 WSS IP。\n uid:${AccountManager.selfIdx},roomId:${roomLoginModel?.id}, roomIp:${roomLoginModel?.ip},deviceCountry:${DeviceInfoProvider.getLocaleCountry()},carrier:${DeviceInfoProvider.getNetworkOperator()}, errMsg:$errMsg" }
                SailfishLogger.warn(RoomTag2.socketOld) { "{\"roomId\":${roomLoginModel?.id}, \"roomIp\":\"${roomLoginModel?.ip}\",\"deviceCountry\":\"${DeviceInfoProvider.getLocaleCountry()}\",\"carrier\":\"${DeviceInfoProvider.getNetworkOperator()}\",\"errMsg\":\"$errMsg\"}" }
                ProxyHostManager.getInstance().onAddressFailed(2007, roomIp)
                EnterRoomTracer2.endSocketConnect(false)
                ConnectTimeTracker.onConnectSocketFinish(false)
            }
            // The reset is queued on the main thread before listeners and the event bus receive
            // the failure with OkHttp's response.
            runOnMain { startDebugTools() }
            stateMachine.notifyConnectionFailed(throwable, response)
            EventBus2.observeRoom("137").post(SocketFailureEvent(throwable, response))
        }
    }

    // ==========================================
    // 6. 辅助方法
    // ==========================================

    /**
     * 读取请求上绑定的连接类型标记
     */
    private fun WebSocket.getRequestTag(): Int {
        // Reads the SocketType2 tag set in connectDirect; a request without that tag counts as
        // type 0.
        return request().tag(SocketType2::class.java)?.type ?: 0
    }


    @Synchronized
    private fun handleFailure(
        webSocket: WebSocket,
        throwable: Throwable,
        response: Response?
    ): Boolean {
        LogTools.logError(TAG) {
            "onFailure, mSocket:${this.webSocket}, ip:wss://${webSocket.request().url.host}, socketEquals:${this.webSocket == webSocket} throwable:$throwable , response:$response"
        }
        // For the current socket, this stops pings, detaches the socket, cancels every call queued
        // or running on the client's dispatcher, and sets state 3. It runs under the instance
        // monitor shared with login, disconnect and runOnConnected.
        if (this.webSocket != null && this.webSocket == webSocket) {
            stopHeartBeat()
            this.webSocket = null
            httpClient.dispatcher
                .cancelAll()
            _connectState.value = 3
            return true
        }
        return false
    }

    // 断开房间连接
    @Synchronized
    fun disconnect() {
        LogTools.logError(TAG) { "cancel, ip:$roomIp，isProxy：$isProxy" }
        // Clearing connectedIp makes the next failed first open count against its address again.
        connectedIp = null
        stopHeartBeat()
        if (isProxy) {
            cancelHandShakeJob()
            // For a proxy connection, the direct socket is cancelled from FireBreak's close
            // callback; otherwise it is cancelled at once.
            FireBreak.closeWebSocket(PROXY_CHANNEL_NAME, roomIp + CONNECT_URL_PATH) {
                cancelSocket()
            }
            isProxy = false
        } else {
            cancelSocket()
        }
    }

    /**
     * cancel() drops the socket without a close handshake. Because webSocket is nulled straight
     * after, later failure callbacks from it fail the current-socket check, so listeners are told
     * "closed" here and the state is set to 3.
     */
    private fun cancelSocket() {
        LogTools.logError(TAG) { "cancel, realCancel mSocket:$webSocket" }
        webSocket?.cancel()
        webSocket = null
        stateMachine.notifyClosed()
        _connectState.value = 3
    }


    private fun sendWithFireBreak(s: ByteArray, function: () -> Unit) {
        LogTools.logError(PROXY_CHANNEL_NAME) { "代理 ---> 发送socket包，ip:$roomIp" }
        // Proxy data is sent on the channel keyed by roomIp plus CONNECT_URL_PATH. The callback
        // that sendPacket supplies writes the same packet through sendRawBytes.
        FireBreak.sendWebSocketData(PROXY_CHANNEL_NAME, roomIp + CONNECT_URL_PATH, s) {
            function.invoke()
        }
    }

    fun closeSocket(block: RoomTask?) {
        LogTools.logError(TAG) { "close, mSocket:$webSocket" }
        stopHeartBeat()
        // Uses close code 4999, from the private-use range 4000–4999 of the WebSocket standard.
        // close() returns false when there is no socket or it is already closing, so isClosed
        // shows whether a graceful close started.
        val isClosed = webSocket?.close(4999, "manual close") ?: false
        webSocket = null
        LogTools.logError(TAG) { "close, mSocket is null, isClosed:$isClosed" }
        // With no graceful close started, the block runs now. It is removed from connectCallback
        // when it is the same object, so a later onClosed cannot run it a second time.
        if (!isClosed) {
            if (connectCallback === block) connectCallback = null
            block?.run()
            _connectState.value = 3
            return
        }
        // When a close did start, the block stays in connectCallback for onClosed, and the state
        // is set to 2 and then 3 straight away.
        stateMachine.notifyClosed()
        _connectState.value = 2
        _connectState.value = 3
    }

    // 直连房间 WebSocket
    fun connectDirect() {
        LogTools.logInfo(TAG) {
            "进房直连 ip ->$roomIp，mSocket is Null ->${webSocket.isNull}"
        }
        // Every direct request carries SocketType2(0), which onOpen reads back. A traceparent
        // header is added when a trace is active.
        val request = Request.Builder()
            .tag(SocketType2::class.java, SocketType2(0))
            .url(roomIp + CONNECT_URL_PATH)
        val traceInfo = EnterRoomTracer2.getTraceInfo()
        if (!traceInfo.isNullOrEmpty()) {
            request.header("traceparent", traceInfo)
        }
        val httpRequest = request.build()
        // This instance is the listener, so every OkHttp callback for the new socket arrives at
        // the overrides above.
        webSocket = httpClient.newWebSocket(httpRequest, this)
        LogTools.logError(TAG) { "connect, new mSocket:$webSocket" }
    }


    // 发送 WebSocket 消息包
    fun sendPacket(requestType: Int, body: ByteArray?) {
        // A null body is dropped silently. Each payload is wrapped with its request type by
        // MessageBuilder and then goes to FireBreak when proxied or straight to the direct socket
        // otherwise.
        if (body == null) return
        LogTools.logError(TAG) { "socket包 requestType: $requestType" }
        val packet = MessageBuilder.wrapBody(requestType, body)
        if (isProxy) {
            sendWithFireBreak(packet) { sendRawBytes(packet) }
        } else {
            sendRawBytes(packet)
        }
    }

    // 发送登录请求包
    fun sendLoginPacket(loginRequest: LogInRequest.Builder) {
        // Uses request type 13 with the body encoded under 10000; only the change-room request
        // calls this.
        sendPacket(13, MessageBuilder.encode(10000, loginRequest.build()))
    }

    // 封装调用 webSocket.send() 方法，实际发送消息
    fun sendRawBytes(body: ByteArray) {
        // Nothing is sent when there is no current direct socket, and send's boolean result is
        // discarded.
        webSocket?.send(body.toByteString(0, body.size))
    }

    fun sendPing() {
        // Without login info, no ping is sent and the connection is torn down through disconnect,
        // which also stops this timer. Otherwise the user id is sent as a long with request type
        // 11.
        val loginInfo = UserManager.getInstance().getLoginInfo()
        if (loginInfo != null) {
            val loginReason = "sendHeartBeat，isProxy:$isProxy"
            LogTools.logError(TAG) { loginReason }
            val pingRequest = PingRequest.newBuilder()
            pingRequest.userid = loginInfo.id.toLong()
            sendPacket(11, MessageBuilder.encode(100, pingRequest.build()))
        } else {
            LogTools.logError(TAG) { "sendHeartBeat -> cancel" }
            disconnect()
        }
    }

    // 发送登录请求包
    fun sendLoginRequest(loginRequest: LogInRequest.Builder) {
        // The login-result listener is told before the packet is sent. The state then moves to 1
        // and listeners hear "connected" without waiting for any server reply.
        recordLoginRequest(loginRequest.getRoomid(), loginRequest.requestId)
        sendPacket(10, MessageBuilder.encode(10000, loginRequest.build()))
        _connectState.value = 1
        stateMachine.notifyConnected()
    }

    // 记录登录/切房请求
    fun recordLoginRequest(loginRoomId: Long, requestId: String?) {
        // If platform, session or the listener is null, the request is not recorded.
        val tracker = RoomRepo.platform?.session?.roomLoginResultListener
        tracker?.onLoginRequestSent(loginRoomId, requestId)
    }

    // ==========================================
    // 8. 内部心跳逻辑
    // ==========================================

    private fun startHeartBeat() {
        // The previous timer is stopped first, so a restart replaces it rather than adding
        // another. A new Timer thread is created each time, and the first ping fires after 15000
        // ms, then every 15000 ms.
        stopHeartBeat()
        LogTools.logError(TAG) { "startHeartBeat" }
        heartBeatTimer = Timer()
        heartBeatTask = object : TimerTask() {
            override fun run() {
                sendPing()
            }
        }
        heartBeatTimer?.schedule(heartBeatTask, HEARTBEAT_INTERVAL, HEARTBEAT_INTERVAL)
    }

    private fun proxyHandShake(ip: String?) {
        // Any older handshake is cancelled before a new one is launched on the IO scope.
        proxyHandShakeJob?.cancel()
        proxyHandShakeJob = socketScope.launch {
            // The whole wait is capped at 9000 ms. The job waits for the FireBreak main channel to
            // report CONNECTED, issues the proxy handshake, and returns Unit; a null result comes
            // from the timeout or from the flow ending without CONNECTED.
            val result = withTimeoutOrNull(9000) {
                val state = FireBreak.mainChannelConnectStateSharedFlow()
                    .filter { it == ChannelConnectState.CONNECTED }
                    .firstOrNull()
                if (state == null) return@withTimeoutOrNull null
                FireBreak.sendWebSocketHandShake(
                    PROXY_CHANNEL_NAME,
                    ip + CONNECT_URL_PATH,
                    nonePulseChannelConfig,
                    createChannelProtocol(),
                    createMessageListener(),
                ) {
                    // The trailing callback passed to FireBreak opens a direct socket.
                    connectDirect()
                }
                Unit
            }
            // A non-null result only means the handshake call was made; its outcome arrives
            // through createChannelProtocol. A job cancelled by cancelHandShakeJob ends with
            // CancellationException before reaching this check, so cancellation posts none of
            // these events.
            if (result == null) {
                LogTools.logInfo(TAG) { "proxyHandShake: proxy主通道 连接超时" }
                EventBus2.observeRoom("116").post(ExitByReconnectFail())
                _connectState.value = 3
                stateMachine.notifyDisconnected(null, null)
                EventBus2.observeRoom("137").post(SocketFailureEvent(CancellationException("Timeout"), null))
            }
        }
    }

    private fun cancelHandShakeJob() {
        // Nulling the field means later cancel calls find no job.
        proxyHandShakeJob?.cancel()
        proxyHandShakeJob = null
    }

    private fun stopHeartBeat() {
        LogTools.logError(TAG) { "stopRoomHeartBeat" }
        // Cancelling the Timer ends its thread and drops its scheduled task. Both fields are
        // cleared, so calling this with no timer running does nothing further.
        heartBeatTimer?.cancel()
        heartBeatTimer = null
        heartBeatTask?.cancel()
        heartBeatTask = null
    }

    // Internal: register state listener
    fun addStateCallback(callback: ConnectionListener) {
        // Listeners added here receive every notify call the dispatcher gets from this class.
        stateMachine.addCallback(callback)
    }

    // Internal: remove state listener
    fun removeStateCallback(callback: ConnectionListener) {
        stateMachine.removeCallback(callback)
    }

    /**
     * Proxy frames go to the same RoomMessageRouter as direct binary frames but without any
     * current-socket check. Pulse messages are ignored.
     */
    private class RoomMessageListener : OnReceiveMessageListener {
        override fun onReceiveMessage(url: String, body: ByteArray) {
            // FireBreak 回调回来的数据，转成 ByteString 交给路由处理
            RoomMessageRouter.parseAndDispatch(body.toByteString())
        }

        override fun onReceivePulseMessage(url: String, body: ByteArray) {}
    }
}
