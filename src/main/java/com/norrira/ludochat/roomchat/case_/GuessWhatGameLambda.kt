/*
 * Wraps the parsing of a 10104 message into a GuessWhatGame as a no-argument function, so the game
 * is built only when the holder invokes it; GuessWhatStatusHandler hands it to
 * GameManager.setGame.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.model.game.GuessWhatGame
import com.norrira.proto.Message
import com.norrira.proto.Message10104

internal class GuessWhatGameLambda(
    private val roomMessage: Message,
    private val guessMessage: Message10104,
):()->GuessWhatGame {
    override fun invoke(): GuessWhatGame {
        return GuessWhatGame.Parse.parseMessageToGame(
            roomMessage.roomid,
            guessMessage
        )
    }
}
