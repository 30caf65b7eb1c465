package com.norrira.ludochat.model.game

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.norrira.ludochat.model.game.Game.GameType
import com.norrira.proto.Message10049
import com.norrira.proto.RoomGameStatus

/**
 * 游戏解析接口
 *
 * @param <T> 消息类型
 * @param <G> 游戏类型
 */
interface IGameParse<T, G : Game> : IMessage10049Parser<G>, IGameMessageParse<T, G> {

    /**
     * 转换游戏
     *
     * @param message10049 消息对象
     * @param roomGameStatus 房间游戏状态
     * @return 转换后的游戏对象
     */
    override fun convertGame(
        roomId: Long,
        message10049: Message10049,
        roomGameStatus: RoomGameStatus?,
        gameType: GameType
    ): G {
        // By default conversion is handed to GameStatusParser along with this parser, so an
        // implementer supplies only protobufParse, parseMessageToGame and defaultGame.
        return GameStatusParser.parseGame(
            this,
            roomId,
            message10049,
            roomGameStatus,
            gameType
        )
    }

    /**
     * protobuf解析
     *
     * @param byteString 字节字符串
     * @return 解析后的对象
     */
    @Throws(InvalidProtocolBufferException::class)
    fun protobufParse(byteString: ByteString): T

    /**
     * 默认游戏
     *
     * @return 默认游戏对象
     */
    fun defaultGame(gameType: GameType): G
}
