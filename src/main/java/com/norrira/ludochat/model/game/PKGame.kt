/*
 * Models a room PK battle built from two server messages: parseMessageToGame reads a Message10093
 * directly, while handleGame decodes the PKSummary carried in a RoomGameStatus's extensions. Both
 * stamp responseTime with the monotonic clock, so realLeftTime and the start-animation window
 * count from receipt. Both also feed camp scores through updateCampScore, which only raises scores
 * for the current pkid. handleGame then posts each camp's card on room channel "151" and the camp
 * totals with top contributors on "130", and writes user scores to mic seats while the PK is open.
 */
package com.norrira.ludochat.model.game

import android.os.SystemClock
import com.google.protobuf.InvalidProtocolBufferException
import com.norrira.ludochat.model.game.Game.GameType
import com.norrira.ludochat.model.game.base.BaseStateGame
import com.norrira.ludochat.roomchat.dispatch.RoomGameCase
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.proto.Message10049
import com.norrira.proto.Message10093
import com.norrira.proto.PKCampInfo
import com.norrira.proto.PKCard
import com.norrira.proto.PKSummary
import com.norrira.proto.RoomGameStatus
import app.eventbus.EventBus2
import kotlin.math.abs

class PKGame : BaseStateGame(GameType.GAME_PK) {
    override var responseCode = 1000
    override var state: Int = 0

    /**
     * Seconds remaining as sent by the server, counted from responseTime.
     */
    var leftTime: Int = 0
    /**
     * SystemClock.elapsedRealtime() when the message arrived; it is monotonic, so changing the
     * device clock does not shift the countdown.
     */
    var responseTime: Long = 0
    var mictype: Int = 0
    var subMicType: Int = 0
    var userid: Long = 0
    var username: String = ""
    var pkid: String = ""
    var result: List<PKCampInfo> = arrayListOf()
    var cards: List<PKCard> = arrayListOf()
    /**
     * Set only when a Message10093 arrives with status 1, and consumed by
     * canPlayStartAnimationAndReset.
     */
    var showStartAnimation = false

    /**
     * Red (camp 1) and blue (camp 2) totals, only ever raised through updateCampScore.
     */
    var redCampScore = 0L

    var blueCampScore = 0L

    /**
     * Milliseconds left: leftTime 60 with 5000 ms since responseTime gives 55000, and the value
     * goes negative once the time has passed.
     */
    val realLeftTime get() = (leftTime * 1000L - (SystemClock.elapsedRealtime() - responseTime))
    /**
     * States 1 and 2 are open, 10 is neither open nor closed, and every other value, including the
     * default 0, is closed.
     */
    override fun isClose() = state != 1 && state != 2 && state != 10

    override fun isOpen() = state == 1 || state == 2

    /**
     * 执行一次后返回false
     */
    fun canPlayStartAnimationAndReset(): Boolean {
        //时间差2.5秒以内
        val shouldShowStartAnimation =
            showStartAnimation && abs(SystemClock.elapsedRealtime() - responseTime) <= 2500f
        // The flag is cleared whether or not the time window matched, so a late check also cancels
        // the animation.
        showStartAnimation = false
        return shouldShowStartAnimation
    }

    /**
     * Ignores scores for another or empty PK id and for any camp other than 1 or 2. Keeping the
     * larger value means an older, lower score that arrives late cannot pull a total back: red 300
     * stays 300 when 250 comes in.
     */
    fun updateCampScore(pkid: String, camp: Int, campScore: Long) {
        if ((pkid.isNotEmpty()) && pkid == this.pkid) {
            when (camp) {
                1 -> {
                    if (redCampScore < campScore) {
                        redCampScore =  campScore
                    }
                }

                2 -> {
                    if (blueCampScore < campScore) {
                        blueCampScore = campScore
                    }
                }
            }
        }
    }

    /**
     * Cards and the two camp scores are not compared, so games that differ only in those are
     * equal; hashCode uses the same fields, which keeps the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as PKGame

        if (leftTime != other.leftTime) return false
        if (responseTime != other.responseTime) return false
        if (mictype != other.mictype) return false
        if (subMicType != other.subMicType) return false
        if (userid != other.userid) return false
        if (username != other.username) return false
        if (pkid != other.pkid) return false
        if (result != other.result) return false
        return showStartAnimation == other.showStartAnimation
    }

    override fun hashCode(): Int {
        var hash = super.hashCode()
        hash = hash * 31 + leftTime
        hash = hash * 31 + responseTime.hashCode()
        hash = hash * 31 + mictype
        hash = hash * 31 + subMicType
        hash = hash * 31 + userid.hashCode()
        hash = hash * 31 + username.hashCode()
        hash = hash * 31 + pkid.hashCode()
        hash = hash * 31 + result.hashCode()
        hash = hash * 31 + showStartAnimation.hashCode()
        return hash
    }

    companion object Parse : IGameMessageParse<Message10093, PKGame>,
        IMessage10049Parser<PKGame> {

        override fun convertGame(
            roomId: Long,
            message10049: Message10049,
            roomGameStatus: RoomGameStatus?,
            gameType: GameType
        ): PKGame {
            // Without a RoomGameStatus the game keeps state 0 and an empty pkid, so it reports
            // closed.
            return PKGame().apply game@{
                roomGameStatus?.apply {
                    this@game.state = status
                    pkid = uuid
                }
            }
        }

        @Throws(InvalidProtocolBufferException::class)
        override fun RoomGameCase.handleGame(
            roomId: Long,
            message10049: Message10049,
            roomGameStatus: RoomGameStatus?,
            gameType: GameType
        ): PKGame {
            return convertGame(roomId, message10049, roomGameStatus, gameType).apply {
                roomGameStatus?.apply {
                    // Decoding the extensions bytes can throw InvalidProtocolBufferException,
                    // which propagates to the caller.
                    val status = PKSummary.parseFrom(extensions)
                    responseTime = SystemClock.elapsedRealtime()
                    leftTime = status.lefttime
                    userid = status.userid
                    username = status.username
                    result = status.infoList

                    // 各阵营的礼物卡片
                    status.infoList.forEach {
                        // One event is posted per camp entry, each carrying the uuid as pkId and
                        // its own receipt time for getRealLeftTime.
                        EventBus2.observeRoomTyped("151", PKCardWrapper::class.java)
                                .post(
                                        PKCardWrapper(
                                                camp = it.camp,
                                                card = it.card,
                                                pkId = this.uuid,
                                                responseTime = SystemClock.elapsedRealtime()
                                        )
                                )
                    }

                    //update the campScore to PKGame
                    status.infoList.forEach {
                        // The game comes fresh from convertGame, so both totals start at 0 and
                        // take each camp's score, while an empty uuid leaves them at 0. This runs
                        // before the PKCamp post so the posted totals include it.
                        updateCampScore(this.uuid, it.camp, it.campscore)
                    }

                    //广播bus上报游戏得分和热门用户势力
                    EventBus2.observeRoomTyped("130", PKCamp::class.java)
                            .postOrderly(
                                    PKCamp(
                                            redCampScore = redCampScore,
                                            blueCampScore = blueCampScore,
                                            pkTopUserScoreList = status.infoList.map {
                                                PKTopContribute(
                                                        camp = it.camp,
                                                        tops = it.topsList
                                                )
                                            }
                                    )
                            )

                    //update the userScore, if the pk is opening
                    if (isOpen()) {
                        // Runs only while state is 1 or 2, and writes every user of every camp to
                        // their mic seat.
                        status.infoList
                                .flatMap { it.usersList }
                                .forEach {
                                    this@handleGame.setUserScore(it.userid, it.score)
                                }
                    }
                }
            }
        }

        override fun parseMessageToGame(
            roomId: Long,
            message: Message10093
        ): PKGame {
            // Each message yields a fresh game, so the camp totals here come only from resultList.
            return PKGame().apply {
                responseCode = message.code
                state = message.status
                mictype = message.mictype
                subMicType = message.subMicType
                username = message.username
                userid = message.userid
                leftTime = message.lefttime
                responseTime = SystemClock.elapsedRealtime()
                pkid = message.pkid
                result = message.resultList
                cards = message.cardsList
                showStartAnimation = message.status == 1
                message.resultList.forEach {
                    updateCampScore(message.pkid, it.camp, it.campscore)
                }
            }
        }
    }
}

/** Puts a PK score on the mic seat of that user; a user on no seat is skipped. */
private fun RoomGameCase.setUserScore(uid: Long, score: Long) {
    // getOrNull turns an index outside the seat list into a skip.
    val seat = RoomStateStore.micSeatLives.getOrNull(RoomStateStore.findSeatIndex(uid)) ?: return
    val micInfo = seat.value ?: return
    // Posting a copy with only giftScore changed leaves every other seat field as it was.
    seat.postValue(micInfo.copy(giftScore = score))
}
