/*
 * Produces the next XOChess state from a 9005 message by merging the parsed game into the given
 * one with the plus operator. For some status and game-count combinations it also posts the merged
 * game as a type 25 room chat. The merge runs twice, and only the returned copy gets the message
 * uuid and, on the last game, state 1.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.game.XOChess
import com.norrira.proto.Message
import com.norrira.proto.Message9005

internal class ChessUpdateGameLambda(
    private val message9005: Message9005,
    private val roomGameRelatedCase: RoomGameRelatedCase,
    private val message: Message,
) : (XOChess) -> XOChess {
    override fun invoke(updateGame: XOChess): XOChess {

        val isStart = message9005.status == 1
        val isGameOne =
            message9005.status == 2 && message9005.games == 1

        // Status 4 is split by comparing games with totalgames: games 2 of 3 is in progress, 3 of
        // 3 is finished, and games above totalgames is neither, so it updates without a chat.
        val isGameInProgress = message9005.status == 4 && message9005.games < message9005.totalgames
        val isGameFinished = message9005.status == 4 && message9005.games == message9005.totalgames
        val isEarlyEnd = message9005.status == 5


        // Status 2 posts a chat only for game 1; any other combination still returns the merged
        // game below.
        if (isStart || isGameOne || isGameInProgress || isGameFinished || isEarlyEnd) {
            val roomChatModel = RoomChatModel()
            roomChatModel.type = 25
            roomChatModel.game = updateGame + XOChess.Parse.parseMessageToGame(
                message.roomid,
                message9005
            )

            sendRoomChat(
                roomChatModel,
                roomGameRelatedCase.chatChannel
            )
        }

        val game = updateGame + XOChess.Parse.parseMessageToGame(
            message.roomid,
            message9005
        )
        (game as XOChess).uuid = message9005.uuid

        // The last game of the match has been played
        if (isGameFinished) {
            game.state = 1
        }
        return game
    }
}
