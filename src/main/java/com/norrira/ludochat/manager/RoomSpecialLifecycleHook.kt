/*
 * Room-specific lifecycle observer that logs every lifecycle callback together with the room and
 * its id. On stop, it also clears the seats and stops the room features through the global service
 * registry.
 */
package com.norrira.ludochat.manager

import androidx.lifecycle.LifecycleOwner
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.lifecycle.LudoRoomLifecycleHook
import ludoroom.RoomContext
import app.game.ServiceRegistry

/**
 * The room context is both the object named in the logs and the lifecycle source that the base
 * class registers with.
 */
class RoomSpecialLifecycleHook(private val ludoRoom: RoomContext) :
    LudoRoomLifecycleHook(ludoRoom) {
    private val logTag = "LudoRoomSpecial"

    /**
     * Acts on the registry's current session and features rather than on ludoRoom. Seats are
     * cleared before the features are stopped.
     */
    fun releaseRoomFeatures() {
        ServiceRegistry.getInstance().roomSession().clearSeats()
        ServiceRegistry.getInstance().roomFeatures().stop()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        LogTools.logDebug(logTag) { "onCreate call on $ludoRoom-${ludoRoom.roomId()}" }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        LogTools.logDebug(logTag) { "onDestroy call on $ludoRoom-${ludoRoom.roomId()}" }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        LogTools.logDebug(logTag) { "onPause call on $ludoRoom-${ludoRoom.roomId()}" }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        LogTools.logDebug(logTag) { "onResume call on $ludoRoom-${ludoRoom.roomId()}" }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        LogTools.logDebug(logTag) { "onStart call on $ludoRoom-${ludoRoom.roomId()}" }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        LogTools.logDebug(logTag) { "onStop call on $ludoRoom-${ludoRoom.roomId()}" }
        // Only onStop releases the features, and it does so after logging. onDestroy does not
        // release them again.
        releaseRoomFeatures()
    }
}
