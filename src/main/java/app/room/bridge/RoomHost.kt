/*
 * Joins all room host interfaces into one type, adding opening, closing and an open check.
 */
package app.room.bridge

interface RoomHost : ControllerLocator, RoomFunCenterHost, RoomTaskHost, RoomRankHost, RoomMicHost,
    RoomAudioHost, RoomUserHost, RoomGiftHost, RoomBottomHost {
    fun openRoom()

    fun closeRoom()

    fun isRoomOpen(): Boolean
}
