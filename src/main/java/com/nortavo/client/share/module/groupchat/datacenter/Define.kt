/*
 * Builds a group chat message object from its numeric type and raw bytes. The type picks a
 * concrete subclass, which is constructed from the bytes. Then parseCommon runs on the same bytes
 * before the message is returned.
 */
package com.nortavo.client.share.module.groupchat.datacenter

import com.nortavo.client.share.di.logger
import com.nortavo.client.share.module.groupchat.chatpage.data.EmojiChatMsg
import com.nortavo.client.share.module.groupchat.chatpage.data.GroupChatMsg
import com.nortavo.client.share.module.groupchat.chatpage.data.SystemChatDisMsg
import com.nortavo.client.share.module.groupchat.chatpage.data.SystemChatInviteMsg
import com.nortavo.client.share.module.groupchat.chatpage.data.SystemChatKickMsg
import com.nortavo.client.share.module.groupchat.chatpage.data.SystemChatMuteMsg
import com.nortavo.client.share.module.groupchat.chatpage.data.SystemChatPullMsg
import com.nortavo.client.share.module.groupchat.chatpage.data.SystemChatRenameMsg
import com.nortavo.client.share.module.groupchat.chatpage.data.TextChatMsg
import com.nortavo.client.share.module.groupchat.chatpage.data.UnknownChatMsg

/**
 * Any msgType that matches none of the eight constants falls through to UnknownChatMsg.
 */
fun createGroupChatMsg(msgType: Int, bytes: ByteArray): GroupChatMsg {
    // The ByteArray is interpolated with its default toString, so the log shows the array
    // reference rather than its contents.
    logger.v("createGroupChatMsg", "群消息createGroupChatMsg。。。$msgType...$bytes")
    val msg = when {
        // With Int arithmetic, msgType - X is zero only when msgType equals X, so each branch is
        // an equality test. Branches are checked in order and the first match wins.
        msgType - GroupChatMsg.TYPE_TEXT == 0 -> {
            TextChatMsg(bytes)
        }
        msgType - GroupChatMsg.TYPE_EMOJI == 0 -> {
            EmojiChatMsg(bytes)
        }
        msgType - GroupChatMsg.TYPE_SYSTEM_PULL == 0 -> {
            SystemChatPullMsg(bytes)
        }
        msgType - GroupChatMsg.TYPE_SYSTEM_KICK == 0 -> {
            SystemChatKickMsg(bytes)
        }
        msgType - GroupChatMsg.TYPE_SYSTEM_DIS == 0 -> {
            SystemChatDisMsg(bytes)
        }
        msgType - GroupChatMsg.TYPE_SYSTEM_MUTE == 0 -> {
            SystemChatMuteMsg(bytes)
        }
        msgType - GroupChatMsg.TYPE_SYSTEM_INVITE == 0 -> {
            SystemChatInviteMsg(bytes)
        }
        msgType - GroupChatMsg.TYPE_SYSTEM_RENAME == 0 -> {
            SystemChatRenameMsg(bytes)
        }
        else -> {
            UnknownChatMsg(bytes)
        }
    }
    // Called on whatever any branch returned, UnknownChatMsg included. The common parse therefore
    // runs once per message, after the subclass constructor has read the same bytes.
    msg.parseCommon(bytes)
    return msg
}
