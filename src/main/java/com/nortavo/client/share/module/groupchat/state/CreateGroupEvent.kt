/*
 * Event wrapper around a create-group-chat reply, which may be null.
 */
package com.nortavo.client.share.module.groupchat.state

import com.nortavo.groupchat.proto.CreateGroupChatReplyData

data class CreateGroupEvent(val data: CreateGroupChatReplyData?)
