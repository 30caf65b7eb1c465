/*
 * Converts both a wire-format reply record and an in-memory chat message into the same
 * ChatReplyMsg, picking text, emoji or unknown content by message type. The proto path decodes the
 * nested content bytes itself. The GroupChatMsg path reuses fields its subclasses already hold.
 */
package com.nortavo.client.share.module.groupchat.chatpage.data

import com.nortavo.groupchat.proto.GroupChatMessageContent
import com.nortavo.groupchat.proto.ReplyMessageContent

fun ReplyMessageContent.toChatReplyMsg(): ChatReplyMsg {
    val rawBytes = content.toByteArray()
    // If decoding fails, the result is null instead of an exception, so text and emoji replies
    // fall back to an empty string and false.
    val decoded = runCatching {
        GroupChatMessageContent.ADAPTER.decode(rawBytes)
    }.getOrNull()
    // Any type other than text or emoji keeps the raw undecoded bytes.
    val replyContent: ChatReplyContent = when (msg_type) {
        GroupChatMsg.TYPE_TEXT -> ChatReplyContent.Text(decoded?.text?.text.orEmpty())
        GroupChatMsg.TYPE_EMOJI -> ChatReplyContent.Emoji(
            decoded?.image?.url.orEmpty(),
            decoded?.image?.isRemote ?: false
        )

        else -> ChatReplyContent.Unknown(rawBytes)
    }
    return ChatReplyMsg(
        msgId = msg_id,
        clientMsgId = client_msg_id,
        senderId = sender_id,
        senderName = sender_name,
        msgType = msg_type,
        content = replyContent
    )
}

fun GroupChatMsg.toChatReplyMsg(): ChatReplyMsg {
    val replyContent = when (this) {
        is TextChatMsg -> ChatReplyContent.Text(text)
        is EmojiChatMsg -> ChatReplyContent.Emoji(url.orEmpty(), isRemote)
        else -> ChatReplyContent.Unknown(rawContent)
    }

    return ChatReplyMsg(
        msgId = msg_id,
        clientMsgId = client_msg_id,
        senderId = sender_id,
        senderName = userInfo?.name,
        msgType = msg_type,
        content = replyContent
    )
}
