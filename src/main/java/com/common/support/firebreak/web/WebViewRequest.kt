package com.common.support.firebreak.web

import android.webkit.WebResourceRequest

/**
 * A request made by the WebView: what [WebResourceRequest] carries, completed by the method, body, form fields
 * and headers that the injected script recorded for the same URL.
 */
data class WebViewRequest(
    val url: String,
    val method: String,
    val headers: Map<String, String>,
    val body: String,
    val formParameters: Map<String, String>
) {
    companion object {
        internal fun create(
            request: WebResourceRequest,
            recordedRequest: RequestInspectorJavaScriptInterface.RecordedRequest?
        ): WebViewRequest {
            return WebViewRequest(
                url = request.url.toString(),
                method = recordedRequest?.method ?: request.method,
                headers = request.requestHeaders.orEmpty() + recordedRequest?.headers.orEmpty(),
                body = recordedRequest?.body.orEmpty(),
                formParameters = recordedRequest?.formParameters.orEmpty()
            )
        }
    }
}
