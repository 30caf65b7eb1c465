/*
 * Builds a GuessWhatGame only when invoked, passing the wrapping Message's roomid and the
 * Message10104 payload to GuessWhatGame.parseMessageToGame.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.model.game.GuessWhatGame
import com.norrira.proto.Message
import com.norrira.proto.Message10104

/**
 * GuessWhat 游戏解析 Provider
 */
internal class GuessWhatGameProvider(
    private val message: Message,
    private val message10104: Message10104
) : () -> GuessWhatGame {
    override fun invoke(): GuessWhatGame =
        GuessWhatGame.parseMessageToGame(message.roomid, message10104)
}
