package app.room

/** The platform as the room's user-info notices (RoomUserInfoNotifier) address it. */
interface RoomPlatformListener
