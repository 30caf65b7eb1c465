/*
 * Describes one change to a message list: a newly inserted message or a status update.
 */
package com.nortavo.client.share.module.groupchat.datacenter

import com.nortavo.client.share.module.groupchat.chatpage.data.GroupChatMsg

sealed class MessageItemChange {
    data class Inserted(val message: GroupChatMsg) : MessageItemChange()
    /**
     * Carries only the client message id and new status, not the whole message.
     */
    data class StatusUpdated(val clientMsgId: String, val status: Int) : MessageItemChange()
}
