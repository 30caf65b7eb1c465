/*
 * Posts work to the request's WebView. With no view, the action is silently dropped.
 */
package com.norrira.games.common.view.webview

/**
 * 用于保存当前tag以及所在webView
 */
class WebViewTask(
    private val webView: GameWebView?,
    val params: JsRequest
) {
    /**
     * 封装一个webView，防止WebView为空时的异常
     */
    fun post(action: Runnable) {
        webView?.post(action)
    }
}
