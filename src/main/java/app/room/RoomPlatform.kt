/*
 * Acts as the room-scoped lifecycle owner and hub: construction switches the socket client, builds
 * its components around this instance and announces room entry. Most room and app events are
 * forwarded to both the presence guard and the session dispatcher. It also caches flows by string
 * key and lazily creates a single-threaded coroutine dispatcher.
 */
package app.room

import android.os.Bundle
import app.room.socket.RoomComponentRegistry
import app.room.user.RoomUserSyncer
import app.util2.Logger2
import com.raldelor.logtools.LogTools
import com.norrira.games.user.data.GameUser
import com.norrira.ludochat.manager.PlatformLifecycleLogger
import com.norrira.ludochat.manager.loadingUiState.RoomLoadingUiManager
import com.norrira.ludochat.manager.usershield.RoomUserShieldManager
import com.norrira.ludochat.network.socket.MineLorManager
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.newSingleThreadContext
import preconnect.PreConnectProvider

class RoomPlatform(
    val preSocketMode: Boolean = PreConnectProvider.getPreConnectController().takeSnapshot() == true,
    val externalBundle: Bundle,
) : RoomLifecycleOwner(), RoomListener, RoomPlatformListener {

    /**
     * Volatile so a session set on one thread is seen by others; null means no room, which
     * getSessionId reports as 0.
     */
    @Volatile
    var session: SpecialRoom? = null


    private val logTag: String = "LudoRoomPlatform"

    init {
        // Runs before the component properties below exist, since Kotlin runs init blocks and
        // property initializers in declaration order.
        MineLorManager.getInstance().switchSocketClient(preSocketMode, this)

    }

    internal val roomPresenceComponent = RoomLifecycleGuard(this)
    val roomSessionComponent = RoomLifecycleDispatcher(this)

    val dispatcherLazy = lazy { createDispatcher() }

    /**
     * Stores shared and state flows together; a MutableStateFlow also passes the shared-flow cast,
     * and a key holding a flow of another kind gets replaced.
     */
    val flowCache: MutableMap<String, Flow<*>> = mutableMapOf()

    private val roomStateManager = PlatformLifecycleLogger(this)

    val userShieldManager = RoomUserShieldManager(this)

    val loadingUiStateHolder = RoomLoadingUiManager(this)

    private val roomStateFlows = RoomUserSyncer(this)

    private val componentFactory = RoomComponentRegistry(this)

    val messageRateLimiter = componentFactory.msgSendRate

    val roomResourceManager = componentFactory.roomResource

    val socketCommandRelay = componentFactory.socketCommandRelay

    val roomInteractionHelper = componentFactory.roomAnalytics


    init {
        // Placed after all component properties so they are built when notifyRoomEntering runs.
        LogTools.logError(logTag) { describeInit(this) }
        componentFactory.notifyRoomEntering()
    }

    fun isPresenceActive() = roomPresenceComponent.stopRoomIfCreated()

    fun onAppDestroy() {
        roomPresenceComponent.stopRoom()
        roomSessionComponent.unHookRoom()
    }

    fun onAppBackground() {
        roomPresenceComponent.resumeRoom()
        roomSessionComponent.reconnectRoom()
    }

    fun releaseRoomResources() {
        roomPresenceComponent.pauseRoom()
        session?.lifecycleBridge?.tryDestroy()
    }

    fun onRoomLeave(roomId: Long) {
        roomPresenceComponent.initRoom(roomId)
        roomSessionComponent.enterOrCreateRoom(roomId)
    }

    fun onRoomRefresh(roomId: Long) {
        roomPresenceComponent.leaveRoomIfReady(roomId)
        roomSessionComponent.onLoginSuccess(roomId)
    }

    fun resetComponents() {
        componentFactory.notifyRoomLeaving()
    }

    fun onRoomEnter(roomId: Long) {
        ClickGuard.markEnter(this, roomId)
        // Read before the components run, so the registry receives the previous id; with no
        // session, a first entry into room 7 reports (0, 7).
        val lastId = session?.roomId ?: 0L
        roomPresenceComponent.startIfCreated(roomId)
        roomSessionComponent.enterRoom(roomId)
        componentFactory.notifyRoomIdChanged(lastId, roomId)

    }

    fun onRoomActivate(roomId: Long) {
        ClickGuard.markActivate(this, roomId)
        roomSessionComponent.initializedRoom(roomId)
    }

    fun onRoomDeactivate() {
        roomPresenceComponent.pauseRoom()
        roomSessionComponent.moveToStop()
    }


    val dispatcher: ExecutorCoroutineDispatcher
        get() = dispatcherLazy.value

    fun onUserSwitch(user: GameUser?) {
        RoomUserInfoNotifier.notifyUserInfo(this, user)
        Logger2.info(logTag, "onUserSwitch call userIdx:${user?.userBasicInfo?.idx}")
    }

    private fun createDispatcher(): ExecutorCoroutineDispatcher {
        // Backs dispatcher with one named thread, so coroutines dispatched on it run one after
        // another.
        return newSingleThreadContext("platformSingleThreadPool")
    }

    fun getSessionId(): Long = session?.roomId ?: 0L


    fun <T> getOrCreateSharedFlow(
        key: String,
        flowFactory: () -> MutableSharedFlow<T>,
    ): MutableSharedFlow<T> {
        @Suppress("UNCHECKED_CAST")
        return flowCache[key] as? MutableSharedFlow<T> ?: flowFactory().also {
            flowCache[key] = it
        }
    }


    // A cached flow is kept and only takes the value the factory derives from its current one
    fun <T> getOrCreateStateFlow(
        key: String,
        flowFactory: (RoomDataState<T>) -> MutableStateFlow<T>,
    ): MutableStateFlow<T> {
        @Suppress("UNCHECKED_CAST")
        return (flowCache[key] as? MutableStateFlow<T>)?.also { stateFlow ->
            stateFlow.value = flowFactory(RoomDataState.Exists(stateFlow.value)).value
        } ?: flowFactory(RoomDataState.Absent).apply {
            flowCache[key] = this
        }
    }


    companion object {
        @JvmStatic
        fun describeInit(roomPlatform: RoomPlatform) = "init call ludoRoomPlatform:$roomPlatform"
    }
}
