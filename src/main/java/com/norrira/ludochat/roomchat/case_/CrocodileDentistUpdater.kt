/*
 * Merges an incoming crocodile-dentist update into the current game and returns the merged game.
 * For statuses 1 to 3 it also posts a chat entry to the room.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.game.CrocodileDentistGame
import com.norrira.proto.Message
import com.norrira.proto.Message9003

internal class CrocodileDentistUpdater(
    private val message: Message,
    private val dentistMessage: Message9003,
    private val roomGameRelatedCase: RoomGameRelatedCase,
) : (CrocodileDentistGame) -> CrocodileDentistGame {
    override fun invoke(updateGame: CrocodileDentistGame): CrocodileDentistGame {
        val game = updateGame + CrocodileDentistGame.Parse.parseMessageToGame(
            message.roomid,
            dentistMessage
        )
        // The two status-2 clauses cover both signs of winneruid, so any status of 1, 2 or 3 posts
        // an entry. Status 0 or 4 only updates the returned game.
        if (dentistMessage.status == 1 || dentistMessage.status == 3 || (dentistMessage.status == 2 && dentistMessage.winneruid > 0L) || (dentistMessage.status == 2 && dentistMessage.winneruid <= 0L)) {
            val chatModel = RoomChatModel()
            chatModel.type = 25
            // The merge is evaluated a second time for the chat entry.
            chatModel.game =
                updateGame + CrocodileDentistGame.Parse.parseMessageToGame(
                    message.roomid,
                    dentistMessage
                )
            chatModel.dispatch(roomGameRelatedCase.roomContext)
        }
        return game
    }
}
