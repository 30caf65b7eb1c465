/*
 * Builds a typed Game from a room game status using an IGameParse. The parser first decodes the
 * status extensions into an intermediate message T, then maps that message to a game G. parseGame
 * forwards unchanged to parseGameOrDefault, which holds the fallback rules. parseGameByCase
 * instead hands the same inputs to GameConverter and does not pass through parseGameOrDefault.
 */
package com.norrira.ludochat.model.game

import com.norrira.ludochat.roomchat.dispatch.RoomGameCase
import com.norrira.proto.Message10049
import com.norrira.proto.RoomGameStatus

object GameStatusParser {
    // Falls back to the default game when there is no status or its extensions cannot be parsed.
    fun <T, G : Game> parseGameOrDefault(
        parser: IGameParse<T, G>,
        id: Long,
        message10049: Message10049,
        status: RoomGameStatus?,
        gameType: Game.GameType
    ): G {
        if (status == null) {
            return parser.defaultGame(gameType)
        }
        // Only protobufParse sits inside runCatching. Result.map rethrows anything
        // parseMessageToGame throws, so a mapping failure reaches the caller instead of yielding
        // the default. A null status returns defaultGame(gameType) without calling the decoder.
        return runCatching {
            parser.protobufParse(status.extensions)
        }.map { glMsg ->
            parser.parseMessageToGame(id, glMsg)
        }.getOrNull() ?: parser.defaultGame(gameType)
    }

    fun <T, G : Game> parseGame(
        parser: IGameParse<T, G>,
        id: Long,
        message10049: Message10049,
        status: RoomGameStatus?,
        gameType: Game.GameType
    ): G {
        return parseGameOrDefault(
            parser = parser,
            id = id,
            message10049 = message10049,
            status = status,
            gameType = gameType
        )
    }

    fun <T, G : Game> parseGameByCase(
        parser: IGameParse<T, G>,
        roomGameCase: RoomGameCase,
        id: Long,
        message10049: Message10049,
        status: RoomGameStatus?,
        gameType: Game.GameType
    ): G {
        return GameConverter.convertGameByCase(
            parser = parser,
            roomGameCase = roomGameCase,
            id = id,
            message10049 = message10049,
            status = status,
            gameType = gameType
        )
    }
}
