/*
 * Forwards bottom-bar actions from a RoomBottomHost to its NewRoomBottomUiController, found afresh
 * through findController on every call. When no controller is found, actions do nothing, getters
 * return null and isBottomBarShown returns false.
 */
package app.room.bridge

import com.norrira.ludochat.ui.activity.NewRoomBottomUiController
import com.norrira.ludochat.ui.dialog.RoomGiftDialog
import com.norrira.ludochat.view.RoomBottomInputView

object RoomBottomBridge {
    fun getBottomController(host: RoomBottomHost): NewRoomBottomUiController? =
        host.findController(NewRoomBottomUiController::class.java)

    fun getInputView(host: RoomBottomHost): RoomBottomInputView? =
        getBottomController(host)?.getBottomInputView()

    fun hideBottomBar(host: RoomBottomHost) {
        getBottomController(host)?.clearInputFocus()
    }

    fun expandBottomBar(host: RoomBottomHost) {
        getBottomController(host)?.showInputMaskAndCancelJob()
    }

    fun clearBottomState(host: RoomBottomHost) {
        getBottomController(host)?.postHideKeyboard()
    }

    /**
     * True only when a controller exists and reports its gift dialog showing; a missing controller
     * reads as false.
     */
    fun isBottomBarShown(host: RoomBottomHost): Boolean =
        getBottomController(host)?.isGiftDialogShowing() == true

    fun refreshBottomBar(host: RoomBottomHost) {
        getBottomController(host)?.hideInputMaskAndCancelJob()
    }

    fun resetBottomInput(host: RoomBottomHost) {
        getBottomController(host)?.refreshPanelListIfNeed()
    }

    /**
     * The block is handed to the controller's withGiftDialog; with no controller it is never run.
     */
    fun applyBottomAction(host: RoomBottomHost, block: (RoomGiftDialog) -> Unit) {
        getBottomController(host)?.withGiftDialog(block)
    }
}
