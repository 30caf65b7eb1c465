/*
 * Holds each packet's UI state: waiting (closed, or awaiting a result until a deadline) or
 * finished (won with a gift, or not won).
 */
package com.norrira.ludochat.manager.component.redpacket

sealed class RedPacketUiState2 {
    sealed class WaitingState : RedPacketUiState2() {
        object ClosedState : WaitingState()
        data class WaitingResult(val deadlineMs: Long) : WaitingState()
    }

    sealed class FinishedState : RedPacketUiState2() {
        data class Won(val gift: RedPacketGiftItem) : FinishedState()
        object NotWonState : FinishedState()
    }
}
