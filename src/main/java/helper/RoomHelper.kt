package helper

/**
 * The room page's helper object, created lazily by LiveRoomFragment (videoCacheLazy); no caller
 * uses a member of it.
 */
class RoomHelper
