/*
 * Per-room platform object that passes room enter, exit, stop, suspend and timer events on to a
 * wheel decoration helper and a service locator, and owns the platform components created through
 * a bridge. It also keeps a string-keyed registry of flows, so a flow can be fetched again by key
 * after the code that first asked for it is gone. Callers get shared flows through the two
 * getOrCreate methods and read them through flowMap. Background work can use one single-thread
 * dispatcher that is started lazily.
 */
package com.norrira.ludochat.lifecycle

import com.raldelor.logtools.LogTools
import com.norrira.games.user.data.GameUser
import com.norrira.ludochat.manager.RoomTemplateLifecycleHook
import com.norrira.ludochat.manager.component.scaffolds.platform.PlatformComponentBridge
import com.norrira.ludochat.manager.dataupdate.RoomPlatformDataStoreUpdateManager
import com.norrira.ludochat.manager.loadingUiState.RoomLoadingStateManager
import com.norrira.ludochat.manager.usershield.RoomUserShieldManager
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.newSingleThreadContext
import util.Logger
import ludoroom.RoomContext
import ludoroom.RoomLifecycle

class LudoRoomPlatform : RoomLifecycle(), LudoRoomCallback, RequestManager {
    private val logTag = "LudoRoomPlatform"
    private val wheelDecoration = WheelDecoration(this)
    val appServiceLocator = AppServiceLocator(this)
    /**
     * The thread is created only on the first read of platformDispatcher or of this Lazy, and all
     * work sent to it runs in order on that one thread.
     */
    val platformSingleDispatcherLazy: Lazy<ExecutorCoroutineDispatcher> =
        lazy { newSingleThreadContext("platformSingleThreadPool") }
    /**
     * Holds flows with different element types, and the shown methods only ever add entries. Each
     * entry gets its type only at the getOrCreate call sites.
     */
    private val flows: MutableMap<String, Flow<*>> = mutableMapOf()
    private val roomTemplateHook = RoomTemplateLifecycleHook(this)
    val userShieldManager = RoomUserShieldManager(this)
    val loadingStateManager = RoomLoadingStateManager(this)
    private val dataStoreUpdateManager = RoomPlatformDataStoreUpdateManager(this)
    private val platformComponentBridge = PlatformComponentBridge(this)
    val msgSendRateComponent = platformComponentBridge.msgSendRateComponent
    val platformResourceComponent = platformComponentBridge.platformResourceComponent
    /**
     * Returns the same map object under a read-only type, so flows added later show up through it.
     */
    val flowMap: Map<String, Flow<*>>
        get() = flows

    val platformDispatcher: ExecutorCoroutineDispatcher
        get() = platformSingleDispatcherLazy.value
    /**
     * Marked volatile so that a value written on one thread is seen by reads on other threads.
     */
    @Volatile
    var roomContext: RoomContext? = null

    init {
        LogTools.logDebug(logTag) { "init call ludoRoomPlatform:$this" }
        // Runs after every property above, because Kotlin executes property initializers and init
        // blocks in the order they are declared.
        platformComponentBridge.createComponents()
    }

    override fun onUserSwitch(user: GameUser?) {
        super.onUserSwitch(user)
        // Null when either the user or its basic info is null.
        val integer = user?.userBasicInfo?.idx
        Logger.v(logTag, "onUserSwitch call userIdx:$integer")
    }

    override fun onRoomEnter(channelId: Long) {
        super.onRoomEnter(channelId)
        wheelDecoration.bindRoom(channelId)
        appServiceLocator.bindRoom(channelId)
    }

    override fun onRoomExit(channelId: Long) {
        super.onRoomExit(channelId)
        appServiceLocator.switchRoom(channelId)
    }

    // Reuses the flow already stored under the key, handing it the value of the newly created one.
    fun <T> getOrCreateStateFlow(
        key: String,
        flowFactory: () -> MutableStateFlow<T>
    ): MutableStateFlow<T> {
        // The factory runs on every call, even when its flow is then thrown away. For example, if
        // the stored flow holds 3 and the factory's flow holds 0, the stored flow is set to 0 and
        // returned.
        val newRestoreFlow = flowFactory()
        // The cast checks only the flow class, not T. If a different kind of flow is stored under
        // the key, the new one replaces it below.
        val oldFlow = flows[key] as? MutableStateFlow<T>
        val flow = if (oldFlow != null) {
            // A StateFlow ignores a value equal to its current one, so collectors are notified
            // only when the new value differs.
            oldFlow.value = newRestoreFlow.value
            oldFlow
        } else {
            flows[key] = newRestoreFlow
            newRestoreFlow
        }
        return flow
    }

    // Creates the flow only when none is stored under the key yet.
    fun <T> getOrCreateSharedFlow(
        key: String,
        flowFactory: () -> MutableSharedFlow<T>
    ): MutableSharedFlow<T> {
        // A stored MutableStateFlow also passes this cast, because it is a MutableSharedFlow.
        val oldFlow = flows[key] as? MutableSharedFlow<T>
        return if (oldFlow != null) {
            oldFlow
        } else {
            flowFactory().also { flows[key] = it }
        }
    }

    /**
     * Releases the decoration before closing the context's session. Nothing is closed while
     * roomContext is null.
     */
    fun releaseRoomSession() {
        wheelDecoration.release()
        (roomContext as? RoomContext)?.session()?.close()
    }

    /**
     * Unlike stopRoom, this releases the decoration instead of stopping it, and pauses the locator
     * instead of stopping it.
     */
    override fun stopAll() {
        wheelDecoration.release()
        appServiceLocator.pause()
    }

    override fun stopRoom() {
        wheelDecoration.stop()
        appServiceLocator.stop()
    }
    /**
     * Readiness depends only on the wheel decoration, not on the service locator.
     */
    override fun isReady(): Boolean {
        return wheelDecoration.isReady()
    }

    override fun resetTimer(channelId: Long) {
        wheelDecoration.resetTimer(channelId)
        appServiceLocator.resumeRoom(channelId)
    }

    override fun detachRoom(channelId: Long) {
        wheelDecoration.unbindRoom(channelId)
        appServiceLocator.unbindRoom(channelId)
    }

    override fun suspendRoom() {
        wheelDecoration.pauseTimer()
        appServiceLocator.suspendRoom()
    }

    fun destroyComponents() {
        platformComponentBridge.destroyComponents()
    }
}
