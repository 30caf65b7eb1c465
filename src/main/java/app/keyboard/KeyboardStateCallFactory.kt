/*
 * Builds the KeyboardStateCall, always a KeyboardStateCallImp, from the bottom UI controller, the
 * listeners to notify and a callback that changes top margins.
 */
package app.keyboard

import app.ui.window.StateCallback
import com.norrira.ludochat.ui.activity.NewRoomBottomUiController

object KeyboardStateCallFactory {
    fun createStateCall(
        bottomUIView: NewRoomBottomUiController,
        keyboardStateListeners: List<StateCallback>,
        changeTopMargins: (Boolean, Int) -> Unit
    ): KeyboardStateCall {
        return KeyboardStateCallImp(
            bottomUIView,
            keyboardStateListeners,
            changeTopMargins
        )
    }
}
