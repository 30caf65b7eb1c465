package com.norrira.ludochat.model.game

import com.norrira.ludochat.roomchat.dispatch.RoomGameCase
import com.norrira.proto.Message10049
import com.norrira.proto.RoomGameStatus

object GameStatusParser {
    // Falls back to the default game when there is no status or its extensions cannot be parsed.
    fun parseGameOrDefault(
        parser: IGameParse,
        id: Long,
        message10049: Message10049,
        status: RoomGameStatus?,
        gameType: Game.GameType
    ): Game {
        // No status means nothing to parse, so the default game is used directly.
        if (status == null) {
            return parser.defaultGame(gameType)
        }
        // Only exceptions from protobufParse are caught. Result.map rethrows anything
        // parseMessageToGame throws, but a null result still falls back to the default.
        return runCatching {
            parser.protobufParse(status.extensions)
        }.map { glMsg ->
            parser.parseMessageToGame(id, glMsg)
        }.getOrNull() ?: parser.defaultGame(gameType)
    }

    fun parseGame(
        parser: IGameParse,
        id: Long,
        message10049: Message10049,
        status: RoomGameStatus?,
        gameType: Game.GameType
    ): Game {
        // Gives exactly the same result as parseGameOrDefault.
        return parseGameOrDefault(
            parser = parser,
            id = id,
            message10049 = message10049,
            status = status,
            gameType = gameType
        )
    }

    fun parseGameByCase(
        parser: IGameParse,
        roomGameCase: RoomGameCase,
        id: Long,
        message10049: Message10049,
        status: RoomGameStatus?,
        gameType: Game.GameType
    ): Game {
        // The with block brings GameConverter's extension on RoomGameCase into scope.
        return with(GameConverter) {
            roomGameCase.convertGameByCase(
                parser = parser,
                id = id,
                message10049 = message10049,
                status = status,
                gameType = gameType
            )
        }
    }
}
