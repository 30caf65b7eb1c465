/*
 * Room access to per-user emoji history in room_chat_emoji_history. Inserts overwrite rows on key
 * conflict. A per-user count and an oldest-first read pick out the earliest rows, which
 * deleteHistory can then remove.
 */
package com.norrira.games.common.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.norrira.games.common.db.model.RoomChatEmojiHistoryModel

@Dao
interface RoomChatEmojiHistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRoomChatEmojiHistory(emoji : RoomChatEmojiHistoryModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRoomChatEmojiHistory(emoji : List<RoomChatEmojiHistoryModel>)

    @Delete
    suspend fun deleteHistory(emojis: List<RoomChatEmojiHistoryModel>)

    @Query("SELECT COUNT(*) FROM room_chat_emoji_history WHERE uid = :uid")
    suspend fun getEmojiHistorySize(uid: String): Int

    /**
     * Ascending timestamp order returns the oldest rows: size 3 gives the user's three earliest
     * entries.
     */
    @Query("SELECT * FROM room_chat_emoji_history WHERE uid = :uid ORDER BY timestamp ASC LIMIT :size")
    suspend fun getLastEmojiHistory(uid: String, size: Int): List<RoomChatEmojiHistoryModel>

    /**
     * Returns the user's rows in no set order, since the query has no ORDER BY.
     */
    @Query("SELECT * FROM room_chat_emoji_history WHERE uid = :uid")
    suspend fun getEmojiHistory(uid: String): List<RoomChatEmojiHistoryModel>

}
