/*
 * Builds the log line for a box-result message from its box id and message id.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.proto.Message10107

internal class PelnoVelResultLogText(
    private val message: Message10107
) : () -> String {
    override fun invoke(): String {
        return "收到 盲盒礼物结算消息 -> pelnoVelId:${message.boxid}, msgId:${message.msgid}"
    }
}
