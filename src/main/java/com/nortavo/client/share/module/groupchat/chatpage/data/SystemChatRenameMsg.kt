/*
 * Builds the group rename notice: the template key depends on whether the logged-in user did the
 * rename, the new group_name fills AAA, and the operator name fills XXX in the preview text.
 */
package com.nortavo.client.share.module.groupchat.chatpage.data

import com.nortavo.client.share.common.data.NativeTextSysMsg
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.module.collection.ltr
import com.nortavo.groupchat.proto.GroupSystemMessageContent
import com.nortavo.groupchat.proto.GroupSystemUser

class SystemChatRenameMsg(
    byteArray: ByteArray
) : SystemChatMsg(TYPE_SYSTEM_RENAME, byteArray) {


    data class MsgResult(
        val replacedText: String,
        val originalMsg: String,
        val userList: List<GroupSystemUser>
    )

    private val GroupSystemMessageContent.msgText: MsgResult
        get() {
            val platform = ludoPlatform
            val loginIdx = platform.getMe().idx
            val operator = operator_.toSharedPlayer()
            val groupName = this.group_name

            // 模板选择
            val baseKey = if (operator.idx == loginIdx) {
                "G_1520_0338"
            } else {
                "G_1520_0339"
            }

            val template = platform.translateLanguage(baseKey)
            // This partly filled text, with the group name in and XXX still present, becomes
            // originalMsg for the native message, which gets the operator separately.
            val replacedText = template
                .replace("AAA", groupName)

            // Fills in the operator name for the preview; a null name becomes an empty string.
            val finalText = replacedText
                .replace("XXX", operator.nameOrAlias ?: "")
                .replace("AAA", groupName)


            return MsgResult(finalText, replacedText, emptyList())
        }

    override fun parseDetail(sysContent: GroupSystemMessageContent) {
        val msgText = sysContent.msgText
        content = msgText.replacedText.ltr()

        val originalMsg = msgText.originalMsg.ltr()
        val operator = sysContent.operator_.toSharedPlayer()

        // No user list is passed, since the notice names only the operator and the group.
        nativeTextSysMsg = NativeTextSysMsg(
            originalMsg,
            "#A7D4C8",
            12.0,
            "#3CA976",
            operator,
            emptyList()
        )
    }

    override fun preview() = content ?: ""
}
