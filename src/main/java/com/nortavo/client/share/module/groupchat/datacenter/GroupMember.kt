/*
 * Pairs one user's profile with that user's membership record in a group chat; both are required.
 */
package com.nortavo.client.share.module.groupchat.datacenter

import com.nortavo.client.share.database.entity.UserGroupChatEntity
import com.nortavo.client.share.database.entity.UserInfoEntity

data class GroupMember(
    val userInfoEntity: UserInfoEntity,
    val userGroupChatEntity: UserGroupChatEntity
)
