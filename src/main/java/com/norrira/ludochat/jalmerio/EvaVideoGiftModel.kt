/*
 * Holds a gift type, a list of custom gift frames and a send type; sendType defaults to -1, which
 * makes both flags below false.
 */
package com.norrira.ludochat.jalmerio

import com.norrira.proto.CustomGiftInfo

data class EvaVideoGiftModel(
    var gifttype: Int = 0,
    var customGiftFrameList: ArrayList<CustomGiftInfo> = arrayListOf(),
    var sendType: Int = -1,
) {
    /**
     * isSendTypeOne and isSendTypeZero are each true only for their exact sendType value.
     */
    val isSendTypeOne
        get() = sendType == 1
    val isSendTypeZero
        get() = sendType == 0

    override fun toString(): String =
        "EVAVideoGiftModel(gifttype=$gifttype, customGiftFrameList=$customGiftFrameList, sendType=$sendType)"
}
