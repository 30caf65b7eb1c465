/*
 * Loads the number pulse animation and marks the view as jumping. It then attaches an end listener
 * that walks the view's number list with a fresh counter.
 */
package com.norrira.ludochat.view

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import kotlin.jvm.internal.Ref
import com.norrira.ludochat.R

internal class GiftRunwayNumScaleAnimationProvider(private val view: GiftRunwayView) : () -> Animation {
    override fun invoke(): Animation {
        val thepinAnimation = AnimationUtils.loadAnimation(view.context, R.anim.room_thepinanim)
        // 一开始就， 开始跳动, 按照此逻辑
        view.viewAnimalType = GiftRunawayAnimType.GIFT_JUMPING
        // 游标从0开始
        val currentPosition = Ref.IntRef()
        thepinAnimation.setAnimationListener(GiftRunwayNumScaleEndListener(currentPosition, view))
        return thepinAnimation
    }
}
