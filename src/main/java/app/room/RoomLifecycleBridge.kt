/*
 * Drives a RoomLifecycleOwner from room events, moving it only when its current state allows:
 * start from INITIALIZED, stop or destroy from CREATED onward, pause from RESUMED.
 */
package app.room

import androidx.lifecycle.Lifecycle
import app.room.control.RoomHookController
import com.norrira.ludochat.service.RoomStateStore

class RoomLifecycleBridge(
    private val caller: RoomLifecycleOwner,
) : RoomListener {
    fun onRoomPrepare(sessionId: Long) {
        if (caller.currentState == Lifecycle.State.INITIALIZED) {
            caller.start()
        }
    }


    /**
     * Returns true only when the owner was at least CREATED and destroy ran; false means nothing
     * changed.
     */
    fun tryDestroy(): Boolean {
        if (caller.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            caller.destroy()
            return true
        }
        return false
    }


    fun onRoomStop() {
        if (caller.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            caller.stop()
        }
    }


    fun onRoomResume(sessionId: Long) {
        // Resume is skipped only when all three conditions hold; any other state resumes
        // unconditionally.
        if (caller.currentState == Lifecycle.State.CREATED
            && !RoomStateStore.giftAnimating
            && RoomHookController.isRoomActive()
        ) {
            return
        }
        caller.resume()
    }


    fun onRoomPause() {
        if (caller.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            caller.resume()
        }
    }


    fun onRoomBackground() {
        if (caller.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            caller.pause()
        }
    }
}
