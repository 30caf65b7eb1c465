/*
 * Chains the royal SVGA animation. When the first part finishes, it configures the SVGA view and
 * starts a second frame range on the background SVGA. While frames play, it fades in the sender
 * photo.
 */
package com.norrira.ludochat.view

import com.raldelor.logtools.LogTools
import com.norrira.games.common.utils.svga.SvgaCallbackAdapter
import com.norrira.games.common.view.svga.LudoSVGAView
import svga.PureSrc

internal class GiftRunwayRoyalSvgaCallback(
    private val svgaView: LudoSVGAView,
    private val view: GiftRunwayView
) : SvgaCallbackAdapter() {
    override fun onFinished() {
        // 加载下半部第二部分动画
        svgaView.loops = 0
        svgaView.clearsAfterStop = true
        // Clearing the callback stops this onFinished from running again when the second range
        // ends.
        svgaView.callback = null
        LogTools.logDebug(
            tag = view.logTag,
            functionName = GiftRunwayRoyalFinishedLog
        )
        view.svgaContentBgDynamic.startAnimation(PureSrc(27, 20), false)
    }

    override fun onStep(frame: Int, percentage: Double) {
        super.onStep(frame, percentage)
        // Runs on every step from frame 9 on, so fadeInSenderPhoto is called repeatedly.
        if (frame >= 9) {
            view.fadeInSenderPhoto()
        }
    }
}
