/*
 * Produces the kick system message text and records who took part. getMsgText chooses a key from
 * two things: whether the current user kicked, was kicked, or neither; and the count of kicked
 * users. It then fills the name placeholders. parseDetail stores the filled text as content and
 * the template, operator and filtered users in NativeTextSysMsg. canBeSeenBy and preview both read
 * state that exists only after parseDetail has run.
 */
package com.nortavo.client.share.module.groupchat.chatpage.data

import com.nortavo.client.share.common.data.NativeTextSysMsg
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.module.collection.ltr
import com.nortavo.groupchat.proto.GroupSystemMessageContent
import com.nortavo.groupchat.proto.GroupSystemUser

// 踢人群聊消息类型
class SystemChatKickMsg(byteArray: ByteArray) : SystemChatMsg(TYPE_SYSTEM_KICK, byteArray) {
    /**
     * Returns false until nativeTextSysMsg is set. After that, the id must match its operator or
     * one of its users.
     */
    fun canBeSeenBy(currentUserId: Long): Boolean {
        return this.nativeTextSysMsg?.let { sysMsg ->
            sysMsg.operatorUser.idx == currentUserId || sysMsg.users.any { it.idx == currentUserId }
        } ?: false
    }

    data class MsgResult(
        val replacedText: String,
        val originalMsg: String,
        val userList: List<GroupSystemUser>
    )

    private fun getMsgText(sysContent: GroupSystemMessageContent): MsgResult {
        val myIdx = ludoPlatform.getMe().idx
        val operatorUser = sysContent.operator_.toSharedPlayer()
        val allUserList = sysContent.users
        /**
         * The count is taken from the unfiltered list. If the current user and one other are
         * kicked, userCount is 2 but userList holds only the other user.
         */
        val userCount = allUserList.size

        //userList要过滤掉自己
        val shouldRemoveMe = allUserList.any { it.user_id == myIdx }
        val userList = if (shouldRemoveMe) {
            allUserList.filter { it.user_id != myIdx }
        } else {
            allUserList
        }

        /**
         * Each branch has keys for 1, 2 and 3 users plus a fallback for any other count, including
         * 0. The operator check comes first, so a user who kicks themselves takes the first
         * branch.
         */
        val originalMsg = ludoPlatform.translateLanguage(
            if (operatorUser.idx == myIdx) {
                when (userCount) {
                    1 -> "G_1520_0308"
                    2 -> "G_1520_0306"
                    3 -> "G_1520_0329"
                    else -> "G_1520_0330"
                }

            } else if (shouldRemoveMe) {
                when (userCount) {
                    1 -> "G_1520_0334"
                    2 -> "G_1520_0335"
                    3 -> "G_1520_0336"
                    else -> "G_1520_0337"
                }

            } else {
                when (userCount) {
                    1 -> "G_1520_0284"
                    2 -> "G_1520_0282"
                    3 -> "G_1520_0319"
                    else -> "G_1520_0185"
                }
            }
        )

        /**
         * Placeholders take the operator and the first three remaining users. Absent users become
         * empty strings.
         */
        val replaceOrigin = originalMsg
            .replace("XXX", operatorUser.nameOrAlias ?: "")
            .replace("AAA", userList.getOrNull(0)?.aliasName() ?: "")
            .replace("BBB", userList.getOrNull(1)?.aliasName() ?: "")
            .replace("CCC", userList.getOrNull(2)?.aliasName() ?: "")

        return MsgResult(replaceOrigin, originalMsg, userList)
    }

    /**
     * content keeps the filled text for preview. The template is passed on unfilled, with the
     * operator and the filtered users converted via toSharedPlayer.
     */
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
