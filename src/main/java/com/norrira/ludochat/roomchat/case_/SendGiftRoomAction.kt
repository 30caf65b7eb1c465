/*
 * Handles a Message10098 room gift packet when invoked. For a packet sent by the logged-in user,
 * it reports event 20365 and updates assets. It then builds a GiftRoomModel whose receiver has uid
 * -1 and the DEFAULT_RECEIVER_NAME string, and posts it on room channel "78". Finally it adds a
 * type 1 gift line to the room chat through sendChatMessage, always with sendType 1. Unlike
 * PelnoVelGiftAction, it never compares the packet's room and instead stamps the model with the
 * current RoomLiveDataSource room id.
 */
package com.norrira.ludochat.roomchat.case_

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.model.GiftInfo
import com.norrira.ludochat.model.GiftRoomModel
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.proto.Message10098
import app.eventbus.EventBus2
import tracking.EventReporter
import com.norrira.ludochat.R
import kotlin.ranges.coerceAtLeast

/**
 * 房间发送礼物消息
 */
internal class SendGiftRoomAction(
    private val message: Message10098,
    private val sendGiftRelatedCase: SendGiftRelatedCase,
    private val headCode: Int
) : () -> Unit {
    override fun invoke() {
        if (message.user.userid == AccountManager.selfUid) {
            // The tracking event fires only for the logged-in sender, and the same id 20365 builds
            // the parameter map and the report.
            val paramMap = newExtParamMap(20365)
            EventReporter.reportEvent(20365, null, paramMap)
            LogTools.logDebug("ROOM_TRACKING", true) { "reportClick eventId: 20365, params: $paramMap" }
        }
        val currentLoginUid = AccountManager.selfUid
        // 自己发的礼物才更新余额
        if (message.user.userid == currentLoginUid.toLong()) {
            // A negative balance is clamped before the asset update, so -5 becomes 0. The model
            // below still keeps the raw balance.
            AccountManager.updateAssets(AccountManager.selfUid, message.balance.coerceAtLeast(0L))
        }
        val model = GiftRoomModel()
        model.from = toRoomUser(message.user)
        val giftInfo = GiftInfo()
        giftInfo.id = message.gift.id
        giftInfo.name = message.gift.name
        giftInfo.image = message.gift.image
        giftInfo.price = message.gift.price
        giftInfo.num = message.num
        giftInfo.giftuselevel = message.gift.giftuselevel
        giftInfo.giftconfigtype = message.gift.giftconfigtype
        giftInfo.iseffectsgift = message.gift.iseffectsgift
        giftInfo.upgradeGiftThemeId = message.gift.upgradeGiftThemeId
        giftInfo.isMultiColorGift = message.gift.isMultiColorGift
        model.gift = giftInfo
        model.balance = message.balance
        // Throws if the room id LiveData has no value yet, after the tracking and asset steps have
        // already run.
        model.roomid = RoomLiveDataSource.getRoomId().value!!
        model.sendType = 1
        // The packet names no receiver, so the model gets uid -1 and the default receiver string.
        // The chat line below reuses this same receiver.
        model.to = RoomUserModel().apply {
            name = getStringById(R.string.DEFAULT_RECEIVER_NAME)
            uid = -1L
        }
        EventBus2.observeRoom("78").post(model)

        val roomChatModel = RoomChatModel()
        roomChatModel.msgId = message.msgid
        roomChatModel.type = 1
        roomChatModel.from = model.from
        roomChatModel.to = model.to
        roomChatModel.giftMessage = RoomChatModel.GiftMessage(
            model.gift!!.id,
            model.gift!!.num,
            headCode,
            model.gift!!.upgradeGiftThemeId
        ).apply {
            giftUrl = message.gift.image
            sendType = 1
        }
        // 在房间公屏显示送礼消息
        sendChatMessage(roomChatModel, sendGiftRelatedCase.getRoomContext())
    }
}
