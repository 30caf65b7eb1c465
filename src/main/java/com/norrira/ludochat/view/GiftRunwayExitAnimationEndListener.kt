/*
 * Cleans up the gift runway once its exit slide ends and passes control on through event bus
 * channels. It hides the number and the view, resets a visible dynamic SVGA background, and posts
 * the finished gift and any gift-box contents on one channel. It then signals a second channel
 * last.
 */
package com.norrira.ludochat.view

import android.view.animation.Animation
import androidx.core.view.isVisible
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.ext_fun.resetSvga
import com.norrira.ludochat.ext_fun.setInvisible
import com.norrira.ludochat.model.GiftAdditionalInfo
import com.norrira.ludochat.model.GiftAdditionalType
import com.jeremyliao.liveeventbus.LiveEventBus

internal class GiftRunwayExitAnimationEndListener(private val view: GiftRunwayView) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation) {

    }

    override fun onAnimationStart(animation: Animation) {

    }

    override fun onAnimationEnd(animation: Animation) {
        view.giftNumber.setInvisible()
        // Only a visible background SVGA is reset; a hidden one is left as it is.
        view.svgaContentBgDynamic.takeIf {
            it.isVisible
        }?.resetSvga()
        LogTools.logDebug("combo", functionName = GiftRunwayExitEndLog)
        view.setInvisible()
        LogTools.logDebug("combo", functionName = GiftRunwayExitCountLog(view))
        // The model is posted as is, null included, before any gift-box contents on the same
        // channel.
        LiveEventBus.get("99").post(view.currentGiftRoomModel)

        (view.currentGiftRoomModel?.gift as? GiftAdditionalInfo)?.let { additionalInfo ->
            when (additionalInfo.additionalType) {
                // For a gift box, each inner gift model is posted separately; other additional
                // types post nothing extra.
                GiftAdditionalType.GIFT_BOX -> {
                    // 礼物盒子
                    additionalInfo.giftModelList.forEach {
                        LiveEventBus.get("99").post(it)
                    }
                }
                else -> Unit
            }
        }
        // Sent only after every gift model above has been posted.
        LiveEventBus.get("41").postOrderly(true)
    }
}
