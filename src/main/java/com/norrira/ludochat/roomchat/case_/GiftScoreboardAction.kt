package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.GiftScoreboardGame
import com.norrira.proto.Message
import com.norrira.proto.Message10088

/**
 * 礼物排行.
 *
 * Reports gift scores to [roomGameRelatedCase] while the game is open and
 * emits a chat message when the game opens, or closes with scores.
 */
internal class GiftScoreboardAction(
    private val message: Message,
    private val message10088: Message10088,
    private val roomGameRelatedCase: RoomGameRelatedCase,
) : () -> Unit {

    override fun invoke() {
        // The lambda's last expression, model, is the value handed to GameManager.
        GameManager.startGame(Game.GameType.GAME_SCOREBOARD) {
            val model = GiftScoreboardGame.Parse.parseMessageToGame(message.roomid, message10088)
            if (model.userScoreList.isNotEmpty()) {
                // Entries with a zero or negative score or user id are skipped. Scores are
                // reported only while state is 1.
                model.userScoreList.filter { u -> u.score > 0 && u.userid > 0 }.forEach { u ->
                    // While the game is open, report each user's gift score.
                    if (model.state == 1) {
                        roomGameRelatedCase.addGiftScore(u.userid, u.score)
                    }
                }
            }

            // Closing is signalled even when the score list is empty.
            if (model.isClose()) {
                roomGameRelatedCase.onGameClosed()
            }

            // A chat item goes out while state is 1, or on close only if there are scores. A close
            // with no scores sends nothing.
            if (model.state == 1 || (model.isClose() && model.userScoreList.isNotEmpty())) {
                val chat = RoomChatModel().apply {
                    type = 25
                    game = GiftScoreboardGame.Parse.parseMessageToGame(
                        message.roomid,
                        message10088
                    )
                }
                chat.sendMessage(roomGameRelatedCase.chatChannel)
            }
            model
        }
    }
}
