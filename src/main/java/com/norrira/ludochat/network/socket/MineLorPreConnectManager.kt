/*
 * Keeps one room socket pre-connected while the chat tab or room hall is showing, and closes it
 * after a delay once it is no longer needed. Entering the chat tab, showing the hall, returning to
 * foreground or receiving gateway info calls preConnectSocket. Leaving the tab, going to
 * background or exiting a room calls scheduleDisconnectSocket. The shared preConnectActive flag
 * records whether the tab or hall wants the socket. disconnectJob holds the single pending
 * disconnect timer, which entering a room or starting a new pre-connect cancels.
 */
package com.norrira.ludochat.network.socket

import com.lanvorio.ws.SocketState
import com.norrira.ludochat.service.RoomServiceHolder
import com.norrira.ludochat.ext_fun.describeObject
import com.norrira.ludochat.network.HostConfig2
import com.norrira.ludochat.network.creuse.RoomPreSocketClient
import com.norrira.ludochat.service.RoomStateStore
import app.config2.LogFacade
import app.room.control.RoomHookController
import app.coroutine.AppCoroutineScope
import app.coroutine.RwsLogger
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import preconnect.PreConnectProvider
import app.room.RoomRepo
import com.norrira.ludochat.techtrace.manager.PreConnectSocketTraceManager

object MineLorPreConnectManager {

    /**
     * Volatile so every thread reads the latest value; only onEnterChatTab and onRoomHallShow set
     * it, and only onLeaveChatTab clears it.
     */
    @Volatile
    private var preConnectActive = false

    private val TAG = if (LogFacade.isLoggable()) "PreConnectManager" else ""

    /**
     * The pending delayed disconnect; a new one is launched only after the previous one is
     * cancelled, so at most one timer is referenced.
     */
    private var disconnectJob: Job? = null

    /**
     * Can be called when no job exists; it then only resets the field to null.
     */
    fun cancelDisconnectJob() {
        RwsLogger.logError(TAG) { "cancelDisconnectJob call" }
        disconnectJob?.cancel()
        disconnectJob = null
    }

    fun onEnterChatTab() {
        PreConnectSocketTraceManager.reportEnterChatTab()
        RwsLogger.logError(TAG) { "onEnterChatTab call ${describeState()}" }
        // A repeated tab entry returns here, so it does not trigger another pre-connect.
        if (preConnectActive) {
            RwsLogger.logDebug(TAG) { "preConnectSocket ignore" }
            return
        }
        // The flag is set even when no room can be entered, so later foreground or gateway events
        // can still pre-connect.
        preConnectActive = true
        if (RoomRepo.canEnterRoom()) {
            preConnectSocket()
        } else {
            RwsLogger.logError(TAG) { "onEnterChatTab ignore, because strictNoneRoom" }
        }
    }

    fun describeState(): String {
        val platform = RoomRepo.platform?.describeObject()
        val hasUi = RoomStateStore.giftAnimating
        val isOnHook = RoomHookController.isRoomActive()
        val roomService = RoomServiceHolder.service?.describeObject()
        return "platform:$platform hasUi:$hasUi isOnHook:$isOnHook roomService:$roomService"
    }

    fun onAppToBackground() {
        PreConnectSocketTraceManager.reportAppToBackground()
        RwsLogger.logError(TAG) { "onAppToBackground call ${describeState()}" }
        if (!preConnectActive) {
            RwsLogger.logDebug(TAG) { "onAppToBack ignore, because not in chat tab" }
            return
        }
        if (RoomRepo.canEnterRoom()) {
            scheduleDisconnectSocket()
        } else {
            RwsLogger.logDebug(TAG) { "onAppToBack ignore, because strictNoneRoom" }
        }
    }

    fun onAppToForeground() {
        PreConnectSocketTraceManager.reportAppToForeground()
        RwsLogger.logError(TAG) { "onAppToForeground call ${describeState()}" }
        if (!preConnectActive) {
            RwsLogger.logDebug(TAG) { "app to foreground but not in chat tab, ignore" }
            return
        }
        if (RoomRepo.canEnterRoom()) {
            preConnectSocket()
        } else {
            RwsLogger.logDebug(TAG) { "onAppToForeground ignore, because strictNoneRoom" }
        }
    }

    fun onEnterRoom() {
        PreConnectSocketTraceManager.reportFirstEnterRoomInChatInterval()
        PreConnectSocketTraceManager.reportEnterRoom()
        RwsLogger.logError(TAG) { "onEnterRoom call ${describeState()}" }
        // 取消待执行的断连计划
        cancelDisconnectJob()
    }

    fun onLeaveChatTab() {
        PreConnectSocketTraceManager.reportLeaveChatTab()
        RwsLogger.logError(TAG) { "onLeaveChatTab call ${describeState()}" }
        if (!preConnectActive) {
            RwsLogger.logDebug(TAG) { "scheduleDisconnect ignore, because not in chat tab" }
            return
        }
        // The flag is cleared before the hook check, so the tab counts as left even when the room
        // stays active on hook and no disconnect is scheduled.
        preConnectActive = false
        if (RoomHookController.isRoomActive()) {
            RwsLogger.logDebug(TAG) { "scheduleDisconnect ignore, because on hook" }
            return
        }
        scheduleDisconnectSocket()
    }

    fun onReceiveGatewayInfo() {
        RwsLogger.logError(TAG) { "onReceiveGatewayInfo call ${describeState()}" }
        // With pre-connect disabled, any pending disconnect is dropped instead of being left to
        // fire.
        if (!PreConnectProvider.getPreConnectState().isPreConnectEnabled()) {
            RwsLogger.logDebug(TAG) { "preConnectSocket cancel disconnect schedule job" }
            cancelDisconnectJob()
            return
        }
        if (!preConnectActive) {
            RwsLogger.logDebug(TAG) { "preConnectSocket ignore, because not in chat tab" }
            return
        }
        // 只在不在房间的时候才预连接
        if (RoomRepo.canEnterRoom()) {
            RwsLogger.logDebug(TAG) { "preform preConnectSocket true" }
            // This is the only caller that passes forceReconnect as true.
            preConnectSocket(true)
        } else {
            RwsLogger.logDebug(TAG) { "preConnectSocket ignore, because in room" }
        }
    }

    fun onRoomHallShow() {
        RwsLogger.logError(TAG) { "onRoomHallShow call ${describeState()}" }
        // Unlike onEnterChatTab, this sets the flag without checking it first, so every hall show
        // attempts a pre-connect.
        preConnectActive = true
        // 可以开始房间才预连接
        if (RoomRepo.canEnterRoom()) {
            preConnectSocket()
        } else {
            RwsLogger.logError(TAG) { "onRoomHallShow ignore, because strictNoneRoom" }
        }
    }

    fun onExitRoom() {
        PreConnectSocketTraceManager.reportLeaveRoom()
        RwsLogger.logError(TAG) { "onExitRoom call ${describeState()}" }
        // Exiting a room while the tab or hall is still active keeps the socket open; otherwise
        // the disconnect timer starts.
        if (preConnectActive) {
            RwsLogger.logDebug(TAG) { "onExitRoom ignore" }
            return
        }
        scheduleDisconnectSocket()
    }

    /**
     * 安排断连任务
     */
    fun scheduleDisconnectSocket() {
        RwsLogger.logError(TAG) { "scheduleDisconnectSocket call ${describeState()}" }
        // 检查是否是预连接模式
        if (!PreConnectProvider.getPreConnectState().isPreConnectEnabled()) {
            RwsLogger.logDebug(TAG) { "scheduleDisconnectSocket ignore, not in pre mode" }
            return
        }
        // 如果 Socket 已经是 Inactive，没必要断开
        val socket = RoomPreSocketClient.instance.socketClient
        // No timer is needed for a socket that is already Unconnected.
        if (socket.currentState is SocketState.Unconnected) {
            RwsLogger.logDebug(TAG) { "scheduleDisconnectSocket ignore, socket is already inactive" }
            return
        }
        //disconnectJob 正在运行，不用重新安排
        val update = disconnectJob
        // A running job keeps its original deadline, so repeated background or leave events do not
        // push the five-minute window back.
        if (update != null && update.isActive) {
            RwsLogger.logDebug(TAG) { "disconnect socket job is already running, ignore" }
            return
        }
        RwsLogger.logDebug(TAG) { "scheduleDisconnectSocket cancel previous job first" }
        // 取消之前的任务
        cancelDisconnectJob()
        // The job waits 5 × 60 × 1000 = 300000 ms, then checks canEnterRoom again, so a room
        // entered in the meantime keeps the socket; cancelling the job ends the delay early.
        disconnectJob = AppCoroutineScope.launch {
            delay(5 * 60 * 1000L) //预连接失效时间
            //这样进入房间就不会执行断开连接, 给预连接留出使用时间
            if (RoomRepo.canEnterRoom()) {
                RwsLogger.logDebug(TAG) { "scheduleDisconnectSocket time up, cancel current socket" }
                RoomPreSocketClient.instance.cancelConnection()
            }
        }
    }

    /**
     * 触发预连接
     */
    fun preConnectSocket(forceReconnect: Boolean = false) {
        //必须要是预连接状态才能执行
        if (PreConnectProvider.getPreConnectState().preConnectStateFlow.value == true) {
            // The pending disconnect is cancelled even when the platform check below skips the
            // connect.
            cancelDisconnectJob() // 重新开始连接，取消掉断开链接
            //房间中，不用连接。
            val platform = RoomRepo.platform
            // A non-null platform means a room is already running, so no pre-connection is opened.
            if (platform != null) {
                RwsLogger.logDebug(TAG) { "preConnectSocket ignore, room exist" }
            } else {
                // 建立连接
                RoomPreSocketClient.instance.preConnect(HostConfig2.mineLorUrl, forceReconnect)
            }
        }
    }
}
