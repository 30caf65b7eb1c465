/*
 * Replies to one page request through respondToJs and echoes its tag. With no WebView, the reply
 * is dropped.
 */
package com.norrira.games.common.view.webview

import org.json.JSONObject

/**
 * 响应js调用的翻译封装，防止webView为空
 */
class JsResponse(
    private val webView: GameWebView?,
    private val method: String,
    val params: JsRequest
) {
    fun respond(block: JSONObject.() -> Unit) {
        webView?.respondToJs(method, params.tag, block)
    }
}
