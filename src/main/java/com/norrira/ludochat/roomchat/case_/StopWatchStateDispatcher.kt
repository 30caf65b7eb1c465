/*
 * Publishes a stopwatch update in two steps. First a StopWatchState built from the control state,
 * time site and user id is dispatched, then, for control states 0 to 3, a chat entry goes to the
 * room context.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.StopWatchState
import com.norrira.proto.Message10053
import util.Logger

internal class StopWatchStateDispatcher(
    private val message: Message10053,
    private val roomGameRelatedCase: RoomGameRelatedCase,
) : () -> kotlin.Unit {
    override fun invoke() {
        val state = StopWatchState()
        state.ctlState = message.ctlState
        state.timeSite = message.timeSite
        // userId stays null when the message has no user.
        state.userId = message.user?.userid
        Logger.d(
            "StopWatchState",
            "ctlState->${state.ctlState},timeSite->${state.timeSite},userid->${message.user?.userid}"
        )
        state.dispatch()
        // For example, ctlState 2 produces both the state update and the chat line, while ctlState
        // 5 produces only the state update.
        if (message.ctlState == 0
            || 1 == message.ctlState
            || message.ctlState == 2
            || 3 == message.ctlState
        ) {
            val chatModel = RoomChatModel()
            chatModel.type = 10
            chatModel.from = message.user.toChatUser()
            chatModel.stopwatchMessage =
                RoomChatModel.StopwatchMessage(message.ctlState, message.timeSite)
            chatModel.dispatch(roomGameRelatedCase.roomContext)
        }
    }
}
