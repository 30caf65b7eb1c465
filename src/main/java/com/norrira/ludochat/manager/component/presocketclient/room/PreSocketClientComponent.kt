/*
 * Connects one room to the pre-socket client and keeps that room's socket traffic and login flow
 * in step. onCreate starts a delayed loading flag, registers the message and socket-event
 * listeners, and begins watching multiple-login error events. onRoomLogin and changeRoom store the
 * target in pendingRoomModel and ask the client to connect or switch. They then collect the socket
 * state flow, and every Open state sends a login for whatever pendingRoomModel holds at that
 * moment. pendingRoomModel and retryCount are shared by the state collector, the retry path and
 * onDestroy. onDestroy clears the pending model, unregisters both listeners and cancels every job.
 */
package com.norrira.ludochat.manager.component.presocketclient.room

import androidx.lifecycle.LifecycleOwner
import com.norrira.ludochat.ext_fun.getString3
import com.raldelor.logtools.LogTools
import updateRoomLevelProportion.LogTagProvider
import app.audio.AppContainer
import com.lanvorio.ws.SocketState
import com.lanvorio.ws.manager.EventListener2
import com.lanvorio.ws.manager.MessageCallback
import com.norrira.games.common.entity.RoomErrorMultipleLoginEvent
import com.norrira.games.common.utils.OptimizationSwitchConfig
import com.norrira.ludochat.R
import debug.DebugFlags
import com.norrira.ludochat.ext_fun.describeObject
import com.norrira.ludochat.lifecycle.ext.repeatOnLoginSuccess
import com.norrira.ludochat.manager.RoomTaskManger
import com.norrira.ludochat.manager.component.scaffolds.room.BaseRoomComponent
import com.norrira.ludochat.manager.loadingUiState.RoomLoadingUiManager
import com.norrira.ludochat.manager.loadingUiState.RoomLoadingUiState
import com.norrira.ludochat.model.RoomLoginModel
import com.norrira.ludochat.network.socket.RoomMessageRouter
import com.norrira.ludochat.network.creuse.RequestIdGenerator
import com.norrira.ludochat.service.RoomService2
import com.norrira.proto.Message
import app.eventbus.EventBus2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.filter
import app.coroutine.RwsLogger
import app.room.SpecialRoom as LudoRoom
import app.room.RoomRepo
import app.ws.event.SocketEvent
import tracking.ToastUtil

/**
 * 预 Socket 房间客户端组件。
 *
 * <p>该组件监听房间级预-Socket 的连接状态与多端登录错误，按房间过滤并分发服务端下行消息，
 * 并在房间连接、切换房间或页面销毁时协调房间内 Socket 相关任务。</p>
 *
 * @param ludoRoom 当前房间上下文。
 */
class PreSocketClientComponent(override val ludoRoom: LudoRoom) :
    BaseRoomComponent(),
    RoomLoginListener {

    /**
     * The store builds the flow under the key "loadingVisibleState", starting from
     * ludoRoom.changeRoom; showLoadingDelayed is the only place here that sets it to true.
     */
    private val loadingVisibleState: MutableStateFlow<Boolean> =
        ludoRoom.platform.getOrCreateStateFlow("loadingVisibleState") { MutableStateFlow(ludoRoom.changeRoom) }

    /**
     * 房间 Loading 显示状态流。
     */
    override val connectedState: MutableStateFlow<Boolean>
        get() = loadingVisibleState

    /**
     * 多端登录错误的重试次数。
     */
    private var retryCount = 0

    /**
     * 待连接/待登录的房间模型。
     */
    @Volatile
    private var pendingRoomModel: RoomLoginModel? = null

    /**
     * 连接中状态 Flow 订阅任务。
     */
    private var connectingJob: Job? = null

    /**
     * 延迟显示 Loading 任务。
     */
    private var loadingVisibleJob: Job? = null

    /**
     * 打开登录状态 Flow 订阅任务。
     */
    private var stateCollectJob: Job? = null

    /**
     * 日志标签，仅 Debug 模式生效。
     */
    private val tag = if (DebugFlags.isDebug()) "PreSocketClientComp" else ""


    //******************************************************** Override ********************************************************

    /**
     * 组件生命周期 Create。
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        RwsLogger.warn(tag) { "curObj:${this.describeObject()} onCreate called，room:${ludoRoom.describeObject()} roomId:${ludoRoom.roomId}" }

        // The loading flag turns true only if the component lives past the 350 ms delay; this call
        // also starts the watcher that marks the pre-socket as connected.
        showLoadingDelayed()
        // The listener objects are fields, so onDestroy can remove the exact instances added here.
        socketManager.addMessageListener(ludoRoom, messageListener)
        socketManager.getPreSocketConnection()?.addEventListener(socketEventListener)
        observeRoomErrorMultipleLogin()
    }

    /**
     * 组件生命周期 Destroy。
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        RwsLogger.warn(tag) { "PSClientCom: onDestroy call comp:${this.describeObject()} room:${ludoRoom.describeObject()} id:${ludoRoom.roomId}" }

        // Clearing the model first means an Open state that arrives during teardown sends no
        // login, because the collector only acts on a non-null model.
        pendingRoomModel = null
        socketManager.removeMessageListener(messageListener)
        socketManager.getPreSocketConnection()?.removeEventListener(socketEventListener)
        cancelStateCollectedJob()
        cancelConnectingJob()
        cancelLoadingVisibleJob()
    }

    /**
     * 为房间建立预-Socket 连接，连接打开后发送登录请求。
     */
    override fun onRoomLogin(roomModel: RoomLoginModel) {
        RwsLogger.logDebug(tag) {
            "connectForRoom call roomId:${roomModel.id} roomIp:${roomModel.ip} curLudoRoomState:${ludoRoom.roomId}"
        }

        // When DebugFlags.catchExceptions is on, a failed check is swallowed and the model is
        // still stored; otherwise an IllegalArgumentException stops the login here.
        validateRoomId(roomModel)
        validateRoomIp(roomModel)
        pendingRoomModel = roomModel
        // A null ip is passed as an empty string, which can only get this far when the ip check
        // was swallowed.
        socketManager.getPreSocketClient()?.reportConnectState(roomModel.id, RequestIdGenerator.nextRequestId(), roomModel.ip ?: "")

        // This starts after connectRoom is requested and replaces any earlier collector, so only
        // the newest login request listens for Open.
        observeOpenStateForLogin()
    }

    /**
     * 切换房间。
     */
    override fun changeRoom(roomModel: RoomLoginModel) {
        RwsLogger.logDebug(tag) {
            "changeRoom call roomId:${roomModel.id} roomIp:${roomModel.ip} curLudoRoomState:${ludoRoom.roomId}"
        }

        validateRoomId(roomModel)
        pendingRoomModel = roomModel
        // Room tasks are prepared and the mic task is cancelled before the client switches rooms.
        initRoomTasks()

        socketManager.getPreSocketClient()?.sendChangeRoomFromModel(roomModel)

        // A dropWhile predicate that always returns false drops nothing, so the flow is the same
        // as on login; the only difference is that the log reports changeRoom:true.
        observeOpenStateForLogin {
            false
        }
    }

    //******************************************************** Private ********************************************************

    /**
     * 房间消息监听器。
     *
     * <p>按 roomId 和当前登录成功的房间过滤消息后分发。</p>
     */
    private val messageListener = object : MessageCallback<Message> {
        override fun onMessage(msg: Message) {
            val curLudoRoomRoomId = ludoRoom.roomId
            val messageBelongRoomId = msg.roomid
            // A positive roomid scopes the message to one room. For example, with current room 5,
            // roomid 7 is dropped, while roomid 5 or 0 goes on to the next check.
            if (messageBelongRoomId > 0 && messageBelongRoomId != curLudoRoomRoomId) {
                RwsLogger.logInfo(tag) { "onReceiveMessage filterNot by remote message:${msg.head} messageBelongRoomId:$messageBelongRoomId curLudoRoomRoomId:$curLudoRoomRoomId" }
                return
            }
            // Heads 10000 and 10030 skip this check. Every other head passes only if
            // RoomService2's current room id already equals this room, so those messages are
            // dropped until that holder is set.
            if (msg.head != 10000 && msg.head != 10030) {
                // 是否是本地消息
                val safeLoginSuccessRoomId = RoomService2.currentRoomId().value
                if (safeLoginSuccessRoomId != curLudoRoomRoomId) {
                    RwsLogger.logInfo(tag) {
                        "onReceiveMessage filterNot by local message:${msg.head} safeLoginSuccessRoomId:$safeLoginSuccessRoomId curLudoRoomRoomId:$curLudoRoomRoomId"
                    }
                    return
                }
            }

            // Only messages that pass both filters reach the global dispatcher.
            RoomMessageRouter.dispatchMessage(msg)
        }
    }

    /**
     * 当前房间 Socket 错误监听。
     */
    private val socketEventListener = object : EventListener2 {
        override fun onEvent(event: SocketEvent) {
            // Only SocketOpenEvent triggers the handler, and it runs in the component's coroutine
            // scope. All other events are ignored.
            if (event is SocketEvent.OnOpen) {
                launchCoroutine { onSocketEventError() }
            }
        }
    }

    /**
     * 订阅房间预-Socket 状态；状态为 Open 时发送待登录房间的登录请求。
     *
     * @param dropWhileBlock 状态丢弃条件。
     */
    private fun observeOpenStateForLogin(dropWhileBlock: (suspend (SocketState) -> Boolean)? = null) {
        RwsLogger.logDebug(tag) { "obsPreSocketOpenStateForLogin call changeRoom:${dropWhileBlock != null} curLudoRoom:$ludoRoom" }

        // Cancelling first keeps at most one Open-state collector per component.
        cancelStateCollectedJob()
        socketManager.getPreSocketConnection()?.let {
            stateCollectJob = launchCoroutine {
                RwsLogger.logDebug(tag) { "==> launchCoroutine collect socketStateFlow" }
                val socketStateFlow = it.state
                (if (dropWhileBlock != null) socketStateFlow.dropWhile(dropWhileBlock) else socketStateFlow)
                    .filter {
                        RwsLogger.logDebug(tag) { "==> filter socket state:$it" }
                        // The collection runs until the job is cancelled, so each later Open state
                        // sends the login again.
                        it is SocketState.Open
                    }
                    .collect(OpenStateCollector())
            }
        }
    }

    /**
     * 预 Socket 打开成功后的状态收集器。
     */
    private inner class OpenStateCollector : FlowCollector<SocketState> {
        override suspend fun emit(value: SocketState) {
            collectState(value)
        }

        private fun collectState(state: SocketState) {
            RwsLogger.logDebug(tag) { "==> collect SocketState.Open do loginRoom roomId:${pendingRoomModel?.id} openUrl:${state.url}" }
            // The model is read when Open arrives, not when collection starts, so a later
            // onRoomLogin or changeRoom changes which room logs in.
            pendingRoomModel?.apply { sendLoginRequest(this) }
        }
    }

    /**
     * 校验房间模型中房间 ID。
     *
     * @param roomModel 待校验房间登录模型。
     */
    private fun validateRoomId(roomModel: RoomLoginModel) {
        // Both branches check the same rule: the id must be positive and equal ludoRoom.roomId.
        // With the flag on, runCatching discards the failure.
        if (DebugFlags.catchExceptions) {
            runCatching {
                require(roomModel.id > 0 && roomModel.id == ludoRoom.roomId) {
                    "roomModel.id:${roomModel.id} must equals to ludoRoom.roomId:${ludoRoom.roomId}!"
                }
            }
        } else {
            require(roomModel.id > 0 && roomModel.id == ludoRoom.roomId) {
                "roomModel.id:${roomModel.id} must equals to ludoRoom.roomId:${ludoRoom.roomId}!"
            }
        }
    }

    /**
     * 校验房间模型中房间 IP。
     *
     * @param roomModel 待校验房间登录模型。
     */
    private fun validateRoomIp(roomModel: RoomLoginModel) {
        // Same pattern as validateRoomId: a null or empty ip throws only when the flag is off.
        if (DebugFlags.catchExceptions) {
            runCatching {
                require(!roomModel.ip.isNullOrEmpty()) { "roomModel.ip must not be null or empty!" }
            }
        } else {
            require(!roomModel.ip.isNullOrEmpty()) { "roomModel.ip must not be null or empty!" }
        }
    }

    /**
     * 连接中状态订阅任务。
     */
    private fun observeConnectingState() {
        // The previous watcher is cancelled so repeated calls do not stack collectors.
        cancelConnectingJob()
        socketManager.getPreSocketConnection()?.let {
            connectingJob = launchCoroutine {
                // Each Open state sets the global loading stage to LOADING, and this
                // watcher stays active until cancelled.
                it.state
                    .filter { it is SocketState.Open }
                    .collect { RoomLoadingUiManager.updateUiState(RoomLoadingUiState.LOADING) }
            }
        }
    }

    /**
     * 取消连接中订阅。
     */
    private fun cancelConnectingJob() {
        connectingJob?.cancel()
        connectingJob = null
    }

    /**
     * 取消打开状态订阅。
     */
    private fun cancelStateCollectedJob() {
        stateCollectJob?.cancel()
        stateCollectJob = null
    }

    /**
     * 取消延迟 Loading 显示任务。
     */
    private fun cancelLoadingVisibleJob() {
        loadingVisibleJob?.cancel()
        loadingVisibleJob = null
    }

    /**
     * 延迟显示房间预-Socket Loading。
     */
    private fun showLoadingDelayed() {
        // Cancelling an earlier pending delay means a repeated call restarts the 350 ms countdown.
        cancelLoadingVisibleJob()
        loadingVisibleJob = launchCoroutine {
            delay(350L)
            loadingVisibleState.value = true
        }

        observeConnectingState()
    }

    /**
     * 房间异常兜底处理。
     *
     * <p>在房发生 Socket 异常时，按开关离开语音频道。</p>
     */
    private fun onSocketEventError() {
        RwsLogger.logInfo(tag) {
            "==> 预链接：在房发生 Socket 异常，离开频道 isLeaveChannelEnabled:${OptimizationSwitchConfig.isLeaveChannelEnabled()}"
        }

        // The audio instance is released only if a room is present, the leave-channel switch is
        // on, and audio reports itself enabled.
        if (!RoomRepo.canEnterRoom() && OptimizationSwitchConfig.isLeaveChannelEnabled()) {
            AppContainer.getInstance().let {
                if (it.isReady) {
                    it.reset()
                    LogTools.logInfo(LogTagProvider.tag()) { "预连接：在房发生 Socket 异常，离开频道" }
                }
            }
        }
    }

    /**
     * 监听多端登录错误（186）；命中当前房间的登录请求时重试一次，房间登录成功后重置重试次数。
     */
    private fun observeRoomErrorMultipleLogin() {
        // The observer is bound to ludoRoom, so it stops with the room's lifecycle; events that
        // are not RoomErrorMultipleLoginEvent are ignored.
        EventBus2.observeRoomTyped("186", Any::class.java)
            .observe(ludoRoom) { event ->
                val roomErrorAlreadyInRoomEvent = event as? RoomErrorMultipleLoginEvent
                roomErrorAlreadyInRoomEvent?.run {
                    RwsLogger.logInfo(tag) { "ERROR_MULTIPLE_LOGIN loginErrorRoomId:$roomId reqHead:$head pendingRoomModelId:${pendingRoomModel?.id ?: 0L}" }
                    // A retry needs three matches: request head 10000, the error's room equal to
                    // this room, and the pending model for that same room.
                    if (head == 10000 && roomId == ludoRoom.roomId) {
                        val pendingModel = pendingRoomModel
                        if (pendingModel != null && pendingModel.id == roomId) {
                            val doRetry = retryForMultipleLogin(pendingModel)
                            RwsLogger.logDebug(tag) { "==> retryForMultipleLogin doRetry:$doRetry" }
                            if (!doRetry) {
                                // The toast appears only after the retry budget is used up.
                                ToastUtil.showShort(getString3(R.string.room_you_are_already_in_the_room))
                            }
                        }
                    }
                }
            }

        // Each room entity update resets the budget, so one retry is allowed again after every
        // successful room load.
        ludoRoom.repeatOnLoginSuccess { retryCount = 0 }
    }

    /**
     * 多端登录错误后重新发送登录请求。
     *
     * @param roomModel 待重试的房间登录模型。
     * @return true 表示已消耗重试次数；false 表示重试次数已用完。
     */
    private fun retryForMultipleLogin(roomModel: RoomLoginModel): Boolean {
        // The budget is one retry. On the first error, retryCount goes from 0 to 1, the login is
        // sent again, and the method returns true. On a second error before a
        // reset, it returns false.
        return if (retryCount < 1) {
            retryCount += 1
            // With no preSocketClient, the retry is still counted and true is returned, even
            // though nothing is sent.
            socketManager.getPreSocketClient()?.let {
                sendLoginRequest(roomModel)
            }
            true
        } else {
            false
        }
    }

    /**
     * 标记登录加载状态并发送房间登录请求。
     *
     * @param roomModel 已确定目标房间的登录模型。
     */
    private fun sendLoginRequest(roomModel: RoomLoginModel) {
        // The loading stage is set before sending, even when preSocketClient is null and no login
        // goes out.
        RoomLoadingUiManager.updateUiState(RoomLoadingUiState.LOADING)
        socketManager.getPreSocketClient()?.login(roomModel)
    }

    /**
     * 切换房间前准备房间任务。
     */
    private fun initRoomTasks() {
        // As in the validators, the flag decides whether exceptions from task preparation are
        // swallowed or propagate to changeRoom.
        if (DebugFlags.catchExceptions) {
            runCatching {
                RoomTaskManger.cancelRoomTaskJob()
                RoomTaskManger.cancelMicTaskJob()
            }
        } else {
            RoomTaskManger.cancelRoomTaskJob()
            RoomTaskManger.cancelMicTaskJob()
        }
    }

    companion object
}
