/*
 * Shows the given AlphaVideoView and starts playing the file at filePath on it, with loopCount 0
 * and aspect-fill scaling, when run; a null path is passed as an empty string and a null view is
 * skipped.
 */
package com.norrira.ludochat.ui.activity

import android.content.Context
import com.raldelor.logtools.LogTools
import com.common.videoplayer.view.AlphaVideoView
import com.ss.ugc.android.alpha_player.model.ScaleType
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.ext_fun.showView
import video.player.VideoItem

class AnimationPlayRunnable(
    private val context: Context?,
    private val view: AlphaVideoView?,
    private val filePath:String?
): Runnable {

   override fun run() {
        val doPlay: () -> Unit = {
            LogTools.logError("PelnoVelBilling") {"盲盒动画 : 开始-播放动画"}
            if (view != null) {
                view.showView()
            }
            view?.play(VideoItem(filePath = filePath.orEmpty(), loopCount = 0, scaleType = ScaleType.ScaleAspectFill))
        }
        // In debug builds any exception from showing or playing is caught and dropped; other
        // builds let it propagate out of run.
        if (isDebugBuild()) {
            runCatching { doPlay() }
        } else {
            doPlay()
        }
    }

}
