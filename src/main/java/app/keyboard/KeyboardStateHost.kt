/*
 * Contract for hosts that hold result listeners and have paired register and unregister calls.
 */
package app.keyboard

import app.game.dialog.DialogResultListener

interface KeyboardStateHost {
    val listeners: MutableList<DialogResultListener>

    fun addListener(listener: DialogResultListener)

    fun register()

    fun unregister()
}
