/*
 * Turns topic data from a room game status extension or a topic message into RoomTopicGame values.
 * parse decodes the extension as a Message10105 and hands it to parseMessageToGame. If that fails,
 * it falls back to an empty game with serial 0 and state 0, which counts as closed. handleGame
 * also pushes an open topic into the room chat stream before returning the converted game.
 */
package com.norrira.ludochat.model.game

import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.game.base.BaseStateGame
import com.norrira.ludochat.roomchat.dispatch.RoomGameCase
import com.norrira.ludochat.roomchat.dispatch.dispatchRoomChatMessage
import com.norrira.proto.Message10049
import com.norrira.proto.Message10105
import com.norrira.proto.RoomGameStatus
import com.norrira.proto.RoomTopicTag

class RoomTopicGame(
    val roomId: Long,
    val serial: Long,
) : BaseStateGame(Game.GameType.GAME_TOPIC) {

    companion object Parse : IMessage10049Parser<RoomTopicGame>,
        IGameMessageParse<Message10105, RoomTopicGame> {

        override fun convertGame(
            roomId: Long,
            message10049: Message10049,
            roomGameStatus: RoomGameStatus?,
            gameType: Game.GameType,
        ): RoomTopicGame {
            return parse(roomGameStatus, roomId)
        }

        override fun RoomGameCase.handleGame(
            roomId: Long,
            message10049: Message10049,
            roomGameStatus: RoomGameStatus?,
            gameType: Game.GameType,
        ): RoomTopicGame {
            // The status is decoded twice, once here to decide whether to dispatch and again in
            // convertGame, so the game placed in the chat model and the game returned are separate
            // instances built from the same status.
            roomGameStatus?.also {
                val game = parse(it, roomId)
                // Only open topics reach the chat stream; closed or undecodable statuses skip
                // dispatch but still return a converted game.
                if (game.isOpen()) {
                    val roomChatModel = RoomChatModel()
                    roomChatModel.type = 25
                    roomChatModel.game = game

                    roomChatModel.dispatchRoomChatMessage(this.createScope())
                }
            }
            return convertGame(roomId, message10049, roomGameStatus, gameType)
        }

        override fun parseMessageToGame(
            roomId: Long,
            message: Message10105,
        ): RoomTopicGame {
            val game = RoomTopicGame(roomId, message.serial)
            // The message's operate value becomes state, so only an operate of 1 yields an open
            // game.
            game.state = message.operate
            game.userid = message.userid
            game.topic = message.topic
            game.topicTag = message.tag
            game.msgid = message.msgid
            return game
        }

        private fun parse(
            roomGameStatus: RoomGameStatus?,
            roomId: Long,
        ): RoomTopicGame {
            // Any null step falls through to the empty game: a missing status, missing extensions
            // or a parse failure. The return inside also exits parse directly with the decoded
            // game.
            roomGameStatus?.extensions
                ?.let { kotlin.runCatching { Message10105.parseFrom(it) }.getOrNull() }
                ?.also {
                    return parseMessageToGame(roomId, it)
                }
            return RoomTopicGame(roomId, 0L)
        }

    }

    var userid: Long = 0L
    var topic = ""
    var msgid = ""
    var topicTag: RoomTopicTag? = null

    /**
     * Uses arName when appNameplateFeatureEnabled is true and enName otherwise, and yields an
     * empty string when there is no tag.
     */
    val topicTagName: String
        get() =
            (if (appNameplateFeatureEnabled) topicTag?.arName else topicTag?.enName)
                ?: ""

    /**
     * 1开启
     */
    override var state = 0

    override fun isOpen(): Boolean = this.state == 1

    override fun isClose(): Boolean {
        return !isOpen()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as RoomTopicGame

        // Compares room, serial, user, message id, topic and tag on top of super.equals; hashCode
        // mixes the same fields in the same order.
        if (roomId != other.roomId) return false
        if (serial != other.serial) return false
        if (userid != other.userid) return false
        if (msgid != other.msgid) return false
        if (topic != other.topic) return false
        if (topicTag != other.topicTag) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + roomId.hashCode()
        result = 31 * result + serial.hashCode()
        result = 31 * result + userid.hashCode()
        result = 31 * result + msgid.hashCode()
        result = 31 * result + topic.hashCode()
        result = 31 * result + (topicTag?.hashCode() ?: 0)
        return result
    }
}
