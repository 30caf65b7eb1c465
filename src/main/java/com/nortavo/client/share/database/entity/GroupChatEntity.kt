/*
 * Defines the Room table group_chat with one row per groupId, plus a helper that passes server
 * group names through unchanged.
 */
package com.nortavo.client.share.database.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * 群名称处理：直接使用服务端返回的名称
 */
fun processServerGroupName(name: String): String {
    // The name is returned exactly as given, with no trimming or default.
    return name
}

/**
 * 群聊实体
 */
@Entity(
    tableName = "group_chat",
    indices = [Index(value = ["groupId"], unique = true)]
)
/**
 * groupId is both the primary key and a unique index.
 */
data class GroupChatEntity(
    @PrimaryKey
    val groupId: Long,
    val name: String, // 不能为空
    val avatar: String? = null,
    val ownerId: Long = 0,
    val createTime: Long = 0,
    val memberCount: Int = 0,

    val urlList: String = "",

    //1：邀请中 0：否
    val isOwnerInvitation: Int = 0,

    val groupStatus: Int = 0,

    val muteEndTime: Long = 0L
)
