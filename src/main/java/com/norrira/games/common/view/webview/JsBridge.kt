/*
 * Carries calls between native code and the page's JsBridge object. evaluateJs runs a JsBridge
 * method in the page, and respondToJs builds a JSON reply carrying the request's tag and sends it
 * through evaluateJs. parseJsRequest turns a message from the page into a JsRequest. Errors are
 * logged, not thrown.
 */
package com.norrira.games.common.view.webview

import android.os.Looper
import android.webkit.WebView
import util.Logger
import org.json.JSONObject

fun WebView?.evaluateJs(
    method: String,
    data: String?,
    callback: (String?) -> Unit = {}
) {
    val webView = this ?: return
    // data is pasted in as raw script, so null becomes the literal null and "" gives an empty
    // call, e.g. JsBridge.onShow().
    val command = "javascript:JsBridge." + method + "(" + data + ")"
    // Calls made off the main thread are posted to the WebView, so the callback runs after this
    // returns.
    if (Looper.myLooper() != Looper.getMainLooper()) {
        webView.post {
            try {
                webView.evaluateJavascript(command) { value ->
                    callback(value)
                }
            } catch (throwable: Throwable) {
                callback(null)
                Logger.e("GameJsBridge", "evaluateJavascript[$method] error: $throwable")
            }
        }
        return
    }
    try {
        webView.evaluateJavascript(command) { value ->
            callback(value)
        }
    } catch (throwable: Throwable) {
        callback(null)
        Logger.e("GameJsBridge", "evaluateJavascript[$method] error: $throwable")
    }
}

fun parseJsRequest(msg: String?): JsRequest {
    if (msg.isNullOrEmpty()) {
        return JsRequest(null, JSONObject())
    }
    return try {
        val data = JSONObject(msg)
        // A missing or empty tag becomes null.
        val tag = data.optString("tag").takeIf { it.isNotEmpty() }
        JsRequest(tag, data)
    } catch (e : Throwable) {
        Logger.e("GameJsBridge", "parseJsRequest failed: $e")
        JsRequest(null, JSONObject())
    }
}

/**
 * 向Js的JsBridge返回一个回调，一般使用在Js调用
 */
fun WebView?.respondToJs(
    method: String,
    tag: String? = null,
    block: JSONObject.() -> Unit = {}
) {
    try {
        val data: JSONObject = JSONObject()
        tag?.let {
            data.put("tag", it)
        }
        data.block()
        Logger.d("GameJsBridge", "respondToJs-> method:[$method] data:$data")
        evaluateJs(method, data.toString())
    } catch (t: Throwable) {
        Logger.e("GameJsBridge", "respond[$method] error: $t")
        // If building the reply fails, the page still gets a call to this method, carrying the
        // error text but no tag.
        val data = JSONObject()
        data.put("method", method)
        data.put("error", t.toString())
        evaluateJs(method, data.toString())
    }
}
