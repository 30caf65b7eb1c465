/*
 * Sends a gift chosen on the H5 page once its effect is ready, taking the first matching case:
 * whole room when isAllSent, everyone on mic when isSentAllOnMic, one user when toUid is positive,
 * otherwise a toast asking for a receiver. Room-wide and mic-wide sends go through
 * SendAllGiftMessageModel.sendAllGiftMessage, while a single-user send builds a
 * SendGiftMessageModel for MineLorManager. Most outcomes close the web view; it stays open when a
 * send-to-all call returns false or the single-user balance check fails.
 */
package com.norrira.ludochat.view.h5

import com.norrira.ludochat.AssetsType
import com.norrira.ludochat.utils.reportGiftSelection
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.currentContext
import com.norrira.ludochat.R
import com.norrira.ludochat.model.GiftConfigModel
import com.norrira.ludochat.model.SendAllGiftMessageModel
import com.norrira.ludochat.model.SendAllType
import com.norrira.ludochat.model.SendGiftMessageModel
import com.norrira.ludochat.model.countSendTotalNumberReal
import com.norrira.ludochat.model.isCoinGift
import com.norrira.ludochat.model.sendAllGiftMessage
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.utils.EntranceBehavior
import com.norrira.ludochat.utils.RechargeEntranceHelper
import tracking.ToastUtil
import java.util.UUID

/**
 * Send gift from H5, handles all gift conditions (whole room, mic, individual, private gift).
 */
internal suspend fun sendGiftFromH5(
    handler: H5GameJavaScriptHandler,
    giftId: Int,
    data: GiftConfigModel,
    isAllSent: Boolean,
    isPrivateGift: Boolean,
    giftNum: Int,
    isSentAllOnMic: Boolean,
    toUid: Long,
) {
    // This runs before any receiver logic, so a gift whose effect isn't ready is never sent: a
    // toast is shown and the web view closes.
    val effectIsReady = GiftConfigModel.checkGiftEffectIsReady(
        giftId, data.giftType, data.effectsType, 2
    )
    if (!effectIsReady) {
        handler.webView.context?.let {
            ToastUtil.showShortWithContext(it, it.getString(R.string.C_1420_009))
        }
        handler.closeWebView()
        return
    }

    // Case 1: Send to everyone in the room
    if (isAllSent) {
        // Private gifts can't be sent room-wide, and the mic case below applies the same rule.
        if (isPrivateGift) {
            ToastUtil.showShort(getString3(R.string.C_1440_0013))
            handler.closeWebView()
            return
        }
        // A room-wide send needs at least one countable receiver; with zero, the user is asked to
        // pick a receiver instead.
        val shouldSendToAll = countSendTotalNumberReal(SendAllType.ROOM) > 0
        if (shouldSendToAll) {
            val allGiftModel = SendAllGiftMessageModel(
                -1,
                giftId,
                giftNum,
                data.price
            )
            val sendResult = allGiftModel.sendAllGiftMessage(
                data.isCoinGift(),
                data.price
            )
            // When sendAllGiftMessage returns false, nothing is reported and the web view stays
            // open.
            if (sendResult) {
                reportGiftSelection(
                    handler.webView.context, data, giftNum
                )
                handler.closeWebView()
            }
        } else {
            ToastUtil.showLong(getString3(R.string.room_select_user_to_send_gifts))
            handler.closeWebView()
        }
    }
    // Case 2: Send to all on current mic
    else if (isSentAllOnMic) {
        if (isPrivateGift) {
            ToastUtil.showShort(getString3(R.string.C_1440_0013))
            handler.closeWebView()
            return
        }
        val blockedUseCount = RoomStateStore.blockedUserIds.size
        val normalMicCount = countSendTotalNumberReal(SendAllType.MIC)
        // Both counts must be positive before sending, and each failing check shows its own long
        // toast and closes the web view.
        if (blockedUseCount <= 0) {
            ToastUtil.showLong(getString3(R.string.C_1340_33))
            handler.closeWebView()
        } else if (normalMicCount <= 0) {
            ToastUtil.showLong(getString3(R.string.room_send_gift_self_error))
            handler.closeWebView()
        } else {
            val allGiftModel = SendAllGiftMessageModel(
                -1,
                giftId,
                giftNum,
                data.price
            )
            // The extra true argument is the only difference from the room-wide call above.
            val sendResult = allGiftModel.sendAllGiftMessage(
                data.isCoinGift(),
                data.price,
                true
            )
            if (sendResult) {
                reportGiftSelection(
                    handler.webView.context, data,  giftNum
                )
                handler.closeWebView()
            }
        }
    }
    // Case 3: Send gift to specific user
    else if (toUid > 0) {
        var comboId = ""
        var comboLabels = 0

        // Combo fields are set only for a combo gift sent one at a time, with comboId made from a
        // random UUID followed by the current time in milliseconds; otherwise comboId stays empty
        // and the label stays 0.
        if (data.isCombo && giftNum == 1) {
            comboLabels = 1
            comboId = UUID.randomUUID().toString() + System.currentTimeMillis()
        }

        // propType 0 selects asset type 10008, which is treated as diamond; any other propType
        // selects 10007, which takes the coin path.
        val assetsType = if (data.propType == 0) {
            10008
        } else {
            10007
        }
        val isDiamond = assetsType == 10008
        // The balance check covers the whole batch; for example, price 50 and giftNum 3 need 150.
        val canSend = handler.checkAssetsEnough(
            isDiamond,
            data.price * giftNum
        )
        if (canSend) {
            val sendGiftModel = SendGiftMessageModel(
                toUid,
                giftId,
                giftNum,
                data.price,
                data.propType,
                comboLabels,
                comboId,
                assetsType,
                isPrivateGift
            )
            MineLorManager.getInstance().sendGiftMessage(sendGiftModel)
            reportGiftSelection(
                handler.webView.context, data, giftNum
            )
            handler.closeWebView()
        } else {
            // With too little balance, the recharge prompt opens for the matching asset and the
            // web view is left open.
            RechargeEntranceHelper.showRechargeInteraction(
                currentContext,
                EntranceBehavior.NOT_ENOUGH_TIP_DIALOG,
                if (isDiamond) AssetsType.Diamond else AssetsType.Coin
            )
        }
    }
    // Case 4: No receiver selected
    else {
        // This is reached when neither send-to-all flag is set and toUid is zero or negative.
        handler.webView.context?.let {
            ToastUtil.showShortWithContext(it, it.getString(R.string.room_select_user_to_send_gifts))
        }
        handler.closeWebView()
    }
}
