/*
 * Abstract lifecycle observer that registers itself with the given room lifecycle when
 * constructed.
 */
package app.room

import androidx.lifecycle.DefaultLifecycleObserver

abstract class BasicModeDialog(roomLifecycle: RoomLifecycleOwner)  :DefaultLifecycleObserver {

    init {
        roomLifecycle.registerObserver(this)
    }


}
