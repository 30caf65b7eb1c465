/*
 * Builds one fixed set of room components from a single RoomPlatform and passes room lifecycle and
 * room-ID events on to them. Each component property is created through registerComponent, which
 * runs a companion factory and appends the result to the observer list. notifyRoomEntering,
 * notifyRoomLeaving and notifyRoomIdChanged then walk that list in registration order.
 */
package app.room.socket

import app.audio2.RoomAudioState
import app.audio2.UserAudioControl
import app.room.RoomPlatform
import com.norrira.ludochat.manager.component.msgrate.MsgSendRateComponent
import com.norrira.ludochat.manager.component.presocketclient.platform.PreSocketModePlatformComponent
import com.norrira.ludochat.manager.component.roomres.RoomPlatformResourceComponent
import com.norrira.ludochat.manager.component.socketrelay.SocketCommandRelayComponent
import ludo.room.recordmute.RecordingMutePlatformComponent

class RoomComponentRegistry(val ludoRoomPlatform: RoomPlatform) {
    /**
     * Must stay declared above the component properties. Kotlin initializes properties in
     * declaration order, so registerComponent would reach an uninitialized list if this moved
     * below them. Duplicates are not filtered.
     */
    private val observers = mutableListOf<RoomPlatformObserver>()

    /**
     * 各组件的创建函数（工厂）。
     */
    companion object {
        // Each factory reads only the registry's platform, so every component is built on the same
        // RoomPlatform instance.
        fun createSocketCommandRelay(registry: RoomComponentRegistry) = 
            SocketCommandRelayComponent(registry.ludoRoomPlatform)
        
        fun createPreSocketMode(registry: RoomComponentRegistry) = 
            PreSocketModePlatformComponent(registry.ludoRoomPlatform)
        
        fun createMsgSendRate(registry: RoomComponentRegistry) = 
            MsgSendRateComponent(registry.ludoRoomPlatform)
        
        fun createRoomResource(registry: RoomComponentRegistry) = 
            RoomPlatformResourceComponent(registry.ludoRoomPlatform)
        
        fun createRecordingMute(registry: RoomComponentRegistry) = 
            RecordingMutePlatformComponent(registry.ludoRoomPlatform)
        
        fun createRoomAnalytics(registry: RoomComponentRegistry) = 
            RoomAudioState(registry.ludoRoomPlatform)
    }

    /**
     * 注册房间相关组件。
     */
    val socketCommandRelay = registerComponent { createSocketCommandRelay(this) }
    /**
     * Created and registered only when the platform's preSocketMode flag is set. Otherwise the
     * field stays null and that component gets no lifecycle or room-ID callbacks.
     */
    private val preSocketMode = if (ludoRoomPlatform.preSocketMode) registerComponent { createPreSocketMode(this) } else null
    val msgSendRate = registerComponent { createMsgSendRate(this) }
    val roomResource = registerComponent { createRoomResource(this) }
    private val recordingMute = registerComponent { createRecordingMute(this) }
    /**
     * The factory returns a RoomAudioState. It is exposed here only through its UserAudioControl
     * type but is registered as an observer like the others.
     */
    val roomAnalytics: UserAudioControl = registerComponent { createRoomAnalytics(this) }

    /**
     * Passes the platform itself as the LifecycleOwner, so each component unsubscribes from the
     * platform's own lifecycle.
     */
    fun notifyRoomLeaving() {
        observers.forEach {
            it.detachLifecycle(ludoRoomPlatform)
        }
    }

    /**
     * Subscribes every registered component to the platform's lifecycle, in the order they were
     * registered.
     */
    fun notifyRoomEntering() {
        observers.forEach {
            it.attachLifecycle(ludoRoomPlatform)
        }
    }

    /**
     * Runs the factory right away and returns the same instance it stores, so the property and the
     * notification list hold one object.
     */
    fun <T : RoomPlatformObserver> registerComponent(componentFactory: () -> T):T {
        val observer = componentFactory()
        observers.add(observer)
        return observer
    }

    fun notifyRoomIdChanged(oldRoomId: Long, newRoomId: Long) {
        observers.forEach {
            it.onRoomIdChanged(oldRoomId, newRoomId)
        }
    }
}
