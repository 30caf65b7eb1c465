/*
 * Forwards the end of the normal entrance animation to the runway view; start and repeat events
 * are ignored.
 */
package com.norrira.ludochat.view

import android.view.animation.Animation

internal class GiftRunwayNormalEnterEndListener(private val view: GiftRunwayView) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation) {

    }

    override fun onAnimationStart(animation: Animation) {

    }

    override fun onAnimationEnd(animation: Animation) {
        view.onRunwayEnterAnimEnd()
    }
}
