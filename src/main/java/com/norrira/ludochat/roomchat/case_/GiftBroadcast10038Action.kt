/*
 * Turns one Message10038 gift broadcast into a GiftBroadcastModel and sends it out along several
 * paths. The model always goes to room bus channel "79". When the broadcast's room matches the
 * currently live room id, it also becomes a type-1 chat line and an own-balance update. A nonzero
 * horntype additionally posts it to channel "40". Gift and room details come from the
 * SendGiftRelatedCase helpers giftInfoFrom and roomInfoFrom, and chat lines go to the key that
 * chatRoomKey returns. The action is a () -> Unit, so callers run it by invoking it, and headCode
 * is passed unchanged into the chat gift message.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.api.repository.GiftHistoryRepository
import com.norrira.ludochat.model.GiftBroadcastModel
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.ludochat.utils.LogUtils
import com.norrira.ludochat.utils.roomEventParams
import com.norrira.proto.Message10038
import app.eventbus.EventBus2
import com.norrira.ludochat.R
import tracking.EventReporter

/**
 * Holds one decoded message and the owning case. Nothing is cached, so each invoke rebuilds the
 * model from msg.
 */
internal class GiftBroadcast10038Action(
    private val msg: Message10038,
    private val outer: SendGiftRelatedCase,
    private val headCode: Int
) : () -> Unit {

    override fun invoke() {
        // Tracking event 20365 fires only when sendtype is 1 and the sender is the current
        // account; own sends with other sendtypes skip it but are still recorded in history below.
        if (msg.sendtype == 1 && msg.user.userid == AccountManager.selfUid) {
            val params0 = roomEventParams(20365)
            EventReporter.reportEvent(20365, null, params0)
            LogUtils.logLazy("ROOM_TRACKING", true) { "reportClick eventId:20365, params:$params0" }
        }

        if (msg.user.userid == AccountManager.selfUid) {
            // Records the diamond gift id in local gift history for every own send, whatever the
            // sendtype.
            GiftHistoryRepository.recordGift(msg.diamondview.id)
        }

        val model = GiftBroadcastModel().apply {
            from = msg.user.toUserInfo()
            // giftInfoFrom is called inside with(outer) because it belongs to SendGiftRelatedCase;
            // the returned object then gets this broadcast's count, custom frames, receivers and
            // display fields.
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
            // roomid is copied from roominfo with !!, so roomInfoFrom must return a non-null room
            // here.
            roomid = roominfo!!.roomid
        }

        model.effect = msg.effect
        model.sendType = msg.sendtype
        model.to = RoomUserModel().apply {
            // Chooses the target label by sendtype: 1 gives room_all_gift_target, and any other
            // value gives room_all_gfit_everyone.
            name = (if (msg.sendtype == 1) R.string.room_all_gift_target else R.string.room_all_gfit_everyone).getString3()
            // The recipient carries only a label, so uid is set to -1 instead of a user id.
            uid = -1L
        }

        // Posted before any room check, so channel "79" observers receive broadcasts for every
        // room.
        EventBus2.observeRoom("79").post(model)
        // Only a broadcast whose room equals the live room id at this moment is added to the chat
        // list.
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
                    // The chat icon is read straight from diamondview.image, not from the model's
                    // gift.
                    giftUrl = msg.diamondview.image
                    sendType = msg.sendtype
                }
            }
            postRoomChat(roomChatModel, outer.chatRoomKey())
        }

        // The same live-room check is repeated, so the coin update is limited to the room the user
        // is in.
        if (model.roominfo?.roomid == RoomLiveDataSource.roomIdLive().value) {
            val userId = AccountManager.selfUid
            // The balance is applied only for the room user's own send. Negative values are
            // clamped, e.g. -5 becomes 0.
            if (msg.user.userid == userId.toLong()) {
                AccountManager.addCoinV2(AccountManager.selfUid, msg.balance.coerceAtLeast(0))
            }
        }
        // Runs after the chat and balance steps and does not depend on the room match.
        if (msg.horntype != 0) {
            EventBus2.observeRoom("40").post(model)
        }
    }
}
