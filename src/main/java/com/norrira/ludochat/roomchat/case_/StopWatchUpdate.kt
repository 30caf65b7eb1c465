/*
 * Applies a Message10053 to stopwatch state. invoke copies ctlState, timeSite and the sender's
 * userid into a new StopWatchState, logs them, and dispatches the state before any chat decision.
 * The chat entry repeats the same ctlState and timeSite, with the sender from toFromUser.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.game.base.utils.DebugLog
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.StopWatchState
import com.norrira.proto.Message10053

/** 计时器消息：更新并分发 [StopWatchState]；ctlState 为 0 到 3 时另发一条 type 10 的聊天消息。 */
internal class StopWatchUpdate(
    private val stopWatchMessage: Message10053,
    private val gameCase: RoomGameRelatedCase,
) : () -> Unit {
    override fun invoke() {
        val stopWatchState = StopWatchState()
        stopWatchState.ctlState = stopWatchMessage.ctlState
        stopWatchState.timeSite = stopWatchMessage.timeSite
        // The message's user may be null; in that case userId is null as well.
        stopWatchState.userId = stopWatchMessage.user?.userid
        DebugLog.log("StopWatchState", "ctlState->" + stopWatchState.ctlState + ",timeSite->" + stopWatchState.timeSite + ",userid->" + stopWatchMessage.user?.userid)
        // Dispatch runs for every ctlState, including values outside 0 to 3 that produce no chat
        // entry.
        stopWatchState.dispatch()
        val isCtlStateZero = 0 == stopWatchMessage.ctlState
        val isCtlStateOne = 1 == stopWatchMessage.ctlState
        val isCtlStateTwo = 2 == stopWatchMessage.ctlState
        val isCtlStateThree = 3 == stopWatchMessage.ctlState
        // For example, ctlState 2 sends a type 10 chat entry, while ctlState 4 or -1 only
        // dispatches the state.
        if (isCtlStateZero || isCtlStateOne || isCtlStateTwo || isCtlStateThree) {
            val model = RoomChatModel()
            model.type = 10
            model.from = toFromUser(stopWatchMessage.user)
            model.stopwatchMessage = RoomChatModel.StopwatchMessage(stopWatchMessage.ctlState, stopWatchMessage.timeSite)
            sendModel(model, gameCase.room)
        }
    }
}
