/*
 * Copies the countdown fields of a 10052 message into a CountdownState and logs them. For some
 * control states it posts a type 11 room chat from the message's user, then always dispatches the
 * state.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.model.CountdownState
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.proto.Message10052
import util.Logger

internal class CountdownStateHandler(
    private val message: Message10052,
    private val roomGameRelatedCase: RoomGameRelatedCase
) : () -> Unit {
    override fun invoke() {
        val countdownState = CountdownState()
        countdownState.ctlState = message.ctlState
        countdownState.timeSite = message.timeSite
        countdownState.timerSet = message.timerValueSet
        // The safe call leaves userId null when the message carries no user.
        countdownState.userId = message.user?.userid
        Logger.d("CountdownState","ctlState->${countdownState.ctlState},timerSet->${countdownState.timerSet},timeSite->${countdownState.timeSite},userid->${message.user?.userid}")

        // The chat is sent for ctlState 0, 1 or 3, or whenever isTimerGoneOff is true; any other
        // state skips the chat but is still dispatched below.
        if (0 == countdownState.ctlState || 1 == countdownState.ctlState || countdownState.isTimerGoneOff || 3 == countdownState.ctlState) {
            val roomChatModel = RoomChatModel()
            roomChatModel.type = 11
            roomChatModel.from = toChatUser(message.user)
            val countdownMessage = RoomChatModel.CountdownMessage(
                countdownState.ctlState,
                countdownState.timerSet,
                countdownState.timeSite
            )
            roomChatModel.countdownMessage = countdownMessage
            sendRoomChat(roomChatModel, roomGameRelatedCase.chatChannel)
        }
        countdownState.dispatch()
    }
}
