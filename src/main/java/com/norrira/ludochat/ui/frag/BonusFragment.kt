/*
 * Shows a bonus web page in a WebView, taking room id, url, title, image url and item id from the
 * fragment arguments. initViews sets up the title bar, then initWebView installs a JavaScript
 * bridge and a RetryWebViewClient before the url is loaded. The client hides the loading view when
 * a page finishes. The bridge's successload call hops to the WebView's thread and calls onSuccess
 * on the client while the view is not yet marked as loaded. The WebView is destroyed together with
 * the fragment's view.
 */
package com.norrira.ludochat.ui.frag

import android.graphics.Color
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import app.game.ServiceRegistry
import app.util2.ViewUtils
import com.norrira.games.common.view.LoadingView
import com.norrira.games.common.view.TitleWithDiamondView
import com.norrira.games.common.view.webview.RetryWebViewClient
import com.norrira.games.common.view.webview.WebBridge
import com.norrira.ludochat.R
import com.norrira.ludochat.base.YLBaseFragment
import com.norrira.ludochat.ext_fun.getStatusBarHeight
import com.norrira.ludochat.view_model.RoomViewModel
import event.MessageBus

class BonusFragment : YLBaseFragment() {

    lateinit var webContent: WebView
    lateinit var roomViewModel: RoomViewModel

    var roomId: Long = 0
    var url: String? = null
    var title: String? = null
    var imageUrl: String? = null
    var itemId: String? = null
    private var jsBridge: BonusJsBridge? = null
    /**
     * 回调包装
     */
    private var webClient: RetryWebViewClient? = null

    override fun setView(): Int {
        return R.layout.room_fragment_bonus
    }

    override fun initViews() {
        super.initViews()
        roomViewModel = ViewModelProvider(this).get(RoomViewModel::class.java)
        // If the arguments or the key are missing, roomId is 0; the string fields below stay null.
        roomId = arguments?.getLong("RoomId") ?: 0
        url = arguments?.getString("url")
        title = arguments?.getString("title")
        imageUrl = arguments?.getString("imageurl")
        itemId = arguments?.getString("id")
        findViewById<TitleWithDiamondView>(R.id.title_view).apply {
            setRulesVisible(View.GONE)
            setOnCloseClickListener {
                finish()
            }
        }
        webContent = findViewById(R.id.web_content)
        // The bridge and the client must be in place before loadUrl, so the first page already
        // sees them.
        initWebView()
        // A null url loads nothing, so onPageFinished never runs and the loading view stays
        // visible.
        url?.apply {
            webContent.loadUrl(this)
        }

        MessageBus.post(56)
    }

    override fun adjustNotch() {
        super.adjustNotch()
        // Moves the content down by the status bar height so it is not hidden behind it.
        mRootView.findViewById<RelativeLayout>(R.id.ll_main)
            .setPadding(0, getStatusBarHeight(), 0, 0)
    }

    override fun onViewTouched(view: View) {
        super.onViewTouched(view)
        when (view.id) {
            R.id.rl_diamonds -> {
                ServiceRegistry.getInstance().rechargeService.showRecharge()
            }
            R.id.iv_close -> finish()
        }
    }

    private fun initWebView() {
        jsBridge = BonusJsBridge(webContent)
        // Page scripts reach this bridge as window.android.
        webContent.addJavascriptInterface(jsBridge!!, "android")

        try {
            // If this throws, the error is only logged and setup continues.
            webContent.setBackgroundColor(Color.TRANSPARENT)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

        val loadingView: LoadingView? = findViewById(R.id.view_loading)

        webClient = object : RetryWebViewClient(webContent) {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // loadingView is nullable, so a layout without view_loading skips this step.
                loadingView?.apply {
                    stopLoading(true)
                    visibility = View.GONE
                }
            }
        }
        webClient?.setBusinessType(1004)
        webContent.webViewClient = webClient!!

    }

    inner class BonusJsBridge(webView: WebView) : WebBridge(webView) {

        /**
         * Pages can call barWageGet and getBonusDetail, but both do nothing.
         */
        @JavascriptInterface
        fun barWageGet() {
        }

        @JavascriptInterface
        fun getBonusDetail() {
        }

        @JavascriptInterface
        override fun successload() {
            // JavaScript interface methods run on a background thread, so the work is posted to
            // the WebView's thread. If mWebView is null, the step is skipped.
            mWebView?.post {
                if (!ViewUtils.isWebLoaded(mWebView)) {
                    ViewUtils.markWebLoaded(mWebView)

                    // 主动通知
                    webClient?.onSuccess()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Frees the WebView. webContent must not be used after this call.
        webContent.destroy()
    }
}
