/*
 * Models a multi-game H5 match in a room, tracking games played against the total, the round, the
 * round user id, the winner and per-user results. The companion builds an instance in one of two
 * ways. A 10049 message with an optional room status fills only the connection and status fields.
 * A 9005 message fills the match progress. isOpen and isClose combine state with the game
 * counters, and isIn3seconds tests how recently the object was created or parsed.
 */
package com.norrira.ludochat.model.game

import android.os.SystemClock
import com.norrira.ludochat.model.game.Game.GameType
import com.norrira.proto.Message10049
import com.norrira.proto.Message9005
import com.norrira.proto.RoomGameStatus
import com.norrira.proto.TicGameUser

class XOChess : H5Game(GameType.GAME_XO_CHESS) {
    var roomId = 0L
    var totalGames = 0
    var games = 0
    override var state = 0
    var rounds = 0
    var roundUid = 0L
    var winner = 0L
    var startId = 0L
    var username = ""
    var result: MutableList<TicGameUser>? = null
    var createTime = SystemClock.elapsedRealtime()
    override val priority = 1
    /**
     * Turns the time since createTime into seconds as a float and is true from 0 to 3 inclusive,
     * for example 2500 ms gives 2.5 and returns true, while 3200 ms gives 3.2 and returns false.
     */
    fun isIn3seconds(): Boolean {
        val temp = (SystemClock.elapsedRealtime() - createTime) / 1000.0F
        return 0.toFloat() <= temp && temp <= 3.0F
    }

    override fun isOpen(): Boolean {
        // Because && binds tighter than ||, states 1, 2 and 3 are open whatever the counters say,
        // while state 4 is open only while games < totalGames. For example, state 4 with 2 of 3
        // games is open, and with 3 of 3 it is closed; any other state is closed.
        return state == 1 || state == 2 || state == 3 || state == 4 && games < totalGames
    }

    override fun isClose(): Boolean {
        return !isOpen()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Checks the exact class, so an instance of a subclass never equals an XOChess.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as XOChess

        if (roomId != other.roomId) return false
        if (totalGames != other.totalGames) return false
        if (games != other.games) return false
        if (rounds != other.rounds) return false
        if (roundUid != other.roundUid) return false
        if (winner != other.winner) return false
        if (startId != other.startId) return false
        if (username != other.username) return false
        if (result != other.result) return false
        if (createTime != other.createTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result1 = super.hashCode()
        result1 = 31 * result1 + roomId.hashCode()
        result1 = 31 * result1 + totalGames
        result1 = 31 * result1 + games
        result1 = 31 * result1 + rounds
        result1 = 31 * result1 + roundUid.hashCode()
        result1 = 31 * result1 + winner.hashCode()
        result1 = 31 * result1 + startId.hashCode()
        result1 = 31 * result1 + username.hashCode()
        // result is nullable, so a null list adds 0, which matches equals treating two null lists
        // as equal.
        result1 = 31 * result1 + (result?.hashCode() ?: 0)
        result1 = 31 * result1 + createTime.hashCode()
        return result1
    }

    companion object Parse : IMessage10049Parser<XOChess>, IGameMessageParse<Message9005, XOChess> {

        override fun convertGame(
            roomId: Long,
            message10049: Message10049,
            roomGameStatus: RoomGameStatus?,
            gameType: GameType
        ): XOChess {
            val game = XOChess()
            game.roomId = roomId
            game.gameSocket = message10049.roomgamewebsocket ?: ""
            game.createTime = SystemClock.elapsedRealtime()
            game.responseCode = message10049.code
            // Without a room status, only the room id, socket, creation time and response code are
            // set, and state and the counters keep their defaults.
            if (roomGameStatus != null) {
                game.state = roomGameStatus.status
                game.uuid = roomGameStatus.uuid
                game.url = roomGameStatus.gameurl
            }
            return game
        }

        /**
         * Builds a fresh instance from a 9005 message with createTime set to now, so isIn3seconds
         * counts from this parse; gameSocket, url and responseCode are not set here.
         */
        override fun parseMessageToGame(roomId: Long, message: Message9005): XOChess {
            val ticGame = XOChess().apply {
                state = message.status
                uuid = message.uuid
                createTime = SystemClock.elapsedRealtime()
                totalGames = message.totalgames
                games = message.games
                this.roomId = roomId
                rounds = message.rounds
                roundUid = message.roundUid
                winner = message.winner
                result = message.resultList
                startId = message.startid.toLong()
                username = message.username
            }
            return ticGame
        }
    }
}
