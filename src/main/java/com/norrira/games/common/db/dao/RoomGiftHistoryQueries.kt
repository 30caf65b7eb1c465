/*
 * Runs a raw Room query that returns up to 12 of one user's gift rows, newest first, whose time
 * falls in a trailing window ending now. fetchRecentGifts calls queryRecentGifts, and
 * loadRecentGifts calls fetchRecentGifts, so all three return the same result for the same
 * arguments.
 */
package com.norrira.games.common.db.dao

import androidx.sqlite.db.SimpleSQLiteQuery
import com.norrira.games.common.db.model.RoomGiftDBModel
import java.util.Calendar
import java.util.Date

object RoomGiftHistoryQueries {
    @JvmStatic
    suspend fun fetchRecentGifts(dao: RoomGiftHistoryDao, uid: String, windowMs: Long): List<RoomGiftDBModel> {
        return queryRecentGifts(dao, uid, windowMs)
    }

    @JvmStatic
    suspend fun loadRecentGifts(dao: RoomGiftHistoryDao, uid: String, windowMs: Long): List<RoomGiftDBModel> {
        return fetchRecentGifts(dao, uid, windowMs)
    }

    @JvmStatic
    suspend fun queryRecentGifts(dao: RoomGiftHistoryDao, uid: String, windowMs: Long): List<RoomGiftDBModel> {
        val timestamp = System.currentTimeMillis()
        val date = Date(timestamp)
        val calendar = Calendar.getInstance()
        calendar.time = date // 设置 Calendar 的时间为 Date
        // The window uses the wall clock, the clock that rows are stamped with. For example, a
        // window of 3600000 at 5000000 gives 1400000..5000000.
        val startTime = timestamp - windowMs
        // A negative windowMs puts startTime after endTime, so no row can match.
        val endTime = timestamp
        // The values bind to the three placeholders in order: uid, start, end. Both bounds are
        // inclusive, and LIMIT 12 cuts the list even when more rows fall inside the window.
        val query = SimpleSQLiteQuery(
            "SELECT * FROM RoomGiftDBModel WHERE uid = ? AND time >= ? AND time <= ? ORDER BY time DESC LIMIT 12",
            arrayOf<Any>(uid, startTime, endTime)
        )
        return dao.getRoomGiftsByUidAndRecentDays(query)
    }
}
