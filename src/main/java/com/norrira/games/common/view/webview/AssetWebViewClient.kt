/*
 * Hands each resource request from the WebView to a WebViewAssetLoader. A non-null response from
 * the loader replaces the normal load, and null lets the WebView load the URL itself. The older
 * string-URL callback does the same after parsing the URL.
 */
package com.norrira.games.common.view.webview

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.webkit.WebViewAssetLoader

class AssetWebViewClient(
    private val assetLoader: WebViewAssetLoader
) : WebViewClient() {
    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        return request?.let { assetLoader.shouldInterceptRequest(it.url) }
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        // Null or empty URLs are never parsed.
        if (url.isNullOrEmpty()) {
            return null
        }
        return assetLoader.shouldInterceptRequest(Uri.parse(url))
    }
}
