package com.nortavo.client.share.module.groupchat.datacenter

import com.nortavo.client.share.common.data.SharedPlayer
import com.nortavo.client.share.database.entity.GroupChatConversationEntity
import com.nortavo.client.share.database.entity.GroupChatEntity
import com.nortavo.client.share.database.entity.UserGroupChatEntity
import com.nortavo.client.share.database.entity.UserInfoEntity
import com.nortavo.client.share.module.groupchat.chatpage.data.GroupChatMsg

/**
 * 群聊会话Item
 */
data class GroupChatSession(
    val conversationEntity: GroupChatConversationEntity,
    val groupChatEntity: GroupChatEntity,
    val userGroupChatEntity: UserGroupChatEntity,
    val lastSenderUserInfo: UserInfoEntity? = null,
    val lastMessage: GroupChatMsg? = null,
    val memberList: List<SharedPlayer> = emptyList(),
)
