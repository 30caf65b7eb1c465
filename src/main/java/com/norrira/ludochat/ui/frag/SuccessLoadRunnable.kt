/*
 * Runnable that asks TextDrawableUtils whether the handler's WebView has loaded. It triggers a
 * reload only when the WebView has not loaded.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.game.base.utils.TextDrawableUtils

internal class SuccessLoadRunnable(private val handler: WebFragment.JavaScriptHandler) : Runnable {
    override fun run() {
        if (!TextDrawableUtils.isWebViewLoaded(handler.mWebView)) {
            TextDrawableUtils.reloadWebView(handler.mWebView)
        }
    }
}
