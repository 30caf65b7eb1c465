/*
 * Turns a Message10052 into a CountdownState when invoked, logs its fields, and posts a type-11
 * countdown chat entry to the room from roomGameRelatedCase.chatRoom() for some states. The chat
 * entry is sent only when ctlState is 0, 1 or 3 or when isTimerGoneOff is true. The state is
 * dispatched in every case.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.game.base.utils.DebugLog
import com.norrira.ludochat.model.CountdownState
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.proto.Message10052

/**
 * 倒计时状态更新 Handler
 */
internal class CountdownStateUpdater(
    private val message10052: Message10052,
    private val roomGameRelatedCase: RoomGameRelatedCase
) : () -> Unit {

    override fun invoke() {
        val countdownState = CountdownState()
        countdownState.ctlState = message10052.ctlState
        countdownState.timeSite = message10052.timeSite
        countdownState.timerSet = message10052.timerValueSet
        // The message's user is nullable, so userId stays null when the message carries no user.
        countdownState.userId = message10052.user?.userid
        DebugLog.log(
            "CountdownState", "ctlState->" + countdownState.ctlState
                    + ",timerSet->" + countdownState.timerSet
                    + ",timeSite->" + countdownState.timeSite
                    + ",userid->" + message10052.user?.userid
        )

        val isRoomReady = 0 == countdownState.ctlState
        val isTimeOutSet = 1 == countdownState.ctlState
        val hasRoomReadyUser = countdownState.isTimerGoneOff
        val isPlayingSet = 3 == countdownState.ctlState
        // For example, ctlState 2 with isTimerGoneOff false skips the chat entry but still reaches
        // dispatch.
        if (isRoomReady || isTimeOutSet || hasRoomReadyUser || isPlayingSet) {
            sendToChat(
                RoomChatModel().apply {
                    type = 11
                    from = message10052.user.toFrom()
                    countdownMessage = RoomChatModel.CountdownMessage(
                        countdownState.ctlState,
                        countdownState.timerSet,
                        countdownState.timeSite
                    )
                },
                roomGameRelatedCase.chatRoom()
            )
        }

        // This runs after the optional chat send, whether or not the condition above held.
        countdownState.dispatch()
    }
}
