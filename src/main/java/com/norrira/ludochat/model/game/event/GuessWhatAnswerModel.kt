/*
 * Carries an answer broadcast with its round and user, stamped with the monotonic receipt time.
 */
package com.norrira.ludochat.model.game.event

import android.os.SystemClock
import com.norrira.proto.TalkGuessRound
import com.norrira.proto.TalkGuessUser

/**
 * 玩家回答问题广播
 */
data class GuessWhatAnswerModel(
    val uuid: String,
    val round: TalkGuessRound,
    val roundUser: TalkGuessUser,
    var isOnlyLike: Boolean,
    var isShowed: Boolean = false,
    val responseTime: Long = SystemClock.elapsedRealtime()
) {

    /**
     * Round seconds as milliseconds minus time since receipt: 30 s read 5 s later gives 25000, and
     * it goes negative after expiry.
     */
    val leftTime: Long
        get() = (round.lefttime * 1000L - (SystemClock.elapsedRealtime() - responseTime))
}
