/*
 * Connects an H5 page in a WebView to FireBreak WebSocket channels in both directions. The
 * constructor registers this object as a JavaScript interface, so page scripts can call the
 * @JavascriptInterface methods to start a handshake, send Base64 data, close a connection, or
 * query the proxy and main-channel state. Replies and incoming frames go back the other way. Each
 * one is wrapped in a JSModel, serialized to JSON, escaped into a single-quoted JS string literal,
 * and passed to the page's onWebH5FireBreakSocket function on the main thread. connectUrl is
 * passed as both of the first two arguments of every FireBreak channel call.
 */
package com.common.support.firebreak.web

import android.os.Looper
import android.util.Base64
import android.webkit.JavascriptInterface
import android.webkit.WebView

import androidx.annotation.Keep

import com.common.support.firebreak.FireBreak
import com.common.support.firebreak.OnReceiveMessageListener
import com.common.support.firebreak.channel.ChannelConnectState
import com.common.support.firebreak.channel.NonePulseChannelConfigAdapter
import com.common.support.firebreak.channel.WebSocketChannelConnectProtocol
import com.common.support.firebreak.log.logD
import com.common.support.firebreak.utils.toJson
import com.common.support.firebreak.utils.toMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 *  H5 与 Native 之间 WebSocket 通道交互的 JS 桥，
 *  Native 侧结果通过 JS 方法 onWebH5FireBreakSocket 回传给 H5
 */
@Keep
internal class FireBreakJSBridgeImpl(private val webView: WebView) : FireBreakJSBridge {

    init {
        webView.addJavascriptInterface(this, FIRE_BREAK_JS_BRIDGE_NAME)
    }

    /**
     * One listener is shared by every handshake this bridge starts. Each data frame is forwarded
     * to the page as a CHANNEL_RECEIVED_MESSAGE model, and pulse frames are dropped.
     */
    private val onReceiveMessageListener = object : OnReceiveMessageListener {

        override fun onReceiveMessage(connectUrl: String, message: ByteArray) {
            evaluateJavascript(webView, connectUrl, message)
        }

        override fun onReceivePulseMessage(connectUrl: String, message: ByteArray) {
            // 心跳消息不回传给 H5
        }
    }

    @JavascriptInterface
    override fun closeWebSocket(connectUrl: String) {
        // The completion callback is empty, so the page gets no direct reply to a close request.
        FireBreak.closeWebSocket(connectUrl, connectUrl) { }
    }

    @JavascriptInterface
    override fun isProxyOn() {
        logD(TAG) { "isProxyOn() ${FireBreak.isProxyOn()}" }
        // Nothing is returned to the JS caller. The answer arrives later through
        // onWebH5FireBreakSocket as a PROXY_ON model whose state is 1 or 0.
        evaluateJavascript(webView, FireBreak.isProxyOn())
    }

    @JavascriptInterface
    override fun mainChannelConnectState() {
        // Reads the latest replayed value without subscribing. If nothing has been emitted yet,
        // INIT is reported.
        val state = FireBreak.mainChannelConnectStateSharedFlow().replayCache.firstOrNull() ?: ChannelConnectState.INIT
        logD(TAG) { "mainChannelConnectState() $state: ${state.name}" }
        evaluateJavascript(webView, state)
    }

    @JavascriptInterface
    override fun sendWebSocketData(connectUrl: String, socketData: String) {
        logD(TAG) { "sendWebSocketData() $connectUrl, socketData: $socketData" }
        // The page must send Base64 without line breaks. Base64.decode throws
        // IllegalArgumentException on malformed input, and nothing here catches it.
        val byteArray = Base64.decode(socketData, Base64.NO_WRAP)
        FireBreak.sendWebSocketData(connectUrl, connectUrl, byteArray) { }
    }

    @JavascriptInterface
    override fun sendWebSocketHandShake(
        connectUrl: String,
        tag: String,
        header: String
    ) {
        logD(TAG) { "sendWebSocketHandShake() $connectUrl, tag: $tag, header: $header" }
        // Each handshake gets an adapter with no pulse and a protocol object that captures the
        // page's tag and header string. The header string is parsed by toMap on every
        // getWebSocketHeader call, and that call ignores its own connectUrl argument.
        FireBreak.sendWebSocketHandShake(
            connectUrl,
            connectUrl,
            NonePulseChannelConfigAdapter(),
            object : WebSocketChannelConnectProtocol() {
                override fun getTag(): String {
                    return tag
                }

                override fun getWebSocketHeader(connectUrl: String): Map<String, String> {
                    return header.toMap()
                }
            },
            onReceiveMessageListener,
        ) { }
    }

    companion object {

        private const val TAG = "FireBreakJSBridgeImpl"

        private const val FIRE_BREAK_JS_BRIDGE_NAME = "FireBreakInterface"
        private const val JS_METHOD_NAME = "onWebH5FireBreakSocket"

        /**
         * The connected and disconnected models both carry INIT as state and empty data, so only
         * the method type tells them apart.
         */
        private fun createChannelConnectedJSModel(connectUrl: String): JSModel {
            return JSModel(
                JSMethodType.CHANNEL_CONNECTED.value,
                connectUrl,
                ChannelConnectState.INIT.value,
                ""
            )
        }

        private fun createChannelDisconnectJSModel(connectUrl: String): JSModel {
            return JSModel(
                JSMethodType.CHANNEL_DISCONNECT.value,
                connectUrl,
                ChannelConnectState.INIT.value,
                ""
            )
        }

        /**
         * The payload is Base64-encoded without wrapping so binary frames survive both JSON and
         * the JS literal. Null data becomes an empty string.
         */
        private fun createChannelMessageJSModel(connectUrl: String, data: ByteArray?): JSModel {
            return JSModel(
                JSMethodType.CHANNEL_RECEIVED_MESSAGE.value,
                connectUrl,
                ChannelConnectState.INIT.value,
                data?.let { Base64.encode(it, Base64.NO_WRAP).toString(Charsets.UTF_8) } ?: ""
            )
        }

        /**
         * A Boolean becomes the state field, so true gives 1 and false gives 0.
         */
        private fun createIsProxyOnJSModel(isProxyOn: Boolean): JSModel {
            return JSModel(
                JSMethodType.PROXY_ON.value,
                "",
                if(isProxyOn) 1 else 0,
                ""
            )
        }

        private fun createMainChannelConnectStateJSModel(state: ChannelConnectState): JSModel {
            return JSModel(
                JSMethodType.MAIN_CHANNEL_CONNECT_STATE.value,
                "",
                state.value,
                ""
            )
        }

        private fun toJsStringLiteralContent(value: String): String {
            // The extra 16 chars give headroom for escapes before the builder has to grow.
            val builder = StringBuilder(value.length + 16)
            for (c in value) {
                when (c) {
                    '\\' -> builder.append("\\\\")
                    '\'' -> builder.append("\\'")
                    '"' -> builder.append("\\\"")
                    '\n' -> builder.append("\\n")
                    '\r' -> builder.append("\\r")
                    '\u2028' -> builder.append("\\u2028")
                    '\u2029' -> builder.append("\\u2029")
                    else -> if (c < ' ') {
                        builder.append(String.format("\\u%04x", c.code))
                    } else {
                        builder.append(c)
                    }
                }
            }
            return builder.toString()
        }

        private fun executeJavascript(webView: WebView, jsonData: String) {
            // For an input of {"s":2}, execJS becomes onWebH5FireBreakSocket('{\"s\":2}').
            val execJS = "${JS_METHOD_NAME}('${toJsStringLiteralContent(jsonData)}')"

            logD(TAG) { "executeJavascript() $execJS" }

            // WebView.evaluateJavascript must run on the UI thread, while JavascriptInterface
            // calls arrive on another thread. Off-main calls are therefore relaunched in
            // fireBreakScope on Dispatchers.Main, and direct calls on the main thread run at once.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                webView.evaluateJavascript(execJS, null)
            } else {
                FireBreak.fireBreakScope.launch(Dispatchers.Main) {
                    webView.evaluateJavascript(execJS, null)
                }
            }
        }

        internal fun evaluateJavascript(webView: WebView, isProxyOn: Boolean) {
            logD(TAG) { "evaluateJavascript() isProxyOn: $isProxyOn" }
            executeJavascript(webView, createIsProxyOnJSModel(isProxyOn).toJson())
        }

        internal fun evaluateJavascript(webView: WebView, mainChannelConnectState: ChannelConnectState) {
            logD(TAG) { "evaluateJavascript() mainChannelConnectState: ${mainChannelConnectState.name}" }
            executeJavascript(webView, createMainChannelConnectStateJSModel(mainChannelConnectState).toJson())
        }

        /**
         * isConnected picks the model: true sends CHANNEL_CONNECTED and false sends
         * CHANNEL_DISCONNECT, both keyed by connectUrl.
         */
        internal fun evaluateJavascript(webView: WebView, connectUrl: String, isConnected: Boolean) {
            logD(TAG) { "evaluateJavascript() connectUrl: $connectUrl, channel isConnected: $isConnected" }
            executeJavascript(
                webView,
                if (isConnected) {
                    createChannelConnectedJSModel(connectUrl)
                } else {
                    createChannelDisconnectJSModel(connectUrl)
                }.toJson()
            )
        }

        internal fun evaluateJavascript(webView: WebView, connectUrl: String, data: ByteArray?) {
            // The JSON is built before logging, so the log shows exactly what is sent, Base64
            // payload included.
            val jsonData = createChannelMessageJSModel(connectUrl, data).toJson()
            logD(TAG) { "evaluateJavascript() connectUrl: $connectUrl, channel data: $jsonData" }
            executeJavascript(webView, jsonData)
        }
    }
}
