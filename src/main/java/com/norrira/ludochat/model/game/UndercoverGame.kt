/*
 * Holds one state of the undercover game as a 10110 message gives it. Parse reads the bytes, then
 * parseMessageToGame copies the operate, round, users, votes, words and timing into a fresh game
 * stamped with the boot clock. operate alone decides whether the game is open. While the game is
 * open, the room's mic layout is UndercoverMicModel whatever the server sends. The theme members
 * take their values from IUndercoverTheme. When a later message only reports a runaway, the caller
 * can parse that message and then call copyFrom with the earlier game, so the round's details and
 * countdown carry over.
 */
package com.norrira.ludochat.model.game

import android.os.SystemClock
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.manager.component.theme.ThemeModel
import com.norrira.ludochat.manager.mic.model.MicModel
import com.norrira.ludochat.manager.mic.model.UndercoverMicModel
import com.norrira.ludochat.model.game.Game.GameType
import com.norrira.ludochat.model.game.base.BaseGame
import com.norrira.ludochat.model.game.base.IThemeMicModelGame
import com.norrira.ludochat.model.game.theme.IUndercoverTheme
import com.norrira.proto.Message10110
import com.norrira.proto.UndercoverOperate
import com.norrira.proto.UndercoverRole
import com.norrira.proto.UndercoverUser
import com.norrira.proto.UndercoverVote

/**
 * 谁是卧底: one round of the undercover game, built from a 10110 message.
 */
class UndercoverGame : BaseGame(GameType.GAME_UNDERCOVER), IThemeMicModelGame, IUndercoverTheme {

    override var responseCode: Int = 1000
    override var uuid: String? = null
    /**
     * NoStatus makes a default or unset game closed.
     */
    var operate: UndercoverOperate = UndercoverOperate.NoStatus
    var autoStart = 0
    var round = 0
    var firstEvent = 0
    var roundMicOrder = 0
    var users: List<UndercoverUser> = emptyList()
    var votes: List<UndercoverVote> = emptyList()
    var pkMics: List<UndercoverUser> = emptyList()
    var startUser: UndercoverUser? = null
    var showUser: UndercoverUser? = null
    var winnerRole: UndercoverRole? = null
    var civilianWord = ""
    var undercoverWord = ""

    /** Seconds left in the current step when the message arrived. */
    var leftTime = 0L
    /**
     * Stamped at parse, and copyFrom replaces it with the earlier game's stamp. With leftTime 15
     * and 20,000 ms since this stamp, realLeftTime is 15,000 − 20,000, held at 0.
     */
    var createTime = SystemClock.elapsedRealtime()

    /** Milliseconds still left in the current step, never below 0. */
    val realLeftTime: Long
        get() = (leftTime * 1000 - (SystemClock.elapsedRealtime() - createTime)).coerceAtLeast(0L)

    /** The user who created the game; 0 when there is none. */
    val createByUid: Long
        get() = startUser?.userid ?: 0L

    /** True when the own user plays in this game. */
    val isParticipants: Boolean
        get() = users.any { it.userid == AccountManager.selfUid }

    /**
     * Success is decided by GameResponseHelper from this game, not by a fixed code here.
     */
    override val isCodeSuccess: Boolean
        get() = GameResponseHelper.isSuccess(this)

    /**
     * The qualified super calls IUndercoverTheme's implementation, which Kotlin needs spelled out
     * when more than one supertype supplies the member. The same holds for the three overrides
     * below.
     */
    override val resIdLocalBackground: Int
        get() = super<IUndercoverTheme>.resIdLocalBackground
    override val resLocalBackgroundVideo: String
        get() = super<IUndercoverTheme>.resLocalBackgroundVideo
    override val styleIdLocalTopicSuit: Int
        get() = super<IUndercoverTheme>.styleIdLocalTopicSuit

    override fun transformThemeModel(): ThemeModel = super<IUndercoverTheme>.transformThemeModel()

    /** The remote mic model is ignored while the game is open. */
    override fun getMicModel(remoteMicModel: MicModel): MicModel = UndercoverMicModel

    /** Open from its creation until it ends. */
    override fun isOpen(): Boolean = operate != UndercoverOperate.NoStatus &&
            operate != UndercoverOperate.End && operate != UndercoverOperate.UNRECOGNIZED

    /**
     * Also true for End and for UNRECOGNIZED, the value protobuf gives an operate number the
     * client's enum does not know.
     */
    override fun isClose(): Boolean = !isOpen()

    /**
     * Keeps the round's data of [local] when a player ran away in the same game: only the
     * operate and the users (with the runaway marked) come from the new message.
     */
    fun copyFrom(local: UndercoverGame) {
        // Copies every field except responseCode, uuid, operate and users, which this game keeps
        // from its own message. Call it on the freshly parsed game with the earlier one as local.
        autoStart = local.autoStart
        round = local.round
        firstEvent = local.firstEvent
        roundMicOrder = local.roundMicOrder
        votes = local.votes
        pkMics = local.pkMics
        startUser = local.startUser
        showUser = local.showUser
        winnerRole = local.winnerRole
        civilianWord = local.civilianWord
        undercoverWord = local.undercoverWord
        leftTime = local.leftTime
        // Keeping the old stamp together with the old leftTime keeps the countdown running:
        // leftTime 60, copied 20 s after local's parse, still leaves 40,000 ms.
        createTime = local.createTime
    }

    /**
     * Leaves out autoStart and firstEvent. It includes createTime, so two parses of the same
     * message made at different times differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UndercoverGame) return false
        if (!super.equals(other)) return false
        return operate == other.operate && round == other.round && roundMicOrder == other.roundMicOrder &&
                users == other.users && votes == other.votes && pkMics == other.pkMics &&
                startUser == other.startUser && showUser == other.showUser && winnerRole == other.winnerRole &&
                civilianWord == other.civilianWord && undercoverWord == other.undercoverWord &&
                leftTime == other.leftTime && createTime == other.createTime
    }

    /**
     * Hashes a subset of the fields equals compares, so games that are equal also hash alike.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + operate.hashCode()
        result = 31 * result + round
        result = 31 * result + roundMicOrder
        result = 31 * result + users.hashCode()
        result = 31 * result + votes.hashCode()
        result = 31 * result + pkMics.hashCode()
        result = 31 * result + leftTime.hashCode()
        result = 31 * result + createTime.hashCode()
        return result
    }

    companion object Parse : IGameParse<Message10110, UndercoverGame> {

        override fun parseMessageToGame(roomId: Long, message: Message10110): UndercoverGame {
            return UndercoverGame().apply {
                responseCode = message.code
                uuid = message.uuid
                operate = message.operate
                autoStart = message.autoStart
                round = message.round
                firstEvent = message.firstEvent
                roundMicOrder = message.roundMicOrder
                users = message.usersList
                votes = message.votesList
                pkMics = message.pkMicsList
                // The has-checks turn an unset user field into null instead of the protobuf
                // default instance. For a missing start user, createByUid then reads 0.
                startUser = if (message.hasStartUser()) message.startUser else null
                showUser = if (message.hasShowUser()) message.showUser else null
                // Not null after a parse: an unset role comes back as its enum's zero value.
                winnerRole = message.winnerRole
                civilianWord = message.civilianWord.orEmpty()
                undercoverWord = message.undercoverWord.orEmpty()
                leftTime = message.leftTime.toLong()
                createTime = SystemClock.elapsedRealtime()
            }
        }

        @Throws(InvalidProtocolBufferException::class)
        override fun protobufParse(byteString: ByteString): Message10110 = Message10110.parseFrom(byteString)

        /** A closed game with no users. */
        override fun defaultGame(gameType: GameType): UndercoverGame = UndercoverGame()
    }
}

/** A missing user counts as still in play. */
fun isOutOrRunaway(user: UndercoverUser?): Boolean = user?.isOutOrRunaway == true
