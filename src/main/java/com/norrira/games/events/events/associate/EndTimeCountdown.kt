/*
 * Each run stores the milliseconds left until endTime in ref; while positive it reposts itself one
 * second later on countDownHandler and updates the text, otherwise it clears refreshing and calls
 * showSeasonReady.
 */
package com.norrira.games.events.events.associate

import kotlin.jvm.internal.Ref

class EndTimeCountdown(private val ref: Ref.LongRef, private val endTime: Long, private val fragment: AssociateFragment) : Runnable {

    override fun run() {
        ref.element = endTime - System.currentTimeMillis()

        if (ref.element <= 0) {
            fragment.refreshing = false
            fragment.showSeasonReady()
        } else {
            // 继续下一次更新
            fragment.countDownHandler.postDelayed(this, 1000)
            fragment.updateCountDownText(ref.element)
        }
    }

}
