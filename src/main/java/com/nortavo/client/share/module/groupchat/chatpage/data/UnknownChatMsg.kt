/*
 * Stands for messages of unrecognized type: parse ignores the payload, and the preview is a fixed
 * translated string.
 */
package com.nortavo.client.share.module.groupchat.chatpage.data

import com.nortavo.client.share.di.ludoPlatform

class UnknownChatMsg(byteArray: ByteArray) : GroupChatMsg(TYPE_UNKNOWN, byteArray) {

    override fun parse(data: ByteArray) {
    }

    override fun preview() = ludoPlatform.translateLanguage("G_1520_0344")
}
