/*
 * Turns one Message10071 into a GiftRoomModel holding sender, receiver and gift, and posts it to
 * chatRoomKey as a type-1 chat line. The gift source depends on giftcategory: 1 reads msg.gift,
 * and 2 reads msg.diamondview. Both paths log the combo count and combo id. No room id check and
 * no bus post happen here.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.model.GiftInfo
import com.norrira.ludochat.model.GiftRoomModel
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.utils.LogUtils
import com.norrira.proto.Message10071

/**
 * headCode is passed unchanged into the chat gift message, and outer supplies only the chat key.
 */
internal class GiftRoomAction10071(
    private val msg: Message10071,
    private val outer: SendGiftRelatedCase,
    private val headCode: Int
) : () -> Unit {

    override fun invoke() {
        val model = GiftRoomModel().apply {
            from = msg.user.toUserInfo()
            to = msg.touser.toUserInfo()
            // gift is assigned only for category 1 or 2; for any other value it stays unset.
            if (msg.giftcategory == 1) {
                gift = GiftInfo().apply {
                    id = msg.gift.id
                    name = msg.gift.name
                    image = msg.gift.image
                    price = msg.gift.price
                    num = msg.gift.num
                    comboNum = msg.gift.comboNum
                    comboid = msg.gift.comboid
                    // Logs comboNum and comboid under the "combo" tag for the msg.gift path.
                    LogUtils.logLazy("combo") { "金币礼物--连击结束包 combo, comboNum:${msg.gift.comboNum}, comboid:${msg.gift.comboid}" }
                    giftuselevel = msg.gift.giftuselevel
                    giftconfigtype = msg.gift.giftconfigtype
                    iseffectsgift = msg.gift.iseffectsgift
                }
            } else if (msg.giftcategory == 2) {
                gift = GiftInfo().apply {
                    id = msg.diamondview.id
                    name = msg.diamondview.name
                    image = msg.diamondview.image
                    // Only the diamondview path copies gifttype and ishasactivitygifteffects.
                    gifttype = msg.diamondview.gifttype
                    price = msg.diamondview.price
                    num = msg.diamondview.num
                    comboNum = msg.diamondview.comboNum
                    comboid = msg.diamondview.comboid
                    // Logs comboNum and comboid under the "combo" tag for the diamondview path.
                    LogUtils.logLazy("combo") { "钻石礼物--连击结束包 combo, comboNum:${msg.diamondview.comboNum}, comboid:${msg.diamondview.comboid}" }
                    giftuselevel = msg.diamondview.giftuselevel
                    giftconfigtype = msg.diamondview.giftconfigtype
                    iseffectsgift = msg.diamondview.iseffectsgift
                    ishasactivitygifteffects = msg.diamondview.ishasactivitygifteffects
                }
            }
        }

        // The GiftMessage is built from id, comboNum rather than num, and headCode, with no theme
        // id argument.
        val roomChatModel = RoomChatModel().apply {
            msgId = msg.msgid
            type = 1
            from = model.from
            to = model.to
            giftMessage = RoomChatModel.GiftMessage(
                model.gift!!.id,
                model.gift!!.comboNum,
                headCode
            ).apply {
                // The icon comes from the gift that the category branch built, so it follows
                // whichever source was chosen.
                giftUrl = model.gift!!.image
                // private messages use send type 2, others -1
                sendType = if (msg.`private`) 2 else -1
            }
        }
        // Posted on every invoke that gets this far, with no comparison to the live room.
        postRoomChat(roomChatModel, outer.chatRoomKey())
    }
}
