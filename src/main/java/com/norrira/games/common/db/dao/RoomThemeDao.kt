/*
 * Room DAO that reads a room's theme by roomId and writes themes, replacing a row on conflict.
 */
package com.norrira.games.common.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.norrira.games.common.db.model.RoomTheme

@Dao
interface RoomThemeDao {
    /**
     * Returns null when no theme row has this roomId.
     */
    @Query("select * from RoomTheme where roomId = :roomId")
    suspend fun searchRoomTheme(roomId: Long): RoomTheme?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRoomTheme(rt: RoomTheme)
}
