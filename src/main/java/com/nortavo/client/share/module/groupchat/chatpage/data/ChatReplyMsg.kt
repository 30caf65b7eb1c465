package com.nortavo.client.share.module.groupchat.chatpage.data

/**
 * 当消息为回复消息时，包装的 reply_to 对象。
 */
data class ChatReplyMsg(
    val msgId: Long,
    val clientMsgId: String,
    val senderId: Long,
    var senderName: String? = null,
    val msgType: Int,
    val content: ChatReplyContent,
)
