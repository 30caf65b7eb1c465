/*
 * Maps room actions onto transitions of the owner's lifecycle. Each step is guarded by the current
 * state, so a call made in a state where it does not apply is ignored.
 */
package room

import androidx.lifecycle.Lifecycle
import com.norrira.ludochat.service.RoomService2
import guard.RoomGuard

class RoomLifecycleHelper(private val caller:RoomLifecycleOwner) : RoomActionListener {

    override fun enterRoom(roomId: Long) {
        if(caller.state.isAtLeast(Lifecycle.State.CREATED)){
            caller.moveTo(Lifecycle.State.STARTED)
        }
    }

    override fun initRoom(roomId:Long) {
        if(caller.state == Lifecycle.State.INITIALIZED){
            caller.create()
        }
    }

    override fun leaveRoom(): Boolean {
        if (caller.state.isAtLeast(Lifecycle.State.CREATED)) {
            // Returns true whenever destroy was attempted, that is, whenever the owner had reached
            // at least CREATED.
            caller.destroy()
            return true
        }
        return false
    }

    override fun stopRoom(){
        if(caller.state.isAtLeast(Lifecycle.State.CREATED)){
            caller.stop()
        }
    }

    override fun resumeRoom() {
        if(caller.state.isAtLeast(Lifecycle.State.STARTED)){
            caller.resume()
        }
    }

    override fun resetRoom(roomId: Long) {
        // The pause is skipped in only one case: the owner is exactly CREATED, RoomService2 is not
        // running and RoomGuard is active. In every other state the owner is paused, including
        // INITIALIZED.
        if(caller.state == Lifecycle.State.CREATED && !RoomService2.isRunning() && RoomGuard.instance.isGuarded()){
            return
        }
        caller.pause()
    }

    override fun pauseRoom() {
        if(caller.state.isAtLeast(Lifecycle.State.CREATED)){
            caller.pause()
        }

    }
}
