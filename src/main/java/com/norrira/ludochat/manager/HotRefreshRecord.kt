package com.norrira.ludochat.manager

/**
 * When the hot room list was last hidden; 0 until the first hide. HotFragment refreshes on show
 * when this is more than ten minutes old.
 */
object HotRefreshRecord {
    @JvmField
    var LAST_ROOM_AID_REFRESH_TIME: Long = 0L
}
