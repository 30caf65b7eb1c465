/*
 * Holds an emoji group-chat message. parse decodes the content bytes as GroupChatMessageContent
 * and copies the image url, remote flag and extra from it. The item height is a fixed constant.
 */
package com.nortavo.client.share.module.groupchat.chatpage.data

import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.groupchat.proto.GroupChatMessageContent
import com.nortavo.groupchat.proto.MsgExtra

import java.io.IOException

/**
 * 表情消息数据模型。
 *
 * @param byteArray 消息的二进制内容
 */
class EmojiChatMsg(byteArray: ByteArray) : GroupChatMsg(
    GroupChatMsg.TYPE_EMOJI,
    byteArray,
) {
    /** 表情图片 URL 或标记 */
    var url: String? = null

    /** 标记是否是远程 URL */
    var isRemote: Boolean = false

    /** 消息的 extra 扩展字段 */
    var extra: MsgExtra? = null

    @Throws(IOException::class)
    override fun parse(data: ByteArray) {
        val proto = GroupChatMessageContent.ADAPTER.decode(data)
        // A missing image yields an empty url, not null, so url is only null before parse has run.
        url = proto.image?.url ?: ""
        extra = proto.image?.extra
        isRemote = proto.image?.isRemote ?: false
    }

    override fun preview(): String = ludoPlatform.translateLanguage("G_1520_0342")

    override fun calculateItemHeight(): Double {
        // 表情消息固定高度，不计入 timeHeight/nameHeight。
        return 120.0
    }
}
