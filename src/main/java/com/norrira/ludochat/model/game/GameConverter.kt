/*
 * Turns a Message10049 and an optional room game status into a typed Game by handing them to a
 * caller-supplied IMessage10049Parser. convertGame forwards every argument by name to
 * convertGameByCase. That function then calls the parser's own convertGame with the id, message,
 * status and game type, so the result type T is whatever that parser produces.
 */
package com.norrira.ludochat.model.game

import com.norrira.ludochat.roomchat.dispatch.RoomGameCase
import com.norrira.proto.Message10049
import com.norrira.proto.RoomGameStatus

object GameConverter {
    fun <T : Game> convertGameByCase(
        parser: IMessage10049Parser<T>,
        roomGameCase: RoomGameCase,
        id: Long,
        message10049: Message10049,
        status: RoomGameStatus?,
        gameType: Game.GameType
    ): T {
        // This resolves to the parser's own four-argument convertGame, not the function below,
        // which needs the parser and roomGameCase first.
        return parser.convertGame(
            id,
            message10049,
            status,
            gameType
        )
    }

    /**
     * Has the same parameters and result as convertGameByCase and always passes through it, so any
     * change to how the parser is called belongs there.
     */
    fun <T : Game> convertGame(
        parser: IMessage10049Parser<T>,
        roomGameCase: RoomGameCase,
        id: Long,
        message10049: Message10049,
        status: RoomGameStatus?,
        gameType: Game.GameType
    ): T {
        return convertGameByCase(
            parser = parser,
            roomGameCase = roomGameCase,
            id = id,
            message10049 = message10049,
            status = status,
            gameType = gameType
        )
    }
}
