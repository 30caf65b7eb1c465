/*
 * Builds the runway's exit slide, a 250 ms horizontal move that starts after a 666 ms offset, and
 * attaches the exit end listener.
 */
package com.norrira.ludochat.view

import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import app.util2.LocaleUtils
internal class GiftRunwayExitAnimationProvider(private val view: GiftRunwayView) : () -> TranslateAnimation {
    override fun invoke(): TranslateAnimation {
        return TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_PARENT,
            if (LocaleUtils.isArabic()) -2f else 1f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f
        ).apply {
            duration = 250L
            startOffset = 666
            setAnimationListener(GiftRunwayExitAnimationEndListener(view))
        }
    }
}
