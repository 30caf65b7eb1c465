/*
 * Stores an outgoing group chat message as pending and returns the id it assigned. One immediate
 * writer transaction reads the group's latest message time and id, inserts the message row with
 * the next id, and updates the conversation's last-message preview, so the reads and both writes
 * happen under a single write lock.
 */
package com.nortavo.client.share.database

import com.nortavo.client.share.database.entity.GroupChatMessageEntity
import androidx.room.immediateTransaction
import androidx.room.useWriterConnection
import com.nortavo.client.share.module.groupchat.datacenter.createGroupChatMsg
import com.nortavo.groupchat.proto.GroupChatMessageContent
import com.nortavo.groupchat.proto.GroupMessage
import kotlin.jvm.internal.Ref

internal suspend fun GroupChatDB.sendMessage(
    senderId: Long,
    groupId: Long,
    type: Int,
    content: GroupChatMessageContent,
    clientMsgId: String,
): Long {
    val createTime = System.currentTimeMillis()
    // The transaction block's result is not returned, so the assigned id is carried out of the
    // lambda in this holder.
    val savedMsgId = Ref.LongRef()

    store.useWriterConnection {
        it.immediateTransaction {
            val lastTimestamp = db.groupChatMessageDao().getLatestMessageTime(groupId) ?: 0L
            // A new time group starts when there is no earlier message or the gap exceeds 600,000
            // ms; for example, last 1,000,000 and now 1,700,000 gives 700,000, so showTime is 1.
            val isNewDateGroup = lastTimestamp == 0L || (createTime - lastTimestamp > 10 * 60 * 1000)

            // No stored server id yet: the message gets id 0
            val lastServerMsgId = db.groupChatMessageDao().getLatestServerMsgId(groupId)
            // A latest id of 41 gives 42, and the same value goes into both the message row and
            // the conversation.
            val newServerMsgId = if (lastServerMsgId != null) lastServerMsgId + 1 else 0L
            savedMsgId.element = newServerMsgId

            val blob = content.encode()

            val msgEntity = GroupChatMessageEntity(
                senderId = senderId,
                type = type,
                content = blob,
                createTime = createTime,
                msg_id = newServerMsgId,
                groupId = groupId,
                clientMsgId = clientMsgId,
                status = GroupChatMessageEntity.STATUS_PENDING,
                showTime = if (isNewDateGroup) 1 else 0,
            )
            db.groupChatMessageDao().insert(msgEntity)

            // This is built only to derive the preview through createGroupChatMsg, in the same
            // shape as a server message.
            val groupMsg = GroupMessage(
                group_id = groupId,
                sender_id = senderId,
                msg_type = type,
                content = content.encodeByteString(),
                msg_id = newServerMsgId,
                created_at = createTime,
            )
            db.groupChatConversationDao().updateLastMessage(
                groupId = groupId,
                time = createTime,
                preview = createGroupChatMsg(type, groupMsg.encode()).preview(),
                status = GroupChatMessageEntity.STATUS_PENDING,
                senderId = senderId,
                msgId = newServerMsgId,
                clientMsgId = clientMsgId,
            )
        }
    }
    return savedMsgId.element
}
