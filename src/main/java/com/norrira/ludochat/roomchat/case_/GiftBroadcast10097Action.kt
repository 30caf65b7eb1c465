/*
 * Turns one Message10097 gift broadcast into a GiftBroadcastModel, using the SendGiftRelatedCase
 * helpers giftInfoFrom and roomInfoFrom. The model always goes to room bus channel "79". When its
 * room matches the live room id, it also becomes a chat line keyed by chatRoomKey and updates the
 * current account's coins. A nonzero horntype posts it to channel "40" as well. The send type is
 * always 1 here, so the target label and the chat sendType are fixed rather than read from the
 * message.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.model.GiftBroadcastModel
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.ludochat.utils.LogUtils
import com.norrira.ludochat.utils.roomEventParams
import com.norrira.proto.Message10097
import app.eventbus.EventBus2
import com.norrira.ludochat.R
import tracking.EventReporter

/**
 * Holds one decoded message and the owning case. headCode is passed unchanged into the chat gift
 * message.
 */
internal class GiftBroadcast10097Action(
    private val msg: Message10097,
    private val outer: SendGiftRelatedCase,
    private val headCode: Int
) : () -> Unit {

    override fun invoke() {
        // Tracking event 20365 fires for every send by the current account, with no sendtype
        // condition. This action records no gift history.
        if (msg.user.userid == AccountManager.selfUid) {
            val params0 = roomEventParams(20365)
            EventReporter.reportEvent(20365, null, params0)
            LogUtils.logLazy("ROOM_TRACKING", true) { "reportClick eventId:20365, params:$params0" }
        }

        val model = GiftBroadcastModel().apply {
            from = msg.user.toUserInfo()
            // giftInfoFrom is called within with(outer) because it belongs to SendGiftRelatedCase;
            // its result is then filled with this message's count, frames, receivers and display
            // fields.
            gift = with(outer) { giftInfoFrom(msg.diamondview) }.apply {
                num = msg.num
                customgifttype = msg.diamondview.customgifttype
                customGiftFrameList.addAll(msg.customGiftDetailList)
                micSpecialGift = msg.diamondview.isMicSpecialGift
                micSpecialGiftUrl = msg.diamondview.micSpecialGiftUrl
                receiveUsersList.addAll(msg.receiveUsersList)
                giftCommonType = msg.diamondview.giftCommonType
                giftCommonUrl = msg.diamondview.giftCommonUrl
                playType = msg.diamondview.playType
                upgradeGiftThemeId = msg.diamondview.upgradeGiftThemeId
                multiColorGift = msg.diamondview.isMultiColorGift
                giftExtra = msg.diamondview.giftExtra
            }
            roominfo = with(outer) { roomInfoFrom(msg.room) }
            horntype = msg.horntype
            balance = msg.balance
            // roominfo is dereferenced with !!, so roomInfoFrom must return a non-null room.
            roomid = roominfo!!.roomid
        }

        model.effect = msg.effect
        // sendType is set to the constant 1, whatever the message carries.
        model.sendType = 1
        model.to = RoomUserModel().apply {
            // Always uses the room_all_gift_target label, and uid -1 marks that no user id is
            // attached.
            name = R.string.room_all_gift_target.getString3()
            uid = -1L
        }

        // Posted before the room check, so channel "79" observers get broadcasts for any room.
        EventBus2.observeRoom("79").post(model)
        // Chat lines are added only when the broadcast's room equals the live room id read at this
        // moment.
        if (model.roominfo?.roomid == RoomLiveDataSource.roomIdLive().value) {
            val roomChatModel = RoomChatModel().apply {
                msgId = msg.msgid
                type = 1
                from = model.from
                to = model.to
                giftMessage = RoomChatModel.GiftMessage(
                    model.gift!!.id,
                    model.gift!!.num,
                    headCode,
                    model.gift!!.upgradeGiftThemeId
                ).apply {
                    // Icon comes from diamondview.image, and sendType 1 matches the model's fixed
                    // value.
                    giftUrl = msg.diamondview.image
                    sendType = 1
                }
            }
            postRoomChat(roomChatModel, outer.chatRoomKey())
        }

        // The live-room check is repeated, so the balance update happens only for the current
        // room.
        if (model.roominfo?.roomid == RoomLiveDataSource.roomIdLive().value) {
            val userId = AccountManager.selfUid
            // Balance is applied only for the room user's own send. Negative values are
            // clamped to 0.
            if (msg.user.userid == userId.toLong()) {
                AccountManager.addCoinV2(AccountManager.selfUid, msg.balance.coerceAtLeast(0))
            }
        }
        // Nonzero horn types are posted to channel "40" whether or not the room matched.
        if (msg.horntype != 0) {
            EventBus2.observeRoom("40").post(model)
        }
    }
}
