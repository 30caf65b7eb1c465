/*
 * Declares mic seat access by position: views, nullable states, state updates, and refreshing all
 * views.
 */
package app.room.bridge

import android.view.View

interface RoomMicHost : ControllerLocator {
    fun getMicView(position: Int): View?

    fun getMicState(micPosition: Int): Int?

    fun updateMicState(micPosition: Int, micState: Int)

    fun refreshMicViews()
}
