/*
 * Room access to per-user gift history in room_gift_history: inserts overwrite on key conflict,
 * and a count plus oldest-first reads locate the earliest rows for deleteHistory. Time-window
 * lookups build a raw query at call time. That query binds uid and the cutoff as arguments rather
 * than joining them into the SQL text.
 */
package com.norrira.games.common.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.norrira.games.common.db.model.RoomGiftDBModel

@Dao
interface RoomGiftHistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRoomGiftHistory(model: RoomGiftDBModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRoomGiftHistory(list: List<RoomGiftDBModel>)

    @Delete
    suspend fun deleteHistory(list: List<RoomGiftDBModel>)

    @Query("SELECT COUNT(*) FROM room_gift_history WHERE uid = :uid")
    suspend fun getGiftHistorySize(uid: String): Int

    /**
     * Ascending order returns the earliest size rows for the user, e.g. size 5 gives the five
     * oldest.
     */
    @Query("SELECT * FROM room_gift_history WHERE uid = :uid ORDER BY timestamp ASC LIMIT :size")
    suspend fun getLastGiftHistory(uid: String, size: Int): List<RoomGiftDBModel>

    // 通过原始查询获取该用户在 recentTime 之后的礼物记录
    suspend fun getRoomGiftsByUidAndRecentTime(uid: String, recentTime: Long): List<RoomGiftDBModel> {
        // The comparison timestamp > recentTime is strict, so a row stamped exactly at recentTime
        // is left out.
        return getRoomGiftsByUidAndRecentDays(
            SimpleSQLiteQuery(
                "SELECT * FROM room_gift_history WHERE uid = ? AND timestamp > ?",
                arrayOf<Any>(uid, recentTime)
            )
        )
    }


    @RawQuery
    suspend fun getRoomGiftsByUidAndRecentDays(query: SupportSQLiteQuery): List<RoomGiftDBModel>


}
