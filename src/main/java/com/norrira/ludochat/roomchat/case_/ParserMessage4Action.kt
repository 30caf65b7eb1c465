/*
 * Handles a group gift message. It reports a click when this account sent with sendtype 1, records
 * history, and credits the sender's own balance. It then posts a GiftRoomModel whose recipient is
 * a synthetic user, and always adds a chat row. Unlike the one-to-one gift handler, there is no
 * combo check and no score update.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.utils.newExtParamMap
import tracking.EventReporter
import com.norrira.ludochat.roomchat.dispatch.convertToRoomUser
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.model.GiftInfo
import com.norrira.ludochat.model.GiftRoomModel
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.proto.Message10037
import app.eventbus.EventBus2
import com.norrira.ludochat.R

/**群体送礼*/
internal class ParserMessage4Action(
    private val msg: Message10037,
    private val sgrc: SendGiftRelatedCase,
    private val headCode: Int,
) : () -> Unit {

    override fun invoke() {
        // The click event fires only when sendtype is 1 and the sender is this account.
        if (msg.sendtype == 1 && msg.user.userid == AccountManager.selfUid) {
            EventReporter.reportClick(20365, null, newExtParamMap(20365))
        }
        sgrc.recordGiftHistory(headCode, msg.user.userid, msg.gift.id)
        val userId = AccountManager.selfUid
        // A negative balance is stored as 0, e.g. -5 becomes 0; the balance is applied only
        // when this account sent the gift.
        if (msg.user.userid == userId) {
            AccountManager.addCoinV2(AccountManager.selfUid,msg.balance.coerceAtLeast(0))
        }
        val sendGift = GiftRoomModel()
        sendGift.from = msg.user.convertToRoomUser()
        sendGift.gift = GiftInfo().apply {
            id = msg.gift.id
            name = msg.gift.name
            image = msg.gift.image
            price = msg.gift.price
            // The count comes from msg.num, not from msg.gift.num.
            num = msg.num
            giftuselevel = msg.gift.giftuselevel
            giftconfigtype = msg.gift.giftconfigtype
            iseffectsgift = msg.gift.iseffectsgift
            upgradeGiftThemeId = msg.gift.upgradeGiftThemeId
            multiColorGift = msg.gift.isMultiColorGift
        }
        sendGift.balance = msg.balance
        sendGift.roomid = RoomLiveDataSource.roomId.value!!
        sendGift.sendType = msg.sendtype
        // Group gifts have no single recipient, so uid is -1. The display name is one string for
        // sendtype 1 and another for any other value.
        sendGift.to = RoomUserModel() .apply {
            name = getStringById (if (msg.sendtype == 1) R.string.C_1340_31 else R.string.room_all_gfit_everyone)
            uid = -1
        }
        // This post uses post, not postOrderly.
        EventBus2.observeRoom("78").post(sendGift)
        val msgModel = RoomChatModel()
        msgModel.msgId = msg.msgid
        msgModel.type = 1
        msgModel.from = sendGift.from
        msgModel.to = sendGift.to
        msgModel.giftMessage =
            RoomChatModel.GiftMessage(sendGift.gift!!.id, sendGift.gift!!.num, headCode, sendGift.gift!!.upgradeGiftThemeId).apply {
                this.giftUrl = msg.gift.image
                this.sendType = msg.sendtype
            }
        // A chat row is added for every group gift. Its sendType is msg.sendtype as received, not
        // mapped to 2 or -1.
        sendChatMessage(msgModel, sgrc.chatDispatcher())
    }
}
