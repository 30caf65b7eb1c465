/*
 * Drives the red packet entry view from the manager's waiting-packet list and its per-packet
 * detail states. The entry's view state is rebuilt whenever either one changes, and auto-shown
 * results are passed to the bridge.
 */
package com.norrira.ludochat.ui.activity

import com.norrira.ludochat.manager.component.redpacket.RedPacketDialogState
import com.norrira.ludochat.manager.component.redpacket.RedPacketModel
import com.norrira.ludochat.manager.component.redpacket.RedPacketOpenType
import com.norrira.ludochat.manager.component.redpacket.RedPacketUiState2
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.manager.component.redpacket.RedPacketResult
import com.norrira.ludochat.ui.dialog.RedPacketGalleryDialog
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

/**
 * The entry shows the room's waiting red packets: the first one's sender, their count and its
 * deadline; while the state lets it be tapped it animates and opens their gallery. A countdown
 * packet's result that the manager shows by itself opens the gallery on that result.
 */
internal fun RoomFunCenterUIController.bindRedPacketEntry() {
    // With no manager nothing is bound, and the entry keeps its current visibility.
    val manager = liveFragment.roomVM.redPacketManager ?: return
    val entry = liveFragment.getRoomBinding().redPacketEntryView
    viewLifecycleScope.launch {
        // combine emits again when either flow changes, pairing the latest list with the latest
        // detail map.
        manager.redPacketsState.combine(manager.detailsState) { list, map -> list to map }.collect { (list, map) ->
            val state = buildRedPacketEntryViewState(list, map) ?: return@collect entry.hideView()
            entry.bind(list.first().sender.photo, state.remainingCount, state.deadlineMs, state.canClickSend)
            // Clearing the listener when the entry is not clickable stops an earlier handler from
            // still opening the gallery.
            entry.onEntryClick = if (state.canClickSend) ({ RedPacketGalleryDialog.show(liveFragment, RedPacketResult.IdleResult) }) else null
            entry.showView()
        }
    }
    viewLifecycleScope.launch {
        manager.eventFlow.filterIsInstance<RedPacketDialogState.AutoShowResultDialog>().collect {
            uiControllerBridge.showRedPacket(it.model, it.winnerUsers)
        }
    }
}

private suspend fun RoomFunCenterUIController.buildRedPacketEntryViewState(
    readyList: List<RedPacketModel>,
    uiStateMap: Map<Long, RedPacketUiState2>
): RoomFunCenterUIController.RedPacketEntryViewState? {
    if (readyList.isEmpty()) return null

    val firstReadyModel = readyList.first()
    val uiState = uiStateMap[firstReadyModel.id]
    // Countdown packets prefer a WaitingResult detail's deadline and fall back to the model's own.
    // Instant packets show no deadline.
    val deadlineForView = when (firstReadyModel.openType) {
        RedPacketOpenType.COUNTDOWN_5MIN -> {
            (uiState as? RedPacketUiState2.WaitingState.WaitingResult)?.deadlineMs
                ?: firstReadyModel.deadlineMs
        }
        RedPacketOpenType.INSTANT -> {
            null
        }
    }

    // Tappable only when the first packet has no detail state yet or is ClosedState. For example,
    // a WaitingResult state disables the tap.
    val canClickSendForView = uiState == null || uiState is RedPacketUiState2.WaitingState.ClosedState
    // The count covers every waiting packet, so three in the list shows 3. The name and deadline
    // come from the first packet only.
    return RoomFunCenterUIController.RedPacketEntryViewState(
        senderName = firstReadyModel.sender.name,
        remainingCount = readyList.size,
        deadlineMs = deadlineForView,
        canClickSend = canClickSendForView
    )
}
