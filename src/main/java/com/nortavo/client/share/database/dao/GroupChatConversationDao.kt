/*
 * Room DAO for group_chat_conversation. upsert writes whole rows. The update queries change only
 * the last-message or unread columns of a row that already exists. The list reads put the newest
 * last message first. The per-user reads join user_group_chat_relation, so only groups the user
 * has a relation row for are returned.
 */
package com.nortavo.client.share.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nortavo.client.share.database.entity.GroupChatConversationEntity
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO over group_chat_conversation, one summary row per group chat.
 */
@Dao
interface GroupChatConversationDao {

    /**
     * REPLACE deletes a conflicting row and inserts the new one, so every column takes the passed
     * entity's value, including unreadCount.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(conversation: GroupChatConversationEntity)

    /**
     * If no row has this groupId, nothing is written; the conversation is not created here.
     */
    @Query("UPDATE group_chat_conversation SET lastMsgTime = :time, lastMsgPreview = :preview, lastMsgStatus = :status, lastSenderId = :senderId, lastMsgId = :msgId, lastClientMsgId = :clientMsgId WHERE groupId = :groupId")
    suspend fun updateLastMessage(
        groupId: Long,
        time: Long,
        preview: String,
        status: Int,
        senderId: Long,
        msgId: Long,
        clientMsgId: String,
    )

    /**
     * Sets the count to the given value; it does not add to the stored one.
     */
    @Query("UPDATE group_chat_conversation SET unreadCount = :count WHERE groupId = :groupId")
    suspend fun updateUnread(groupId: Long, count: Int)

    @Query("SELECT * FROM group_chat_conversation WHERE groupId = :groupId")
    suspend fun get(groupId: Long): GroupChatConversationEntity?

    @Query("SELECT * FROM group_chat_conversation ORDER BY lastMsgTime DESC")
    fun observeAll(): Flow<List<GroupChatConversationEntity>>

    @Query("SELECT c.* FROM group_chat_conversation c INNER JOIN user_group_chat_relation r ON c.groupId = r.groupId WHERE r.userId = :userId ORDER BY c.lastMsgTime DESC")
    suspend fun getConversationsOfUser(userId: Long): List<GroupChatConversationEntity>

    /**
     * Room re-runs the query and emits again when either joined table changes.
     */
    @Query("SELECT c.* FROM group_chat_conversation c INNER JOIN user_group_chat_relation r ON c.groupId = r.groupId WHERE r.userId = :userId ORDER BY c.lastMsgTime DESC")
    fun observeConversationsOfUser(userId: Long): Flow<List<GroupChatConversationEntity>>

    /**
     * Removes only the summary row; the user's relation rows are left as they are.
     */
    @Query("DELETE FROM group_chat_conversation WHERE groupId = :groupId")
    suspend fun delete(groupId: Long)
}
