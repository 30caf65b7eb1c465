package com.norrira.ludochat.ui.activity

import com.norrira.ludochat.manager.component.redpacket.RedPacketModel
import com.norrira.ludochat.manager.component.redpacket.RedPacketOpenType
import com.norrira.ludochat.manager.component.redpacket.RedPacketUiState2

private suspend fun RoomFunCenterUIController.buildRedPacketEntryViewState(
    readyList: List<RedPacketModel>,
    uiStateMap: Map<Long, RedPacketUiState2>
): RoomFunCenterUIController.RedPacketEntryViewState? {
    if (readyList.isEmpty()) return null

    val firstReadyModel = readyList.first()
    val uiState = uiStateMap[firstReadyModel.id]
    // For countdown packets, a waiting result's deadline overrides the model's; instant packets
    // show no deadline.
    val deadlineForView = when (firstReadyModel.openType) {
        RedPacketOpenType.COUNTDOWN_5MIN -> {
            (uiState as? RedPacketUiState2.WaitingState.WaitingResult)?.deadlineMs
                ?: firstReadyModel.deadlineMs
        }
        RedPacketOpenType.INSTANT -> {
            null
        }
    }

    // Send is clickable with no UI state yet or once closed; any other state blocks it.
    val canClickSendForView = uiState == null || uiState is RedPacketUiState2.WaitingState.ClosedState
    return RoomFunCenterUIController.RedPacketEntryViewState(
        senderName = firstReadyModel.sender.name,
        remainingCount = readyList.size,
        deadlineMs = deadlineForView,
        canClickSend = canClickSendForView
    )
}
