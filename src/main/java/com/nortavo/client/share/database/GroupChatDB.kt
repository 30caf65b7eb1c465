package com.nortavo.client.share.database

import com.nortavo.client.share.database.entity.GroupChatEntity
import com.nortavo.client.share.database.entity.GroupChatMessageEntity
import com.nortavo.client.share.database.entity.UserGroupChatEntity
import com.nortavo.client.share.di.ludoPlatform

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Group chat reads and writes on the app database. Message reads hide what the current user has
 * deleted: rows at or below the deletedMaxMsgId of the user's group relation. Message lists come
 * back oldest first.
 */
class GroupChatDB(val db: AppDatabase) {

    /** The database whose writer connection the transactions run on. */
    val store: AppDatabase
        get() = db

    private suspend fun deletedMaxMsgId(groupId: Long): Long =
        db.groupChatDao().getUserGroupRelation(groupId, ludoPlatform.getMe().idx)?.deletedMaxMsgId ?: 0L

    suspend fun getGroupInfo(groupId: Long): GroupChatEntity? = db.groupChatInfoDao().get(groupId)

    fun observeGroupInfo(groupId: Long): Flow<GroupChatEntity?> = db.groupChatInfoDao().observe(groupId)

    fun observeGroupMembers(groupId: Long): Flow<List<UserGroupChatEntity>> =
        db.groupChatDao().observeGroupMembers(groupId)

    fun observeGroupMessages(groupId: Long, pageSize: Int): Flow<List<GroupChatMessageEntity>> = flow {
        emitAll(
            db.groupChatMessageDao().observeRecent(groupId, pageSize, deletedMaxMsgId(groupId))
                .map { it.reversed() }
        )
    }

    /** The page of messages just older than beforeMsgId. */
    suspend fun getGroupMessagesPaged(groupId: Long, beforeMsgId: Long, limit: Int): List<GroupChatMessageEntity> =
        db.groupChatMessageDao().pageBackward(groupId, beforeMsgId, limit, deletedMaxMsgId(groupId)).reversed()

    suspend fun getLocalSeqs(groupId: Long): List<Long> = db.groupChatMessageDao().getLocalSeqs(groupId)

    suspend fun existsGroupMessage(groupId: Long, msgId: Long, clientMsgId: String?): Boolean =
        db.groupChatMessageDao().existsMessage(groupId, msgId, clientMsgId ?: "", deletedMaxMsgId(groupId))

    /** The messages from msgId up to, not including, boundaryMsgId. */
    suspend fun getMessagesBetween(groupId: Long, msgId: Long, boundaryMsgId: Long): List<GroupChatMessageEntity> =
        db.groupChatMessageDao().getMessagesBetween(groupId, msgId - 1, boundaryMsgId - 1, deletedMaxMsgId(groupId))
            .sortedBy { it.msg_id }

    suspend fun updateGroupAvatar(groupId: Long, avatar: String) {
        val group = db.groupChatInfoDao().get(groupId) ?: return
        db.groupChatInfoDao().upsert(group.copy(avatar = avatar))
    }

    /** Stores the member avatar urls (comma-joined) the group avatar was combined from. */
    suspend fun updateGroupAvatarList(groupId: Long, urlList: String) {
        val group = db.groupChatInfoDao().get(groupId) ?: return
        db.groupChatInfoDao().upsert(group.copy(urlList = urlList))
    }
}
