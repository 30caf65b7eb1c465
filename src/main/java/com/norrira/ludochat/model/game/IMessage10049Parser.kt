/*
 * Defines how a 10049 message and its optional RoomGameStatus become a game of type T.
 * Implementers supply convertGame, and handleGame, which is called on a RoomGameCase, hands the
 * work to GameConverter.
 */
package com.norrira.ludochat.model.game

import com.google.protobuf.InvalidProtocolBufferException
import com.norrira.ludochat.model.game.Game.GameType
import com.norrira.ludochat.roomchat.dispatch.RoomGameCase
import com.norrira.proto.Message10049
import com.norrira.proto.RoomGameStatus

interface IMessage10049Parser<T : Game> {

    /**
     * 解析roomGameStatus,并更新游戏状态
     */
    fun convertGame(
        roomId: Long,
        message10049: Message10049,
        roomGameStatus: RoomGameStatus?,
        gameType: GameType
    ): T

    /**
     * 处理游戏子类型
     */
    @Throws(InvalidProtocolBufferException::class)
    fun RoomGameCase.handleGame(
        roomId: Long,
        message10049: Message10049,
        roomGameStatus: RoomGameStatus?,
        gameType: GameType
    ): T {
        // Passes both this parser and the receiver case, so GameConverter can pick how to build
        // the game; declared to throw InvalidProtocolBufferException.
        return GameConverter.convertGame(
            this@IMessage10049Parser,
            this,
            roomId,
            message10049,
            roomGameStatus,
            gameType
        )
    }
}
