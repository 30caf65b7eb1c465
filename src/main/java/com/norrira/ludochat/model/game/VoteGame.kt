/*
 * Holds the state of a vote game in a room: its voters, title, mode and type, the tally, and a
 * countdown measured from when the object was built. The companion builds an instance from a 10049
 * message plus an optional room status, and reads the remaining seconds out of the status
 * extensions. realLeftTime and voteResult then work out the live countdown and the display models
 * each time they are read.
 */
package com.norrira.ludochat.model.game

import com.norrira.ludochat.model.game.Game.GameType
import android.os.SystemClock
import com.norrira.proto.Message10049
import com.norrira.proto.RoomGameStatus
import com.norrira.proto.Vote
import java.nio.ByteBuffer
import java.nio.ByteOrder

class VoteGame : H5Game(GameType.GAME_VOTE) {
    var userIdList: MutableList<Long> = mutableListOf()
    var title = ""
    var voteMode = 0
    var voteType = 0
    var isShowedResult = false
    var result: MutableList<Vote> = mutableListOf()
    /**
     * Uses the monotonic clock in milliseconds since boot, so changing the wall clock does not
     * shift the countdown; convertGame resets it at parse time.
     */
    var createTime = SystemClock.elapsedRealtime()
    /**
     * Holds the remaining seconds as reported at parse time, and stays 0 when no room status was
     * given.
     */
    var leftTime = 0L
    override val priority = 2
    /**
     * Gives the milliseconds still left, for example leftTime 30 with 5000 ms elapsed since
     * createTime gives 30000 - 5000 = 25000; it goes negative once time runs out and is never
     * clamped.
     */
    val realLeftTime
        get() = leftTime * 1000 - (SystemClock.elapsedRealtime() - createTime)

    /**
     * Rebuilt from result on every read, copying each entry's user fields into a VoteUser and
     * turning a null topic into an empty string.
     */
    val voteResult
        get() = result.map {
            VoteModel(
                VoteUser(
                    userid = it.userid.userid,
                    name = it.userid.name,
                    headphoto = it.userid.headphoto
                ),
                it.votenums,
                it.topic ?: ""
            )
        }

    override fun equals(other: Any?): Boolean {
        return if (other !is VoteGame) {
            false
        } else {
            super.equals(other)
                    && isShowedResult == other.isShowedResult
                    && userIdList == other.userIdList
                    && title == other.title
                    && voteMode == other.voteMode
                    && voteType == other.voteType
                    && result == other.result
                    && createTime == other.createTime
                    && leftTime == other.leftTime
        }

    }

    override fun hashCode(): Int {
        var result1 = super.hashCode()
        result1 = 31 * result1 + leftTime.hashCode()
        result1 = 31 * result1 + createTime.hashCode()
        result1 = 31 * result1 + result1
        result1 = 31 * result1 + voteMode
        result1 = 31 * result1 + voteType
        result1 = 31 * result1 + title.hashCode()
        result1 = 31 * result1 + userIdList.hashCode()
        result1 = 31 * result1 + isShowedResult.hashCode()
        result1 = 31 * result1 + priority
        return result1
    }

    companion object Parse : IMessage10049Parser<VoteGame> {
        override fun convertGame(
            roomId: Long,
            message10049: Message10049,
            roomGameStatus: RoomGameStatus?,
            gameType: GameType,
        ): VoteGame {
            val game = VoteGame()
            game.isShowedResult = false
            game.gameSocket = message10049.roomgamewebsocket ?: ""
            game.createTime = SystemClock.elapsedRealtime()
            game.responseCode = message10049.code
            if (roomGameStatus != null) {
                game.state = roomGameStatus.status
                game.uuid = roomGameStatus.uuid
                game.url = roomGameStatus.gameurl
                // The remaining time is carried in the extensions as a big-endian long
                game.leftTime = kotlin.runCatching {
                    ByteBuffer.wrap(roomGameStatus.extensions.toByteArray())
                        .order(ByteOrder.BIG_ENDIAN).long
                }.getOrDefault(0L)
            }
            return game
        }
    }
}
