/*
 * Stores group chat records in group_chat, looked up, watched and deleted by groupId. It also
 * lists a user's groups by joining against the membership rows that GroupChatDao writes.
 */
package com.nortavo.client.share.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nortavo.client.share.database.entity.GroupChatEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface GroupChatInfoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(group: GroupChatEntity)

    @Query("SELECT * FROM group_chat WHERE groupId = :groupId")
    suspend fun get(groupId: Long): GroupChatEntity?

    @Query("SELECT * FROM group_chat WHERE groupId = :groupId")
    fun observe(groupId: Long): Flow<GroupChatEntity?>

    /**
     * Membership rows for this group remain in user_group_chat_relation.
     */
    @Query("DELETE FROM group_chat WHERE groupId = :groupId")
    suspend fun delete(groupId: Long)

    /**
     * The inner join leaves out groups the user has no relation row for, and relation rows whose
     * group has no group_chat row.
     */
    @Query("""
         SELECT sc.* 
         FROM group_chat sc
         INNER JOIN user_group_chat_relation scm 
         ON sc.groupId = scm.groupId
         WHERE scm.userId = :userId
     """)
    suspend fun getGroupsOfUser(userId: Long): List<GroupChatEntity>
}
