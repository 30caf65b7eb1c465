package com.norrira.ludochat.model.game

import com.norrira.ludochat.roomchat.dispatch.RoomGameCase
import com.norrira.proto.Message10049
import com.norrira.proto.RoomGameStatus

object GameConverter {
    fun RoomGameCase.convertGameByCase(
        parser: IMessage10049Parser,
        id: Long,
        message10049: Message10049,
        status: RoomGameStatus?,
        gameType: Game.GameType
    ): Game {
        // This resolves to a four-argument convertGame on the parser, not the extension below,
        // which needs roomGameCase first.
        return parser.convertGame(
            id,
            message10049,
            status,
            gameType
        )
    }

    /**
     * Lets a parser pass the case as an argument; it only forwards to convertGameByCase.
     */
    fun IMessage10049Parser.convertGame(
        roomGameCase: RoomGameCase,
        id: Long,
        message10049: Message10049,
        status: RoomGameStatus?,
        gameType: Game.GameType
    ): Game {
        return roomGameCase.convertGameByCase(
            parser = this,
            id = id,
            message10049 = message10049,
            status = status,
            gameType = gameType
        )
    }
}
