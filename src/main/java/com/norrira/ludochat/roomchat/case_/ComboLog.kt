/*
 * Lazily builds a log string with the logged-in ID and the diamondview gift id, comboNum and
 * comboId of a Message10008.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.AccountManager
import com.norrira.proto.Message10008

internal class ComboLog(private val message: Message10008) : () -> String{
    override fun invoke(): String {
        return "当前登录ID：${AccountManager.selfUid}, 收到钻石礼物 giftId: ${message.diamondview.id}的包, comboNum:${message.diamondview.comboNum}" +
                ", comboId:${message.diamondview.comboid}"
    }
}
