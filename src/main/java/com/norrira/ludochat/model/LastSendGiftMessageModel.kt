/*
 * Holds a gift send: target user, giftid and number; number defaults to one, while giftid has no
 * default and must be passed.
 */
package com.norrira.ludochat.model

import com.norrira.yallagames.StringDecoder

/**
 * 最后一条发送礼物
 * */
data class LastSendGiftMessageModel(
        var to: RoomUserModel? = null,
        var giftid: Int,
        var number: Int = 1){
    override fun toString(): String {
return StringDecoder.decode("") + to +
StringDecoder.decode("") + giftid +
StringDecoder.decode("") + number +
StringDecoder.decode("")
}
}
