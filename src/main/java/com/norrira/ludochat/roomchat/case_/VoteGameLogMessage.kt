/*
 * Formats a debug line that shows the previous game's state together with the result list and left
 * time from stateMessage.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.model.game.VoteGame
import com.norrira.proto.Message9002

internal class VoteGameLogMessage(
    private val updateGame: VoteGame,
    private val stateMessage: Message9002,
) : () -> String {
    override fun invoke(): String {
        return "CMD_ROOM_VOTE->state_>${updateGame.state},result->${stateMessage.voteresList},leftTime->${stateMessage.lefttime}"
    }
}
