/*
 * Models the quoted-message card inside a reply: plain text, an emoji image URL, or undecoded raw
 * bytes.
 */
package com.nortavo.client.share.module.groupchat.chatpage.data

/**
 * reply_to 的 content 内容（被引用消息的卡片内容）。
 */
sealed class ChatReplyContent {
    data class Text(val text: String) : ChatReplyContent()
    data class Emoji(val url: String, var isRemote: Boolean = false) : ChatReplyContent()
    data class Unknown(val rawContent: ByteArray) : ChatReplyContent()
}
