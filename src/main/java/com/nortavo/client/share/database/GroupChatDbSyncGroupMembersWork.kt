/*
 * Reconciles the stored members of one group with the server's member list. Local members absent
 * from the server list are handled first: the current user's row is kept and marked role -1, and
 * other members are deleted. Then every server member is upserted, keeping nickname and per-user
 * settings from the already stored row.
 */
package com.nortavo.client.share.database

import com.nortavo.client.share.database.entity.UserGroupChatEntity
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.groupchat.proto.GroupMemberData

internal suspend fun GroupChatDB.updateGroupMembers(
    members: List<GroupMemberData>,
    groupId: Long,
    muteLong: Long,
) {
    val myUserId = ludoPlatform.getMe().idx
    val memberUserIds = members.map { it.user_id }.toSet()
    val existingLocalMembers = db.groupChatDao().getGroupMembers(groupId)

    // Phase 1: Members in DB but not in server response
    val staleMembers = existingLocalMembers.filter { it.userId !in memberUserIds }
    for (stale in staleMembers) {
        when {
            stale.userId == myUserId -> {
                // Self is no longer in group: mark role = -1
                if (stale.role != -1) {
                    db.groupChatDao().upsertMember(stale.copy(role = -1))
                }
            }

            // Stale non-self rows that already have role -1 are left untouched.
            stale.role != -1 -> {
                // Other members who left: remove from DB
                db.groupChatDao().removeMember(groupId, stale.userId)
            }
        }
    }

    // Phase 2: Upsert current server-provided group members
    for ((index, member) in members.withIndex()) {
        val localMember = existingLocalMembers.find { it.userId == member.user_id }

        val memberEntity = UserGroupChatEntity(
            groupId = groupId,
            userId = member.user_id,
            nickname = localMember?.nickname,
            role = when (member.role) {
                // Server role 0 maps to local 2, 1 maps to 1, and any other value maps to 0.
                0L -> 2
                1L -> 1
                else -> 0
            },
            joinTime = member.join_time + index,
            muteUntil = if (member.user_id == ludoPlatform.getMe().idx) muteLong else 0L,
            isNotDisturb = localMember?.isNotDisturb ?: 0,
            lastReadTime = localMember?.lastReadTime ?: 0L,
            deletedMaxMsgId = localMember?.deletedMaxMsgId ?: 0L,
        )

        db.groupChatDao().upsertMember(memberEntity)
    }
}
