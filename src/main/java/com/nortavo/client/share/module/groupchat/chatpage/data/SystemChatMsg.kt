/*
 * Base for group system notices: parse decodes the payload as a GroupSystemMessageContent, passes
 * it to the subclass's parseDetail, then clears the cached item height so it is recomputed.
 * Subclasses fill content and nativeTextSysMsg, and the row height comes only from the preview
 * text.
 */
package com.nortavo.client.share.module.groupchat.chatpage.data

import com.nortavo.client.share.common.data.NativeTextSysMsg
import com.nortavo.client.share.common.data.SharedPlayer
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.groupchat.proto.GroupSystemMessageContent
import com.nortavo.groupchat.proto.GroupSystemUser

abstract class SystemChatMsg(type: Int, byteArray: ByteArray) : GroupChatMsg(type, byteArray) {

    var content: String? = null

    var nativeTextSysMsg: NativeTextSysMsg? = null

    override fun parse(data: ByteArray) {
        val sysContent = GroupSystemMessageContent.ADAPTER.decode(data)
        parseDetail(sysContent)
        resetItemHeightCache()
    }

    abstract fun parseDetail(sysContent: GroupSystemMessageContent)

    /**
     * Prefers the nickName from a friend record with the same user_id, falling back to the proto
     * nickname.
     */
    fun GroupSystemUser.aliasName(): String {
        val alias = ludoPlatform.getFriend(this.user_id)?.nickName
        return if (alias == null) nickname else alias
    }

    /**
     * A null user gives id 0 and an empty name; prettyId stays 0 unless a friend record exists.
     */
    fun GroupSystemUser?.toSharedPlayer(): SharedPlayer {
        return SharedPlayer(
            this?.user_id ?: 0L,
            this?.aliasName() ?: "",
            null,
            0L,
            0,
            prettyId = this?.let { ludoPlatform.getFriend(it.user_id)?.prettyId } ?: 0L
        )
    }

    final override fun calculateItemHeight(): Double {
        val preview = preview()
        // 系统消息最大宽度是 320
        val textHeight = ludoPlatform.estimateTextHeight(preview, 320.0, 12.0)
        return timeHeight + textHeight
    }
}
