/*
 * Picks the next slide phase for a SlideFingerView whenever an animation finishes; start, cancel
 * and repeat events do nothing.
 */
package com.norrira.games.common.view

import android.animation.Animator

class SlideAnimEndListener(
    private val startPadding: Int,
    private val endPadding: Int,
    private val view: SlideFingerView
) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {

    }

    override fun onAnimationEnd(animator: Animator) {
        // Equal paddings (0 and 0) pick the end status; unequal ones (0 and 40) pick the start
        // status.
        if (startPadding == endPadding) {
            view.animToEndStatus()
        } else {
            view.animToStartStatus()
        }
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {

    }

}
