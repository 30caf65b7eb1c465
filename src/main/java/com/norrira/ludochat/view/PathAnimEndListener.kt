/*
 * Listens for the end of a path icon's move. It posts the target uid and mic-effect URL to room
 * channel "113", then hides the icon. When the icon's tag marks the last path, it clears the
 * runway's flying flag and starts the exit animation.
 */
package com.norrira.ludochat.view

import android.view.animation.Animation
import android.widget.ImageView

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.ext_fun.setGone

import app.eventbus.EventBus2
class PathAnimEndListener(private val micEffectPair: Pair<Long,String?>,private val pathImage: ImageView,private val giftRunway: GiftRunwayView) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {

    }

    override fun onAnimationEnd(animation: Animation) {
        EventBus2.observeRoom("113")
            .postOrderly(micEffectPair)
        pathImage.setGone()
        // 检查是否需要退出跑道
        val tag = pathImage.tag
        // Only a Pair tag whose second element is exactly true starts the exit; any other tag
        // leaves the runway as it is.
        if (tag is Pair<*, *> && tag.second == true) {
            giftRunway.isFlyingMicGift = false
            LogTools.logDebug("MiniFlyMic", msg = PathExitStartLog)
            giftRunway.startExitAnimation()
        }
    }

    override fun onAnimationRepeat(animation: Animation) {

    }

}
