/*
 * Reports load failures of an H5 game page through the overridable onLoadError hook, which only
 * logs by default. An HTTP 404 or 500 on the request whose URL equals getCurrentUrl(), or a retry
 * failure, calls it unless the current URL is about:blank.
 */
package com.norrira.ludochat.view.h5

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import com.raldelor.logtools.LogTools
import com.norrira.games.common.view.webview.RetryWebViewClient

abstract class H5GameWebClient(webView: WebView) : RetryWebViewClient(webView),
    RetryWebViewClient.RetryFailureListener {

    open fun onLoadError(view: WebView?) {
        LogTools.logError("webdev") { "onLoadError" }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        LogTools.logError("RetryWebViewClient") { "onReceivedHttpError statusCode: ${errorResponse?.statusCode}"}
        val currentUrl = getCurrentUrl()
        val requestUrl = request?.url?.toString()
        // Only errors for the tracked page count: the request URL must equal getCurrentUrl(), and
        // the blank page is ignored.
        if (requestUrl != currentUrl || BLANK_URL == currentUrl) return
        val statusCode = errorResponse?.statusCode
        // Other status codes and a null response never call onLoadError; for example, a 403 is
        // only logged.
        if (statusCode == 404 || statusCode == 500) onLoadError(view)
    }

    override fun onRetryFailure() {
        val currentUrl = getCurrentUrl()
        if (BLANK_URL != currentUrl) {
            // Passes the WebView held by the superclass, because this callback receives no view.
            onLoadError(mWebView)
        }
    }

    /**
     * The comparison with the request URL is exact string equality.
     */
    abstract fun getCurrentUrl(): String

    companion object {
        const val BLANK_URL = "about:blank"
    }
}
