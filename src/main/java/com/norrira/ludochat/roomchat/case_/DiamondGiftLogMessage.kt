/*
 * Builds a log line on each call, naming the logged-in user id and the received diamond gift's id,
 * combo count and combo id.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.proto.Message10008

class DiamondGiftLogMessage(
    private val currentUserId: Long,
    private val message: Message10008,
) : () -> String {
    override fun invoke(): String {
        return "当前登录ID：$currentUserId, 收到钻石礼物 giftId: ${this.message.diamondview.id}的包, comboNum:${this.message.diamondview.comboNum}, comboId:${this.message.diamondview.comboid}"
    }
}
