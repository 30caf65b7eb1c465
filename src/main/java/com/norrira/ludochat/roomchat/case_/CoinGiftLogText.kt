/*
 * Builds a log line for a received coin gift, with the current user id, the gift id and the combo
 * number and combo id.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.proto.Message10007

internal class CoinGiftLogText(
    private val currentUserId: Long,
    private val message: Message10007
) : () -> String {
    override fun invoke(): String {
        return "当前登录ID：${currentUserId}, 收到金币礼物 giftId: ${message.gift.id}的包, comboNum:${message.gift.comboNum}, comboId:${message.gift.comboid}"
    }
}
