/*
 * Commands that drive an undercover round: prepare, start, pick a target by mic order, set
 * readiness, and end or reset.
 */
package com.norrira.ludochat.manager.component.game.undercover

interface UndercoverActions {
    fun prepareRound()
    fun startRound(round: Int)
    fun selectTarget(round: Int, targetMicOrder: Int)
    fun updateReady(setReady: Boolean)
    fun setAutoStartWhenAllReady(autoStartWhenAllReady: Boolean)
    fun resetGame()
    fun endGame()
}
