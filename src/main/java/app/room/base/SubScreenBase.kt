/*
 * Abstract room view model base; subclasses may override onReset, a no-op here.
 */
package app.room.base

import com.norrira.ludochat.base.RoomViewModel2

abstract class SubScreenBase : RoomViewModel2() {
    open fun onReset() {}

}
