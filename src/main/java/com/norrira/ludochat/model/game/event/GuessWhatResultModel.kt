/*
 * Carries the result-panel broadcast, with a fixed ten-second countdown measured from receipt.
 */
package com.norrira.ludochat.model.game.event

import android.os.SystemClock
import com.norrira.proto.TalkGuessUser

/**
 * 结果面板广播
 */
data class GuessWhatResultModel(
    val uuid: String,
    val userResult: List<TalkGuessUser>,
    val user: TalkGuessUser,
    var isShowed: Boolean = false,
    val responseTime: Long = SystemClock.elapsedRealtime()
) {

    private val _leftTime = 1000L * 10
    /**
     * Read 3 s after receipt this gives 7000 ms, and it keeps falling below zero.
     */
    val leftTime: Long
        get() = _leftTime - (SystemClock.elapsedRealtime() - responseTime)
}
