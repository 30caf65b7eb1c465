package com.common.support.firebreak.web

import android.webkit.JavascriptInterface

import androidx.annotation.Keep

/**
 * Kept through shrinking so JavaScript can still call these methods by name.
 */
@Keep
interface FireBreakJSBridge {

    @JavascriptInterface
    fun mainChannelConnectState()

    @JavascriptInterface
    fun isProxyOn()

    @JavascriptInterface
    fun sendWebSocketHandShake(connectUrl: String, tag: String, header: String)

    @JavascriptInterface
    fun sendWebSocketData(connectUrl: String, socketData: String)


    @JavascriptInterface
    fun closeWebSocket(connectUrl: String)
}
