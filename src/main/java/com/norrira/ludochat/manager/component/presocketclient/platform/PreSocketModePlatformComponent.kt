/*
 * Reacts when the pre-mode socket connection ends or the network drops while a room is open. On
 * create it starts a coroutine that collects the connection's errors flow and routes each
 * UnconnectedEvent by its failure reason. Depending on the reason, an event is ignored, logged
 * with a reconnect-fail callback, or turned into an exit event carrying a localized message. It
 * also registers a network listener that restarts reconnection when the network is lost while the
 * socket is open. On destroy both the collecting job and the listener are torn down.
 */
package com.norrira.ludochat.manager.component.presocketclient.platform

import androidx.lifecycle.LifecycleOwner
import com.norrira.ludochat.ext_fun.getString3
import app.config2.LogFacade
import app.coroutine.RwsLogger
import app.eventbus.EventBus2
import app.room.RoomPlatform
import app.room.socket.BaseSocketCommandHost
import ws.failure.isFailureByPreModeNotEnabled
import ws.failure.isFailureByVerifyToken
import app.util2.NetworkMonitor
import analytics.RoomTag2
import analytics.SailfishLogger
import com.lanvorio.ws.ReconnectReason
import com.lanvorio.ws.SocketState
import com.lanvorio.ws.UnconnectedEvent
import com.norrira.games.common.entity.NormalErrorExitEvent
import com.norrira.ludochat.service.RoomServiceHolder
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.service.RoomStateStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

class PreSocketModePlatformComponent(ludoRoomPlatform: RoomPlatform) : BaseSocketCommandHost(){
    private val platform: RoomPlatform = ludoRoomPlatform

    override fun getPlatform(): RoomPlatform = platform
    /**
     * Empty when logging is disabled, so debug log lines carry no tag text then.
     */
    private val tag = if (LogFacade.isLoggable()) "PreModePlatform" else ""

    /**
     * Coroutine collecting the connection's errors; null before observeUnconnectedForExit finds a
     * connection and after cancelExitJob.
     */
    private var exitJob: Job? = null

    fun cancelExitJob(){
        exitJob?.cancel()
        exitJob = null
    }

    fun showErrorAndExit(tipMsg: String) {
        RwsLogger.logDebug(tag) { "handlePreSocketUnconnected call tipMsg:$tipMsg" }
        // Exit is requested only by posting NormalErrorExitEvent on the room bus under key "184";
        // whatever listens there performs the exit.
        EventBus2.observeRoom("184").post(NormalErrorExitEvent(tipMsg))
    }

    /**
     * The user sees only the generic connect-failed text; the code itself goes only to the warning
     * log.
     */
    fun handleUnconnectedWithCode(code: Int){
        val content = getString3(com.norrira.ludochat.R.string.room_connect_failed_try_again)
        showErrorAndExit(content)
        SailfishLogger.warn(RoomTag2.socketPre){"unconnectedWithCode code:$code"}
    }

    fun showManualReconnectTip(){
        // Both branches only log a warning; giftAnimating picks which text, and roomId is logged
        // as 0 when the session or its id is null.
        if (RoomStateStore.giftAnimating){
            SailfishLogger.warn(RoomTag2.socketPre){ "重连最大次数.弹retry弹窗 roomId:${platform.session?.roomId?:0L}"}
        }else{
            SailfishLogger.warn(RoomTag2.socketPre){ "重连最大次数.解除挂机 roomId:${platform.session?.roomId?:0L}"}
        }
    }

    fun handleUnconnectedEvent(unconnectedEvent: UnconnectedEvent){
        RwsLogger.logDebug(tag) { "handleSocketUnConnectEvent call unconnectedEvent:$unconnectedEvent" }
        // Local cancel or close produces no action, hitting max retries notifies the observer if
        // one is set, and every remote no-retry reason ends in an exit message.
        when(val reason = unconnectedEvent.failureInfo){
            is ReconnectReason.NoRetryReason.LocalManualCancel,
            is ReconnectReason.NoRetryReason.LocalManualClose ->{

            }

            is ReconnectReason.NoRetryReason.LocalMaxRetryReached->{
                // Failures are swallowed only in debug builds
                if (isDebugBuild()){
                    runCatching {
                        showManualReconnectTip()
                    }
                }else{
                    showManualReconnectTip()
                }
                RoomServiceHolder.observer?.onReconnectFail()
            }

            is ReconnectReason.NoRetryReason.RemoteCloseNoRetry->{
                // A remote close reports its close code through the generic connect-failed exit.
                handleUnconnectedWithCode(reason.code)
            }

            is ReconnectReason.NoRetryReason.RemoteFailureNoRetry->{
                val failure = reason.throwable
                when{
                    // Pre-mode-not-enabled is tested before token verification; any other failure
                    // falls back to its code with the generic text.
                    failure.isFailureByPreModeNotEnabled()->{
                        val content = getString3(com.norrira.ludochat.R.string.room_connect_failed_try_again)
                        showErrorAndExit(content)
                    }

                    failure.isFailureByVerifyToken()->{
                        val content = getString3(com.norrira.ludochat.R.string.room_error_code_1018)
                        showErrorAndExit(content)
                    }

                    else->{
                        handleUnconnectedWithCode(failure.code)
                    }
                }
            }
        }
    }

    private val socketListener = object :NetworkMonitor.NetworkListener{
        override fun onConnected() {
            RwsLogger.logError(tag) { "NetChange onConnect call " }
        }

        override fun onDisconnected() {
            RwsLogger.logError(tag) { "NetChange onDisConnect call" }
            // With no pre-socket connection the network loss is ignored.
            val manager = commandRelay.getPreSocketConnection()
            if (manager!=null){
                val curState = manager.currentState
                // Only an open connection is forced to reconnect; connections in any other state
                // are left to their own handling.
                if (curState is SocketState.Open){
                    RwsLogger.logDebug(tag) { "==> do manualStartReconnect for vpn state net disConnect curState:$curState" }
                    manager.manualStartReconnect()
                }else{
                    RwsLogger.logDebug(tag) { "==> ignored curState:$curState ignored" }
                }
            }
        }
    }

    fun unregisterListener(){
        RwsLogger.logDebug(tag) { "cancelNetDisconnectManualReconnectObs call"}
        NetworkMonitor.removeListener(socketListener)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        observeUnconnectedForExit()
        reregisterListener()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Stops error collection and network callbacks so no exit event or reconnect fires after
        // destroy.
        cancelExitJob()
        unregisterListener()
    }

    /**
     * Forwards each collected event to the component on the collecting coroutine.
     */
    private class UnconnectedEventCollector(private val component: PreSocketModePlatformComponent): FlowCollector<UnconnectedEvent>{
        override suspend fun emit(value: UnconnectedEvent) {
            RwsLogger.logDebug(component.tag) { "==> collect unconnectedEvent:$value" }
            component.handleUnconnectedEvent(value)
        }
    }

    fun observeUnconnectedForExit(){
        // Cancelling first keeps a single collector when this is called again.
        cancelExitJob()
        RwsLogger.logDebug(tag) { "obsPreSocketUnConnectEventForExit call" }
        val client = commandRelay.getPreSocketConnection()
        // If no connection exists at call time, nothing is collected and nothing retries later;
        // this must be called again once a connection exists.
        if (client != null){
            exitJob = launchCoroutine {
                RwsLogger.logDebug(tag) { "==> launchCoroutine collect socketUnconnectedEventShareFlow"}
                client.errors.collect(UnconnectedEventCollector(this@PreSocketModePlatformComponent))
            }
        }
    }

    fun reregisterListener(){
        // Removing first keeps repeated calls from adding the same listener twice.
        unregisterListener()
        RwsLogger.logDebug(tag) { "obsNetDisconnectManualReconnect call"}
        NetworkMonitor.addListener(socketListener)
    }
}
