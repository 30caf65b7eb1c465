/*
 * Base for room-level observers. It registers itself with the given RoomLifecycleOwner during
 * construction, so a subclass is subscribed before its own initializers run. The overrides only
 * forward to the defaults, which lets subclasses override just the callbacks they need.
 */
package room

import androidx.lifecycle.DefaultLifecycleObserver
import app.room.RoomLifecycleOwner
import androidx.lifecycle.LifecycleOwner

abstract class RoomLifecycleObserver(roomLifecycle: RoomLifecycleOwner) : DefaultLifecycleObserver{

    init {
        roomLifecycle.registerObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }
}
