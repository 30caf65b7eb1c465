/*
 * Turns a 10104 message into the guess-what game's state. protobufParse reads the bytes,
 * parseMessageToGame copies them into a fresh game stamped with the boot clock, and defaultGame
 * gives a closed one. The state number drives every question the screens ask: isSelectWord,
 * isDescribeWord, isOpen and isClose all test it. The round's countdown comes from the round's
 * lefttime and the time since createTime, so each newer message resets it.
 */
package com.norrira.ludochat.model.game

import android.os.SystemClock
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.norrira.ludochat.model.game.Game.GameType
import com.norrira.ludochat.model.game.base.BaseGame
import com.norrira.proto.Message10104
import com.norrira.proto.TalkGuessPreRound
import com.norrira.proto.TalkGuessRound
import com.norrira.proto.TalkGuessUser

/**
 * 你画我猜 (guess what): one user describes a word, the others guess it. State 1 selects the word,
 * 3 describes it, 4 reveals the answer, 6 ends a round and 5 ends the game.
 */
class GuessWhatGame : BaseGame(GameType.GAME_GUESS_WHAT), IStateCode {

    override var responseCode: Int = 1000
    override var uuid: String? = null
    /**
     * 0 is none of the open states, so a default game is closed.
     */
    override var state: Int = 0
    var round: TalkGuessRound? = null
    var preRound: TalkGuessPreRound? = null

    /** The user who created the game. */
    var user: TalkGuessUser? = null

    /** The user who describes the word in this round. */
    var roundUser: TalkGuessUser? = null
    var showUser: TalkGuessUser? = null
    var users: List<TalkGuessUser> = emptyList()
    var createTime = SystemClock.elapsedRealtime()

    val isSelectWord: Boolean
        get() = state == 1

    val isDescribeWord: Boolean
        get() = state == 3

    /** Milliseconds left in the round. */
    val roundLeftTime: Long
        get() = (round?.lefttime ?: 0) * 1000L - (SystemClock.elapsedRealtime() - createTime)

    /**
     * The round-end state 6 still counts as open. State 5, state 0 and any state not listed here
     * close the game.
     */
    override fun isOpen(): Boolean = state == 1 || state == 3 || state == 4 || state == 6

    override fun isClose(): Boolean = !isOpen()

    /**
     * createTime takes part, so two parses of the same message made at different times are not
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GuessWhatGame) return false
        if (!super.equals(other)) return false
        return state == other.state && round == other.round && preRound == other.preRound && user == other.user &&
                roundUser == other.roundUser && showUser == other.showUser && users == other.users &&
                createTime == other.createTime
    }

    /**
     * Leaves out preRound, user, showUser and users' order beyond the list hash, all of which
     * equals compares, so games that are equal still hash alike.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + state
        result = 31 * result + (round?.hashCode() ?: 0)
        result = 31 * result + (roundUser?.hashCode() ?: 0)
        result = 31 * result + users.hashCode()
        result = 31 * result + createTime.hashCode()
        return result
    }

    companion object Parse : IGameParse<Message10104, GuessWhatGame> {

        override fun parseMessageToGame(roomId: Long, message: Message10104): GuessWhatGame {
            return GuessWhatGame().apply {
                responseCode = message.code
                uuid = message.uuid
                state = message.status
                // A protobuf getter of an unset message field returns its default instance, so the
                // has-check is what turns an absent field into null.
                round = if (message.hasRound()) message.round else null
                preRound = if (message.hasPreRound()) message.preRound else null
                user = if (message.hasUser()) message.user else null
                roundUser = if (message.hasRounduser()) message.rounduser else null
                showUser = if (message.hasShowUser()) message.showUser else null
                users = message.usersList
                createTime = SystemClock.elapsedRealtime()
            }
        }

        @Throws(InvalidProtocolBufferException::class)
        override fun protobufParse(byteString: ByteString): Message10104 = Message10104.parseFrom(byteString)

        override fun defaultGame(gameType: GameType): GuessWhatGame = GuessWhatGame()
    }
}
