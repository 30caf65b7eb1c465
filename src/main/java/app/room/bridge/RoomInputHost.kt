package app.room.bridge

/**
 * Host side of the bottom input; RoomBottomInputHelper hides and resets the input through it.
 */
interface RoomInputHost : RoomBottomHost {
    fun onKeyboardChanged(keyboardShow: Boolean, height: Int)

    fun isMicOpen(): Boolean

    fun setRoomMuted(muted: Boolean)
}
