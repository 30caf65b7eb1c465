/*
 * Builds the display text for a group-dissolve system message and picks one of three translations.
 * The choice depends on whether the message is official, was sent by the current user, or came
 * from another operator. parseDetail sets both content and the styled NativeTextSysMsg, and
 * preview later reads content.
 */
package com.nortavo.client.share.module.groupchat.chatpage.data

import com.nortavo.client.share.common.data.NativeTextSysMsg
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.module.collection.ltr
import com.nortavo.groupchat.proto.GroupSystemMessageContent

// 解散群聊消息类型
class SystemChatDisMsg(byteArray: ByteArray) : SystemChatMsg(TYPE_SYSTEM_DIS, byteArray) {
    override fun parseDetail(sysContent: GroupSystemMessageContent) {
        val operatorUser = sysContent.operator_.toSharedPlayer()
        // is_official is nullable, so only an explicit true takes the official branch.
        val text = if (sysContent.is_official == true) {
            ludoPlatform.translateLanguage("G_1520_0290")
        } else {
            if (sysContent.operator_?.user_id == ludoPlatform.getMe().idx) {
                ludoPlatform.translateLanguage("G_1520_0173")
            } else {
                // The "XXX" placeholder becomes the operator's nameOrAlias, or is removed when
                // that is null.
                ludoPlatform.translateLanguage("G_1520_0174").replace("XXX", operatorUser.nameOrAlias ?: "")
            }
        }
        content = text.ltr()
        nativeTextSysMsg = NativeTextSysMsg(
            text = text.ltr(),
            color = "#3CA976",
            font = 12.0,
            highlightColor = "#A7D4C8",
            operatorUser = operatorUser,
            users = listOf()
        )
    }

    override fun preview(): String = content.orEmpty()
}
