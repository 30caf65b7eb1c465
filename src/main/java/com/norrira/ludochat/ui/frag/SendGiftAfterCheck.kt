/*
 * Sends a backpack gift from the room gift fragment once its effect is ready, either to everyone
 * on mic or to the single target user. It then reports the selection and asks the view model to
 * dismiss the parent. It must run in a coroutine and reads the fragment's viewModel and
 * isGuardPrivilege.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.R
import com.norrira.ludochat.model.BackpackShopModel
import com.norrira.ludochat.model.GiftConfigModel
import com.norrira.ludochat.model.SendAllGiftMessageModel
import com.norrira.ludochat.model.SendGiftMessageModel
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.utils.reportGiftSelection
import com.norrira.ludochat.utils.newExtParamMap
import tracking.EventReporter
import tracking.ToastUtil
import java.util.UUID

internal suspend fun RoomGiftBackpackFragment.sendGiftAfterCheck(
    giftModel: BackpackShopModel,
    giftNumber: Int,
    totalNum: Int
) {
    // The readiness check takes the gift's shop id, gift type, effect type and a literal 1; a
    // false result sends nothing and only shows a toast.
    val giftEffectIsReady = GiftConfigModel.checkGiftEffectIsReady(
        giftModel.shopId,
        giftModel.fGiftType,
        giftModel.fEffectsType,
        1
    )

    if (giftEffectIsReady) {
        // targetSelection 1 takes the all-on-mic path; any other value sends to toUid alone.
        if (viewModel.targetSelection == 1) {
            // 送麦上全麦礼物
            val map = newExtParamMap(20364)
            EventReporter.trackRoomEventType1(20364, null, map)
            // totalNum and giftNumber are separate arguments, with a fixed trailing 0; the coin
            // flag is passed beside the model, not inside it.
            val sendAllGiftMessageModel = SendAllGiftMessageModel(
                totalNum,
                giftModel.shopId,
                giftNumber,
                0
            )
            MineLorManager.getInstance().sendAllBagGift(
                sendAllGiftMessageModel,
                giftModel.isCoinGift
            )

            // 上报礼物发送
            context?.let { ctx ->
                reportGiftSelection(ctx, giftModel, giftNumber)
            }
        } else {
            // 连击礼物首次送出时生成自定义Key
            val customKey = if (giftModel.isCombo && giftNumber == 1) {
                // Appending the current millis to a random UUID gives a fresh key for each first
                // combo click; later combo clicks and non-combo gifts send an empty key.
                UUID.randomUUID().toString() + System.currentTimeMillis()
            } else {
                ""
            }
            // Follows the same condition as customKey: isCombo true with giftNumber 1 gives 1, and
            // every other case gives 0.
            val intKey = if (giftModel.isCombo && giftNumber == 1) {
                1
            } else {
                0
            }

            // propType 1 selects 10061; any other propType selects 10062.
            val typeGift = if (giftModel.propType == 1) {
                10061
            } else {
                10062
            }
            // A null toUid is sent as 0L instead of stopping the send.
            val giftMessage = SendGiftMessageModel(
                viewModel.toUid ?: 0L,
                giftModel.shopId,
                giftNumber,
                0,
                giftModel.propType,
                intKey,
                customKey,
                typeGift,
                isGuardPrivilege
            )
            MineLorManager.getInstance().sendGiftMessage(giftMessage)

            // 上报礼物发送
            context?.let { ctx ->
                reportGiftSelection(ctx, giftModel, giftNumber)
            }
        }
        // Dismissal follows both send paths but not a failed effect check, so the panel stays open
        // then.
        viewModel.sendDismissParent()
    } else {
        // 礼物特效未就绪
        ToastUtil.showShortWithContext(context, getString(R.string.C_1420_009))
    }
}
