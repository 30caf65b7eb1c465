/*
 * Base observer that registers itself with a room lifecycle when it is constructed. Each callback
 * only forwards to the default implementation, so subclasses override just the callbacks they
 * need.
 */
package com.norrira.ludochat.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.room.RoomLifecycleOwner

abstract class LudoRoomLifecycleHook(roomLifecycle: RoomLifecycleOwner) : DefaultLifecycleObserver {
    init {
        // Registration happens in the base constructor, so it takes place before any subclass
        // property initializer or init block runs.
        roomLifecycle.registerObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

}
