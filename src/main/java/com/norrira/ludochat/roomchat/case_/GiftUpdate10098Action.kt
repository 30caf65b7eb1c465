/*
 * Handles a Message10098 gift to the mic group in the same steps as the 10037 handler, but with
 * the send type fixed at 1. It tracks and updates coins for the logged-in sender, posts a
 * GiftRoomModel on room channel "78", then sends a chat line to the owner's target. No gift
 * history is recorded here.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.roomchat.dispatch.convertToRoomUser
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.model.GiftInfo
import com.norrira.ludochat.model.GiftRoomModel
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.ludochat.ext_fun.resolveText
import com.norrira.ludochat.utils.LogUtils
import com.norrira.ludochat.utils.ReportClickAction
import com.norrira.ludochat.utils.roomTrackingMap
import com.norrira.proto.Message10098
import tracking.EventReporter
import com.norrira.ludochat.R
import app.eventbus.EventBus2
class GiftUpdate10098Action(
    private val message: Message10098,
    private val owner: SendGiftRelatedCase,
    private val headCode: Int,
) : () -> Unit {
    override fun invoke() {
        // There is no sendtype check here, unlike the 10037 handler, so event 20365 is tracked for
        // every gift the logged-in user sends.
        if (message.user.userid == AccountManager.selfUid) {
            (20365).let {
                val trackingMap = it.roomTrackingMap()
                EventReporter.reportEvent(it, null, trackingMap)
                LogUtils.trackAsync("ROOM_TRACKING", isRealTime = true, ReportClickAction(it, null, trackingMap))
            }
        }
        // A negative balance is clamped to 0. The balance is applied only when the
        // logged-in user sent the gift.
        if (message.user.userid == AccountManager.selfUid) {
            AccountManager.addCoinV2(
                AccountManager.selfUid,
                message.balance.coerceAtLeast(0)
            )
        }
        val model = GiftRoomModel()
        model.from = message.user.convertToRoomUser()
        model.gift = GiftInfo().also {
            it.id = message.gift.id
            it.name = message.gift.name
            it.image = message.gift.image
            it.price = message.gift.price
            // The count comes from the message's top-level num, not from the gift record.
            it.num = message.num
            it.giftuselevel = message.gift.giftuselevel
            it.giftconfigtype = message.gift.giftconfigtype
            it.iseffectsgift = message.gift.iseffectsgift
            it.upgradeGiftThemeId = message.gift.upgradeGiftThemeId
            it.multiColorGift = message.gift.isMultiColorGift
        }
        // The raw balance is stored on the model, so a negative value stays negative here even
        // though the coin update clamped it.
        model.balance = message.balance
        model.roomid = (RoomLiveDataSource.roomIdLiveData().value!!).toLong()
        // The send type is hard-coded to 1 on both the model and the chat line, and the receiver
        // always gets the on-mic label with uid -1.
        model.sendType = 1
        model.to = RoomUserModel().also {
            it.name = resolveText(R.string.room_all_gift_on_mic)
            it.uid = -1L
        }
        // The model is posted on "78" before the chat line is sent, matching the order in the
        // 10037 handler.
        EventBus2.observeRoom("78").post(model)
        val chatModel = com.norrira.ludochat.model.RoomChatModel()
        chatModel.msgId = message.msgid
        chatModel.type = 1
        chatModel.from = model.from
        chatModel.to = model.to
        chatModel.giftMessage = RoomChatModel.GiftMessage(
            typeId = model.gift!!.id!!,
            num = model.gift!!.num,
            headCode = headCode,
            upgradeGiftThemeId = model.gift!!.upgradeGiftThemeId
        ).also {
            it.giftUrl = message.gift.image
            it.sendType = 1
        }
        chatModel.sendToChat(owner.sendTarget())
    }
}
