package com.nortavo.client.share.module.groupchat.datacenter

import com.nortavo.client.share.common.data.SharedPlayer
import com.nortavo.client.share.database.entity.GroupChatMessageEntity
import com.nortavo.client.share.database.entity.UserInfoEntity
import com.nortavo.client.share.di.logger
import com.nortavo.client.share.module.groupchat.chatpage.data.ChatReplyContent
import com.nortavo.client.share.module.groupchat.chatpage.data.GroupChatMsg
import com.nortavo.client.share.module.groupchat.chatpage.data.toChatReplyMsg
import com.nortavo.groupchat.proto.GroupChatMessageContent
import com.nortavo.groupchat.proto.GroupMessage
import com.nortavo.groupchat.proto.GroupSystemMessageContent
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okio.ByteString.Companion.toByteString

/** 系统消息是否与当前用户无关（仅系统踢人 TYPE_SYSTEM_KICK 可判断 users / operator_） */
fun GroupMessage.isKickNotInvolvingMe(meId: Long): Boolean {
    if (msg_type != GroupChatMsg.TYPE_SYSTEM_KICK) return false
    // Any decode failure returns false, so an unreadable kick is treated as involving the current
    // user.
    return runCatching {
        GroupSystemMessageContent.ADAPTER.decode(content.toByteArray()).let {
            val notInvolving =
                !it.users.any { it.user_id == meId } &&
                        (it.operator_ == null || it.operator_?.user_id != meId)
            notInvolving
        }
    }.getOrElse { false }
}

/** 拉人 / 邀请 / 改名时需刷新群资料；踢人时仅当被踢用户中没有自己才需刷新 */
internal fun GroupMessage.needsGroupInfoRefresh(meId: Long): Boolean {
    if (msg_type == GroupChatMsg.TYPE_SYSTEM_PULL) return true
    if (msg_type == GroupChatMsg.TYPE_SYSTEM_INVITE) return true
    if (msg_type == GroupChatMsg.TYPE_SYSTEM_RENAME) return true
    if (msg_type == GroupChatMsg.TYPE_SYSTEM_KICK) {
        return runCatching {
            val u = GroupSystemMessageContent.ADAPTER.decode(content.toByteArray()).users
            !u.any { it.user_id == meId }
        }.getOrElse { false }
    }
    return false
}

/** 根据系统消息内容判断是否移除当前用户（操作者是自己时不算） */
internal fun GroupMessage.removesMeFromGroup(meId: Long): Boolean {
    if (msg_type != GroupChatMsg.TYPE_SYSTEM_KICK && msg_type != GroupChatMsg.TYPE_SYSTEM_DIS) return false
    return runCatching {
        (GroupSystemMessageContent.ADAPTER.decode(content.toByteArray())).run {
            logger.v("DataCenter", "系统消息$this")
            // A null operator never equals meId, so an operator-less kick or dissolve still counts
            // as removing me.
            operator_?.user_id != meId
                    && if (msg_type == GroupChatMsg.TYPE_SYSTEM_DIS) true else users.any { it.user_id == meId }
        }
    }.getOrElse { false }
}

/**
 * The stored row is rebuilt and encoded so it takes the same createGroupChatMsg path as a received
 * message.
 */
suspend fun GroupChatMessageEntity.toGroupChatMsg() = GroupMessage(
    msg_id = msg_id,
    group_id = groupId,
    client_msg_id = clientMsgId,
    sender_id = senderId,
    content = content.toByteString(),
    create_time = createTime,
    msg_type = type,
    seq = seq,
).encode().run { createGroupChatMsg(type, this) }.apply {
    // Left null when no user info is found for the sender.
    userInfo = GroupChatDataCenter.getGroupUserInfo(this@toGroupChatMsg.senderId)?.toSharedPlayer()
    status = this@toGroupChatMsg.status
    showTime = this@toGroupChatMsg.showTime
    privacyWordFlag = this@toGroupChatMsg.privacyWordFlag
}

suspend fun GroupMessage.toGroupChatMsg(
    showTime: Int = 0,
    status: Int = 1
) = encode().run { createGroupChatMsg(msg_type, this) }.apply {
    userInfo = GroupChatDataCenter.getGroupUserInfo(sender_id)?.toSharedPlayer()
    this.status = status
    this.showTime = showTime
}

internal fun UserInfoEntity.toSharedPlayer() = SharedPlayer(
    id = userId,
    account = name,
    icon = headImg,
    frameId = frameId,
    level = level,
    prettyId = prettyId,
)

/**
 * Unknown types give "{}"; a reply with neither text nor emoji content is left out.
 */
suspend fun GroupChatMessageContent.toJsonString(type: Int): String {
    return when (type) {
        GroupChatMsg.TYPE_TEXT -> buildJsonObject {
            // A null text is written as JSON null, not omitted.
            put("text", text?.text)
            val msg =
                text?.reply?.toChatReplyMsg()
            if (msg != null) {
                when (msg.content) {
                    is ChatReplyContent.Text -> {
                        put("reply", buildJsonObject {
                            put("text", msg.content.text)
                        })
                    }

                    is ChatReplyContent.Emoji -> {
                        put("reply", buildJsonObject {
                            put("url", msg.content.url)
                        })
                    }

                    else -> Unit
                }
            }
            text?.extra?.run {
                put("extra", buildJsonObject {
                    put("bubbleId", bubbleId)
                })
            }
        }.toString()

        GroupChatMsg.TYPE_EMOJI -> buildJsonObject {
            put("url", image?.url)
            image?.extra?.run {
                put("extra", buildJsonObject {
                    put("bubbleId", bubbleId)
                })
            }
        }.toString()

        else -> "{}"
    }
}
