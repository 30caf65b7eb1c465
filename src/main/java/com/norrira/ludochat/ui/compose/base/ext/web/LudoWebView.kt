/*
 * Wraps the Accompanist Compose WebView with defaults for a business web view: the factory builds
 * a BaseBusinessWebView, the creation hook tunes its settings, and the disposal hook tears it
 * down. LudoWebView runs the caller's creation hook and then registers an optional JavaScript
 * handler under the name "android". The default disposal hook removes that handler again before
 * destroying the view.
 */
package com.norrira.ludochat.ui.compose.base.ext.web

import android.content.Context
import android.graphics.Color
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.norrira.games.common.view.webview.BaseBusinessWebView
import com.google.accompanist.web.AccompanistWebChromeClient
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.WebView as WebViewContent
import com.google.accompanist.web.WebViewNavigator
import com.google.accompanist.web.WebViewState
import com.google.accompanist.web.rememberWebViewNavigator
import com.norrira.ludochat.view.h5.H5GameJavaScriptHandler
import tracking.PadUtils

val ludoBusinessWebViewFactory: (Context) -> WebView = { context ->
    BaseBusinessWebView(context)
}

/**
 * Acts only on BaseBusinessWebView instances; a view of another type from a custom factory keeps
 * its stock settings.
 */
val ludoBusinessWebViewOnCreated: (WebView) -> Unit = { webView ->
    (webView as? BaseBusinessWebView)?.run {
        autoDestroy = false
        settings.run {
            savePassword = false
            mediaPlaybackRequiresUserGesture = false
            // Tablets use normal cache validation, while other devices serve a cached page
            // whenever one exists, even if stale, and go to the network only on a miss.
            if (PadUtils.isPadDevice(context)) {
                cacheMode = WebSettings.LOAD_DEFAULT
            } else {
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            }
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        }
        setBackgroundColor(Color.TRANSPARENT)
    }
}

/**
 * Like the creation hook, this does nothing for other WebView types, so such views are not
 * destroyed here.
 */
val ludoBusinessWebViewOnDispose: (WebView) -> Unit = { webView ->
    (webView as? BaseBusinessWebView)?.run {
        // Matches the name under which LudoWebView registers the JavaScript handler.
        removeJavascriptInterface("android")
        removeAllViews()
        setWebChromeClient(null)
        destroy()
    }
}

@Composable
fun LudoWebView(
    state: WebViewState,
    modifier: Modifier = Modifier,
    captureBackPresses: Boolean = true,
    navigator: WebViewNavigator = rememberWebViewNavigator(),
    onCreated: (WebView) -> Unit = ludoBusinessWebViewOnCreated,
    onDispose: (WebView) -> Unit = ludoBusinessWebViewOnDispose,
    client: AccompanistWebViewClient = remember { AccompanistWebViewClient() },
    chromeClient: AccompanistWebChromeClient = remember { AccompanistWebChromeClient() },
    javaScriptHandlerProvider: ((WebView) -> H5GameJavaScriptHandler?)? = null,
    factory: (Context) -> WebView = ludoBusinessWebViewFactory
) {
    // Runs the caller's onCreated, then exposes the provided JavaScript handler as "android".
    val businessOnCreated = remember(onCreated, javaScriptHandlerProvider) {
        { targetWebView: WebView ->
            onCreated(targetWebView)
            // A null provider or a null handler skips registration, and the handler is added only
            // after the caller's hook has run.
            javaScriptHandlerProvider?.invoke(targetWebView)?.apply { targetWebView.addJavascriptInterface(this, "android") }
            // Makes the lambda return Unit rather than the handler from apply, matching the
            // onCreated parameter type.
            Unit
        }
    }
    WebViewContent(
        state = state,
        modifier = modifier,
        captureBackPresses = captureBackPresses,
        navigator = navigator,
        onCreated = businessOnCreated,
        onDispose = onDispose,
        client = client,
        chromeClient = chromeClient,
        factory = factory
    )
}
