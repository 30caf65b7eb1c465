/*
 * Upserts one user info row per group member inside a transaction, merging the member's data with
 * whatever row is already stored for that user.
 */
package com.nortavo.client.share.database

import androidx.room.TransactionScope
import com.nortavo.client.share.database.entity.UserInfoEntity
import com.nortavo.groupchat.proto.GroupMemberData

internal class SaveGroupMemberUserInfosBlock(
    private val members: List<GroupMemberData>,
    private val groupChatDb: GroupChatDB,
) {
    suspend operator fun invoke(scope: TransactionScope<Unit>) {
        members.forEach { member ->

            val userId = member.user_id

            // Read per member so fields the member leaves empty can keep their stored values.
            val existing =
                groupChatDb.db.userInfoDao().get(userId)

            // faceId and level always come from the stored row, defaulting to 0; prettyId always
            // comes from the member.
            groupChatDb.db.userInfoDao().upsert(
                UserInfoEntity(
                    userId = userId,

                    name =
                        member.name.ifEmpty {
                            // An empty member name keeps the stored name; with no stored row it
                            // becomes empty.
                            existing?.name ?: ""
                        },

                    headImg =
                        member.headImg.ifEmpty {
                            // headImg follows the same rule as name.
                            existing?.headImg ?: ""
                        },

                    faceId =
                        existing?.faceId ?: 0L,

                    level =
                        existing?.level ?: 0,

                    prettyId = member.pretty_id,
                )
            )
        }
    }
}
