/*
 * Sends the gift picked in the room gift dialog, choosing the route from the flag and the dialog's
 * current selection state. A blind-box flag hands off at once. Otherwise the gift's effect must be
 * ready, and then the whole room, everyone on mic, a single user or nothing may be selected. Sends
 * that succeed share a tail: tracking event 20479, a selection report, caching the gift config,
 * and postSentGift, which puts a RoomGiftEvent on the live room session's event bus. Failures go
 * to GiftSendMonitor with a code and usually show a toast.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.utils.RoomIdMapExt
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.R
import com.norrira.ludochat.api.repository.GiftHistoryRepository
import com.norrira.ludochat.ext_fun.dismissChatDialogSafely
import com.norrira.ludochat.model.GiftConfigModel
import com.norrira.ludochat.model.SendAllGiftMessageModel
import com.norrira.ludochat.model.SendGiftMessageModel
import com.norrira.ludochat.model.isCoinGift
import com.norrira.ludochat.model.sendAllGiftMessage
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.utils.TrackEvent
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.utils.reportGiftSelection
import com.norrira.ludochat.view_model.holder.biz.selection.SelectionState
import monitor.GiftSendMonitor
import tracking.EventReporter
import tracking.ToastUtil
import java.util.UUID
import app.room.RoomGiftEvent
import app.room.RoomRepo
import com.norrira.ludochat.model.SelectedGiftModel
import com.norrira.ludochat.model.isGiftBox

/**
 * Blind box gifts skip every check and branch below and go only through checkPelnoVelSuspend.
 */
internal suspend fun RoomGiftDialog.sendGiftSuspend(
    isPelnoVelGift: Boolean,
    selectedModel: GiftConfigModel,
    giftNumber: Int,
    isPrivateGift: Boolean
) {
    // When isPelnoVelGift is true, sendPelnoVelGift does the whole send and returns before the
    // effect check.
    if (isPelnoVelGift) {
        sendPelnoVelGift(selectedModel, giftNumber)
        return
    }
    // Comparing with == false means only a false result stops the send. Any other result lets it
    // go on.
    if (GiftConfigModel.checkGiftEffectIsReady(
            selectedModel.id, selectedModel.giftType, selectedModel.effectsType, 1
        ) == false
    ) {
        // The effect is not ready, so the monitor gets code "4" and the user sees a toast. The
        // dialog stays open.
        GiftSendMonitor.onSendFailed("4")
        ToastUtil.showShortWithContext(context, context.getString(R.string.C_1420_009))
        return
    }
    when (val state = getSelectState()) {
        is SelectionState.SelectedAllInRoom -> {
            // A private gift cannot go to the whole room. The monitor gets code "5" and nothing is
            // sent.
            if (isPrivateGift) {
                ToastUtil.showShort(getString3(R.string.C_1440_0013))
                GiftSendMonitor.onSendFailed("5")
                return
            }
            // Only a true result from sendAllGiftMessage runs the tracking, caching, event post
            // and dismiss. On false the dialog stays open with nothing recorded.
            if (SendAllGiftMessageModel(-1, selectedModel.id, giftNumber, selectedModel.price).sendAllGiftMessage(
                    selectedModel.isCoinGift(), selectedModel.price
                )
            ) {
                val giftId = selectedModel.id.toString()
                val trackParams = newExtParamMap(20479)
                with(RoomIdMapExt) { trackParams.putRoomId() }
                EventReporter.reportEvent(20479, giftId, trackParams)
                LogTools.logDebug("ROOM_TRACKING", TrackEvent(20479, giftId, trackParams))
                // Report gift selection
                reportGiftSelection(context, selectedModel, giftNumber)
                // Cache gift config
                GiftHistoryRepository.cacheGiftConfig(selectedModel)
                postSentGift(selectedModel, giftNumber)

                // The dialog is dismissed only after a successful whole-room send.
                dismissChatDialogSafely()
            }
        }

        is SelectionState.SelectedAllOnMic -> {
            if (isPrivateGift) {
                ToastUtil.showShort(getString3(R.string.C_1440_0013))
                GiftSendMonitor.onSendFailed("5")
                return
            }

            // Only the on-mic route checks isSelectAllowed. A false result reports code "1" with
            // no toast.
            if (giftViewModel.isSelectAllowed() == false) {
                GiftSendMonitor.onSendFailed("1")
                return
            };
            // This call differs from the whole-room call only by the trailing true argument.
            if (SendAllGiftMessageModel(-1, selectedModel.id, giftNumber, selectedModel.price).sendAllGiftMessage(
                    selectedModel.isCoinGift(), selectedModel.price, true
                )
            ) {
                val giftId = selectedModel.id.toString()
                val trackParams = newExtParamMap(20479)
                with(RoomIdMapExt) { trackParams.putRoomId() }
                EventReporter.reportEvent(20479, giftId, trackParams)
                LogTools.logDebug("ROOM_TRACKING", TrackEvent(20479, giftId, trackParams))
                // Report gift selection
                reportGiftSelection(context, selectedModel, giftNumber)
                // Cache gift config
                GiftHistoryRepository.cacheGiftConfig(selectedModel)
                postSentGift(selectedModel, giftNumber)

                dismissChatDialogSafely()
            }
        }

        is SelectionState.SelectedUser -> {
            // A selected user with a null uid ends the send silently, with no monitor report,
            // toast or dismiss.
            val targetUid = state.user.uid
                ?: return

            // A single combo gift gets a unique combo id
            val comboId = if (selectedModel.isCombo && giftNumber == 1)
                // Example: a combo gift sent with giftNumber 3 gets an empty id. With giftNumber 1
                // the id is a random UUID followed by the current epoch millis.
                UUID.randomUUID().toString() + System.currentTimeMillis() else ""
            // A propType of 1 selects message type 10007, and any other propType selects 10008.
            val messageType = if (selectedModel.propType == 1) 10007 else 10008
            val message = SendGiftMessageModel(
                targetUid, selectedModel.id, giftNumber, selectedModel.price,
                selectedModel.propType, 0, comboId, messageType, isPrivateGift
            )
            // The message, selection report, cache and event post all run before canAfford is
            // checked. Only the tracking event below depends on it.
            MineLorManager.getInstance().sendGiftMessage(message)

            reportGiftSelection(context, selectedModel, giftNumber)

            GiftHistoryRepository.cacheGiftConfig(selectedModel)

            postSentGift(selectedModel, giftNumber)

            if (canAfford(selectedModel, giftNumber)) {
                // Tracking event for gift send
                val giftId = selectedModel.id.toString()
                val trackParams = newExtParamMap(20479)
                with(RoomIdMapExt) { trackParams.putRoomId() }
                EventReporter.reportEvent(20479, giftId, trackParams)
                LogTools.logDebug("ROOM_TRACKING", TrackEvent(20479, giftId, trackParams))
            }
        }

        else -> {
            // When nothing usable is selected, the monitor gets code "1", a toast asks the user to
            // pick someone, and the dialog closes.
            GiftSendMonitor.onSendFailed("1")
            ToastUtil.showShortWithContext(
                context, context.getString(R.string.room_select_user_to_send_gifts)
            )
            dismissChatDialogSafely()
        }
    }
}

/**
 * Tells the room's managers that this user sent [giftNumber] of [selectedModel] (the gift box and
 * unlock resources are asked again on it).
 */
internal fun postSentGift(selectedModel: GiftConfigModel, giftNumber: Int) {
    // With no platform or no session, nothing is posted.
    val room = RoomRepo.platform?.session ?: return
    val goods = SelectedGiftModel(selectedModel.id, giftNumber, isGiftBox = selectedModel.isGiftBox())
    // The event carries the gift id, the count and whether the gift is a gift box, and is posted
    // from the room's chat log source.
    room.eventBus.post(room.chatLogSource, RoomGiftEvent(RoomGiftEvent.Payload(true, goods)))
}
