/*
 * Room DAO for gift video rows keyed by propId: single and batch upserts, deletes of one row or
 * the whole table, and reads by id or as a list sorted by type.
 */
package com.norrira.games.common.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.norrira.games.common.db.model.RoomGiftVideo

@Dao
interface RoomGiftVideoDao {
    // insert
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRoomGiftVideo(rgv: RoomGiftVideo): Long

    /**
     * REPLACE overwrites any stored row with the same key. The returned list holds one row id for
     * each input item, in input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun batchInsertRoomGiftVideo(rgvList: List<RoomGiftVideo>): MutableList<Long>

    // delete
    @Delete
    suspend fun deleteGiftVideo(roomGiftVideo: RoomGiftVideo): Int

    /**
     * Returns how many rows were removed.
     */
    @Query("delete from RoomGiftVideo")
    suspend fun clearGiftVideoTable(): Int

    // query
    @Query("SELECT * from RoomGiftVideo WHERE propId = :giftId limit 1")
    suspend fun getRoomGiftVideo(giftId: Int): RoomGiftVideo

    /**
     * Higher type values come first. The query does not set the order among rows of equal type.
     */
    @Query("select * from RoomGiftVideo order by type desc")
    suspend fun getRoomGiftVideoList(): MutableList<RoomGiftVideo>
}
