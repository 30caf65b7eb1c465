/*
 * Wraps the shared MineLorClientManager socket for room traffic: it starts or reuses a
 * pre-connection, builds LogInRequest and LogoutRequest protobufs, encodes them with
 * MessageBuilder and hands them to the client with a per-request type code. Building the instance
 * launches four coroutines on AppCoroutineScope that collect the client's open/failure events,
 * heartbeat pong room ids, unconnected errors and socket state. Those collectors update the host
 * list in failureHosts, ProxyHostManager, the pre-connect switch and the timing trackers. The
 * model-based wrappers and sendLogoutRequest send under one lock object. The reconnecting flag is
 * written by preConnect and reportConnectState and read by the state observer to decide when a
 * connect start is timed.
 */
package com.norrira.ludochat.network.creuse

import androidx.lifecycle.LifecycleOwner
import analytics.RoomTag2
import analytics.SailfishLogger
import app.connect.timing.ConnectTimeTracker
import app.connect.timing.LogoutTracker
import app.connect.timing.RoomFlowTracker
import app.coroutine.AppCoroutineScope
import app.coroutine.RwsLogger
import app.domain.config.CachePrefs
import app.game.ServiceRegistry
import app.mic.roomid.RoomId
import preconnect.PreConnectProvider
import app.room.RoomRepo
import app.room.SpecialRoom
import app.room.trace.EnterRoomTracer2
import app.wellabex.EnterRoomPathCodes
import app.minelor.MineLorClientManager
import ws.failure.isFailureByPreModeNotEnabled
import app.session.UserManager
import app.util2.DeviceInfo2
import app.config2.LogFacade
import com.lanvorio.ws.ReconnectReason.NoRetryReason
import com.lanvorio.ws.SocketState
import com.lanvorio.ws.UnconnectedEvent
import com.lanvorio.ws.manager.MessageCallback
import com.norrira.games.common.manager.ProxyHostManager
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.ext_fun.domainHost
import com.norrira.ludochat.model.RoomLoginModel
import com.norrira.ludochat.network.wscroom.config.MineLorHeartbeatProvider
import com.norrira.ludochat.utils.MessageBuilder
import com.norrira.ludochat.utils.RoomVolumeReporter
import com.norrira.proto.Ext
import com.norrira.proto.LogInRequest
import com.norrira.proto.LogoutRequest
import com.norrira.proto.Message
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import app.ws.event.SocketEvent
import app.ws.event.SocketCloseInfo
import tracking.DebugToolHelper

/**
 * 房间预连接 Socket 客户端
 *
 * 负责预连接、登录/切房/退房请求的发送，以及 Socket 连接状态与事件的监听。
 */
class RoomPreSocketClient : RoomChannel {

    /**
     * Empty when LogFacade reports logging is not loggable, so log lines then carry no tag.
     */
    private val TAG = if (LogFacade.isLoggable()) "RoomPreSocketClient" else ""

    // 是否为 reportConnectState 触发的重连
    private var reconnecting = false

    // 预连接功能开关
    private val preConnectEnabled: Boolean = true

    /**
     * Every send, state read and event flow in this class goes through this one manager object.
     */
    val socketClient = MineLorClientManager

    // 连接成功过的域名列表
    private val failureHosts: CopyOnWriteArrayList<String> = CopyOnWriteArrayList<String>()
    /**
     * Held while a request is built and sent by logout, sendChangeRoomFromModel and
     * sendLogoutRequest, so two such requests from different threads are not encoded and sent
     * interleaved.
     */
    private val lock = Any()

    /**
     * The four collectors start as soon as the instance is built; since the companion instance is
     * lazy, nothing is observed until something first reads it.
     */
    init {
        collectSocketClientEvents()
        collectPongMessages()
        collectUnConnectEvents()
        observeSocketState()
    }

    /**
     * Emits true while the socket is Connecting or TempDisconnected and false for any other state;
     * distinctUntilChanged drops repeats, so going from Connecting to TempDisconnected emits one
     * true, not two.
     */
    override fun getConnectionStateFlow(): Flow<Boolean> =
        socketClient.state
            .map { state ->
                state is SocketState.TempDisconnected
                        || state is SocketState.Connecting
            }
            .distinctUntilChanged()

    /**
     * Closes the current socket with the normal close code and reason before running the task;
     * clearing failureHosts means a later failure on a host that had opened before is again
     * reported to ProxyHostManager. A null task only closes and clears.
     */
    override fun runOnConnected(task: RoomTask?) {
        socketClient.closeCurSocketClient(SocketCloseInfo.normalClose.code, SocketCloseInfo.normalClose.reason)
        // 清空已记录的域名
        failureHosts.clear()
        task?.run()
    }

    /**
     * Sends nothing itself: the model goes to the active room's roomLoginListener, and the call
     * returns silently if the model is null or no platform session exists.
     */
    override fun login(paramModel: RoomLoginModel?) {
        paramModel ?: return
        val ludoRoom = getCurrentLudoRoom() ?: return
        RwsLogger.logError(TAG) { "connectForRoom call roomId:${paramModel.id} serverUrl:${paramModel.ip} ludoRoom:$ludoRoom" }
        ludoRoom.roomLoginListener?.onRoomLogin(paramModel)
    }

    /**
     * Like login, but hands the model to changeRoom on the active room's listener; null model or
     * no session means no call.
     */
    override fun reconnect(paramModel: RoomLoginModel?) {
        paramModel ?: return
        val ludoRoom = getCurrentLudoRoom() ?: return
        RwsLogger.logError(TAG) { "changeRoom call roomId:${paramModel.id} serverUrl:${paramModel.ip} ludoRoom:$ludoRoom" }
        ludoRoom.roomLoginListener?.changeRoom(paramModel)
    }

    /**
     * Records the login-request step, opens a login trace span and passes its id as the trace
     * parent of a type 0 LogInRequest sent under lock; null sessionId and recallName become empty
     * strings.
     */
    override fun logout(paramModel: RoomLoginModel?) {
        paramModel ?: return

        // 登录房间请求
        RoomFlowTracker.onSendLoginRequest(true)
        val loginSpanTraceId = EnterRoomTracer2.startLogin(paramModel.id, socketClient.isDebugEnabled(), true)
        synchronized(lock) {
            sendLoginRoomRequest(
                roomId = paramModel.id,
                loginType = 0,
                password = paramModel.password,
                sessionId = paramModel.sessionId ?: "",
                recallName = paramModel.recallName ?: "",
                sourcePath = paramModel.sourcePath,
                pwdFreeToken = paramModel.pwdFreeToken,
                requestId = paramModel.requestId,
                loginSpanTraceId = loginSpanTraceId
            )
        }
    }

    override fun isConnected(): Boolean {
        return preConnectEnabled
    }

    override fun isConnecting(): Boolean {
        return socketClient.state.value is SocketState.Open
    }

    override fun addMessageListener(lifecycleOwner: LifecycleOwner?, listener: MessageCallback<Message>) {
        socketClient.registerMessageListener(lifecycleOwner, listener)
    }

    override fun removeMessageListener(listener: MessageCallback<Message>) {
        socketClient.removeMessageListener(listener)
    }

    /**
     * A null request is dropped; otherwise the raw bytes go out with type code 12, without taking
     * the lock.
     */
    override fun sendBytes(request: ByteArray?) {
        request ?: return
        socketClient.sendRequest(12, request)
    }

    /**
     * RoomId.Unknown is logged and never sent; any other id is unwrapped to its Long for the
     * logout packet.
     */
    override fun leaveRoom(roomId: RoomId) {
        if (roomId is RoomId.Unknown) {
            RwsLogger.logInfo(TAG) { "logoutRoom fail, because invalid roomId:-1" }
            return
        }
        sendLogoutRequest(roomId.id)
    }

    /**
     * 取消 Socket 连接
     */
    fun cancelConnection() {
        // Cancels the client and forgets every recorded host, so failure reporting starts fresh
        // for the next connection.
        socketClient.cancel()
        failureHosts.clear()
    }

    /**
     * 是否使用【Socket 连接域名代理模式】
     * @return true：使用，false：不使用
     */
    fun isProxyModeEnabled(): Boolean {
        // Asks ProxyHostManager about business id 2007, the same id under which this class reports
        // hosts that opened or failed.
        val isBizProxied = ProxyHostManager.getInstance().isBizProxied(2007)
        RwsLogger.logDebug(TAG) { "checkNextConnectNeedSocketProxyMode call isDomainProxy:$isBizProxied" }
        return isBizProxied
    }

    /**
     * 监听心跳 Pong：人在大厅却显示服务端在房时，发送退房包
     */
    private fun collectPongMessages() {
        AppCoroutineScope.launch {
            // A logout is sent only when no room is active locally; LogoutTracker is called for
            // every such pong, but the logout packet goes out only for positive ids, so a pong
            // carrying 0 is tracked and logged without sending anything.
            MineLorHeartbeatProvider.pongRoomIds.collect { roomId ->
                if (RoomRepo.platform == null) {
                    RwsLogger.logInfo(TAG) { "Pong message received but no active room $roomId" }
                    SailfishLogger.warn(RoomTag2.socketPre) { "预链接人在大厅却显示服务端在房，发送退房包pongRoomId:$roomId" }
                    LogoutTracker.onLogoutByPong()
                    if (roomId > 0) {
                        leaveRoom(RoomId.create(roomId))
                    }
                }
            }
        }
    }

    /**
     * Socket client事件处理
     */
    private fun collectSocketClientEvents() {
        AppCoroutineScope.launch {
            socketClient.events.collect { event ->
                RwsLogger.logError(TAG) { "collectSocketClientEventFlow event:$event" }
                if (event is SocketEvent.OnOpen) {
                    val connectId = event.connectId
                    val url = event.url
                    // Both the OnOpen and OnFailure branches key on url.domainHost(), so their
                    // lookups in failureHosts compare equal keys.
                    val saveNewUrl = url.domainHost()
                    val isDebug = socketClient.isDebugEnabled()
                    RwsLogger.logDebug(TAG) { "==> OnOpen openCid:${connectId} openUrl:${url} saveLastSuccessUrl domainHostUrl:${saveNewUrl}" }
                    // In debug mode an opened host is neither recorded, cached nor reported to
                    // ProxyHostManager.
                    if (!isDebug) {
                        // The contains check keeps each host at most once in the list.
                        if (!failureHosts.contains(saveNewUrl)) {
                            failureHosts.add(saveNewUrl)
                        }
                        // Stores the opened host as the cached room socket host, overwriting any
                        // earlier one.
                        CachePrefs.wssRoomSp = saveNewUrl
                        ProxyHostManager.getInstance().onAddressConnected(2007, saveNewUrl)
                    }

                    // The connect span closes as a success whether or not debug mode skipped the
                    // bookkeeping above.
                    EnterRoomTracer2.endSocketConnect(true)

                } else if (event is SocketEvent.OnFailure) {
                    val connectId = event.connectId
                    val url = event.url
                    val saveNewUrl = url.domainHost()
                    val isDebug = socketClient.isDebugEnabled()
                    RwsLogger.logDebug(TAG) { "==> OnFailure failureCid:${connectId} failureUrl:${url} domainHostUrl:${saveNewUrl}" }
                    // [putFailureHost]
                    if (!isDebug) {
                        // A failure is reported only for a host that has not opened since the list
                        // was last cleared; for example, if host A opened earlier and now fails it
                        // is ignored, while a failure on host B that never opened calls
                        // onAddressFailed.
                        if (!failureHosts.contains(saveNewUrl)) {
                            RwsLogger.logDebug(TAG) { "==> putFailureHost url:$saveNewUrl" }
                            ProxyHostManager.getInstance().onAddressFailed(2007, saveNewUrl)
                        } else {
                            RwsLogger.logDebug(TAG) { "==> putFailureHost ignored" }
                        }
                    }
                    // The connect span closes as a failure even when debug mode skipped the
                    // reporting.
                    EnterRoomTracer2.endSocketConnect(false)
                }
            }
        }
    }

    /**
     * Socket 意外关闭
     */
    private fun collectUnConnectEvents() {
        AppCoroutineScope.launch {
            socketClient.errors.collect { event ->
                RwsLogger.logDebug(TAG) { "==> collect unconnectedEvent:$event" }
                // Every unconnected event from the client's error flow goes through the public
                // handler below, which other callers can also invoke directly.
                handleSocketUnConnectEvent(event)
            }
        }
    }

    /**
     * 统一处理 Socket 意外关闭后的兜底判定。
     * 服务端 404 断连时关闭预连接模式；
     * 其他非本地主动关闭/取消的失败，若下一轮连接需走代理模式，同样关闭预连接模式。
     */
    fun handleSocketUnConnectEvent(unconnectedEvent: UnconnectedEvent) {
        RwsLogger.logDebug(TAG) { "handleSocketUnConnectEvent call unconnectedEvent:$unconnectedEvent" }

        val reason = unconnectedEvent.failureInfo
        // Checked first: a remote no-retry failure that matches the pre-mode-not-enabled condition
        // turns the pre-connect switch off and returns before the proxy check.
        if (reason is NoRetryReason.RemoteFailureNoRetry
            && reason.throwable.isFailureByPreModeNotEnabled()
        ) {
            RwsLogger.logInfo(TAG) { "==> code 404, isFailureByPreModeNotEnabled" }
            SailfishLogger.warn(RoomTag2.socketPre) { "服务端 404 断连时,预连接模式关闭" }
            PreConnectProvider.getPreConnectController().updatePreConnectSwitch(false)
            return
        }

        // Closes and cancels started locally never change the pre-connect switch.
        if (reason is NoRetryReason.LocalManualClose || reason is NoRetryReason.LocalManualCancel) {
            return
        }

        // Any remaining failure turns pre-connect off only when the socket host is proxied;
        // otherwise the switch is left as it is.
        if (isProxyModeEnabled()) {
            RwsLogger.logInfo(TAG) { "==> 无可用域名, nextConnectNeedSocketProxyMode" }
            SailfishLogger.warn(RoomTag2.socketPre) { "预链接无可用的域名,走旧模式的代理" }
            PreConnectProvider.getPreConnectController().updatePreConnectSwitch(false)
        }
    }

    /**
     * 观察 Socket 状态变化
     */
    private fun observeSocketState() {
        AppCoroutineScope.launch {
            socketClient.state.collect { state ->
                val isConnecting = state is SocketState.Connecting

                if (isConnecting) {
                    // A start is timed only for a reconnect requested by reportConnectState or for
                    // the first attempt (retryCount 0), so automatic retries with retryCount above
                    // 0 do not restart the timer.
                    if (reconnecting || state.retryCount == 0) {
                        ConnectTimeTracker.onConnectSocketStart(true, reconnecting)
                    }
                } else if (state is SocketState.Open) {
                    ConnectTimeTracker.onConnectSocketFinish(true)
                } else {
                    // Every state other than Connecting and Open, including TempDisconnected and
                    // Unconnected, is reported as an unsuccessful finish.
                    ConnectTimeTracker.onConnectSocketFinish(false)
                }

                // 连接本地网络日志
                if (DebugToolHelper.isDebugEnabled()) {
                    // Log levels map Connecting to 1, Open to 2, TempDisconnected to 3 and every
                    // other state to 4, and are set only while the debug tool is enabled.
                    val logLevel = if (isConnecting) {
                        1
                    } else {
                        when (state) {
                            is SocketState.Open -> 2
                            is SocketState.TempDisconnected -> 3
                            else -> 4
                        }
                    }
                    DebugToolHelper.getDebugService()?.setLogLevel(logLevel)
                }
            }
        }
    }

    /**
     * 发送退房包
     */
    fun sendLogoutRequest(roomId: Long) {
        RwsLogger.logError(TAG) {
            "commentLogoutRoom call\n" +
                    "======> roomId:${roomId}"
        }
        synchronized(lock) {
            // Built and sent inside the lock, so a logout cannot interleave with a login or
            // change-room send made through the locked wrappers.
            val builder = LogoutRequest.newBuilder()
            builder.roomid = roomId
            val reLoginMessage = MessageBuilder.encode(19999, builder.build())
            socketClient.sendRequest(14, reLoginMessage)
        }
    }

    /**
     * 连接 Socket
     */
    fun connectSocket(
        connectId: String = RequestIdGenerator.nextRequestId(),
        url: String
    ) {
        // connectId defaults to a fresh RequestIdGenerator value on each call; reportConnectState
        // passes its own id instead.
        socketClient.connect(connectId, url)
    }

    /**
     * 发送切房请求
     */
    fun sendChangeRoomRequest(
        roomId: Long,
        changeType: Int,
        password: String,
        sessionId: String,
        recallName: String,
        sourcePath: Int?,
        pwdFreeToken: String?,
        requestId: String?
    ) {
        RwsLogger.logError(TAG) {
            "commentChangeRoom call\n" +
                    "======> roomId:${roomId}" +
                    " \n======> loginType:${if (changeType == 0) "ROOM_NORMAL" else "PREVIEW_LIST"}" +
                    " \n======> password:***" +
                    " \n======> sessionId:${sessionId}" +
                    " \n======> recallName:${recallName}" +
                    " \n======> sourcePath:${sourcePath}" +
                    " \n======> pwdFreeToken:***" +
                    " "
        }
        // Builds the same LogInRequest fields as sendLoginRoomRequest except for the trace parent,
        // client IP and country; it skips the onLoginRequestSent callback and is sent with type
        // code 13 instead of 10.
        val builder13 = LogInRequest.newBuilder()
        builder13.setRoomid(roomId)
        builder13.setLoginType(changeType)
        builder13.setUserid(AccountManager.selfIdx)
        builder13.setVersion(35)
        builder13.setClientType(1)
        builder13.setClientVersion("${ServiceRegistry.getInstance().getPreferences().channelType}_${ServiceRegistry.getInstance().getPreferences().appVersion}")
        builder13.setRoomtoken(UserManager.getInstance().getLoginInfo()?.token)
        builder13.setPassword(password)
        builder13.setSessionId(sessionId)
        builder13.setRecallName(recallName)
        builder13.setExt(Ext.newBuilder().setPackageType(0).build())
        // A null or empty pwdFreeToken leaves the field unset; requestId below follows the same
        // rule.
        if (!(pwdFreeToken == null || pwdFreeToken.length == 0)) {
            builder13.setPwdFreeToken(pwdFreeToken)
        }
        // The volume reporter gets the session id read back from the builder, so it matches the
        // value just set.
        RoomVolumeReporter.setSessionId(builder13.sessionId)
        builder13.setParentPage(EnterRoomPathCodes.enterRoomPathToCode(sourcePath))
        builder13.setDeviceId(DeviceInfo2.getDeviceId())
        builder13.setFingerprint(ServiceRegistry.getInstance().getPreferences().getShumengId())
        if (!(requestId == null || requestId.length == 0)) {
            builder13.setRequestId(requestId)
        }
        val changeRoomMessage = MessageBuilder.encode(10000, builder13.build(), roomId = roomId)
        socketClient.sendRequest(13, changeRoomMessage)
    }

    /**
     * 发送登录请求
     */
    fun sendLoginRoomRequest(
        roomId: Long,
        loginType: Int,
        password: String,
        sessionId: String,
        recallName: String,
        sourcePath: Int,
        pwdFreeToken: String?,
        requestId: String?,
        loginSpanTraceId: String?
    ) {
        RwsLogger.logError(TAG) {
            "commentLoginRoom call\n" +
                    "======> roomId:${roomId}" +
                    " \n======> loginType:${if (loginType == 0) "ROOM_NORMAL" else "PREVIEW_LIST"}" +
                    " \n======> password:***" +
                    " \n======> sessionId:${sessionId}" +
                    " \n======> recallName:${recallName}" +
                    " \n======> sourcePath:${sourcePath}" +
                    " \n======> pwdFreeToken:***" +
                    " \n======> token:***" +
                    " \n======> recordTime:${System.currentTimeMillis()}" +
                    "\n======> requestId:${requestId}"
        }

        // The caller supplies loginType; logout passes 0, which the log line above shows as
        // ROOM_NORMAL, and any other value is logged as PREVIEW_LIST.
        val builder13 = LogInRequest.newBuilder()
        builder13.setRoomid(roomId)
        builder13.setLoginType(loginType)
        builder13.setUserid(AccountManager.selfIdx)
        builder13.setVersion(35)
        builder13.setRoomtoken(UserManager.getInstance().getLoginInfo()?.token)
        builder13.setPassword(password)
        builder13.setSessionId(sessionId)
        builder13.setRecallName(recallName)
        builder13.setClientIp("")
        builder13.setClientCountry("")
        builder13.setClientType(1)
        builder13.setClientVersion("${ServiceRegistry.getInstance().getPreferences().channelType}_${ServiceRegistry.getInstance().getPreferences().appVersion}")
        val builder2 = Ext.newBuilder()
        builder2.setPackageType(0)
        // The trace parent is set only for a non-empty span id; otherwise Ext carries just the
        // package type.
        if (!(loginSpanTraceId == null || loginSpanTraceId.length == 0)) {
            builder2.setTraceParent(loginSpanTraceId)
        }
        builder13.setExt(builder2.build())
        // Reads the session id back from the builder so the volume reporter holds the same value
        // sent in the request.
        RoomVolumeReporter.setSessionId(builder13.sessionId)
        if (!(pwdFreeToken == null || pwdFreeToken.length == 0)) {
            builder13.setPwdFreeToken(pwdFreeToken)
        }
        builder13.setParentPage(EnterRoomPathCodes.enterRoomPathToCode(sourcePath))
        if (!(requestId == null || requestId.length == 0)) {
            builder13.setRequestId(requestId)
        }
        builder13.setDeviceId(DeviceInfo2.getDeviceId())
        builder13.setFingerprint(ServiceRegistry.getInstance().getPreferences().getShumengId())
        RwsLogger.logError(TAG) {
            "loginRoom 设备ID:${builder13.getDeviceId()}" + " \n 设备指纹：:${builder13.getFingerprint()}"
        }

        // The active room's result listener is told about the request before it is encoded and
        // sent, using the room id and request id taken from the builder; with no active room this
        // step is skipped.
        val ludoRoom = getCurrentLudoRoom()
        ludoRoom?.roomLoginResultListener?.onLoginRequestSent(builder13.roomid, builder13.requestId)

        val loginRoomMessage = MessageBuilder.encode(10000, builder13.build(), roomId = roomId)
        // Login requests use type code 10, unlike 13 for change-room and 14 for logout.
        socketClient.sendRequest(10, loginRoomMessage)
    }

    /**
     * Fills loginType 0 and turns null sessionId or recallName into empty strings, then builds and
     * sends the change-room request while holding the lock.
     */
    fun sendChangeRoomFromModel(model: RoomLoginModel) {
        synchronized(lock) {
            sendChangeRoomRequest(
                model.id,
                0,
                model.password,
                model.sessionId ?: "",
                model.recallName ?: "",
                model.sourcePath,
                model.pwdFreeToken,
                model.requestId
            )
        }
    }

    /**
     * 预连接 socket
     */
    fun preConnect(ip: String, forceReconnect: Boolean) {
        RwsLogger.logError(TAG) {
            "preConnect call, curSocketState:${socketClient.state.value}, ip:$ip, forceReconnect:$forceReconnect"
        }
        val state = socketClient.state.value
        // Examples: Unconnected connects; Open with forceReconnect false is ignored; Open with
        // forceReconnect true cancels, clears recorded hosts and connects again.
        val shouldConnect = state !is SocketState.Connecting
                && state !is SocketState.Open
                && state !is SocketState.TempDisconnected

        if (shouldConnect) {
            RwsLogger.logDebug(TAG) { "preConnect: perform socket connect" }
            // Clearing the flag means the state observer times this connect only if its retryCount
            // is 0.
            reconnecting = false
            connectSocket(url = ip)
        } else if (forceReconnect) {
            // 已在连接/已连接/临时断开中，但调用方要求强制重连，先取消再重连
            RwsLogger.logDebug(TAG) { "preConnect: forceReconnect is true, will reconnect socket" }
            cancelConnection()
            reconnecting = false
            connectSocket(url = ip)
        } else {
            RwsLogger.logDebug(TAG) { "preConnect ignore, socket is already in active state" }
        }
    }

    /**
     * 上报 socket 当前连接状态，未连接时发起重连
     */
    fun reportConnectState(roomId: Long, connectId: String, url: String) {
        val socketState = socketClient.state.value
        // Only Unconnected triggers a reconnect here; Connecting, Open and TempDisconnected are
        // just reported.
        val wasDisconnected = socketState is SocketState.Unconnected

        // 根据 socket 当前状态判断是否需要重连
        val isConnecting = socketState is SocketState.Connecting
        val isConnected = socketState is SocketState.Open
        val isTempDisconnected = socketState is SocketState.TempDisconnected

        // 打点：检查链路
        var isSocketStartFlg = "Unconnected"
        if (isConnecting) isSocketStartFlg = "Connecting"
        if (isConnected) isSocketStartFlg = "Open"
        if (isTempDisconnected) isSocketStartFlg = "TempDisconnected"

        EnterRoomTracer2.startSocketConnect(roomId, false, true, isSocketStartFlg, url)
        // If the socket is already Open, the span just started is closed at once as a success.
        if (isConnected) EnterRoomTracer2.endSocketConnect(true)

        RoomFlowTracker.reportSocketCheck(roomId, true, isConnected)

        if (wasDisconnected) {
            // Setting the flag before connecting makes the state observer time the start even if
            // the Connecting state carries a retryCount above 0.
            reconnecting = true
            connectSocket(connectId, url)
        }
    }

    /**
     * 获取当前活跃房间的 SpecialRoom
     */
    private fun getCurrentLudoRoom(): SpecialRoom? {
        // Null when no platform is active; login and reconnect then return and
        // sendLoginRoomRequest skips its listener callback.
        return RoomRepo.platform?.session
    }

    companion object {
        /**
         * Set only inside the lazy initializer, so isInitialized stays false until the instance is
         * first read and checking it never builds the client.
         */
        private var instanceCreated = false

        val instance by lazy {
            instanceCreated = true
            RoomPreSocketClient()
        }

        fun isInitialized(): Boolean = instanceCreated
    }
}
