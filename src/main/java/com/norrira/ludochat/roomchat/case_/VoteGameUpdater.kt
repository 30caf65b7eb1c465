/*
 * Merges a vote update into the current game. The vote state comes from stateMessage, while mode,
 * type, title, left time, result list and participants come from detailMessage.
 */
package com.norrira.ludochat.roomchat.case_

import android.os.SystemClock
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.model.game.VoteGame
import com.norrira.proto.Message9002

internal class VoteGameUpdater(
    private val stateMessage: Message9002,
    private val detailMessage: Message9002
) : (VoteGame) -> VoteGame {
    override fun invoke(updateGame: VoteGame): VoteGame {
        val game = updateGame plus VoteGame()
        game.responseCode = 1000
        game.state = stateMessage.votestate
        // The log line reports the state of updateGame before this update, not the new game.state.
        LogTools.logDebug("dev") {
            VoteGameLogMessage(
                updateGame,
                stateMessage
            )()
        }
        game.voteMode = detailMessage.votemode
        game.voteType = detailMessage.votetype
        game.title = detailMessage.title
        game.leftTime = detailMessage.lefttime
        game.isShowedResult = false
        game.createTime = SystemClock.elapsedRealtime()
        // A null result list is replaced with an empty one.
        game.result = detailMessage.voteresList ?: ArrayList()
        game.userIdList = detailMessage.participantsList
        return game
    }
}
