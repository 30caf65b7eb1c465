/*
 * Looks up a room UI controller by its class, or null if absent.
 */
package app.room.bridge

import com.norrira.ludochat.ui.activity.RoomBaseUiController

interface ControllerLocator {
    fun <T : RoomBaseUiController> findController(clazz: Class<T>): T?
}
