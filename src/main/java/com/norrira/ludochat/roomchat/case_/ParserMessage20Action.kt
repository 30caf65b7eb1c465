/*
 * Handles one combined-gift message. It stamps the current time against msg.id in
 * RoomLiveDataSource.seatUserIds and posts the effect data in order on the room bus under "98". It
 * then builds a type 28 chat row holding the gift names and hands it to the dispatcher supplied by
 * sgrc.
 */
package com.norrira.ludochat.roomchat.case_

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.ext_fun.isSystemFeatureEnabled
import com.norrira.ludochat.model.CommonChatMessage
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.countgift.CountGiftEffectModel
import com.norrira.ludochat.model.countgift.CountGiftSystemModel
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.proto.Message
import com.norrira.proto.Message10108
import app.eventbus.EventBus2
/**
 * 合送礼物*/
internal class ParserMessage20Action(
    private val msg: Message10108,
    private val roomMessage: Message,
    private val sgrc: SendGiftRelatedCase,
) : () -> Unit {

    override fun invoke() {
        LogTools.logDebug("countGift") { "收到合送礼物 -> 合送特效消息" }

        // The timestamp is in milliseconds, keyed by msg.id. A repeated id overwrites the earlier
        // time.
        RoomLiveDataSource.seatUserIds[msg.id] = System.currentTimeMillis()
        EventBus2.observeRoomTyped("98", CountGiftEffectModel::class.java).postOrderly(CountGiftEffectModel(msg.id, msg.num, msg.remainder, msg.threshold, msg.effid, roomMessage.roomid))

        val countGiftMsg = RoomChatModel()
        countGiftMsg.type = 28
        countGiftMsg.commonMessage = CommonChatMessage(CommonChatMessage.CommonMessageType.COUNT_GIFT).apply {
            // The names are picked by isSystemFeatureEnabled, which is called once per name: when
            // true the ar variants are used, otherwise the plain name and coopName.
            countGift = CountGiftSystemModel(
                msg.id,
                msg.url,
                if (isSystemFeatureEnabled()) msg.arName else msg.name,
                if (isSystemFeatureEnabled()) msg.arCoopName else msg.coopName
            )
        }
        sendChatMessage(countGiftMsg, sgrc.chatDispatcher())
    }
}
