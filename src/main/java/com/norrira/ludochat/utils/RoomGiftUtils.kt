package com.norrira.ludochat.utils

import android.content.Context
import app.eventbus.EventBus2
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.model.GiftBroadcastModel
import com.norrira.ludochat.model.GiftConfigModel
import com.norrira.ludochat.model.GiftInfo
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.service.RoomStateStore

/** Helpers of the room's gift panel. */
object RoomGiftUtils {

    /**
     * Queues [gift]'s own effect in the room at once for a gift this user just sent (a blind box,
     * whose socket reply brings only the gift drawn from it): the room's gift effect channel gets a
     * broadcast of [num] of it from this user. [context] is the panel's context.
     */
    fun showLocalGiftEffect(context: Context, gift: GiftConfigModel, num: Int) {
        val model = GiftBroadcastModel()
        model.from = RoomUserModel().apply {
            uid = AccountManager.selfUid
            name = AccountManager.basicInfo?.nickName
        }
        model.gift = GiftInfo().apply {
            id = gift.id
            name = gift.name
            image = gift.imageUrl
            price = gift.price
            this.num = num
            iseffectsgift = 1
        }
        model.roomid = RoomStateStore.roomIdLive.value ?: 0L
        EventBus2.observeRoom("34").postOrderly(model)
    }
}
