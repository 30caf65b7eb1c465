/*
 * Builds the R5 entrance reveal. After a 500 ms delay it runs from 0 to 1 linearly over 1200 ms,
 * feeding each value to onRevealProgress, and notifies enter end when done.
 */
package com.norrira.ludochat.view

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator

internal class GiftRunwayR5EnterAnimatorProvider(private val view: GiftRunwayView) : () -> ValueAnimator {
    override fun invoke(): ValueAnimator {
        return ValueAnimator.ofFloat(0f, 1f).apply {
            startDelay = 500L
            duration = 1200L
            interpolator = LinearInterpolator()
            addUpdateListener { animator ->
                view.onRevealProgress(animator.animatedValue as Float)
            }
            addListener(GiftRunwayR5EnterEndListener(view))
        }
    }
}
