/*
 * Produces the invite system message text. getMsgText chooses a translation key from two things:
 * who invited, and how many users were invited. The inviter can be the current user, someone
 * inviting the current user, or someone inviting only others. It then fills the name placeholders.
 * parseDetail stores the filled text as content and the unfilled template in NativeTextSysMsg,
 * together with the operator and the remaining users. preview returns content.
 */
package com.nortavo.client.share.module.groupchat.chatpage.data

import com.nortavo.client.share.common.data.NativeTextSysMsg
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.module.collection.ltr
import com.nortavo.groupchat.proto.GroupSystemMessageContent
import com.nortavo.groupchat.proto.GroupSystemUser

// 邀请群聊消息类型
class SystemChatInviteMsg(byteArray: ByteArray) : SystemChatMsg(TYPE_SYSTEM_INVITE, byteArray) {
    /**
     * Holds the filled text, the untouched template, and the invited users with the current user
     * removed.
     */
    data class MsgResult(
        val replacedText: String,
        val originalMsg: String,
        val userList: List<GroupSystemUser>
    )

    private fun getMsgText(sysContent: GroupSystemMessageContent): MsgResult {
        val myIdx = ludoPlatform.getMe().idx
        val operatorUser = sysContent.operator_.toSharedPlayer()
        /**
         * userCount is read before the current user is filtered out. For example, if the current
         * user and two others are invited, userCount is 3 while userList holds 2.
         */
        val userCount = sysContent.users.size
        val allUserList = sysContent.users
        val shouldRemoveMe = allUserList.any { it.user_id == myIdx }
        val userList = if (shouldRemoveMe) {
            allUserList.filter { it.user_id != myIdx }
        } else {
            allUserList
        }

        /**
         * Counts 1, 2 and 3 each have their own key. Any other count, including 0, uses the
         * branch's fallback key.
         */
        val originalMsg = ludoPlatform.translateLanguage(
            if (operatorUser.idx == myIdx) {
                when (userCount) {
                    1 -> "G_1520_0307"
                    2 -> "G_1520_0305"
                    3 -> "G_1520_0328"
                    else -> "G_1520_0310"
                }
            } else if (shouldRemoveMe) {
                when (userCount) {
                    1 -> "G_1520_0331"
                    2 -> "G_1520_0332"
                    3 -> "G_1520_0333"
                    else -> "G_1520_0309"
                }
            } else {
                when (userCount) {
                    1 -> "G_1520_0283"
                    2 -> "G_1520_0281"
                    3 -> "G_1520_0318"
                    else -> "G_1520_0184"
                }
            }
        )

        /**
         * AAA, BBB and CCC take the first three remaining users in order. A missing user leaves an
         * empty string, and users after the third are never named.
         */
        val replaceOrigin = originalMsg
            .replace("XXX", operatorUser.nameOrAlias ?: "")
            .replace("AAA", userList.getOrNull(0)?.aliasName() ?: "")
            .replace("BBB", userList.getOrNull(1)?.aliasName() ?: "")
            .replace("CCC", userList.getOrNull(2)?.aliasName() ?: "")

        return MsgResult(replaceOrigin, originalMsg, userList)
    }

    override fun parseDetail(sysContent: GroupSystemMessageContent) {
        val msgText = getMsgText(sysContent)
        content = msgText.replacedText.ltr()
        val text = msgText.originalMsg.ltr()
        nativeTextSysMsg = NativeTextSysMsg(
            text = text,
            color = "#3CA976",
            font = 12.0,
            highlightColor = "#A7D4C8",
            operatorUser = sysContent.operator_.toSharedPlayer(),
            users = msgText.userList.map { it.toSharedPlayer() }
        )
    }

    override fun preview(): String = content.orEmpty()
}
