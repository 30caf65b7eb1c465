/*
 * Declares the bottom input actions a room host offers, from the input view and its panels to
 * running code against the gift dialog.
 */
package app.room.bridge

import com.norrira.ludochat.ui.dialog.RoomGiftDialog
import com.norrira.ludochat.view.RoomBottomInputView

interface RoomBottomHost : ControllerLocator {
    fun getInputView(): RoomBottomInputView?

    fun resetInputState()

    fun isInputShown(): Boolean

    fun focusInput()

    fun hideInputPanel()

    fun closeEmojiPanel()

    fun showInputPanel()

    fun withGiftDialog(block: (RoomGiftDialog) -> Unit)
}
