/*
 * Shows a web page whose address and title arrive as intent extras, with a title bar, a back
 * button, a progress bar and a network notice. onCreate inflates the layout and calls bindView,
 * which reads the extras, passes the address through wt.OooO00o, and only then calls setupWebView,
 * which loads privacyUrl. setupWebView sets up the WebView, loads the page, exposes the activity
 * to scripts, installs clients that switch between the progress bar, the page and the notice, and
 * registers named handlers on the XWebView. Back navigation walks the page history before
 * finishing, and onDestroy tears the WebView down and clears the field.
 */
package com.hihonor.gamecenter.gcjointoperationsdk.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.hihonor.gamecenter.gcjointoperationsdk.base.XWebView
import com.hihonor.gamecenter.gcjointsdk.R
import com.hihonor.iap.sdk.e04
import com.hihonor.iap.sdk.pf
import com.hihonor.iap.sdk.qk1
import com.hihonor.iap.sdk.wt

@Suppress("DEPRECATION")
class WebViewActivity : Activity() {

    /**
     * Set in bindView and cleared in onDestroy, so every use goes through a safe call and does
     * nothing once the activity is destroyed.
     */
    private var webView: XWebView? = null
    private var titleView: TextView? = null
    private var netTipView: TextView? = null
    private var backButton: ImageView? = null
    private var progressBar: ProgressBar? = null
    /**
     * The privacy_url extra after wt.OooO00o has processed it; when it is null, setupWebView loads
     * nothing.
     */
    private var privacyUrl: String? = null

    /**
     * Binds five names on the XWebView, and each lambda forwards the page's data string and reply
     * callback to a method below.
     */
    private fun registerJsHandlers() {
        webView?.registerHandler("request_activities_config") { data, callback ->
            handleRequestActivitiesConfig(data, callback)
        }
        webView?.registerHandler("dialog_onclick_cancel") { data, callback ->
            handleDialogCancel(data, callback)
        }
        webView?.registerHandler("dialog_onclick_receive") { data, callback ->
            handleDialogReceive(data, callback)
        }
        webView?.registerHandler("dialog_onclick_sign_in") { data, callback ->
            handleDialogSignIn(data, callback)
        }
        webView?.registerHandler("request_risk_control_params") { data, callback ->
            handleRiskControlParams(data, callback)
        }
    }

    private fun handleRequestActivitiesConfig(data: String?, callback: pf?) {
    }

    private fun handleDialogCancel(data: String?, callback: pf?) {
    }

    private fun handleDialogReceive(data: String?, callback: pf?) {
    }

    private fun handleDialogSignIn(data: String?, callback: pf?) {
    }

    /**
     * Its callback is non-null, and it replies at once by passing an empty string to
     * callback.OooO00o.
     */
    private fun handleRiskControlParams(data: String?, callback: pf) {
        callback.OooO00o("")
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun setupWebView() {
        // When wt.OooO0O0 returns true for this activity, the page background is black before any
        // content draws.
        if (wt.OooO0O0(this)) {
            webView?.setBackgroundColor(Color.BLACK)
        }

        WebView.setWebContentsDebuggingEnabled(false)

        // Turns off file and content URL access, and never loads plain HTTP content inside an
        // HTTPS page.
        webView?.settings?.apply {
            // 安全配置：禁止文件访问
            setAllowFileAccess(false)
            setAllowFileAccessFromFileURLs(false)
            setAllowUniversalAccessFromFileURLs(false)
            setAllowContentAccess(false)

            // 安全配置：混合内容处理
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

            // 基础配置
            setJavaScriptEnabled(true)
            setDomStorageEnabled(true)
            // Pinch zoom stays enabled, but the on-screen zoom buttons are hidden by
            // setDisplayZoomControls(false) below.
            setSupportZoom(true)
            setBuiltInZoomControls(true)
            setUseWideViewPort(true)
            // Together with the wide viewport and overview mode, this fits the page to the screen
            // width.
            setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
            setLoadWithOverviewMode(true)
            setDisplayZoomControls(false)
            setPluginState(WebSettings.PluginState.ON_DEMAND)
        }

        // 加载URL
        webView?.run {
            // A null address leaves the view blank, with no error shown.
            privacyUrl?.let { loadUrl(it) }

            // Page scripts can reach this activity's object under the name honor_market.
            addJavascriptInterface(this@WebViewActivity, "honor_market")

            // Every override calls super first, so the e04 behaviour built around webView still
            // runs.
            setWebViewClient(object : e04(webView) {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    netTipView?.visibility = View.GONE
                    webView?.visibility = View.VISIBLE
                    progressBar?.visibility = View.VISIBLE
                    // Shows a small starting value until onProgressChanged reports real progress.
                    progressBar?.progress = 10
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    if (TextUtils.isEmpty(view?.title)) {
                    }
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // Failures of sub-resources such as images are ignored. A null request gives
                    // null == false, which is false, so it is treated as a main-frame failure: the
                    // page hides and the notice shows.
                    if (request?.isForMainFrame == false) return
                    progressBar?.visibility = View.GONE
                    webView?.visibility = View.GONE
                    netTipView?.visibility = View.VISIBLE
                }
            })

            setWebChromeClient(object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    progressBar?.progress = newProgress
                    // At 100 it hands qk1.OooO00o.OooO0Oo a lambda that hides the bar, with 300,
                    // and focuses the page. Any lower value, such as 40 after a reload, shows the
                    // bar again.
                    if (newProgress >= 100) {
                        qk1.OooO00o.OooO0Oo({
                            progressBar?.visibility = View.GONE
                        }, 300)
                        webView?.requestFocus()
                    } else {
                        progressBar?.visibility = View.VISIBLE
                    }
                }

                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    if (TextUtils.isEmpty(title)) {
                    }
                }
            })
        }

        // Handlers are registered after the clients are installed and after loadUrl has been
        // called.
        registerJsHandlers()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Steps back through the page history first, and leaves the activity only when no history
        // is left.
        if (webView?.canGoBack() == true) {
            webView?.goBack()
        } else {
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Uses the same history rule as onBackPressed and returns true, so the key counts as
        // handled. Other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView?.canGoBack() == true) {
                webView?.goBack()
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // Stops loading and detaches child views before destroy.
        webView?.run {
            stopLoading()
            removeAllViews()
            destroy()
            setWebChromeClient(null)
            // Inside run, this refers to the XWebView, so this line clears the activity's field.
            webView = null
        }
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        bindView()
    }

    private fun bindView() {
        webView = findViewById(R.id.web_view)
        titleView = findViewById(R.id.tv_title)
        netTipView = findViewById(R.id.tv_net_tip)
        backButton = findViewById(R.id.iv_back)
        progressBar = findViewById(R.id.progress_bar)
        // These are the keys that start() writes.
        privacyUrl = intent.getStringExtra("privacy_url")
        privacyUrl = wt.OooO00o(this, privacyUrl)
        titleView?.text = intent.getStringExtra("privacy_title")
        // The toolbar arrow goes through onBackPressed, so it walks the page history just like the
        // hardware key.
        backButton?.setOnClickListener { onBackClick(it) }
        setupWebView()
    }

    private fun onBackClick(view: View?) {
        onBackPressed()
    }

    companion object {
        /**
         * Puts the address and title under the keys that bindView reads, then launches the
         * activity from the given context.
         */
        fun start(context: Context, url: String, title: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("privacy_url", url)
            intent.putExtra("privacy_title", title)
            context.startActivity(intent)
        }
    }
}
