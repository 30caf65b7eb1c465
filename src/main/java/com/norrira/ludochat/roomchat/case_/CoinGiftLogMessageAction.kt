/*
 * Builds a log line from the logged-in user ID plus the received coin gift's id, combo number and
 * combo id.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.proto.Message10007

internal class CoinGiftLogMessageAction(
    private val currentUserId: Long,
    private val message: Message10007
) : () -> String {
    override fun invoke(): String {
        return "当前登录ID：" + currentUserId + ", 收到金币礼物 giftId: " + message.gift.id + "的包, comboNum:" + message.gift.comboNum+", comboId:"+message.gift.comboid
    }
}
