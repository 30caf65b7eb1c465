/*
 * Turns a 10088 message into the gift scoreboard's state for the room. The Parse companion reads
 * the bytes with protobufParse, then parseMessageToGame copies each field into a fresh game and
 * stamps createTime with the boot clock. The countdown is not stored as a deadline. realLeftTime
 * works it out from the seconds sent and the time since that stamp, so it keeps falling between
 * messages. defaultGame gives an empty game that is not running.
 */
package com.norrira.ludochat.model.game

import android.os.SystemClock
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.norrira.ludochat.model.game.Game.GameType
import com.norrira.ludochat.model.game.base.BaseGame
import com.norrira.proto.GiftScorerUser
import com.norrira.proto.Message10088

/**
 * 积分榜: the gift scoreboard that a host runs for a while. State 1 is running; the users are
 * sorted by score, highest first.
 */
class GiftScoreboardGame : BaseGame(GameType.GAME_SCOREBOARD), IStateCode {

    override var responseCode: Int = 1000
    override var uuid: String? = null
    /**
     * Starts at 2 rather than 1, so a default game does not read as running.
     */
    override var state: Int = 2

    /** The user who opened the scoreboard. */
    var userID = 0L
    var userName = ""
    var userScoreList: List<GiftScorerUser> = emptyList()

    /** Seconds left when the message arrived. */
    var leftTime = 0L
    var createTime = SystemClock.elapsedRealtime()

    /**
     * Milliseconds, with no floor: leftTime 30 and 5,000 ms since createTime give 25,000, and past
     * the end the value turns negative.
     */
    val realLeftTime: Long
        get() = leftTime * 1000 - (SystemClock.elapsedRealtime() - createTime)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftScoreboardGame) return false
        if (!super.equals(other)) return false
        return state == other.state && userID == other.userID && userName == other.userName &&
                userScoreList == other.userScoreList && leftTime == other.leftTime && createTime == other.createTime
    }

    /**
     * Hashes only fields that equals also compares, so games that are equal also hash alike.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + state
        result = 31 * result + userID.hashCode()
        result = 31 * result + userScoreList.hashCode()
        result = 31 * result + createTime.hashCode()
        return result
    }

    companion object Parse : IGameParse<Message10088, GiftScoreboardGame> {

        override fun parseMessageToGame(roomId: Long, message: Message10088): GiftScoreboardGame {
            return GiftScoreboardGame().apply {
                responseCode = message.code
                uuid = message.uuid
                state = message.status
                userID = message.userid
                userName = message.username.orEmpty()
                // sortedByDescending is stable, so users with equal scores keep the order the
                // message gave them.
                userScoreList = message.scorersList.sortedByDescending { it.score }
                leftTime = message.lefttime.toLong()
                createTime = SystemClock.elapsedRealtime()
            }
        }

        @Throws(InvalidProtocolBufferException::class)
        override fun protobufParse(byteString: ByteString): Message10088 = Message10088.parseFrom(byteString)

        override fun defaultGame(gameType: GameType): GiftScoreboardGame = GiftScoreboardGame()
    }
}
