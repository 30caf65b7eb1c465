/*
 * Gift-sending helpers for a room. countSendTotalNumberReal derives how many recipients a send-all
 * reaches from live room state and a parameter switch. sendAllGiftMessage uses that count to
 * reject an empty target or an insufficient balance before sending over the socket. Each rejection
 * reports a code and shows a toast or a recharge entrance.
 */
package com.norrira.ludochat.model

import tracking.EventReporter
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.ext_fun.getString3
import tracking.ToastUtil
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.AssetsType
import com.norrira.ludochat.R
import app.state.ActivityStack
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.service.RoomService2
import com.norrira.ludochat.utils.EntranceBehavior
import com.norrira.ludochat.utils.RechargeEntranceHelper
import com.norrira.ludochat.utils.paramconfig.ParamConfigReader
import monitor.GiftSendMonitor
import com.norrira.ludochat.service.RoomStateHolder
import com.norrira.ludochat.service.RoomStateStore

//==========================================发送礼物解析依赖部分================================================================
/**需要计算实际发送数量的类型*/
fun countSendTotalNumberReal(sendAllType: SendAllType): Int {
    // 送全部不包括自己时需要减1，参数配置开启时不用减去自己
    val count: Int
    when (sendAllType) {
        SendAllType.ROOM -> {
            // With the switch off, 8 room users gives 7 and an empty or unknown count gives 0;
            // with it on, 8 stays 8 and 0 becomes 1.
            val currentCount = RoomService2.onlineCount().value ?: 0
            count = if (ParamConfigReader.readSendSelfGiftEnabled()) {
                currentCount.coerceAtLeast(1)
            } else {
                (currentCount - 1).coerceAtLeast(0)
            }
            LogTools.logDebug("SendTotalNumber") { "countSendTotalNumberReal call sendAllType:$sendAllType count:$count" }
        }

        SendAllType.MIC -> {
            // Self is subtracted only when the switch is off and self is on mic; for example, 5
            // mic users including self gives 4.
            val mine = if (ParamConfigReader.readSendSelfGiftEnabled() || RoomStateHolder.isOnMic().value != true) {
                0
            } else {
                1
            }
            count = (RoomStateHolder.micUserIds().size - mine).coerceAtLeast(0)
            LogTools.logDebug("SendTotalNumber") { "countSendTotalNumberReal call sendAllType:$sendAllType count:$count" }
        }
    }
    return count * 1
}

/**重置Combo，连亿礼物需要调用*/
fun SendGiftMessageModel.resetCombo() {
    LogTools.logDebug("combo") { "~~~~~~~~~~~发送结束连击消息" }
    // Sends the combo end for this message before clearing the local combo state.
    MineLorManager.getInstance().sendComboGiftEnd(this)
    RoomStateStore.giftComboCount = 0
}

/**
 * 发送全麦或者全员礼物
 * @param isSelectedAllMic 是否选择全麦
 * @param giftPrice 礼物价格
 * @param isCoinGift 是否是金币礼物
 */
fun SendAllGiftMessageModel.sendAllGiftMessage(
    isCoinGift: Boolean = false, giftPrice: Int, isSelectedAllMic: Boolean = false
): Boolean {
    val type = if (isSelectedAllMic) SendAllType.MIC else SendAllType.ROOM
    val countNumber = countSendTotalNumberReal(type)
    // A zero count, such as an empty room with the switch off, stops here with report code 1.
    if (countNumber <= 0) {
        GiftSendMonitor.onSendFailed(1.toString())
        ToastUtil.showShort(getString3(R.string.room_select_user_to_send_gifts))
        return false
    }
    val balance = if (isCoinGift) {
        AccountManager.getSelfGoldLive()
    } else {
        AccountManager.getSelfDiamondLive()
    }.value ?: 0L
    // For example, 4 recipients of one gift at price 50 need a balance of at least 200, or the
    // recharge entrance is shown.
    val totalCount = countNumber.toLong() * giftPrice * number
    if (totalCount > balance) {
        LogTools.logDebug("sang") { "==================================>${Thread.currentThread().name}" }
        RechargeEntranceHelper.showRechargeInteraction(
            context = ActivityStack.getInstance().peek(),
            entranceBehavior = EntranceBehavior.NOT_ENOUGH_TIP_DIALOG,
            assetsType = if (isCoinGift) AssetsType.Coin else AssetsType.Diamond
        )
        GiftSendMonitor.onSendFailed(6.toString())
        return false
    } else {
        if (isSelectedAllMic) {
            // 全麦送礼埋点
            val params = newExtParamMap(20364)
            EventReporter.reportEvent(20364, null, params)
            LogTools.logDebug("ROOM_TRACKING") { "eventId:20364 params:$params" }
        }
        // Rebuilds the model with the computed recipient count plus this model's gift id and
        // number, so the sent count matches the count checked above.
        val model = SendAllGiftMessageModel(
            countNumber,
            giftid,
            number,
            giftPrice,
        )
        MineLorManager.getInstance().sendAllGiftMessage(
            model, isCoinGift, isSelectedAllMic
        )
        return true
    }
}
