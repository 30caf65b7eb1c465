/*
 * Routes calls from the H5 game's JavaScript into the room controller. Load errors and close
 * requests fire the controller's close callback and then clear it. A successful load cancels the
 * pending timeout, and showing the view reports success through the load callback. Sound requests
 * are logged under one tag and forwarded.
 */
package com.norrira.ludochat.ui.activity

import com.raldelor.logtools.LogTools
import com.norrira.games.common.view.webview.BaseBusinessWebView
import com.norrira.ludochat.view.h5.H5GameJavaScriptHandler

internal class RoomFunCenterJsHandler(webView: BaseBusinessWebView, private val controller: RoomFunCenterUIController) :
    H5GameJavaScriptHandler(webView) {
    override fun loadError(code: Int) {
        // The flag is true here and false on a normal close; clearing the callback afterwards
        // stops a later error or close from firing it again.
        controller.closeCallback?.invoke(true)
        controller.closeCallback = null
    }

    override fun loadSucceed() {
        // Cancels the pending load timeout before the base success handling runs.
        webView.removeCallbacks(controller.loadTimeoutRunnable)
        super.loadSucceed()
    }

    override fun showWebView() {
        controller.showGameView()
        controller.loadCallback.onSuccess()
    }

    override fun closeWebWebView() {
        controller.closeCallback?.invoke(false)
        controller.closeCallback = null
        controller.closeWebGame()
    }

    override fun playMusicBg(name: String) {
        LogTools.logError("RtcSoundManager") { musicBgLog(name) }
        controller.playBackgroundMusic(name)
    }

    override fun playSoundEffect(name: String) {
        LogTools.logError("RtcSoundManager") { soundEffectLog(name) }
        controller.playSoundEffect(name)
    }

    override fun stopAllSound() {
        LogTools.logError("RtcSoundManager") { stopAllSoundLog() }
        controller.doStopAllSound()
    }

    companion object {
        private fun soundEffectLog(fileName: String) = "js call playSoundEffect name:$fileName"

        private fun musicBgLog(fileName: String) = "js call playMusicBg name:$fileName"

        private fun stopAllSoundLog(): String {
            return "js call stopAllSound"
        }
    }
}
