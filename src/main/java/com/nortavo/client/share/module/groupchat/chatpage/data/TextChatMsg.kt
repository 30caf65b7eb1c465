/*
 * Holds a plain text chat message with an optional reply. parse decodes the text part of the
 * payload and clears the height cache, and calculateItemHeight sums fixed and estimated parts.
 */
package com.nortavo.client.share.module.groupchat.chatpage.data

import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.groupchat.proto.GroupChatMessageContent
import com.nortavo.groupchat.proto.MsgExtra

class TextChatMsg(byteArray: ByteArray) : GroupChatMsg(TYPE_TEXT, byteArray) {

    var text: String = ""

    var reply: ChatReplyMsg? = null

    var extra: MsgExtra? = null


    private fun calculateReplyHeight(
        reply: ChatReplyMsg
    ): Double {
        // Text replies are measured at width 200 and font 10, emoji replies take a fixed 60, and
        // other content is measured as empty text; each adds the name height, then 12 is added.
        val replyHeight = when (val content = reply.content) {
            is ChatReplyContent.Text ->
                nameHeight + ludoPlatform.estimateTextHeight(
                    content.text,
                    200.0,
                    10.0
                )

            is ChatReplyContent.Emoji ->
                nameHeight + 60.0

            else ->
                nameHeight + ludoPlatform.estimateTextHeight(
                    "",
                    200.0,
                    10.0
                )
        }

        return replyHeight + 12.0
    }

    override fun calculateItemHeight() : Double {
        val replyHeight =  reply?.let { calculateReplyHeight(it) } ?: 0.0
        val textHeight =  ludoPlatform.estimateTextHeight(
            text,
            200.0,
            12.0
        )
        // Example: with no reply and privacyWordFlag 0, the height is timeHeight + nameHeight +
        // text height + 30.
        return timeHeight + nameHeight + replyHeight + textHeight + 30 + (if (privacyWordFlag == 1) defaultPrivacyWordHeight() else 0.0)
    }


    override fun parse(data: ByteArray) {
        // A missing text part leaves text empty and both extra and reply null.
        val messageContent = GroupChatMessageContent.ADAPTER.decode(data).text
        text = messageContent?.text ?: ""
        extra = messageContent?.extra
        reply = messageContent?.reply?.toChatReplyMsg()
        resetItemHeightCache()
    }

    override fun preview() = text
}
