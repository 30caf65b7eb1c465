/*
 * Declares user-related room actions: showing a user's info, the mic check, muting and list
 * refresh.
 */
package app.room.bridge

import com.norrira.ludochat.model.RoomUserModel

interface RoomUserHost : ControllerLocator {
    fun showUserInfo(userInfo: RoomUserModel)

    fun isMicOpen(): Boolean

    fun closeUserPanel()

    fun setRoomMuted(state: Boolean)

    fun refreshUserList()
}
