/*
 * Keeps the membership table user_group_chat_relation, where each row links a groupId to a userId.
 * Rows can be read by group, by user or by one pair, and group members can also be watched as a
 * Flow, which Room re-emits when the table changes. Writes replace rows on conflict, and deletes
 * remove either one pair or every row of a group.
 */
package com.nortavo.client.share.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nortavo.client.share.database.entity.UserGroupChatEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface GroupChatDao {
    @Query("SELECT * FROM user_group_chat_relation WHERE groupId = :groupId")
    suspend fun getGroupMembers(groupId: Long): List<UserGroupChatEntity>

    @Query("SELECT * FROM user_group_chat_relation WHERE userId = :userId")
    suspend fun getGroupsOfUser(userId: Long): List<UserGroupChatEntity>

    /**
     * Returns null when the user has no row in that group.
     */
    @Query("SELECT * FROM user_group_chat_relation WHERE groupId = :groupId AND userId = :userId")
    suspend fun getUserGroupRelation(groupId: Long, userId: Long): UserGroupChatEntity?

    @Query("SELECT * FROM user_group_chat_relation WHERE groupId = :groupId")
    fun observeGroupMembers(groupId: Long): Flow<List<UserGroupChatEntity>>

    /**
     * A conflicting existing row is replaced rather than failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertMember(member: UserGroupChatEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertMembers(members: List<UserGroupChatEntity>)

    @Query("DELETE FROM user_group_chat_relation WHERE groupId = :groupId AND userId = :userId")
    suspend fun removeMember(groupId: Long, userId: Long)

    /**
     * Clears only membership rows; the group_chat row itself is untouched.
     */
    @Query("DELETE FROM user_group_chat_relation WHERE groupId = :groupId")
    suspend fun deleteGroup(groupId: Long)
}
