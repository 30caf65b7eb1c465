/*
 * Parses a Thunder message and registers the result with GameManager under GAME_THUNDER for every
 * state. For states 1 and 4 only, it also sends a type-25 chat item on the case's channel.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.ThunderGame
import com.norrira.proto.Message
import com.norrira.proto.Message10096

/**
 * Thunder 游戏.
 *
 * Registers the parsed game and emits a chat message for states 1 and 4.
 */
internal class ThunderGameAction(
    private val message: Message,
    private val thunderMessage: Message10096,
    private val roomGameRelatedCase: RoomGameRelatedCase,
) : () -> Unit {

    override fun invoke() {
        val thunderGame = ThunderGame.Parse.parseMessageToGame(message.roomid, thunderMessage)
        GameManager.startGame(Game.GameType.GAME_THUNDER) { thunderGame }
        if (thunderGame.state == 1 || thunderGame.state == 4) {
            val chat = RoomChatModel().apply {
                type = 25
                // A second parse call supplies the chat item's game, separate from the result
                // handed to GameManager.
                game = ThunderGame.Parse.parseMessageToGame(message.roomid, thunderMessage)
            }
            chat.sendMessage(roomGameRelatedCase.chatChannel)
        }
    }
}
