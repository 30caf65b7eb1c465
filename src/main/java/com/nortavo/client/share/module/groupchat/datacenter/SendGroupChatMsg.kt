/*
 * Sends a group chat message through the data center and suspends until a response comes back. It
 * then passes that response to the optional callback, or drops it when the callback is null.
 */
package com.nortavo.client.share.module.groupchat.datacenter

import com.nortavo.groupchat.proto.GroupChatMessageContent
import com.nortavo.groupchat.proto.SendGroupMessageResponse

internal suspend fun sendGroupChatMsg (
     isResend: Boolean,
     groupId: Long,
     type: Int,
     content: GroupChatMessageContent,
     clientMsgId: String,
     callback: ((SendGroupMessageResponse) -> Unit)?
) {
    val result = GroupChatDataCenter.realSendGroupChatMsg(
        isResend,
        groupId,
        type,
        content,
        clientMsgId
    )
    callback?.invoke(result)
}
