/*
 * Models a crocodile dentist H5 game in a room: its state code, the current turn, the players, the
 * winner and the owner. The companion builds it in two ways: parseMessageToGame reads a
 * Message9003, and convertGame reads a Message10049 plus an optional RoomGameStatus. Both stamp
 * createTime from the elapsed-realtime clock, which isIn15seconds measures against. State codes 1,
 * 3 and 4 count as open and 2 counts as closed.
 */
package com.norrira.ludochat.model.game

import android.os.SystemClock

import com.norrira.proto.Message10049
import com.norrira.proto.Message9003
import com.norrira.proto.RoomGameStatus

/**
 * 鳄鱼牙医游戏
 */
class CrocodileDentistGame : H5Game(Game.GameType.GAME_CROCODILE_DENTIST) {

    override val priority: Int
        get() = 3
    var roomId = 0L
    /**
     * Uses the monotonic elapsed-realtime clock, so changes to the wall clock do not affect the
     * 15-second check.
     */
    var createTime = SystemClock.elapsedRealtime() // 创建时间
    var roundUid = 0L  // 当前轮到的玩家
    var userIds: MutableList<Long> = ArrayList() // 所有玩家
    var winnerUid = 0L // 赢的玩家id
    var winnerName = "" // 赢的玩家nickname
    var ownerid  = 0L// 房主id
    var ownername = ""// 房主名称
    var isShowedGame = false // 该游戏是否显示过

    fun isIn15seconds(): Boolean {
        // Seconds since createTime. For example, 12,500 ms gives 12.5 and returns true, while
        // 15,001 ms gives 15.001 and returns false. A negative value, which happens only if
        // createTime is ahead of now, also returns false.
        val t: Float = (SystemClock.elapsedRealtime() - createTime).toFloat() / 1000.0f
        return t in 0.0f..15.0f
    }

    override fun isOpen(): Boolean {
        return state == 1 ||
                state == STATE_GAME_OPEN ||
                state == STATE_ROUND_STARTS // 轮流开始
    }

    /**
     * Any state outside 1, 2, 3 and 4, such as 0, makes both isOpen and isClose false.
     */
    override fun isClose(): Boolean {
        return state == 2
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as CrocodileDentistGame

        if (roomId != other.roomId) return false
        // createTime is part of equality, so two games built from the same message at different
        // moments are not equal.
        if (createTime != other.createTime) return false
        if (roundUid != other.roundUid) return false
        if (userIds != other.userIds) return false
        if (winnerUid != other.winnerUid) return false
        if (winnerName != other.winnerName) return false
        if (ownerid != other.ownerid) return false
        if (ownername != other.ownername) return false
        if (isShowedGame != other.isShowedGame) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + roomId.hashCode()
        result = 31 * result + createTime.hashCode()
        result = 31 * result + roundUid.hashCode()
        result = 31 * result + userIds.hashCode()
        result = 31 * result + winnerUid.hashCode()
        result = 31 * result + winnerName.hashCode()
        result = 31 * result + ownerid.hashCode()
        result = 31 * result + ownername.hashCode()
        result = 31 * result + isShowedGame.hashCode()
        return result
    }

    companion object Parse : IMessage10049Parser<CrocodileDentistGame>,
        IGameMessageParse<Message9003, CrocodileDentistGame> {

        override fun parseMessageToGame(
            roomId: Long,
            message: Message9003
        ): CrocodileDentistGame {
            return CrocodileDentistGame().apply {
                createTime = SystemClock.elapsedRealtime()
                state = message.status
                roundUid = message.rounduid
                userIds = message.useridsList
                winnerUid = message.winneruid
                winnerName = message.winnername
                ownerid = message.ownerid
                ownername = message.ownername
                // A freshly parsed game is always marked as not yet shown.
                isShowedGame = false
                this.roomId = roomId
            }
        }

        /**
         * The gameType argument is not used, and the result is always a crocodile dentist game.
         */
        override fun convertGame(
            roomId: Long,
            message10049: Message10049,
            roomGameStatus: RoomGameStatus?,
            gameType: Game.GameType
        ): CrocodileDentistGame {
            return CrocodileDentistGame().apply {
                responseCode = message10049.code
                this.roomId = roomId
                // A null websocket address becomes an empty string.
                gameSocket = message10049.roomgamewebsocket.orEmpty() // 游戏的ws链接
                createTime = SystemClock.elapsedRealtime()
                // Without a RoomGameStatus, state, uuid and url keep the values the new game
                // starts with.
                if (roomGameStatus != null) {
                    state = roomGameStatus.status
                    uuid = roomGameStatus.uuid
                    url = roomGameStatus.gameurl
                }
            }
        }

        /**
         * 游戏当前进行状态 3
         */
        const val STATE_GAME_OPEN = 3

        /**
         * 轮流开始 4
         */
        const val STATE_ROUND_STARTS = 4

    }
}
