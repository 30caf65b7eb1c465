/*
 * Suspends while it stores the room's background as the theme for its room id. It throws when room
 * is null.
 */
package com.norrira.ludochat.network.socket

import app.database.DatabaseManager
import com.norrira.games.common.db.model.RoomTheme
import com.norrira.ludochat.model.RoomDataConvertModel

internal suspend fun RoomDataConvertModel.saveRoomTheme() {
    val roomTheme = RoomTheme()
    roomTheme.roomId = room!!.roomid
    roomTheme.roomTheme = room!!.background
    DatabaseManager.getInstance().database.roomThemeDao.insertRoomTheme(roomTheme)
}
