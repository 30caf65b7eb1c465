/*
 * Cleanup callback for a cancelled playback coroutine: invoking it logs and, for a non-null view,
 * releases that view's player through the controller; the throwable is ignored.
 */
package com.norrira.ludochat.ui.activity

import com.raldelor.logtools.LogTools
import com.common.videoplayer.view.AlphaVideoView

class PlaybackCancelHandler(
    private val view: AlphaVideoView?,
    private val controller: RoomFrameUiController
): (Throwable?) -> Unit {

    /**
     * 补齐动画播放时 协程被取消后续操作
     */
    private fun handleCancel(it:Throwable?){
        LogTools.warn("PelnoVelBilling"){"盲盒动画: 超时取消 invokeOnCancellation"}
        if (view != null) {
            LogTools.warn("PelnoVelBilling"){"盲盒动画: invokeOnCancellation -> 清理播放器资源"}
            controller.releasePlayer(view)
            // Clears the current view only if it is still this one, so a different view set since
            // stays current.
            if (controller.getCurrentView() == view) {
                controller.setCurrentView(null)
            }
        }
    }

    override fun invoke(p1: Throwable?) {
        handleCancel(p1)
    }

}
