/*
 * Drives the number bounce loop. Each time the pulse animation ends, the listener either passes
 * the next index to continueExecute or clears the list and starts the exit.
 */
package com.norrira.ludochat.view

import android.view.animation.Animation
import com.raldelor.logtools.LogTools
import kotlin.jvm.internal.Ref

internal class GiftRunwayNumScaleEndListener(private val currentPosition: Ref.IntRef, private val view: GiftRunwayView) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation) {

    }

    override fun onAnimationStart(animation: Animation) {

    }

    override fun onAnimationEnd(animation: Animation) {
        // The counter is checked before use, so index 0 is handed over first. With a list [a, b],
        // indices 0 and 1 are passed, and the third end (counter 2) exits; an empty list exits at
        // once.
        if (currentPosition.element > view.numberList.lastIndex || view.numberList.isEmpty()) {
            view.viewAnimalType = GiftRunawayAnimType.GIFT_EXIT
            view.numberList.clear()
            // 跳跃结束都重置成0
            currentPosition.element = 0
            // With no model or gift, the list is still cleared, but no exit starts and
            // isScalingNum is left unchanged.
            view.currentGiftRoomModel?.gift?.let { gift ->
                view.isScalingNum = false
                // Gifts with an effect leave after a delay, others leave at once
                if (gift.iseffectsgift == 1 || gift.ishasactivitygifteffects) {
                    view.runwayViewHandler.postDelayed(GiftRunwayStartExitRunnable(view), 1000L)
                } else {
                    LogTools.logDebug("MiniFlyMic", functionName = GiftRunwayExitStartLog)
                    view.startExitAnimation()
                }
            }
        } else {
            view.continueExecute(currentPosition.element)
            // Incremented after the call, so the next end picks the following index.
            currentPosition.element++
        }
    }
}
