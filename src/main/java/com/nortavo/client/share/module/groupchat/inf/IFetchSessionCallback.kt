/*
 * Callback contract that delivers either a list of group chat sessions or an error message.
 */
package com.nortavo.client.share.module.groupchat.inf

import com.nortavo.client.share.module.groupchat.datacenter.GroupChatSession

interface IFetchSessionCallback {
    fun onSuccess(sessions: List<GroupChatSession>)
    fun onError(msg: String)
}
