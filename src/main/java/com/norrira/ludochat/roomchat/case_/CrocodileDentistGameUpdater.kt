/*
 * Acts as an update function for CrocodileDentistGame. invoke parses the 9003 message into a game
 * for the message's room, merges it onto the current game with the plus operator, and returns that
 * merge to the caller. For the listed statuses it also sends a chat entry that carries a second
 * merge, computed separately.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.game.CrocodileDentistGame
import com.norrira.proto.Message
import com.norrira.proto.Message9003

/**
 * 鳄鱼牙医消息：合并解析出的游戏；[Message9003.status] 为 1、3，或为 2（无论有无赢家）时
 * 另发一条 type 25 的聊天消息。
 */
internal class CrocodileDentistGameUpdater(
    private val message: Message,
    private val dentistMessage: Message9003,
    private val gameCase: RoomGameRelatedCase,
) : (CrocodileDentistGame) -> CrocodileDentistGame {
    override fun invoke(updateGame: CrocodileDentistGame): CrocodileDentistGame {
        val newGame = CrocodileDentistGame.Parse.parseMessageToGame(message.roomid, dentistMessage)
        // The result depends on CrocodileDentistGame's plus operator, and this merged value is
        // what invoke returns.
        val game = updateGame + newGame
        val isStatusOne = dentistMessage.status == 1
        val isStatusThree = dentistMessage.status == 3
        // The two status-2 checks split only on winneruid, and together they cover every status-2
        // message. The condition below therefore reduces to a status of 1, 2 or 3.
        val isStatusTwoWithWinner = dentistMessage.status == 2 && dentistMessage.winneruid > 0
        val isStatusTwoWithoutWinner = dentistMessage.status == 2 && dentistMessage.winneruid <= 0
        if (isStatusOne || isStatusThree || isStatusTwoWithWinner || isStatusTwoWithoutWinner) {
            val roomChatModel = RoomChatModel()
            roomChatModel.type = 25
            // The chat model gets its own merge from a fresh parse rather than reusing game,
            // though both come from the same inputs.
            roomChatModel.game = updateGame + CrocodileDentistGame.Parse.parseMessageToGame(message.roomid, dentistMessage)
            sendModel(roomChatModel, gameCase.room)
        }
        return game
    }
}
