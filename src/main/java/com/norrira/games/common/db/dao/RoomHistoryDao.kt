/*
 * Room DAO for a user's visited-room history. It offers paged reads newest first, a row count,
 * trimming of the oldest entries, and removal of a room's entries by roomNo or by entity.
 */
package com.norrira.games.common.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.norrira.games.common.db.model.RoomHistory

@Dao
interface RoomHistoryDao {
    /**
     * offset counts rows, not pages. For example, the third page of 20 needs offset 40.
     */
    @Query("select * from RoomHistory where uid = :uid order by time DESC limit :pageSize offset :offset ")
    suspend fun getRoomHistory(uid: String, pageSize: Int, offset: Int): List<RoomHistory>

    /**
     * Removes the limitSize oldest rows of this uid, picked by ascending time. With 55 rows and
     * limitSize 5, the 5 earliest go and 50 remain.
     */
    @Query("delete from RoomHistory where id in (select id from RoomHistory where uid = :uid order by time asc limit :limitSize )")
    suspend fun deleteRoomHistory(uid: String, limitSize: Int)

    @Query("select count(1) from RoomHistory where uid = :uid")
    suspend fun getCountForUid(uid: String): Int

    /**
     * Deletes every row of this uid whose roomNo equals repeat and returns how many went.
     */
    @Query("delete from RoomHistory where uid = :uid and roomNo = :repeat")
    suspend fun deleteSingleRoomHistory(uid: String, repeat: String): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRoomHistory(rh: RoomHistory)

    @Delete
    suspend fun deleteSingleRoomHistory(rh: RoomHistory)
}
