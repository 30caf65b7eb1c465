/*
 * Shows a room description web page under a top bar, loading a URL from the fragment arguments
 * with the caller's isMaster flag appended. Arguments are read first, then widgets are bound and
 * the web view is set up. A retry web client hides the loading view when a page finishes, and a
 * JavaScript bridge named "android" lets the page report success or open the upgrade screen for
 * the current room.
 */
package com.norrira.ludochat.ui.frag

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.FrameLayout
import app.game.ServiceRegistry
import app.util2.ViewUtils
import com.norrira.games.common.view.webview.BaseBusinessWebView
import com.norrira.games.common.view.webview.RetryWebViewClient
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomFragmentDescriptionBinding
import app.util2.ResourceUtils
import com.norrira.ludochat.ext_fun.getStatusBarHeight
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.view.SimpleTopBar
import com.norrira.ludochat.view.h5.H5GameJavaScriptHandler

class RoomDescriptionH5Fragment : YLBaseBindingFragment<RoomFragmentDescriptionBinding>() {

    private var url: String? = null
    private var isMaster = 0
    private var webClient: RetryWebViewClient? = null
    private lateinit var webContent: BaseBusinessWebView

    private var title: String? = null

    override fun setView(): Int = R.layout.room_fragment_description

    override fun adjustNotch() {
        super.adjustNotch()
        // The content frame and the loading view both get top padding equal to the status bar
        // height, so neither is drawn under it.
        mRootView.findViewById<FrameLayout>(R.id.flContent).setPadding(
            0,
            getStatusBarHeight(),
            0,
            0
        )
        mRootView.findViewById<ViewGroup>(R.id.viewLoading).setPadding(
            0,
            getStatusBarHeight(),
            0,
            0
        )
    }

    override fun readArguments(arguments: Bundle?) {
        super.readArguments(arguments)
        if (arguments != null) {
            url = arguments.getString("url")
            isMaster = arguments.getInt("isMaster")
            // Falls back to the tips string when no title was passed.
            title = arguments.getString("title", ResourceUtils.getString(R.string.tips))
            if (url != null) {
                // Appends with "&", so the URL must already carry a query: "…?roomId=5" becomes
                // "…?roomId=5&isMaster=1"; isMaster is 0 when absent.
                url += "&isMaster=$isMaster"
            }
        }
    }

    override fun initWidgets() {
        webContent = binding.webDescription
        binding.simpleTopBar.pageCenterTitle(title)
        binding.simpleTopBar.pageEndBack {
            finish()
        }
        // Must run after webContent is assigned, since initWebView reads the lateinit field.
        initWebView()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        webContent.destroy()
    }

    private fun initWebView() {
        try {
            // A failure here is only logged, and setup continues.
            webContent.setBackgroundColor(Color.TRANSPARENT)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        webClient = object : RetryWebViewClient(webContent) {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Runs for every finished page, so the loading indicator is stopped and hidden as
                // soon as one page finishes.
                binding?.viewLoading?.stopLoading(true)
                binding?.viewLoading?.visibility = View.GONE
            }
        }
        webClient?.setBusinessType(3002)
        webContent.webViewClient = webClient!!
        webContent.addNamedJavascriptInterface(object :
            H5GameJavaScriptHandler(webContent) {
            override fun showWebView() {
                // Reports success to the retry client, then makes the web view visible if it is
                // hidden.
                webClient?.onSuccess()
                if (!ViewUtils.isVisible(mWebView)) {
                    ViewUtils.show(mWebView)
                }
            }

            override fun closeWebWebView() {
                // Once cleared, later showWebView calls skip the onSuccess report.
                webClient = null
            }

            override fun loadError(errcode: Int) {}
            override fun loadSucceed() {
                super.loadSucceed()
            }

            // JavaScript bridge methods run off the UI thread, so the work is posted to the web
            // view's thread.
            @JavascriptInterface
            fun jumpRoomUpgradeFragment() {
                mWebView?.post {
                    openUpgradeRoom()
                }
            }

            private fun openUpgradeRoom() {
                val roomId = RoomStateStore.roomIdLive.value
                // Nothing opens while the store holds no room id.
                if (roomId != null) {
                    ServiceRegistry.getInstance().getRoomService().openRoomUpgrade(roomId)
                }
            }
        }, "android")
        // Nothing is loaded when no URL argument was given.
        url?.let { webContent.loadUrl(it) }
    }

}
