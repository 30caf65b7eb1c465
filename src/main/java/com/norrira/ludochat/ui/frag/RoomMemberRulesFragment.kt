/*
 * Shows a web page, whose address comes from the fragment arguments, in a transparent web view
 * with a close button and a header padded below the status bar. A retrying web client is attached
 * before the page loads. A nested JavaScript handler lets the page report that it is shown, which
 * calls the client's onSuccess, or closed, which drops the fragment's client reference.
 */
package com.norrira.ludochat.ui.frag

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import androidx.constraintlayout.widget.ConstraintLayout
import com.norrira.games.common.view.webview.BaseBusinessWebView
import com.norrira.games.common.view.webview.RetryWebViewClient
import com.norrira.ludochat.R
import com.norrira.ludochat.base.YLBaseFragment
import com.norrira.ludochat.ext_fun.getStatusBarHeight
import com.norrira.ludochat.view.h5.H5GameJavaScriptHandler

class RoomMemberRulesFragment : YLBaseFragment() {

    /**
     * Shared with the nested handler, which sets it to null on close, after which showWebView does
     * nothing.
     */
    private var webHelper: RetryWebViewClient? = null

    init {
        this.setHallBackgroundFlag(true)
    }


    override fun adjustNotch() {
        super.adjustNotch()
        mRootView.findViewById<ConstraintLayout>(R.id.cl_setting).setPadding(0,getStatusBarHeight(),0,0)
    }

    override fun onViewTouched(view: View) {
        if (view.id == R.id.iv_room_setting_close) {
            finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var url = ""
        // Without arguments or the WEB_URL key, url stays empty and is still passed to loadUrl.
        arguments?.let { url = it.getString("WEB_URL", "") }
        findViewById<View>(R.id.iv_room_setting_close).setOnClickListener(this)

        val view = findViewById(R.id.webView) as BaseBusinessWebView
        view.setBackgroundColor(0x00000000)
        view.setAutoDestroy(false)
        view.settings?.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webHelper = RetryWebViewClient(view).apply {
            setBusinessType(3002)
        }
        // Installed before loadUrl so the first load already goes through this client.
        view.setWebViewClient(webHelper!!)
        view.addAndroidInterface(RoomMemberRulesJsHandler(view, this))
        view.loadUrl(url)
    }

    override fun setView(): Int {
        return R.layout.room_fragment_member_rules
    }

    class RoomMemberRulesJsHandler(view: BaseBusinessWebView, private val fragment: RoomMemberRulesFragment) : H5GameJavaScriptHandler(view) {
        override fun closeWebWebView() {
            fragment.webHelper = null
        }

        override fun showWebView() {
            fragment.webHelper?.onSuccess()
        }

        override fun loadSucceed() {
            super.loadSucceed()
        }

        /**
         * Error codes from the page are ignored here.
         */
        override fun loadError(error: Int) {
        }
    }
}
