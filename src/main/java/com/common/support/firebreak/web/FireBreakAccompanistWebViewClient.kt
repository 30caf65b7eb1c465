package com.common.support.firebreak.web

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import com.common.support.firebreak.FireBreak
import com.common.support.firebreak.channel.ChannelConnectState
import com.google.accompanist.web.AccompanistWebViewClient

import java.lang.ref.WeakReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * A simple WebViewClient which enabled requests intercept in the web view.
 * Requests are captured on the native side, except for Xhr and Fetch requests, which are
 * intercepted on the JS side (requires JavaScript enabled).
 */
@SuppressLint("SetJavaScriptEnabled")
open class FireBreakAccompanistWebViewClient @JvmOverloads constructor(
    private val options: RequestInspectorOptions = RequestInspectorOptions()
) : AccompanistWebViewClient() {
    private val webRequestEngine = WebRequestEngine()
    private var interceptionJavascriptInterface: RequestInspectorJavaScriptInterface? = null

    private var fireBreakJSBridge: FireBreakJSBridge? = null

    /**
     * Call before loading content. Each call launches two more collectors in the FireBreak scope,
     * which stop once the WebView has been released.
     */
    fun inject(webView: WebView) {
        interceptionJavascriptInterface = RequestInspectorJavaScriptInterface(webView)

        fireBreakJSBridge = FireBreakJSBridgeImpl(webView)
        val webViewRef = WeakReference(webView)
        FireBreak.fireBreakScope.launch(Dispatchers.IO) {
            delay(3000)
            // collectLatest cancels an unfinished evaluation when a newer state arrives.
            FireBreak.mainChannelConnectStateSharedFlow().collectLatest {
                val view = webViewRef.get()
                if (view == null) {
                    cancel()
                    return@collectLatest
                }
                FireBreakJSBridgeImpl.evaluateJavascript(view, it)
            }
        }

        FireBreak.fireBreakScope.launch(Dispatchers.IO) {
            FireBreak.originChannelConnectStateFlow.collectLatest {
                val view = webViewRef.get()
                if (view == null) {
                    cancel()
                    return@collectLatest
                }
                FireBreakJSBridgeImpl.evaluateJavascript(
                    view,
                    it.connectUrl,
                    it.channelConnectState == ChannelConnectState.CONNECTED
                )
            }
        }
    }

    fun logWebViewRequest(webViewRequest: WebViewRequest) {
        FireBreakWebViewClient.logDMore { "Sending request from WebView: $webViewRequest" }
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        FireBreakWebViewClient.logDMore { "Page started loading, enabling request inspection. URL: $url" }

        // Runs on every page start, since each new page begins without the injected script.
        RequestInspectorJavaScriptInterface.enabledRequestInspection(
            view,
            options.extraJavaScriptToInject
        )

        super.onPageStarted(view, url, favicon)
    }

    /**
     * Final so subclasses customize the WebViewRequest overload, which receives the JS-recorded
     * details.
     */
    final override fun shouldInterceptRequest(
        view: WebView,
        request: WebResourceRequest
    ): WebResourceResponse? {
        // Copied into a local because a mutable property cannot be smart-cast after the null
        // check.
        val interceptionJavascriptInterface = interceptionJavascriptInterface

        return if (interceptionJavascriptInterface != null) {
            val url = request.url.toString()

            val inspectedRequest = interceptionJavascriptInterface.findRecordedRequestForUrl(url)

            shouldInterceptRequest(view, WebViewRequest.create(request, inspectedRequest))
        } else {
            // Without inject() no request is intercepted; null lets the WebView load it itself.
            FireBreakWebViewClient.logE { "Should call inject() method first!" }
            null
        }
    }

    open fun shouldInterceptRequest(
        view: WebView,
        webViewRequest: WebViewRequest
    ): WebResourceResponse? {
        logWebViewRequest(webViewRequest)

        FireBreak.ignoreUrls.forEach {
            // Empty entries are skipped because every URL starts with an empty string.
            if (it.isNotEmpty() && webViewRequest.url.startsWith(it)) {
                FireBreakWebViewClient.logD { "Ignore url: ${webViewRequest.url}" }
                return@shouldInterceptRequest null
            }
        }

        FireBreak.ignoreUrlSuffixes.forEach {
            // The query is dropped first, so "app.js?v=2" still matches the suffix ".js".
            if (it.isNotEmpty() && webViewRequest.url.substringBefore("?").endsWith(it)) {
                FireBreakWebViewClient.logD { "Ignore url with suffix: ${webViewRequest.url}" }
                return@shouldInterceptRequest null
            }
        }

        // Ignore lists are checked before initialization, so ignored URLs pass through either way.
        if (!FireBreak.isAllInitialized()) {
            FireBreakWebViewClient.logD { "Ignore url: ${webViewRequest.url} because FireBreak SDK has not init complete}" }
            return null
        }


        return webRequestEngine.execute(view, webViewRequest, 120000L)
    }

}
