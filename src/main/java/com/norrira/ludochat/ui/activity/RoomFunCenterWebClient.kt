/*
 * Web client for the room's H5 game that supplies the controller's game URL, tears the game down
 * once on load errors, and caps renderer-loss recovery.
 */
package com.norrira.ludochat.ui.activity

import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import com.norrira.games.common.view.webview.BaseBusinessWebView
import com.norrira.ludochat.R
import com.norrira.ludochat.view.h5.H5GameWebClient
import tracking.ToastUtil

internal class RoomFunCenterWebClient(view: BaseBusinessWebView, private val controller: RoomFunCenterUIController) :
    H5GameWebClient(view) {
    override fun getCurrentUrl(): String = controller.getGameUrl()

    override fun onLoadError(view: WebView?) {
        super.onLoadError(view)
        // Failure handling is posted to the view, after the base class has handled the error.
        view?.post { onLoadFailed(controller) }
    }

    companion object {
        private fun onLoadFailed(controller: RoomFunCenterUIController) {
            // Skipped once the game is closed; otherwise it toasts, tears down, and fires and
            // clears the close callback.
            if (!controller.isGameClosed()) {
                ToastUtil.showLongRes(R.string.room_load_game_failed)
                controller.destroyGameView()
                controller.closeCallback?.invoke(true)
                controller.closeCallback = null
            }
        }
    }

    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        // the controller recovers a lost renderer only a limited number of times
        return if (controller.renderGoneCount < controller.maxRenderGoneCount) {
            controller.handleRenderProcessGone(view, detail)
        } else {
            // The count rises on every call; with a limit of 2, the first two losses go to the
            // controller and the third to the base class.
            super.onRenderProcessGone(view, detail)
        }.also { controller.renderGoneCount++ }
    }
}
