/*
 * Exposes @JavascriptInterface methods that the page's script calls by name. Each one passes its
 * raw message string unchanged to a GameJsBridge delegate built for the same GameWebView, and
 * returns whatever the delegate returns. bindFragment and release pass lifecycle steps to that
 * delegate, and GameWebView.destroy calls release through its jsHandler.
 */
package com.norrira.games.common.view.webview

import android.webkit.JavascriptInterface
import com.norrira.games.common.dialog.WebGameFragment

/**
 * webView is used only to build the default delegate. Passing a delegate in, or subclassing this
 * open class, lets a caller swap in other handling.
 */
open class JsBridgeInterface(
    webView: GameWebView,
    private val delegate: GameJsBridge = GameJsBridge(webView)
) {
    fun bindFragment(fragment: WebGameFragment) {
        delegate.setGameFragment(fragment)
    }

    fun release() {
        delegate.release()
    }

    /**
     * The WebView calls these methods on its own background thread, not the main thread, so any UI
     * work must be moved to the main thread by the delegate. Method names here are the names the
     * script uses, so renaming one breaks the page's calls.
     */
    @JavascriptInterface
    fun clearGameState(msg: String?) = delegate.clearGameState(msg)

    @JavascriptInterface
    fun clogDBAmsg(msg: String?) = delegate.clogDBAmsg(msg)

    @JavascriptInterface
    fun closeInviteFriends(msg: String?) = delegate.closeInviteFriends(msg)

    @JavascriptInterface
    fun closeUserProfile(msg: String?) = delegate.closeUserProfile(msg)

    @JavascriptInterface
    fun connectSocket(msg: String?) = delegate.connectSocket(msg)

    @JavascriptInterface
    fun downloadFileByUrl(msg: String?) = delegate.downloadFileByUrl(msg)

    @JavascriptInterface
    fun downloadImgByUrl(msg: String?) = delegate.downloadImgByUrl(msg)

    @JavascriptInterface
    fun exitGame(msg: String?) = delegate.exitGame(msg)

    @JavascriptInterface
    fun getBadgeData(msg: String?) = delegate.getBadgeData(msg)

    @JavascriptInterface
    fun getDomainName(msg: String?) = delegate.getDomainName(msg)

    @JavascriptInterface
    fun getHeadFrameData(msg: String?) = delegate.getHeadFrameData(msg)

    /**
     * The String? result goes back to the script as the call's synchronous return value.
     */
    @JavascriptInterface
    fun getInfo(msg: String?): String? = delegate.getInfo(msg)

    @JavascriptInterface
    fun getStartupParams(msg: String?) = delegate.getStartupParams(msg)

    @JavascriptInterface
    fun getSystemInfo(msg: String?) = delegate.getSystemInfo(msg)

    @JavascriptInterface
    fun isGameActive(msg: String?) = delegate.isGameActive(msg)

    @JavascriptInterface
    fun loadProfileInfo(msg: String?) = delegate.loadProfileInfo(msg)

    @JavascriptInterface
    fun matchGarreVo(msg: String?) = delegate.matchGarreVo(msg)

    @JavascriptInterface
    fun phoneVibrate(msg: String?) = delegate.phoneVibrate(msg)

    @JavascriptInterface
    fun playClick(msg: String?) = delegate.playClick(msg)

    @JavascriptInterface
    fun profilePage(msg: String?) = delegate.profilePage(msg)

    @JavascriptInterface
    fun sendHttpRequest(msg: String?) = delegate.sendHttpRequest(msg)

    /**
     * sendNetClose and sendNetReConnect take no message from the page.
     */
    @JavascriptInterface
    fun sendNetClose() = delegate.sendNetClose()

    @JavascriptInterface
    fun sendNetMsg(msg: String?) = delegate.sendNetMsg(msg)

    @JavascriptInterface
    fun sendNetReConnect() = delegate.sendNetReConnect()

    @JavascriptInterface
    fun setInGame(msg: String?) = delegate.setInGame(msg)

    @JavascriptInterface
    fun setSystemInfo(msg: String?) = delegate.setSystemInfo(msg)

    @JavascriptInterface
    fun shareToSystem(msg: String?) = delegate.shareToSystem(msg)

    @JavascriptInterface
    fun showNativeToast(msg: String?) = delegate.showNativeToast(msg)

    @JavascriptInterface
    fun showUserProfile(msg: String?) = delegate.showUserProfile(msg)

    /**
     * The page calls the lowercase successload, which maps to the delegate's successLoad; the two
     * spellings must stay as they are.
     */
    @JavascriptInterface
    fun successload(msg: String?) = delegate.successLoad(msg)

    @JavascriptInterface
    fun writeLog(msg: String?) = delegate.writeLog(msg)
}
