/*
 * Forwards center-area actions from a RoomUserHost to its RoomCenterUiController, looked up on
 * each call; with no controller each action is skipped.
 */
package app.room.bridge

import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.ui.activity.RoomCenterUiController

object RoomCenterBridge {
    fun getCenterController(host: RoomUserHost): RoomCenterUiController? =
        host.findController(RoomCenterUiController::class.java)

    fun refreshCenter(host: RoomUserHost) {
        getCenterController(host)?.startRoomMusic()
    }

    fun showUserCard(host: RoomUserHost, userInfo: RoomUserModel) {
        getCenterController(host)?.showMagicCardDialog(userInfo)
    }

    fun dismissCenter(host: RoomUserHost) {
        getCenterController(host)?.showMessageBoxSheet()
    }

    fun setCenterEnabled(host: RoomUserHost, enabled: Boolean) {
        getCenterController(host)?.refreshMusicPanel(enabled)
    }

    /**
     * Reports whether the magic card dialog is showing; false when no controller is found.
     */
    fun isCenterVisible(host: RoomUserHost): Boolean =
        getCenterController(host)?.isMagicCardDialogShowing() == true
}
