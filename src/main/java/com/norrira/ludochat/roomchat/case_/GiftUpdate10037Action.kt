/*
 * Handles a Message10037 gift sent to a group rather than one user. For the logged-in sender it
 * reports tracking, records gift history and updates coins, then builds a GiftRoomModel and a chat
 * line. The receiver is a RoomUserModel with uid -1 and a label taken from one of two string
 * resources, chosen by sendtype. The model is posted on room channel "78" before the chat line is
 * sent to the owner's target. Like the 10007 handler, it throws if the room id LiveData holds no
 * value.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.roomchat.dispatch.convertToRoomUser
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.api.repository.GiftHistoryRepository
import com.norrira.ludochat.model.GiftInfo
import com.norrira.ludochat.model.GiftRoomModel
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.ludochat.ext_fun.resolveText
import com.norrira.ludochat.utils.LogUtils
import com.norrira.ludochat.utils.ReportClickAction
import com.norrira.ludochat.utils.roomTrackingMap
import com.norrira.proto.Message10037
import tracking.EventReporter
import com.norrira.ludochat.R
import app.eventbus.EventBus2
class GiftUpdate10037Action(
    private val message: Message10037,
    private val owner: SendGiftRelatedCase,
    private val headCode: Int,
) : () -> Unit {
    override fun invoke() {
        // Event 20365 is tracked only when sendtype is 1 and the logged-in user is the sender. It
        // goes both to EventReporter and to a real-time ROOM_TRACKING log.
        if (message.sendtype == 1 && message.user.userid == AccountManager.selfUid) {
            (20365).let {
                val trackingMap = it.roomTrackingMap()
                EventReporter.reportEvent(it, null, trackingMap)
                LogUtils.trackAsync("ROOM_TRACKING", isRealTime = true, ReportClickAction(it, null, trackingMap))
            }
        }
        // Gift history is recorded for any sendtype, as long as the logged-in user sent the gift.
        if (message.user.userid == AccountManager.selfUid) {
            GiftHistoryRepository.onGiftSent(message.gift.id)
        }
        // A negative balance is clamped to 0, so -5 is stored as 0. The
        // balance is applied only when the logged-in user sent the gift.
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
        // The model keeps the raw balance, so a negative value here is not clamped as it was for
        // the coin update.
        model.balance = message.balance
        model.roomid = (RoomLiveDataSource.roomIdLiveData().value!!).toLong()
        model.sendType = message.sendtype
        // A sendtype of 1 selects the on-mic label, and any other value selects the other
        // resource. The uid is -1 rather than a real user id.
        model.to = RoomUserModel().also {
            it.name =
                resolveText(if (message.sendtype == (1)) R.string.room_all_gift_on_mic else R.string.room_all_gfit_everyone)
            it.uid = -1L
        }
        // Uses post rather than the postOrderly used by the 10007 handler.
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
            // The chat line's sendType copies sendtype unchanged.
            it.sendType = message.sendtype
        }
        chatModel.sendToChat(owner.sendTarget())
    }
}
