/*
 * Builds the notice for users being pulled into a group. msgText picks a template key from who
 * operated and whether the logged-in user is among the users, then fills its placeholders.
 * parseDetail stores the filled text as content and passes the unfilled template, the operator and
 * the shown users to the native message.
 */
package com.nortavo.client.share.module.groupchat.chatpage.data

import com.nortavo.client.share.common.data.NativeTextSysMsg
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.module.collection.ltr
import com.nortavo.groupchat.proto.GroupSystemMessageContent
import com.nortavo.groupchat.proto.GroupSystemUser

class SystemChatPullMsg(byteArray: ByteArray) : SystemChatMsg(TYPE_SYSTEM_PULL, byteArray) {

    /**
     * Filled text, the raw translated template, and the users named in it.
     */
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
            val userCount = this.users.size

            // The logged-in user is dropped from the names shown, but userCount still counts them.
            val containsMe = this.users.any { it.user_id == loginIdx }
            val usersToShow =
                if (containsMe) {
                    this.users.filter { it.user_id != loginIdx }
                } else {
                    this.users
                }

            // The key depends first on whether the logged-in user is the operator, then on
            // containsMe, then on a total count of 1, 2, 3 or more. Example: users [me, A] added
            // by another operator gives containsMe, count 2, key G_1520_0332, with AAA filled by A
            // and BBB left empty.
            val baseKey = if (operator.idx == loginIdx) {
                when (userCount) {
                    1 -> "G_1520_0307"
                    2 -> "G_1520_0305"
                    3 -> "G_1520_0328"
                    else -> "G_1520_0310"
                }
            } else {
                if (containsMe) {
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
            }

            val template = platform.translateLanguage(baseKey)
            // Placeholders without a matching user become empty strings; only the first three
            // shown users are named.
            val replacedText = template
                .replace("XXX", operator.nameOrAlias ?: "")
                .replace("AAA", usersToShow.getOrNull(0)?.aliasName() ?: "")
                .replace("BBB", usersToShow.getOrNull(1)?.aliasName() ?: "")
                .replace("CCC", usersToShow.getOrNull(2)?.aliasName() ?: "")

            return MsgResult(replacedText, template, usersToShow)
        }

    override fun parseDetail(sysContent: GroupSystemMessageContent) {
        val msgText = sysContent.msgText
        content = msgText.replacedText.ltr()

        val originalMsg = msgText.originalMsg.ltr()
        val operator = sysContent.operator_.toSharedPlayer()
        val userShared = msgText.userList.map { it.toSharedPlayer() }

        nativeTextSysMsg = NativeTextSysMsg(
            originalMsg,
            "#A7D4C8",
            12.0,
            "#3CA976",
            operator,
            userShared
        )
    }

    override fun preview() = content ?: ""
}
