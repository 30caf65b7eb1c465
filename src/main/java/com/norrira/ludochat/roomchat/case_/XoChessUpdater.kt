/*
 * Merges a tic-tac-toe message into the current XOChess and returns the merged game. Five status
 * cases post a chat item first, built from its own merge, and the uuid and match-end state are
 * then set only on the returned game.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.game.XOChess
import com.norrira.proto.Message
import com.norrira.proto.Message9005

class XoChessUpdater(
    private val message9005: Message9005,
    private val roomGameRelatedCase: RoomGameRelatedCase,
    private val message: Message
) : (XOChess) -> XOChess {

    override fun invoke(updateGame: XOChess): XOChess {

        val isGameStart = message9005.status == 1
        val isMatchStart = message9005.status == 2 && message9005.games == 1
        // Status 4 splits on the game count. With games 2 of totalgames 3 it is a round start;
        // with 3 of 3 it is the match end; with games above totalgames it is neither.
        val isRoundStart = message9005.status == 4 && message9005.games < message9005.totalgames
        val isMatchEnd = message9005.status == 4 && message9005.games == message9005.totalgames
        val isGameClose = message9005.status == 5
        if (isGameStart || isMatchStart || isRoundStart || isMatchEnd || isGameClose) {
            val model = RoomChatModel().apply {
                this.type = 25
                this.game =
                    updateGame + XOChess.Parse.parseMessageToGame(message.roomid, message9005)
            }
            model.sendChatModel(roomGameRelatedCase.messageList)
        }
        // The merge result is cast to XOChess, which throws if plus returns another type.
        val game = (updateGame + XOChess.Parse.parseMessageToGame(message.roomid, message9005)) as XOChess
        game.uuid = message9005.uuid
        if (isMatchEnd) {
            // Only a match end forces state to 1, after the chat item was already sent.
            game.state = 1
        }
        return game
    }
}
