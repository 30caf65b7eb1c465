/*
 * Handles a Message10097 gift payload along the same path as the Message10038 parser. It builds a
 * GiftBroadcastModel and posts it on room bus channel "79". It adds a chat entry and updates the
 * own balance only when the gift's room is the current room, posts on "40" for a nonzero horntype,
 * then reports the gift count. Here the send type is fixed at 1 and no gift history is recorded.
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
import com.norrira.proto.Message10097
import com.norrira.ludochat.R
import app.eventbus.EventBus2
import request.RequestManager

internal fun SendGiftRelatedCase.parserMessage12(
    payload: Message10097,
    headCode: Int
) {
    // The click event is reported for every gift this account sends, with no sendtype check.
    if (payload.user.userid == AccountManager.selfUid) {
        EventReporter.reportClick(20365, null, newExtParamMap(20365))
    }
    val giftBroadcastModel = GiftBroadcastModel().apply {
        from = payload.user.toUserInfo()
        gift = toGiftInfo(payload.diamondview).apply {
            num = payload.num
            customgifttype = payload.diamondview.customgifttype
            customGiftFrameList.addAll(payload.customGiftDetailList)
            micSpecialGift = payload.diamondview.isMicSpecialGift
            micSpecialGiftUrl = payload.diamondview.micSpecialGiftUrl
            receiveUsersList.addAll(payload.receiveUsersList)
            giftCommonType = payload.diamondview.giftCommonType
            giftCommonUrl = payload.diamondview.giftCommonUrl
            playType  = payload.diamondview.playType
            upgradeGiftThemeId = payload.diamondview.upgradeGiftThemeId
            multiColorGift = payload.diamondview.isMultiColorGift
            giftExtra = payload.diamondview.giftExtra
            timestamp = System.currentTimeMillis()
        }
        roominfo = toRoomInfo(payload.room)
        horntype = payload.horntype
        balance = payload.balance
        // A null from toRoomInfo makes the !! throw here, so nothing is posted or reported.
        roomid = roominfo!!.roomid
        effect = payload.effect
        // sendType is fixed at 1 whatever the payload carries, and the chat entry below uses 1 as
        // well.
        sendType = 1
        to = RoomUserModel().apply {
            // The recipient is always the C_1340_31 placeholder with uid -1; the everyone text is
            // never chosen here.
            name = (R.string.C_1340_31.getString3())
            uid = -1
        }
    }
    EventBus2.observeRoom("79").post(giftBroadcastModel)
    // Only the current room gets the chat entry; gifts in other rooms have still reached channel
    // "79" above.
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
                    sendType = 1
                }
            }.sendRoomMessage(messageTarget)
    }

    if (giftBroadcastModel.roominfo?.roomid == RoomLiveDataSource.roomId.value) {
        // The balance is applied only for this account's own gift. It is applied
        // even when not positive, clamped to 0 (e.g. -5 becomes 0).
        if (payload.user.userid == AccountManager.selfUid.toLong()) {
            AccountManager.updateAssets(AccountManager.selfUid, payload.balance.coerceAtLeast(0L))
        }
    }
    if (payload.horntype != 0) {
        EventBus2.observeRoom("40").post(giftBroadcastModel)
    }
    // 上报礼物数量
    if (payload.user.userid != AccountManager.selfUid) {
        // Others' gifts are reported only while this account is on mic, counting diamondview.num
        // rather than payload.num.
        if (RoomLiveDataSource.isOnMic.value == true) {
            RequestManager.reportGiftNum(payload.diamondview.num)
        }
    } else {
        RequestManager.reportGiftNumSelf(payload.num)
    }
}
