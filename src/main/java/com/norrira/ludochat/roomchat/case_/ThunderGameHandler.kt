/*
 * Parses a thunder game message and stores the result with GameManager under 16 for every message.
 * A chat item is posted only when the state is 1 or 4.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.game.ThunderGame
import com.norrira.proto.Message
import com.norrira.proto.Message10096

class ThunderGameHandler(
    private val message: Message,
    private val message10096: Message10096,
    private val roomGameRelatedCase: RoomGameRelatedCase
) : () -> Unit {
    override fun invoke() {
        val messageModel = ThunderGame.Parse.parseMessageToGame(
            message.roomid,
            message10096
        )
        GameManager.setGame(16) {
            messageModel
        }

        if (messageModel.state == 1 || messageModel.state == 4) {
            val model = RoomChatModel().apply {
                this.type = 25
                // The chat item is built from a second parse call, not from the messageModel
                // handed to setGame.
                this.game = ThunderGame.Parse.parseMessageToGame(message.roomid, message10096)
            }
            model.sendChatModel(roomGameRelatedCase.messageList)
        }
    }
}
