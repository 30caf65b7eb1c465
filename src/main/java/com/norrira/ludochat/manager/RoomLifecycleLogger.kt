/*
 * Observes a special room's lifecycle and writes an info log line naming the room and its id on
 * each callback, after the parent handler runs. On stop it also releases the room state and clears
 * the game cache held by the service registry. That cleanup is public, so it can also be called
 * directly outside the lifecycle callbacks.
 */
package com.norrira.ludochat.manager

import androidx.lifecycle.LifecycleOwner
import app.game.ServiceRegistry
import room.RoomLifecycleObserver
import app.room.SpecialRoom

class RoomLifecycleLogger(
    private val ludoRoom: SpecialRoom,
) : RoomLifecycleObserver(ludoRoom) {
    private val logTag = "Room"

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        RlcTagProvider.logInfo(logTag) { describeOnCreate() }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        RlcTagProvider.logInfo(logTag) { describeOnDestroy() }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        RlcTagProvider.logInfo(logTag) { describeOnPause() }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        RlcTagProvider.logInfo(logTag) { describeOnResume() }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        RlcTagProvider.logInfo(logTag) { describeOnStart() }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        RlcTagProvider.logInfo(logTag) { describeOnStop() }
        // Runs on stop rather than on destroy, after the stop log, so the registry's room state
        // and game cache are dropped each time the room stops.
        cleanUp()
    }

    /**
     * Works on the registry singleton rather than on this room's own fields.
     */
    fun cleanUp() {
        ServiceRegistry.getInstance().roomState.release()
        ServiceRegistry.getInstance().gameCache.clear()
    }

    private fun describeOnCreate(): String {
        return "onCreate call on $ludoRoom-${ludoRoom.roomId}"
    }

    private fun describeOnDestroy(): String {
        return "onDestroy call on $ludoRoom-${ludoRoom.roomId}"
    }

    private fun describeOnPause(): String {
        return "onPause call on $ludoRoom-${ludoRoom.roomId}"
    }

    private fun describeOnResume(): String {
        return "onResume call on $ludoRoom-${ludoRoom.roomId}"
    }

    private fun describeOnStart(): String {
        return "onStart call on $ludoRoom-${ludoRoom.roomId}"
    }

    private fun describeOnStop(): String {
        return "onStop call on $ludoRoom-${ludoRoom.roomId}"
    }
}
