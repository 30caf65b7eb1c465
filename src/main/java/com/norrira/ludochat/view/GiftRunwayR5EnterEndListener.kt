/*
 * Forwards the end of the R5 entrance animator to the same view hook the normal entrance uses;
 * cancel, start and repeat do nothing.
 */
package com.norrira.ludochat.view

import android.animation.Animator

internal class GiftRunwayR5EnterEndListener(private val view: GiftRunwayView) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        view.onRunwayEnterAnimEnd()
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator) {

    }
}
