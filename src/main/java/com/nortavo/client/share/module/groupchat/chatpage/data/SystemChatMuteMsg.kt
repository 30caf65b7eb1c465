/*
 * Builds a mute notice by formatting mute_until into the translated template and attaching the
 * operator for native rendering.
 */
package com.nortavo.client.share.module.groupchat.chatpage.data

import com.nortavo.client.share.common.data.NativeTextSysMsg
import com.nortavo.client.share.common.utils.DateTimeUtils
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.groupchat.proto.GroupSystemMessageContent

class SystemChatMuteMsg(
    byteArray: ByteArray
) : SystemChatMsg(TYPE_SYSTEM_MUTE, byteArray) {

    override fun parseDetail(sysContent: GroupSystemMessageContent) {
        val muteTime = DateTimeUtils.formatStyle(sysContent.mute_until)
        val sysText = ludoPlatform.translateLanguage("G_1520_0187").replace("XXX", muteTime)
        content = sysText
        // Unlike the pull and rename notices, the native message receives the fully filled text
        // and no user list.
        nativeTextSysMsg = NativeTextSysMsg(
            sysText,
            "#A7D4C8",
            12.0,
            "#3CA976",
            sysContent.operator_.toSharedPlayer(),
            emptyList()
        )
    }

    override fun preview() = content ?: ""
}
