/*
 * Pairs a group chat record with a user's relation to it; either side may be null independently.
 */
package com.nortavo.client.share.module.groupchat.datacenter

import com.nortavo.client.share.database.entity.GroupChatEntity
import com.nortavo.client.share.database.entity.UserGroupChatEntity

data class GroupInfoWithRelation(
    val groupChatEntity: GroupChatEntity?,
    val userGroupChatEntity: UserGroupChatEntity?
)
