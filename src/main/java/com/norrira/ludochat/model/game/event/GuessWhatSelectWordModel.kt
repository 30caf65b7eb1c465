/*
 * Carries the word-choice broadcast (round, user, candidate words), with its countdown measured
 * from receipt.
 */
package com.norrira.ludochat.model.game.event

import android.os.SystemClock
import com.norrira.proto.TalkGuessRound
import com.norrira.proto.TalkGuessUser
import com.norrira.proto.TalkGuessWord

/**
 * responseTime comes before showFirstAnimal, so callers must pass showFirstAnimal by name to keep
 * the default timestamp.
 */
data class GuessWhatSelectWordModel(
    val uuid: String,
    val round: TalkGuessRound,
    val roundUser: TalkGuessUser,
    val words: List<TalkGuessWord>,
    val responseTime: Long = SystemClock.elapsedRealtime(),
    var showFirstAnimal: Boolean,
    var isShowed: Boolean = false

) {
    /**
     * Same countdown as the answer model: lefttime seconds in milliseconds minus the time elapsed
     * since receipt.
     */
    val roundLeftTime: Long
        get() = (round.lefttime * 1000L - (SystemClock.elapsedRealtime() - responseTime))
}
