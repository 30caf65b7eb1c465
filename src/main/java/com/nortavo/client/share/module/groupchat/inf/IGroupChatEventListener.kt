/*
 * Listener with a single no-argument hook for refreshing sessions.
 */
package com.nortavo.client.share.module.groupchat.inf

interface IGroupChatEventListener {
    fun refreshSessionEvent()
}
