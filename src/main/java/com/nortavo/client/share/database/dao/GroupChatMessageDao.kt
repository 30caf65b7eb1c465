/*
 * Stores and queries one group's chat messages in the local group_chat_message table. A row either
 * carries a server msg_id or has msg_id 0 while it waits for confirmation. Most reads, and the
 * trim, order rows by a single sort key (msg_id for server rows, insertTimeKey for pending ones),
 * so both kinds fall into one descending list. A pending row is found again by its clientMsgId,
 * and the update methods write the server msg_id, seq and status onto it once these are known.
 */
package com.nortavo.client.share.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nortavo.client.share.database.entity.GroupChatMessageEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface GroupChatMessageDao {
    /**
     * 插入消息。
     *
     * 参数说明：
     * OnConflictStrategy.REPLACE —— 当 id（主键）相同时替换
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(message: GroupChatMessageEntity)

    /**
     * 按 clientMsgId 查询消息。
     *
     * 本地没有这条消息时返回 null。
     */
    @Query("SELECT * FROM group_chat_message WHERE clientMsgId = :clientMsgId LIMIT 1")
    suspend fun getByClientMsgId(clientMsgId: String): GroupChatMessageEntity?

    /**
     * 按 seq 查询本地是否已有该消息。
     */
    @Query("SELECT EXISTS(SELECT 1 FROM group_chat_message WHERE groupId = :groupId AND seq != 0 AND seq = :seq)")
    suspend fun existsSeq(groupId: Long, seq: Long): Boolean

    /**
     * 查询本地群聊所有已有seq。
     */
    @Query("SELECT seq FROM group_chat_message WHERE groupId = :groupId AND seq != 0")
    suspend fun getLocalSeqs(groupId: Long): List<Long>

    /**
     * 判断消息是否已存在。
     *
     * 判断依据是 (groupId, msgId)。
     */
    @Query("SELECT EXISTS(SELECT 1 FROM group_chat_message WHERE groupId = :groupId AND msgId = :msgId)")
    suspend fun existsMessage(
        groupId: Long,
        msgId: Long,
        clientMsgId: String,
        joinTime: Long
    ): Boolean

    /**
     * 批量插入消息，主键相同时替换。
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(messages: List<GroupChatMessageEntity>)

    /**
     * 按本地消息的可排序键倒序取最近消息：
     * - msg_id != 0：服务器消息，用 msg_id 排序
     * - msg_id == 0：本地待确认消息，用插入时间排序
     */
    @Query(
        "SELECT * FROM group_chat_message " +
            "WHERE groupId = :groupId AND msg_id != 0 " +
            "ORDER BY CASE WHEN msg_id = 0 THEN insertTimeKey ELSE msg_id END DESC LIMIT :limit"
    )
    /**
     * Only rows with msg_id != 0 pass the filter, so this list is ordered by msg_id, newest first.
     * For example, with limit 2 and msg_ids 5, 9 and 7, it emits [9, 7]. As a Room Flow, it emits
     * again after the table changes.
     */
    fun observeRecent(
        groupId: Long,
        limit: Int,
        joinTime: Long
    ): Flow<List<GroupChatMessageEntity>>

    /**
     * 分页查询用户消息：
     * - 查询条件：未确认消息（msg_id 为 0）或 msg_id > joinTime；
     * - 分页条件：排序键 < cursor；
     *            msg_id 为 0：排序键为插入时间；
     *            msg_id > 0：排序键为 msg_id；
     * - 排序方式：按排序键降序。
     */
    @Query(
        "SELECT * FROM group_chat_message " +
            "WHERE groupId = :groupId " +
            "AND (msg_id = 0 OR " +
            "msg_id > :joinTime) " +
            "AND ($MSG_SORT_KEY < :cursor) " +
            "ORDER BY $MSG_SORT_KEY DESC LIMIT :pageSize"
    )
    /**
     * Pending rows (msg_id 0) always pass the joinTime filter, while server rows pass only when
     * msg_id > joinTime. For example, with cursor 900 and pageSize 20, it returns up to 20 rows
     * whose key is below 900, largest key first. The smallest key in a page can then serve as the
     * cursor for the next page.
     */
    suspend fun pageBackward(
        groupId: Long,
        cursor: Long,
        pageSize: Int,
        joinTime: Long
    ): List<GroupChatMessageEntity>

    /**
     * 获取群聊最新一条消息的时间。
     */
    @Query("SELECT MAX(sendAt) FROM group_chat_message WHERE groupId = :groupId")
    suspend fun getLatestMessageTime(groupId: Long): Long?

    /**
     * 获取群聊最大的服务端 msgId。
     * msgId 为 0 的本地未确认消息不计入。
     */
    @Query("SELECT MAX(msg_id) FROM group_chat_message WHERE groupId = :groupId AND msg_id != 0")
    suspend fun getLatestServerMsgId(groupId: Long): Long?

    /**
     * 按 clientMsgId 更新 msgId 和 privacyWordFlag，并将 seq 置 0。
     */
    @Query(
        "UPDATE group_chat_message SET msg_id = :msgId, seq = 0, clientMsgId = :clientMsgId, " +
            "privacyWordFlag = :privacyWordFlag WHERE clientMsgId = :clientMsgId"
    )
    /**
     * Setting seq to 0 removes the row from existsSeq and getLocalSeqs, because both of those skip
     * seq 0. Every row with this clientMsgId is updated, and nothing changes when no row matches.
     */
    suspend fun updateMsgIdByClientMsgId(clientMsgId: String, msgId: Long, privacyWordFlag: Int)

    /**
     * 按 clientMsgId 更新本地消息状态。
     */
    @Query("UPDATE group_chat_message SET status = :status WHERE clientMsgId = :clientMsgId")
    suspend fun updateStatusByClientMsgId(clientMsgId: String, status: Int)

    /**
     * 获取群聊最新一条消息。
     */
    @Query(
        "SELECT * FROM group_chat_message " +
            "WHERE groupId = :groupId " +
            "AND (msg_id = 0 OR msg_id > :joinTime) " +
            "ORDER BY $MSG_SORT_KEY DESC LIMIT 1"
    )
    /**
     * This uses the same joinTime filter and sort key as pageBackward, so it matches the first row
     * of a page with no cursor. It returns null when no row qualifies.
     */
    suspend fun getLatestMessage(groupId: Long, joinTime: Long): GroupChatMessageEntity?

    /**
     * 按 (groupId, msgId) 查询消息。
     */
    @Query("SELECT * FROM group_chat_message WHERE groupId = :groupId AND msg_id = :msgId LIMIT 1")
    suspend fun getByMsgId(groupId: Long, msgId: Long): GroupChatMessageEntity?

    /**
     * 拉取群聊两个排序键之间的消息。
     *
     * 查询区间：(startMsgId, cursorMsgId]。
     */
    @Query(
        "SELECT * FROM group_chat_message WHERE groupId = :groupId " +
            "AND (msg_id = 0 OR msg_id > :joinTime)" +
            "AND $MSG_SORT_KEY > :startMsgId " +
            "AND $MSG_SORT_KEY <= :cursorMsgId"
    )
    /**
     * Both bounds apply to the sort key, so pending rows are compared by insertTimeKey. For
     * example, start 100 and cursor 200 select keys 101 through 200. The query has no ORDER BY, so
     * it does not fix the row order.
     */
    suspend fun getMessagesBetween(
        groupId: Long,
        startMsgId: Long,
        cursorMsgId: Long,
        joinTime: Long
    ): List<GroupChatMessageEntity>

    /**
     * 按 clientMsgId 更新本地消息的 msgId、seq、状态和 privacyWordFlag。
     */
    @Query(
        "UPDATE group_chat_message SET msg_id = :msgId, seq = :seq, status = :status, privacyWordFlag = :privacyWordFlag WHERE clientMsgId = :clientMsgId"
    )
    /**
     * This writes the server msgId, seq, status and privacyWordFlag onto every row with this
     * clientMsgId in one statement. It does nothing when no row matches.
     */
    suspend fun reconcileByClientMsgId(
        clientMsgId: String,
        seq: Long,
        msgId: Long,
        status: Int,
        privacyWordFlag: Int
    )

    /**
     * 群聊只保留排序键最大的 keepCount 条，其余删除。
     */
    @Query(
        """
        DELETE FROM group_chat_message 
        WHERE groupId = :groupId 
        AND id NOT IN (
            SELECT id FROM group_chat_message 
            WHERE groupId = :groupId 
            ORDER BY CASE WHEN msg_id = 0 THEN insertTimeKey ELSE msg_id END DESC 
            LIMIT :keepCount
        )
        """
    )
    /**
     * The subquery keeps the ids of the keepCount rows with the largest sort keys, and the delete
     * removes every other row of the group. For example, keepCount 3 over 5 rows deletes 2 rows.
     * keepCount 0 deletes all rows, and in SQLite a negative LIMIT keeps all rows.
     */
    suspend fun trimGroup(groupId: Long, keepCount: Int)

    /**
     * 删除群聊消息
     */
    @Query("DELETE FROM group_chat_message WHERE groupId = :groupId")
    suspend fun deleteGroup(groupId: Long)

    /**
     * Here joinTime is compared with the sort key itself, so a pending row passes only when its
     * insertTimeKey exceeds joinTime.
     */
    @Query("SELECT * FROM group_chat_message WHERE groupId = :groupId AND ($MSG_SORT_KEY > :joinTime) ORDER BY $MSG_SORT_KEY DESC LIMIT :limit")
    suspend fun getRecent(groupId: Long, limit: Int, joinTime: Long): List<GroupChatMessageEntity>

    /**
     * 根据 clientMsgId 将消息标记为删除，并清空文本。
     */
    @androidx.room.Query("UPDATE group_chat_message SET status = 1, sendText = '' WHERE clientMsgId = :clientMsgId")
    suspend fun markDeletedByClientMsgId(groupId: Long, clientMsgId: String)

    /**
     * 根据 (groupId, msgId) 将消息标记为删除，并清空文本。
     */
    @androidx.room.Query("UPDATE group_chat_message SET status = 1, sendText = '' WHERE groupId = :groupId AND msg_id = :msgId")
    suspend fun markDeletedByMsgId(groupId: Long, msgId: Long)
}

/**
 * 群聊本地排序键，兼容未确认消息（msg_id == 0）和服务端消息（msg_id != 0）。
 */
private const val MSG_SORT_KEY =
    "CASE WHEN msg_id = 0 THEN insertTimeKey ELSE msg_id END"
