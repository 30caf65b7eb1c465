package com.nortavo.client.share.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 群聊会话索引
 */
@Entity(tableName = "group_conversation")
data class GroupChatConversationEntity(
    @PrimaryKey
    val groupId: Long,
    val lastMsgTime: Long = 0L,
    val lastMsgPreview: String = "",
    val unreadCount: Int = 0,

    /** 拉取游标：当前拉取到的最大 pullSeq */
    val pullSeq: Long = 0L,

    /** 是否有新消息标记。0=无新消息,1=有新消息(lastMsgPreview待更新) */
    val lastMsgStatus: Int = 0,
    val lastSenderId: Long = 0,
    /** 最后一条消息 ID */
    val lastMsgId: Long = 0,
    /** 最后一条消息的 clientMsgId */
    val lastClientMsgId: String = ""
)
