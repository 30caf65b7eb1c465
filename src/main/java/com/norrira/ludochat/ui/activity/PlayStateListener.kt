/*
 * Links an AlphaVideoView's play-state callbacks to a suspended coroutine: on Stop or Error it
 * unregisters itself, hides the view and resumes the continuation with whether the controller's
 * live fragment is still added and has a view; other states are only logged.
 */
package com.norrira.ludochat.ui.activity

import com.raldelor.logtools.LogTools
import com.common.videoplayer.PlayState
import com.common.videoplayer.view.AlphaVideoView
import com.norrira.ludochat.ext_fun.hideView
import kotlinx.coroutines.CancellableContinuation
import video.player.PlayStateListener as StateChangedListener
import kotlin.coroutines.resume

class PlayStateListener(
    private val view: AlphaVideoView?,
    private val controller: RoomFrameUiController,
    private val continuation: CancellableContinuation<Boolean>
):StateChangedListener{

    override fun onStateChanged(state: PlayState) {
        if (state == PlayState.Stop || state == PlayState.Error) {
            view?.setStateChangedListener(null)
            if (view != null) {
                view.hideView()
            }
            val canResume = controller.liveFragment.isAdded && controller.liveFragment.view != null
            // After a first Stop or Error has resumed the continuation, or after cancellation,
            // isActive is false, so a later terminal state does not resume it again.
            if (continuation.isActive) {
                continuation.resume(canResume)
            }
            LogTools.logError("PelnoVelBilling") {
                "盲盒动画 : 前置动画结束 state：${state}，continuation.resume：${canResume}"
            }
        }else{
            LogTools.logError("PelnoVelBilling") {
                "盲盒动画 : 播放中状态：${state}"
            }
        }
    }

}
