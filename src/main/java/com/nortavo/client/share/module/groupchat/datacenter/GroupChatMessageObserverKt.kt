package com.nortavo.client.share.module.groupchat.datacenter

import com.nortavo.client.share.database.entity.GroupChatMessageEntity
import com.nortavo.client.share.module.groupchat.chatpage.data.GroupChatMsg
import com.nortavo.groupchat.proto.GroupMessage

/**
 * Client-side dedup key for a message: the part of clientMsgId after the first '_',
 * parsed as a number. Messages without a parseable part fall back to the server msg_id.
 */
fun clientMsgIdKey(clientMsgId: String): Long? =
    clientMsgId.substringAfter('_').toLongOrNull()

/**
 * For example, "abc_42" gives 42. With no '_', the whole string is parsed, so "abc" falls back to
 * msg_id.
 */
internal fun GroupChatMsg.dedupKey(): Long = clientMsgIdKey(client_msg_id) ?: msg_id

internal fun GroupChatMessageEntity.dedupKey(): Long = clientMsgIdKey(clientMsgId) ?: msg_id

internal fun GroupMessage.dedupKey(): Long = clientMsgIdKey(client_msg_id) ?: msg_id
