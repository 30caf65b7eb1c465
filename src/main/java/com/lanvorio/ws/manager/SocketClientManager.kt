/*
 * Runs one logical WebSocket connection over a replaceable socket client and publishes its life as
 * a StateFlow plus event and error flows. connect stores the id and URLs, then connectSocket gets
 * the URL, headers and client from the URL provider, installs callbacks and moves to Connecting;
 * an open moves to Open and starts the heartbeat coroutine. Remote closes, failures, missed pongs
 * and manual reconnects all go through handleSocketFailure, which tears the socket down and picks
 * TempDisconnected with a delayed retry or Unconnected. Fields are guarded by lock, and socket
 * callbacks are matched against connectId so a replaced socket cannot change state.
 */
package com.lanvorio.ws.manager

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ws.client.SocketClient as WsConnection
import app.ws.event.Message2
import app.ws.event.SocketEvent
import app.ws.handler.ClientConfig
import com.lanvorio.ws.ReconnectReason
import com.lanvorio.ws.ReconnectReason.NoRetryReason
import com.lanvorio.ws.ReconnectReason.NoRetryReason.LocalManualCancel
import com.lanvorio.ws.ReconnectReason.NoRetryReason.LocalManualClose
import com.lanvorio.ws.ReconnectReason.NoRetryReason.LocalMaxRetryReached
import com.lanvorio.ws.ReconnectReason.RetryReason
import com.lanvorio.ws.RemoteSocketException
import com.lanvorio.ws.SocketState
import com.lanvorio.ws.UnconnectedEvent
import com.lanvorio.ws.tools.Logger2
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * 主线程 Handler 单例（延迟初始化，无需用户显式调用）。
 */
private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

/**
 * 在主线程执行 [block]：
 * - 已在主线程：同步直接调用 [block]。
 * - 非主线程：通过 [mainHandler] post，异步执行（即时返回，不阻塞当前线程）。
 */
internal fun runOnMainThread(block: () -> Unit) {
    // Comparing the main looper's thread with the current thread decides whether block runs now or
    // is posted to the main queue to run later.
    val isMain = Looper.getMainLooper().thread === Thread.currentThread()
    if (isMain) {
        block()
    } else {
        mainHandler.post(block)
    }
}

/**
 * Gives the short class name shown in the state-transition log of updateState.
 */
internal fun SocketState.simpleClassName(): String = this::class.java.simpleName

/**
 * Removes the callback from the manager once the owner is destroyed; runs on the main thread.
 */
internal fun <OUT> registerMessageListenerTask(
    callback: MessageCallback<OUT>,
    lifecycleOwner: LifecycleOwner,
    manager: SocketClientManager<*, OUT>
) {
    val lifecycle = lifecycleOwner.lifecycle
    // An owner that is already destroyed will never deliver ON_DESTROY, so the callback that
    // registerMessageListener already added is removed right away instead of being observed.
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
        manager.removeMessageListener(callback)
        return
    }
    // This runs on the main thread through runOnMainThread, as androidx Lifecycle requires for
    // addObserver; the observer detaches itself and drops the callback once ON_DESTROY arrives.
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                source.lifecycle.removeObserver(this)
                manager.removeMessageListener(callback)
            }
        }
    })
}

/**
 * The name the message handlers register the manager under.
 */
typealias ClientManager<IN, OUT> = SocketClientManager<IN, OUT>

/**
 * WsClientManager
 *
 * 带重连、心跳、状态流的 WebSocket 管理器
 *
 * - 使用 StateFlow 暴露连接状态
 * - 连接失败或断开时按重连策略自动重连
 * - 定期心跳，连续未收到 pong 达到上限时触发重连
 * - 支持多个消息/事件监听器
 * - 可绑定 LifecycleOwner 注册消息监听
 */
open class SocketClientManager<IN, OUT>(managerConfig: ClientConfig<IN, OUT>) :SocketClient<IN, OUT>  {

    // Source of the reconnect policy, heartbeat handler, message converter and URL provider used
    // below.
    open val config: ClientConfig<IN, OUT> = managerConfig
    // Guards the connection fields, the state transitions and socket replacement; connect,
    // connectSocket, the open, close and failure handlers, manual reconnect, close and cancel take
    // it, and handleSocketFailure expects its caller to hold it.
    private val lock = Any()


    //region 重连触发使用
    private val reconnectController = DefaultSocketClient()

    // 状态机（对外状态机流）
    private val mutableState = MutableStateFlow<SocketState>(INITIAL_STATE)
    // Read-only view of the state; every transition goes through updateState.
    override val state: StateFlow<SocketState> = mutableState

    //region 事件/消息通道
    private val mutableEvents = MutableSharedFlow<SocketEvent>(replay = 0, extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    // Hot stream of open, close and failure events; with no replay, an event emitted while nobody
    // collects is lost, and past 64 buffered events the oldest are dropped, so tryEmit never has
    // to wait.
    open val events: SharedFlow<SocketEvent> = mutableEvents

    // Gets an UnconnectedEvent only when the manager ends in Unconnected with failure info, using
    // the same 64-slot drop-oldest buffering.
    private val mutableErrors: MutableSharedFlow<UnconnectedEvent> = MutableSharedFlow(replay = 0, extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    open val errors: SharedFlow<UnconnectedEvent> = mutableErrors//事件错误

    // 回调集合（支持多个监听器）
    private val messageListeners = CopyOnWriteArrayList<MessageCallback<OUT>>()
    // Copy-on-write lists let dispatch iterate a snapshot while listeners are added or removed on
    // other threads or from inside a callback.
    private val  eventListeners=CopyOnWriteArrayList<EventListener2>()


    // 当前连接 ID
    @Volatile
    private var connectId: String = ""//连接中的id
    // Original URL passed to connect; the URL provider receives it on every attempt together with
    // currentUrl.
    @Volatile
    private var url: String = ""//原始的url
    // Headers for the next attempt; connectSocket replaces them with whatever the URL provider
    // returns, so each retry starts from the headers of the previous attempt.
    @Volatile
    private var headers: Map<String, String>? = null
    // URL of the latest attempt as chosen by the URL provider; it is used in events, states and
    // failure info.
    @Volatile
    private var currentUrl: String = ""// 当前实际连接的url
    // The active low-level socket; connectSocket replaces it, and it is set to null when closed or
    // destroyed, which makes send return false and ends the heartbeat loop.
    @Volatile
    private var socketClient: WsConnection? = null

    // region 重连
    private val reconnectCount = AtomicInteger(0)
    // The policy decides whether a remote close or failure is retryable, how long to wait, and is
    // told about each retry.
    private val reconnectConfig = config.getReconnectPolicy()
    // The number of failures allowed in a row before giving up; with 3, the first three failures
    // since the last open schedule retries 1 to 3 and the fourth ends in Unconnected.
    private val maxReconnectTimes = reconnectConfig.maxReconnectionTimes
    //endregion

    // region 心跳
    private val heartbeatConfig = config.getWebSocketHandler()
    // Counts heartbeat ticks since the last pong; a pong resets it, and so does stopHeartbeat,
    // which means every heartbeat start resets it as well.
    private val missedPongCount = AtomicInteger(0)//连续未收到心跳 pong 的次数
    // This is compared with the count before it is incremented, so with 3 the fourth tick without
    // a pong triggers the reconnect.
    private val maxMissedPong = heartbeatConfig.maxPingFailures
    // Turns raw text or binary frames into OUT values; a decode error or null result drops the
    // frame.
    private val messageCodec = config.getMessageConverter()//消息转化器
    // At most one reconnect is pending; it is cancelled by connect, every failure, every open and
    // before a new one is scheduled.
    private var reconnectJob: Job? = null //自动重连管理 job
    // At most one heartbeat loop runs; startHeartbeat and stopHeartbeat replace or clear it.
    private var heartbeatJob: Job? = null// 保存心跳任务
    //endregion


    /** 异步连接 WebSocket */
    override fun connect(connectId: String, url: String, headersMap: Map<String, String>?) {
        // Resets everything from a previous connection under the lock, then starts attempt zero
        // outside it; connectSocket takes the lock itself.
        logDebug { "connect call connectId=$connectId, url=$url" }
        synchronized(lock) {
            // Creates a fresh coroutine scope and cancels the old one, so coroutines of the
            // previous connection stop and launches work again after close or cancel stopped the
            // scope.
            reconnectController.getScope()
            // 重置状态
            stopHeartbeat()
            cancelReconnect()

            // A new connectId makes callbacks from the previous socket fail their id checks; the
            // old socket itself is torn down when connectSocket installs the new one.
            this.connectId = connectId
            this.headers=headersMap
            this.url = url
            this.currentUrl = url
            reconnectCount.set(0)
        }
        // 发起连接
        connectSocket(retryTimes = 0)
    }


    /** 取消socket 的连接*/
    protected fun cancelCurSocketClient() {
        logInfo { "cancelCurSocketClient call connectId=$connectId" }
        val current = socketClient

        if (current != null) {
            // Detaching the callback first keeps the destroyed socket from reporting back into the
            // handlers.
            current.setCallback(null)
            current.destroy()
        }
        socketClient = null
    }

    /** 取消重连 Job */
    protected fun cancelReconnect() {
        // Cancelling stops a reconnect that is still waiting out its delay; a connectSocket
        // already running completes, but its id check discards it if the id changed.
        logInfo { "cancelReconnect call connectId=$connectId" }
        reconnectJob?.cancel()
        reconnectJob = null
    }


    // Each listener runs in its own try block, so an exception, for example the JSONException that
    // MessageCallback declares, is logged and the remaining listeners still receive the message.
    protected fun dispatchMessage(message: OUT) {
        messageListeners.forEach { callback ->
            try {
                callback.onMessage(message)
            } catch (e: Exception) {
                logError(msgBlock = {"回调执行异常：${e}"})
            }
        }
    }

    // Unlike cancelCurSocketClient, this asks the socket to close with the given code and reason;
    // the callback is cleared first so the resulting close is not handled as a remote close.
    fun closeCurSocketClient(code: Int, reason: String) {
        logDebug { "closeCurSocketClient call connectId=$connectId code:$code reason:$reason" }
        val current = socketClient
        if (current != null) {
            logInfo(msgBlock = {"closeCurSocketClient is not null"})
            current.setCallback(null)
            current.close(code, reason)

        }
        socketClient = null
    }

    // Each event goes to the events flow first and then to each listener in turn, each guarded so
    // that a throwing listener does not stop the others.
    protected fun dispatchOnEvent(event: SocketEvent) {
        logDebug (msgBlock = {"dispatchOnEvent call event=$event"})
        mutableEvents.tryEmit(event)
        eventListeners.forEach{
            try {
                it.onEvent(event)
            }catch (e:Exception){
                logError(msgBlock = {"事件回调执行异常：${e}"})
            }
        }
    }

    protected fun dispatchUnConnectEvent(state: SocketState.Unconnected) {
        logDebug (msgBlock = {"dispatchUnConnectEvent call state=$state"})
        // A state without failure info, such as INITIAL_STATE, emits nothing.
        val socketFailureInfo=state.failureInfo?:return
        mutableErrors.tryEmit(UnconnectedEvent(state.connectId,state.url,failureInfo = socketFailureInfo))
    }

    private fun handleOnClosed(
        connectId: String,
        code: Int,
        reason: String
    ) {
        logDebug { "handleOnClosed call connectId=$connectId code:$code reason:$reason" }
        // The close of a stale socket returns here, before any event is emitted.
        if (connectId != this.connectId) {
            return
        }
        dispatchOnEvent(SocketEvent.OnClosed(connectId, currentUrl, code, reason))
        // Wrapping the close as an exception lets the reconnect policy judge it the same way as a
        // transport failure.
        val cause = RemoteSocketException.ReceivedOnClosed(
            code = code,
            reason = reason,
            url = currentUrl
        )
        val toFailureInfo = cause.toFailureInfo()

        // The event dispatch and policy lookup above run outside the lock, so the id is checked
        // again under it before the state changes.
        synchronized(lock) {
            if (connectId != this.connectId) {
                return
            }
            handleSocketFailure(connectId,toFailureInfo)
        }
    }

    /** 按重连策略把远端异常转换为失败信息 */
    private fun RemoteSocketException.toFailureInfo(): ReconnectReason {
        // shouldReconnect decides once; the branches only pick the retry or no-retry variant for
        // each exception kind.
        val retryable = reconnectConfig.shouldReconnect(this)
        return when (this) {
            is RemoteSocketException.ReceivedOnClosed -> {
                if (retryable) {
                    RetryReason.RemoteCloseRetry(code, reason, url, this)
                } else {
                    NoRetryReason.RemoteCloseNoRetry(code, reason, url, this)
                }
            }

            is RemoteSocketException.ReceivedOnFailure -> {
                if (retryable) {
                    RetryReason.RemoteFailureRetry(this)
                } else {
                    NoRetryReason.RemoteFailureNoRetry(this)
                }
            }
        }
    }

    // >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>重连 start>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
    internal fun internalResetReconnect(recoverableFailure: RetryReason){
        logDebug { "internalResetReconnect call connectId=$connectId recoverableFailure:$recoverableFailure" }
        // A manual or pong-triggered reconnect is ignored once the manager is Unconnected, so it
        // cannot revive a closed or exhausted connection; otherwise the count restarts at zero and
        // the forced failure becomes retry 1 with the full budget.
        val needReconnect=currentState !is SocketState.Unconnected
        if(needReconnect){
            reconnectCount.set(0)//重置重连次数
            handleSocketFailure(connectId,recoverableFailure)
        }
    }

    // This is called from the heartbeat coroutine; handleSocketFailure then cancels that same
    // heartbeat job, which is why the loop breaks right after.
    private fun handleMissedPongMaxCount(){
        logInfo { "handleMissedPongMaxCount call connectId=$connectId" }
        synchronized(lock){
            val reason = RetryReason.LocalPongMiss()
            internalResetReconnect(reason)
        }
    }

    // Forces the current socket down and schedules retry 1 through the normal failure path; it
    // does nothing unless the state is Connecting, Open or TempDisconnected.
    open fun manualStartReconnect(){
        logDebug { "manualStartReconnect call connectId=$connectId" }
        synchronized(lock){
            val reason = RetryReason.LocalManualStartReconnect()
            internalResetReconnect(reason)
        }
    }

    // The caller must hold lock. This stops the heartbeat and any pending reconnect and tears the
    // socket down, closing it gracefully only for a manual close, then derives the next state from
    // the reason.
    protected fun handleSocketFailure(connectId: String, socketFailureInfo: ReconnectReason) {
        stopHeartbeat()
        cancelReconnect()
        when(socketFailureInfo){
            is LocalManualClose->{
                closeCurSocketClient( socketFailureInfo.code, socketFailureInfo.reason)
            }
            else->{
                cancelCurSocketClient()
            }
        }
        val next: SocketState = when (socketFailureInfo) {
            is RetryReason -> {
                // Worked example with maxReconnectTimes 2: the first failure reads 0 and gives
                // retryCount 1, the second reads 1 and gives 2, and the third reads 2 and ends
                // Unconnected with LocalMaxRetryReached(2); a successful open resets the count.
                val retryTimes = reconnectCount.getAndIncrement()
                if (retryTimes < maxReconnectTimes) {
                    SocketState.TempDisconnected(
                        connectId = connectId,
                        url = currentUrl,
                        retryCount = retryTimes + 1,
                        failureInfo = socketFailureInfo
                    )
                } else {
                    val noRetryReason = LocalMaxRetryReached(retryTimes, socketFailureInfo)
                    SocketState.Unconnected(connectId, currentUrl, noRetryReason)
                }
            }

            is NoRetryReason -> {
                SocketState.Unconnected(connectId, currentUrl, socketFailureInfo)
            }
        }
        // state.value already holds the new state when the reconnect is scheduled or the error is
        // emitted.
        updateState(next)
        if (next is SocketState.TempDisconnected) {
            // The 1-based retryCount becomes the retryTimes passed to the policy's delay and to
            // the URL provider.
            scheduleReconnect(next.retryCount)
        }
        if (next is SocketState.Unconnected) {
            dispatchUnConnectEvent(next)
        }
    }
    // Frames that the heartbeat handler claims reset the missed-pong count and go to onPong; every
    // other decoded frame goes to the message listeners.
    private fun handleRawMessage(rawMessage: Message2) {
        val decoded = try {
            messageCodec.convert(rawMessage)
        } catch (e: Exception) {
            logError { "handleRawMessage decode failed: ${e.message}" }
            null
        } ?: return

        if (heartbeatConfig.handleMessage(decoded)) {
            missedPongCount.set(0)
            heartbeatConfig.onPong(decoded)
        } else {
            dispatchMessage(decoded)
        }
    }
    private fun connectSocket(retryTimes: Int) {
        val legacyId = connectId
        // Snapshots the id; an empty id, as the initial value and destroySocket leave it, stops
        // the attempt.
        if (legacyId.isEmpty()) return

        val currentHeaders = headers
        val currentOriginalUrl = url
        val urlProvider = config.getUrlProvider()

        // The provider calls run outside the lock; if connect, close or cancel changes the id
        // meanwhile, the id check below drops this attempt.
        val nextUrl = urlProvider.getNextUrl(legacyId, currentOriginalUrl, currentUrl, retryTimes)
        val nextHeaders = urlProvider.getHeaders(legacyId, currentHeaders, currentOriginalUrl, nextUrl, retryTimes)
        val newClient = urlProvider.createClient(legacyId, currentOriginalUrl, nextUrl, retryTimes)

        synchronized(lock) {
            if (connectId != legacyId) return
            currentUrl = nextUrl
            headers=nextHeaders
            // Connecting is published before the old socket is torn down and the new one connects;
            // retryTimes 0 marks the first attempt.
            updateState(SocketState.Connecting(legacyId, nextUrl, retryTimes))
            // Destroys the previous socket with its callback detached so it cannot report into
            // this connection.
            cancelCurSocketClient()
            socketClient = newClient
            // Text and binary frames go straight to handleRawMessage; open, close and failure
            // carry the socket's connectId, which the handlers compare with the current one.
            newClient.setCallback(object : WsConnection.Callback2 {
                override fun onTextMessage(text: String) {
                    handleRawMessage(Message2.Text(text))
                }

                override fun onBinaryMessage(bytes: ByteArray) {
                    handleRawMessage(Message2.Bytes(bytes))
                }

                override fun onClosed(connectId: String, code: Int, reason: String) {
                    handleOnClosed(connectId, code, reason)

                }

                override fun onOpen(connectId: String) {
                    handleOnOpen(connectId)
                }

                override fun onFailure(connectId: String, throwable: Throwable, code: Int) {
                    handleOnFailure(connectId, throwable, code)
                }
            })
            // connect is called while the lock is held, so a callback on another thread that needs
            // the lock waits until setup has finished.
            newClient.connect(legacyId, nextUrl, nextHeaders)
        }
    }
    //endregion <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<重连 end<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<


    private fun handleOnFailure(connectId: String, throwable: Throwable, code: Int) {
        logDebug { "handleOnFailure call connectId=$connectId throwable:$throwable code:$code" }
        // A failure from a stale socket returns before any event is emitted.
        if (connectId != this.connectId) {
            logDebug {
                "==> onFailure return by connectId not the same curConnectId:${this.connectId}"
            }
            return
        }
        // OnFailure is emitted before the policy decides, so listeners see every failure of the
        // current socket, including failures that lead to retries.
        dispatchOnEvent(SocketEvent.OnFailure(connectId, currentUrl, throwable))
        val cause = RemoteSocketException.ReceivedOnFailure(throwable, code, currentUrl)
        val toFailureInfo = cause.toFailureInfo()
        // The id is checked again under the lock because the dispatch and policy lookup ran
        // without it.
        synchronized(lock) {
            if (connectId != this.connectId) {
                logDebug {
                    "==> onFailure return by connectId not the same curConnectId:${this.connectId}"
                }
                return
            }
            handleSocketFailure(connectId,toFailureInfo)
        }
    }

    // <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<

    private fun handleOnOpen(connectId: String) {
        logDebug {"handleOnOpen call connectId=$connectId clientManager:$this"}
        // Unlike close and failure, the whole open path runs under the lock, event dispatch
        // included, so listeners run while the lock is held.
        synchronized(lock) {
            if (connectId != this.connectId) {
                logInfo {
                    "==> onOpen return by connectId not the same curConnectId:${this.connectId}"
                }
                return
            }
            dispatchOnEvent(
                SocketEvent.OnOpen(
                    connectId = connectId,
                    url = currentUrl)
            )
            // An open ends the failure streak, so the next failure starts again at retry 1.
            reconnectCount.set(0)
            cancelReconnect()
            updateState(
                newState = SocketState.Open(
                    connectId = connectId,
                    url = currentUrl
                )
            )
            // The heartbeat starts only after the state is Open.
            startHeartbeat()
        }
    }
    // <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<

    /** 重连调度 */
    protected fun scheduleReconnect(retryTimes: Int) {
        logDebug {"scheduleReconnect call connectId=$connectId retryTimes=$retryTimes"}
        val previous = reconnectJob
        if (previous != null) {
            previous.cancel()
        }
        // launch returns null when the controller has no scope, which is the case before the first
        // connect or after close or cancel, and then no reconnect is pending.
        reconnectJob = reconnectController.launch {
            // The policy is told about the retry before the delay starts.
            reconnectConfig.onRetry(retryTimes)
            val delay = reconnectConfig.getReconnectDelay(retryTimes)
            logInfo(msgBlock = {"[Reconnect] after $delay ms" })
            delay(delay)
            ensureActive()
            // After the delay, a cancelled job stops at ensureActive, and a manager that became
            // Unconnected in the meantime does not reconnect.
            if (currentState !is SocketState.Unconnected) {
                // This runs on the scope's dispatcher, not under the lock; connectSocket takes the
                // lock itself and checks the id again.
                connectSocket(retryTimes)
            }
        }
    }

    //>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 心跳start>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>

    /** 启动心跳，在 Open 状态后自动开始心跳 */
    protected fun startHeartbeat() {
        logInfo {"startHeartbeat call connectId=$connectId，stop previous one"}
        // Stopping first keeps a single heartbeat loop and resets the missed-pong count.
        stopHeartbeat()
        val interval = heartbeatConfig.pingInterval
        // A non-positive interval disables the heartbeat, so no missed-pong reconnect can ever
        // trigger.
        if (interval <= 0) {
           logError {"startHeartbeat interval is0:$interval"}
            return
        }

        heartbeatJob = reconnectController.launch {
            while (true) {
                delay(interval)
                ensureActive()
                // The loop ends once there is no socket client.
                val client = socketClient ?: break
                // 连续未收到 pong 达到上限时触发重连
                if (missedPongCount.getAndIncrement() >= maxMissedPong) {
                    logInfo { "heartbeat missed pong max count:$maxMissedPong url=$currentUrl" }
                    handleMissedPongMaxCount()
                    break
                }
                // Each tick below the limit hands the manager to the heartbeat handler's register.
                heartbeatConfig.register(this@SocketClientManager)
            }
        }
    }

    /** 停止心跳任务（手动或断线时调用） */
    internal fun stopHeartbeat() {
        logInfo { "stopHeartbeat call connectId=$connectId" }
        // Resetting here means a restarted heartbeat never inherits missed pongs from a previous
        // connection.
        missedPongCount.set(0)
        heartbeatJob?.cancel()
        heartbeatJob = null
    }

    //>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 心跳end>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
    //========================================================================================
    internal sealed interface DestroyType {
        /**
         * Cancel tears the socket down without a close handshake; Close carries the code and
         * reason for a graceful close.
         */
        object Cancel : DestroyType
        data class Close(val code: Int, val reason: String) : DestroyType {
            override fun toString(): String {
                return "CLOSE(code=$code, reason=$reason)"
            }
        }

    }

    // The caller holds lock. A manual close or cancel goes through handleSocketFailure, which ends
    // in Unconnected and emits an error event; clearing the id and URLs afterwards makes late
    // callbacks fail their id checks and stops connectSocket.
    private fun destroySocket(destroyType: DestroyType) {
        val failureInfo = when (destroyType) {
            is DestroyType.Close -> {
                LocalManualClose(
                    code = destroyType.code,
                    reason = destroyType.reason
                )
            }

            is DestroyType.Cancel -> {
                LocalManualCancel()
            }
        }
        handleSocketFailure(connectId, failureInfo)
        this.connectId = ""
        headers = null
        this.url = ""
        this.currentUrl = ""
        reconnectCount.set(0)
        // connect() calls getScope() on the controller before the next connection.
        reconnectController.stop()
    }

    /** 添加消息回调监听器 */
    fun addMessageListener(callback: MessageCallback<OUT>) {
        // Adding the same callback twice keeps one entry, so it is called only once per message.
        messageListeners.addIfAbsent(callback)
    }

    private fun logInfo(msgBlock: () -> String) {
        Logger2.logInfo(msgBlock = msgBlock, tag = "WsClientManager")
    }

    protected fun logError(msgBlock: () -> String) {
        Logger2.logError(msgBlock = msgBlock, tag = "WsClientManager")
    }
    protected fun logDebug(msgBlock: () -> String) {
        Logger2.logDebug(msgBlock = msgBlock, tag = "WsClientManager")
    }
    protected fun sendRaw(message: Message2):Boolean{
        // Returns false when there is no socket; otherwise it returns the socket's own send
        // result.
        val client: WsConnection = socketClient?:return false
        return when(message){
            is Message2.Text -> client.send(message.text)
            is Message2.Bytes -> client.send(message.bytes)
        }
    }
    override fun send(bytes: ByteArray):Boolean {
        return sendRaw(message =Message2.Bytes(bytes) )
    }
    /** 添加事件监听器 */
    open fun addEventListener(callback: EventListener2) {
        // Duplicates are ignored, as with message listeners.
        eventListeners.addIfAbsent(callback)
    }

    /** 注册消息监听并绑定生命周期 */
    protected open fun registerMessageListener(lifecycleOwner: LifecycleOwner?, callback: MessageCallback<OUT>){
        addMessageListener(callback)
        if(lifecycleOwner == null) return
        // The listener is active at once, and only the lifecycle binding goes through the main
        // thread, so when this is called off the main thread, messages may arrive before the
        // binding exists.
        runOnMainThread {registerMessageListenerTask(callback, lifecycleOwner,this) }
    }

    /** 移除消息回调 */
    open fun removeMessageListener(callback: MessageCallback<OUT>) {
        messageListeners.remove(callback)
    }
    /** 移除事件回调 */
    open fun removeEventListener(callback: EventListener2) {
        eventListeners.remove(callback)
    }


    /** 状态变更事件（供 UI 或业务监听） */
    protected fun updateState(newState: SocketState) {
        logDebug {"[State] ${mutableState.value.simpleClassName()} -> ${newState.simpleClassName()} " +
                "\n    newState:$newState"}
        // StateFlow keeps only the latest value and ignores a value equal to the current one, so
        // collectors may miss short-lived states.
        mutableState.value = newState
    }

    /** 主动取消连接 */
    override fun cancel() {
        logDebug { "cancel call connectId=$connectId" }
        synchronized(lock) {
            // Destroys the socket without a close handshake and ends in Unconnected with
            // LocalManualCancel.
            destroySocket(DestroyType.Cancel)
        }
    }

    /** 主动关闭连接 */
    public override fun close(code: Int, reason: String) {
        logDebug { "close call connectId =$connectId code:$code reason:$reason" }
        synchronized(lock) {
            // Closes the socket with the given code and reason and ends in Unconnected with
            // LocalManualClose, which is not retried.
            destroySocket(DestroyType.Close(code = code, reason = reason))
        }
    }

    companion object {
        /**
         * Has an empty id, empty URLs and no failure info; because it is Unconnected, a manual
         * reconnect does nothing before connect.
         */
        val INITIAL_STATE = SocketState.Unconnected("", "",null)
    }

}
