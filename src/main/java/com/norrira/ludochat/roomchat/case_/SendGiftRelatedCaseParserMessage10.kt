/*
 * Turns a Message10038 gift payload into a GiftBroadcastModel and always posts it on room bus
 * channel "79". Only when its room id equals RoomLiveDataSource.roomId does it also send a room
 * chat entry and, for this account's own gift, update the stored balance. A nonzero horntype posts
 * the same model on channel "40", and the gift count is reported last. The chat entry reuses the
 * model's from, to and gift, so the model must be fully built first.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.utils.newExtParamMap
import tracking.EventReporter
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.model.GiftBroadcastModel
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.proto.Message10038
import com.norrira.ludochat.R
import app.eventbus.EventBus2
import request.RequestManager

internal fun SendGiftRelatedCase.parserMessage10(
    payload: Message10038,
    headCode: Int
) {
    // The click event is reported only when both hold: sendtype is 1 and the sender is this
    // account.
    if (payload.sendtype == 1) {
        if (payload.user.userid == AccountManager.selfUid) {
            EventReporter.reportClick(20365, null, newExtParamMap(20365))
        }
    }
    // History is recorded for every payload before the room check, so gifts in other rooms are
    // recorded too.
    recordGiftHistory(headCode, payload.user.userid, payload.diamondview.id)
    val giftBroadcastModel = GiftBroadcastModel().apply {
        from = payload.user.toUserInfo()
        gift = toGiftInfo(payload.diamondview).apply {
            // num takes the payload's top-level count, which later becomes the chat entry's count;
            // diamondview.num is used only when reporting others' gifts.
            num = payload.num
            customgifttype = payload.diamondview.customgifttype
            customGiftFrameList.addAll(payload.customGiftDetailList)
            micSpecialGift = payload.diamondview.isMicSpecialGift
            micSpecialGiftUrl = payload.diamondview.micSpecialGiftUrl
            receiveUsersList.addAll(payload.receiveUsersList)
            giftCommonType = payload.diamondview.giftCommonType
            giftCommonUrl = payload.diamondview.giftCommonUrl
            playType = payload.diamondview.playType
            upgradeGiftThemeId = payload.diamondview.upgradeGiftThemeId
            multiColorGift = payload.diamondview.isMultiColorGift
            giftExtra = payload.diamondview.giftExtra
            timestamp = System.currentTimeMillis()
        }
        roominfo = toRoomInfo(payload.room)
        horntype = payload.horntype
        balance = payload.balance
        // The !! makes a null from toRoomInfo throw here, before anything is posted or reported.
        roomid = roominfo!!.roomid
        effect = payload.effect
        sendType = payload.sendtype
        to = RoomUserModel().apply {
            // The recipient is a placeholder with uid -1; sendtype 1 picks C_1340_31 and any other
            // value picks the room-wide everyone text.
            name = (if (payload.sendtype == 1) {
                R.string.C_1340_31.getString3()
            } else {
                R.string.room_all_gfit_everyone.getString3()
            })
            uid = -1
        }
    }
    EventBus2.observeRoom("79").post(giftBroadcastModel)
    if (giftBroadcastModel.roominfo?.roomid == RoomLiveDataSource.roomId.value) {
        RoomChatModel().apply {
            msgId = payload.msgid
            type = 1
            from = giftBroadcastModel.from
            to = giftBroadcastModel.to
            giftMessage = RoomChatModel.GiftMessage(
                giftBroadcastModel.gift!!.id,
                giftBroadcastModel.gift!!.num,
                headCode,
                giftBroadcastModel.gift!!.upgradeGiftThemeId
            ).apply {
                giftUrl = payload.diamondview.image
                sendType = payload.sendtype
            }
        }.sendRoomMessage(messageTarget)
    }
    if (giftBroadcastModel.roominfo?.roomid == RoomLiveDataSource.roomId.value) {
        // The balance is applied only for this account's own gift. It is applied even when not
        // positive, clamped to 0 (e.g. -5 becomes 0).
        if (payload.user.userid == AccountManager.selfUid.toLong()) {
            AccountManager.updateAssets(AccountManager.selfUid, payload.balance.coerceAtLeast(0L))
        }
    }
    if (payload.horntype != 0) {
        EventBus2.observeRoom("40").post(giftBroadcastModel)
    }
    // 上报礼物数量
    if (payload.user.userid != AccountManager.selfUid) {
        // && binds tighter than ||, so this reads as (sendtype 1 and on mic) or sendtype 0. For
        // example, sendtype 1 off mic reports nothing, sendtype 0 reports whether on mic or not,
        // and sendtype 2 never reports.
        if (payload.sendtype == 1 && RoomLiveDataSource.isOnMic.value == true || payload.sendtype == 0) {
            RequestManager.reportGiftNum(payload.diamondview.num)
        }
    } else {
        // This account's own gifts report payload.num whatever the sendtype or mic state.
        RequestManager.reportGiftNumSelf(payload.num)
    }
}
