/*
 * Turns a gift-scoreboard message into a GiftScoreboardGame stored with GameManager under 11,
 * keeps the room's per-user gift scores in step, and posts a chat item. All of the work runs
 * inside the block given to GameManager.setGame, and the block's last expression is the game it
 * stores.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.game.GiftScoreboardGame
import com.norrira.proto.Message
import com.norrira.proto.Message10088

class GiftScoreboardDispatch(
    private val message: Message,
    private val message10088: Message10088,
    private val roomGameRelatedCase: RoomGameRelatedCase
) :
    () -> Unit {
    override fun invoke() {
        GameManager.setGame(11) {
            val messageModel = GiftScoreboardGame.Parse.parseMessageToGame(
                message.roomid,
                message10088
            )

            if (messageModel.userScoreList.isNotEmpty()) {
                // Only entries with a positive score and a positive user id reach addGiftScore,
                // and only while state is 1. For example, scores 5, 0 and -2 add just the 5.
                messageModel.userScoreList.filter { it.score > 0 && it.userid > 0 }.forEach { userInfo ->
                    if (messageModel.state == 1) roomGameRelatedCase.addGiftScore(
                        userInfo.userid,
                        userInfo.score
                    )
                }

            }
            if (messageModel.isClose()) {
                roomGameRelatedCase.clearGiftScores()
            }

            // State 1 always posts an item. A close message posts one only when its score list is
            // non-empty, which happens after the local scores were cleared above.
            if ((messageModel.state == 1 || (messageModel.isClose() && messageModel.userScoreList.isNotEmpty()))) {
                val model = RoomChatModel().apply {
                    this.type = 25
                    this.game = GiftScoreboardGame.Parse.parseMessageToGame(message.roomid, message10088)
                }
                model.sendChatModel(roomGameRelatedCase.messageList)
            }
            messageModel
        }
    }
}
