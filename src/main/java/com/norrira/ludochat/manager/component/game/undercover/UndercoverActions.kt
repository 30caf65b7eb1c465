/*
 * Commands that drive an undercover round: prepare, start, pick a target by mic order, set
 * readiness, and end or reset.
 */
package com.norrira.ludochat.manager.component.game.undercover

interface UndercoverActions {
    fun startGame()
    fun startRound(round: Int)
    fun chooseTarget(round: Int, targetMicOrder: Int)
    fun setReady(setReady: Boolean)
    fun setAutoStart2(autoStartWhenAllReady: Boolean)
    fun reset()
    fun endRound()
}
