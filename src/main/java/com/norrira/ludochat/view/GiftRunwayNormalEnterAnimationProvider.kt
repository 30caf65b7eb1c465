/*
 * Builds the normal runway entrance slide, a 450 ms move from one own width offscreen to the
 * resting position, and attaches a listener that notifies the view when it ends.
 */
package com.norrira.ludochat.view

import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import app.util2.LocaleUtils
internal class GiftRunwayNormalEnterAnimationProvider(private val view: GiftRunwayView) : () -> TranslateAnimation {
    override fun invoke(): TranslateAnimation {
        return TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            if (LocaleUtils.isArabic()) 1f else -1f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f
        ).apply {
            duration = 450L
            setAnimationListener(GiftRunwayNormalEnterEndListener(view))
        }
    }
}
