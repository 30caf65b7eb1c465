/*
 * Builds a chat entry from a Message10071 payload. The sender and receiver come from user and
 * touser, and the gift fields come from either the plain gift or the diamondview, depending on
 * giftcategory. The entry is sent to messageTarget with no room check and no event bus post,
 * unlike the broadcast parsers.
 */
package com.norrira.ludochat.roomchat.case_

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.model.GiftInfo
import com.norrira.ludochat.model.GiftRoomModel
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.proto.Message10071

internal fun SendGiftRelatedCase.parserMessage14(
    payload: Message10071,
    headCode: Int
) {
    val giftRoomModel = GiftRoomModel().apply {
        from = payload.user.toUserInfo()
        to = payload.touser.toUserInfo()
        // Category 1 reads payload.gift and category 2 reads payload.diamondview; only the
        // diamondview branch copies gifttype and ishasactivitygifteffects. For any other value,
        // neither branch assigns gift.
        if (payload.giftcategory == 1) {
            gift = GiftInfo().apply {
                id = payload.gift.id
                name = payload.gift.name
                image = payload.gift.image
                price = payload.gift.price
                num = payload.gift.num
                comboNum = payload.gift.comboNum
                comboid = payload.gift.comboid
                // Each branch logs its comboNum and comboid under the "combo" tag, so the two
                // sources can be told apart in debug output.
                LogTools.logDebug("combo") {
                    "金币礼物--连击结束包 combo, comboNum:${payload.gift.comboNum}, comboid:${payload.gift.comboid}"
                }
                giftuselevel  = payload.gift.giftuselevel
                giftconfigtype = payload.gift.giftconfigtype
                iseffectsgift = payload.gift.iseffectsgift
            }
        } else if (payload.giftcategory == 2) {
            gift = GiftInfo().apply {
                id = payload.diamondview.id
                name = payload.diamondview.name
                image = payload.diamondview.image
                gifttype = payload.diamondview.gifttype
                price = payload.diamondview.price
                num = payload.diamondview.num
                comboNum = payload.diamondview.comboNum
                comboid = payload.diamondview.comboid
                LogTools.logDebug("combo") {
                    "钻石礼物--连击结束包 combo, comboNum:${payload.diamondview.comboNum}, comboid:${payload.diamondview.comboid}"
                }
                giftuselevel  = payload.diamondview.giftuselevel
                giftconfigtype = payload.diamondview.giftconfigtype
                iseffectsgift = payload.diamondview.iseffectsgift
                ishasactivitygifteffects = payload.diamondview.ishasactivitygifteffects
            }
        }
    }
    // The chat entry's count is comboNum, not num, so num 1 with comboNum 5 shows a count of 5.
    // The gift's image becomes giftUrl.
    RoomChatModel().apply {
        msgId = payload.msgid
        type = 1
        from = giftRoomModel.from
        to = giftRoomModel.to
        giftMessage = RoomChatModel.GiftMessage(giftRoomModel.gift!!.id, giftRoomModel.gift!!.comboNum, headCode).apply {
            giftUrl = giftRoomModel.gift!!.image
            // private gifts use send type 2, all others -1
            sendType = if (payload.private) 2 else -1
        }
    }.sendRoomMessage(messageTarget)
}
