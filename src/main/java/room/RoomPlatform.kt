/*
 * Holds one room session: a room-level lifecycle owner that keeps the current LudoRoom and a set
 * of room components. Each action call goes to two places. RoomLifecycleHelper moves this
 * platform's own lifecycle state, and RoomLifecycleDispatcher creates, replaces or drives the
 * LudoRoom in currentRoom. Components share state through flowMap, keyed by string, and through a
 * lazily built single-thread coroutine dispatcher. Construction order matters because Kotlin runs
 * initializers top to bottom.
 */
package room

import android.os.Bundle
import com.raldelor.logtools.LogTools
import com.norrira.games.user.data.GameUser
import com.norrira.ludochat.manager.RoomPlatformObserver
import com.norrira.ludochat.manager.component.msgrate.MsgRateManager
import com.norrira.ludochat.manager.component.roomres.RoomResComponent
import com.norrira.ludochat.manager.component.socketrelay.SocketCommandRelayComponent
import com.norrira.ludochat.manager.loadingUiState.LoadingStateManager
import com.norrira.ludochat.manager.usershield.RoomUserShieldManager
import com.norrira.ludochat.network.socket.MineLorManager
import flags.BuildFlags
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.newSingleThreadContext
import util.Logger
import preconnect.PreConnectSwitchProvider
import app.room.presenter.RoomUserSyncPresenter
import roomcomponents.RoomStore

class RoomPlatform(
    preSocketMode:Boolean = PreConnectSwitchProvider.preConnectSwitch.takeSnapshot() == true,// 是否为预连接房间模式
    private val externalBundle: Bundle
): RoomLifecycleOwner(), RoomActionListener, RoomStateListener {

    /**
     * 当前房间引用
     */
    @Volatile
    var currentRoom : LudoRoom? = null

    private val isPreSocketMode = preSocketMode

    private val logTag = "LudoRoomPlatform"

    /**
     * Runs before the fields below are initialized, so the socket holder receives this platform
     * while its helper, dispatcher and components are still unset.
     */
    init {
        MineLorManager.getInstance().bind(preSocketMode, this)
    }
    fun getExternalBundle(): Bundle {
        return externalBundle
    }

    fun isPreSocketMode(): Boolean {
        return isPreSocketMode
    }

    private val lifecycleHelper:RoomLifecycleHelper = RoomLifecycleHelper(this)
    val lifecycleDispatcher:RoomLifecycleDispatcher = RoomLifecycleDispatcher(this)
    /**
     * Lazy, so no thread is started unless singleThreadDispatcher is read.
     */
    val dispatcherLazy: Lazy<ExecutorCoroutineDispatcher> = lazy { createSingleThreadDispatcher() }
    /**
     * Shared by getOrCreateStateFlow and getOrCreateSharedFlow; one key maps to one flow instance.
     */
    val flowMap: MutableMap<String, Flow<*>> = mutableMapOf()
    private val roomManager:RoomPlatformObserver = RoomPlatformObserver(this)
    val userShieldManager:RoomUserShieldManager = RoomUserShieldManager(this)
    val loadingUiState:LoadingStateManager = LoadingStateManager(this)
    private val roomSyncManager:RoomUserSyncPresenter = RoomUserSyncPresenter(this)

    /**
     * Components are read from the store right after it is built, and the store is started only in
     * the next init block, once every field above exists.
     */
    private val roomRepo: RoomStore = RoomStore(this)
    val msgRateComponent: MsgRateManager = roomRepo.msgRateComponent
    val roomResComponent: RoomResComponent = roomRepo.roomResComponent
    val socketRelay:SocketCommandRelayComponent = roomRepo.socketRelay
    val session:BuildFlags = roomRepo.session

    init {
        LogTools.logDebug("LudoRoomPlatform") { describeInit(this) }
        roomRepo.start()
    }

    val singleThreadDispatcher: ExecutorCoroutineDispatcher
        get() = dispatcherLazy.value

    /**
     * Reads 0 while no LudoRoom is attached.
     */
    val roomId: Long
        get() = currentRoom?.roomId ?: 0

    /**
     * 按 key 复用状态流，已存在时用工厂返回的值更新旧流
     */
    fun <T> getOrCreateStateFlow(key: String, flowFactory: (LiveStateStore<out T>) -> MutableStateFlow<T>): MutableStateFlow<T> {
        // The cast checks only the outer type, so a key that holds a shared flow but not a state
        // flow yields null here and is overwritten with a new state flow.
        val stateFlow = flowMap[key] as? MutableStateFlow<T>
        return if (stateFlow != null) {
            val old = stateFlow.value
            // The existing instance is kept and only its value is replaced, so collectors stay
            // attached; the factory sees Loaded with the old value and decides the new one.
            stateFlow.value = flowFactory(LiveStateStore.Loaded(old)).value
            stateFlow
        } else {
            val create = flowFactory(LiveStateStore.Initial)
            flowMap[key] = create
            create
        }
    }

    fun <T> getOrCreateSharedFlow(key: String, flowFactory: () -> MutableSharedFlow<T>): MutableSharedFlow<T> {
        // A state flow stored under the same key also passes this check, because MutableStateFlow
        // is a MutableSharedFlow.
        val sharedFlow = flowMap[key] as? MutableSharedFlow<T>
        return if (sharedFlow != null) {
            sharedFlow
        } else {
            val create = flowFactory()
            flowMap[key] = create
            create
        }
    }
    fun loseSurvive(){
        roomRepo.loseSurvive()
    }
    /**
     * 切换游戏房间
     */
    override fun changeRoom(roomId: Long){
        AnalyticsReporter.reportChangeRoom(this, roomId)
        // Read before the lifecycle calls because the dispatcher's enterRoom replaces currentRoom;
        // for example, moving from room 12 to 34 passes 12 and 34 to the store, and 0 is passed
        // when no room was attached.
        val oldId = this.currentRoom?.roomId ?:0L
        lifecycleHelper.enterRoom(roomId)
        lifecycleDispatcher.enterRoom(roomId)
        roomRepo.changeRoom(oldId, roomId)
    }
    /**
     * 进入房间
     * roomId 房间id
     */
    override fun enterRoom(roomId: Long){
        AnalyticsReporter.reportEnterRoom(this,roomId)
        // Only creates a LudoRoom, without entering it, and only when none is attached; nothing
        // changes in the platform's own lifecycle state.
        lifecycleDispatcher.initializedRoom(roomId)
    }
    /**
     * 初始化房间
     */
    override fun initRoom(roomId: Long) {
        lifecycleHelper.initRoom(roomId)
        // The dispatcher first tries to leave the attached room, then reuses it if that leave
        // failed, or builds a new one, and enters it.
        lifecycleDispatcher.initRoom(roomId)
    }
    override fun unHookRoom(){
        lifecycleHelper.pauseRoom()
        lifecycleDispatcher.unHookRoom()
    }
    override fun leaveRoom(): Boolean {
        val left = lifecycleHelper.leaveRoom()
        currentRoom?.controller?.tryLeave()
        currentRoom?.destroy()
        currentRoom = null
        return left
    }
    fun releaseRoom(){
       // Unlike leaveRoom, this keeps currentRoom set after asking it to leave.
       lifecycleHelper.stopRoom()
        currentRoom?.controller?.tryLeave()
    }
    override fun hookRoom(){
        // Both hookRoom and releaseRoom drive the platform lifecycle through stopRoom.
        lifecycleHelper.stopRoom()
        lifecycleDispatcher.moveToStop()
    }
    override fun reconnectRoom(){
        lifecycleHelper.resumeRoom()
        lifecycleDispatcher.reconnectRoom()
    }
    override fun onLoginSuccess(roomId: Long) {
        // The helper may skip its pause step (see resetRoom), but the current room is told about
        // the login either way.
        lifecycleHelper.resetRoom(roomId)
        lifecycleDispatcher.onLoginSuccess(roomId)
    }
    override fun onUserSwitch(user: GameUser?) {
        LanguageUtils.onUserSwitch(this, user)
        Logger.d(logTag, "onUserSwitch call userIdx:${user?.userBasicInfo?.idx}")
    }

    companion object {

        @JvmStatic
        private fun describeInit(ludoRoomPlatform: RoomPlatform): String {
            return "init call ludoRoomPlatform:$ludoRoomPlatform"
        }

        private fun createSingleThreadDispatcher(): ExecutorCoroutineDispatcher {
            return newSingleThreadContext("platformSingleThreadPool")
        }
    }
}
