/*
 * Builds the rocket chest game state from a room game status and tracks its countdown locally.
 * convertGame stamps the receive time, copies status, uuid and url from the status, then decodes
 * the rocket box extension into remaining time, photo and claim flag, and posts the show flag onto
 * a room event channel. handleGame routes through GameConverter with this companion as the parser.
 * realLeftTime combines leftTime with the stamped receive time, so both must come from the same
 * message.
 */
package com.norrira.ludochat.model.game

import android.os.SystemClock
import com.norrira.ludochat.roomchat.dispatch.RoomGameCase
import com.norrira.proto.Message10049
import com.norrira.proto.RocketBoxStatus
import com.norrira.proto.RoomGameStatus
import app.eventbus.EventBus2
class RocketChestGame : H5Game(Game.GameType.GAME_ROCKET) {

    companion object Parse : IMessage10049Parser<RocketChestGame> {
        /**
         * Copies each tracked field into a fresh instance; isCarousel and enablePush are not
         * copied and stay false.
         */
        fun newRocketChestGame(old: RocketChestGame): RocketChestGame {
            return RocketChestGame().apply {
                this.state = old.state
                this.userid = old.userid
                this.leftTime = old.leftTime
                this.uuid = old.uuid
                this.url = old.url
                this.userPhoto = old.userPhoto
                this.responseTime = old.responseTime
                this.isReceived = old.isReceived
                this.gameSocket = old.gameSocket
                this.responseCode = old.responseCode
            }
        }

        override fun convertGame(
            roomId: Long,
            message10049: Message10049,
            roomGameStatus: RoomGameStatus?,
            gameType: Game.GameType,
        ): RocketChestGame {
            val rocketGame = RocketChestGame()
            // Stamped before decoding so realLeftTime counts from when the message arrived; it
            // uses the monotonic clock, so wall clock changes do not shift the countdown.
            rocketGame.responseTime = SystemClock.elapsedRealtime()
            roomGameStatus?.also {
                rocketGame.state = it.status
                rocketGame.uuid = it.uuid
                rocketGame.url = it.gameurl
                // A payload that fails to decode is swallowed: the game keeps its status fields,
                // but leftTime stays 0, userPhoto stays empty, isReceived stays false and nothing
                // is posted.
                runCatching {
                    RocketBoxStatus.parseFrom(it.extensions)
                }.onSuccess {
                    rocketGame.leftTime = it.leftTime
                    rocketGame.userPhoto = it.userPhoto
                    rocketGame.isReceived = it.received == 1
                    EventBus2.observeRoom("148").post(it.showUserRocket)
                }
            }
            return rocketGame
        }

        override fun RoomGameCase.handleGame(
            roomId: Long,
            message: Message10049,
            status: RoomGameStatus?,
            type: Game.GameType,
        ): RocketChestGame {
            return GameConverter.convertGameByCase(Parse, this, roomId, message, status, type)
        }

    }

    override var state: Int = 0

    /**
     * 剩余时间（秒）
     */
    var leftTime = 0

    var userid: Long = 0L

    var userPhoto = ""

    /**
     * 接收到协议的时间
     */
    var responseTime: Long = 0

    /**
     * 是否已领取
     */
    var isReceived = false

    /**
     * 是否轮播
     */
    private var isCarousel = false

    /**
     * 是否接收推送
     */
    override var enablePush = false

    override fun isOpen(): Boolean {
        return state == 1 || state == 2
    }

    override fun isClose(): Boolean {
        return !isOpen()
    }

    override fun isCarousel(): Boolean = isCarousel

    /**
     * Remaining milliseconds: with leftTime 30 and 5000 ms since responseTime, this gives 30000 -
     * 5000 = 25000. Only the elapsed part is clamped, so the result goes below zero once the time
     * has run out.
     */
    val realLeftTime: Long
        get() = leftTime * 1000L - (SystemClock.elapsedRealtime() - responseTime).coerceAtLeast(0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as RocketChestGame

        // Includes responseTime, so two games decoded from identical data at different moments are
        // not equal; hashCode mixes the same fields.
        if (leftTime != other.leftTime) return false
        if (userid != other.userid) return false
        if (userPhoto != other.userPhoto) return false
        if (responseTime != other.responseTime) return false
        if (isReceived != other.isReceived) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + leftTime
        result = 31 * result + userid.hashCode()
        result = 31 * result + userPhoto.hashCode()
        result = 31 * result + responseTime.hashCode()
        result = 31 * result + isReceived.hashCode()
        return result
    }

}
