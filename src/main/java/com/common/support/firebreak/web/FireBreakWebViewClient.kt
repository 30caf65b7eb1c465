/*
 * Delegates injection and request interception to a FireBreakAccompanistWebViewClient built with
 * the same options. At each page start it injects the request-recording script, so requests the
 * page makes afterwards carry their recorded method, body and headers when they reach
 * shouldInterceptRequest.
 */
package com.common.support.firebreak.web

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.common.support.firebreak.log.logD as fireBreakLogD
import com.common.support.firebreak.log.logE as fireBreakLogE

/**
 * The plain [WebViewClient] form of [FireBreakAccompanistWebViewClient], for WebViews outside Compose: requests
 * are inspected and sent through FireBreak the same way.
 */
open class FireBreakWebViewClient @JvmOverloads constructor(
    private val options: RequestInspectorOptions = RequestInspectorOptions()
) : WebViewClient() {

    /**
     * Every interception goes through this one instance, so the plain and Compose clients share
     * one path.
     */
    private val fireBreakClient = FireBreakAccompanistWebViewClient(options)

    fun inject(webView: WebView) {
        fireBreakClient.inject(webView)
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        logDMore { "Page started loading, enabling request inspection. URL: $url" }
        RequestInspectorJavaScriptInterface.enabledRequestInspection(view, options.extraJavaScriptToInject)
        super.onPageStarted(view, url, favicon)
    }

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        return fireBreakClient.shouldInterceptRequest(view, request)
    }

    companion object {
        private const val TAG = "FireBreakWebViewClient"

        internal fun logD(content: () -> String) = fireBreakLogD(TAG, content)

        /**
         * Logs exactly as logD does, at debug level under TAG.
         */
        internal fun logDMore(content: () -> String) = fireBreakLogD(TAG, content)

        /**
         * content is passed by name to the error logger, which takes it as a named argument.
         */
        internal fun logE(content: () -> String) = fireBreakLogE(TAG, content = content)
    }
}
