/*
 * Gates calls on caller by its current Lifecycle.State. Each method acts only when the state
 * passes its check and otherwise does nothing. Only stopRoomIfCreated reports whether it acted,
 * and none of the roomId parameters are read.
 */
package app.room

import androidx.lifecycle.Lifecycle
import app.room.control.RoomHookController
import com.norrira.ludochat.service.RoomStateStore

class RoomLifecycleGuard(val caller:RoomLifecycleOwner) :RoomListener{

    fun startIfCreated(roomId: Long) {
        if (caller.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            caller.setState(Lifecycle.State.STARTED)
        }
    }

    fun initRoom(roomId: Long) {
        if (caller.currentState == Lifecycle.State.INITIALIZED) {
             caller.start()
        }
    }

    fun stopRoomIfCreated():Boolean{
        if (caller.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            caller.destroy()
            return true
        }
        return false
    }

    fun pauseRoom() {
        if (caller.currentState.isAtLeast(Lifecycle.State.CREATED)){
            caller.stop()
        }
    }

    fun resumeRoom() {
        if (caller.currentState.isAtLeast(Lifecycle.State.RESUMED)){
            caller.pause()
        }
    }

    fun leaveRoomIfReady(roomId: Long) {
        // Resume runs unless the state is exactly CREATED, no gift animation is running and the
        // hook controller reports the room active. For example, CREATED with no animation and an
        // active room is skipped, while STARTED always resumes.
        if (!(caller.currentState == Lifecycle.State.CREATED) ||
                RoomStateStore.giftAnimating ||
                !RoomHookController.isRoomActive()) {
            caller.resume()
        }
    }

    fun stopRoom() {
        if (caller.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            caller.resume()
        }
    }





}
