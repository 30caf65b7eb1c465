package com.norrira.ludochat.model.game

import android.os.SystemClock
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.norrira.ludochat.model.game.Game.GameType
import com.norrira.ludochat.model.game.base.BaseGame
import com.norrira.proto.Message10096

/**
 * 炸弹 (thunder) game: a bomb passed between mic seats. State 1 waits for the start, 2 and 3 are
 * the rounds (3: it may explode at any time), 4 is the explosion.
 */
class ThunderGame : BaseGame(GameType.GAME_THUNDER), IStateCode {

    override var responseCode: Int = 1000
    override var uuid: String? = null
    override var state: Int = 0
    var startUid = 0L
    var startName = ""

    /** The user who holds the bomb. */
    var userid = 0L

    /** The mic seat (from 1) that holds the bomb. */
    var micnum = 0
    var round = 0

    /** Seconds left in the round, and in the whole game, when the message arrived. */
    var leftTime = 0L
    var gameLeftTime = 0L
    var createTime = SystemClock.elapsedRealtime()

    /** Set by each parse; the seat's explosion clears it once it has played. */
    var showBomb = true

    val realLeftTime: Long
        get() = leftTime * 1000 - (SystemClock.elapsedRealtime() - createTime)

    val realGameLeftTime: Long
        get() = gameLeftTime * 1000 - (SystemClock.elapsedRealtime() - createTime)

    override fun isOpen(): Boolean = state == 1 || state == 2 || state == 3

    override fun isClose(): Boolean = !isOpen()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThunderGame) return false
        if (!super.equals(other)) return false
        return state == other.state && startUid == other.startUid && startName == other.startName &&
                userid == other.userid && micnum == other.micnum && round == other.round &&
                leftTime == other.leftTime && gameLeftTime == other.gameLeftTime && createTime == other.createTime
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + state
        result = 31 * result + userid.hashCode()
        result = 31 * result + micnum
        result = 31 * result + round
        result = 31 * result + createTime.hashCode()
        return result
    }

    companion object Parse : IGameParse<Message10096, ThunderGame> {

        override fun parseMessageToGame(roomId: Long, message: Message10096): ThunderGame {
            return ThunderGame().apply {
                responseCode = message.code
                uuid = message.uuid
                state = message.status
                startUid = message.startuser.userid
                startName = message.startuser.name.orEmpty()
                userid = message.userid
                micnum = message.micnum
                round = message.round
                leftTime = message.lefttime.toLong()
                gameLeftTime = message.gameLeftTime.toLong()
                createTime = SystemClock.elapsedRealtime()
            }
        }

        @Throws(InvalidProtocolBufferException::class)
        override fun protobufParse(byteString: ByteString): Message10096 = Message10096.parseFrom(byteString)

        override fun defaultGame(gameType: GameType): ThunderGame = ThunderGame()
    }
}
