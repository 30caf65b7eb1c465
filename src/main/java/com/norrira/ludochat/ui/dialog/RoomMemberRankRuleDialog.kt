/*
 * Shows the member rank explanation page in a transparent WebView inside a dialog. The constructor
 * sets the page to single-column layout, attaches a business web client and an inner-class bridge,
 * then loads the URL. The page reports readiness through the bridge, and the close icon dismisses
 * the dialog.
 */
package com.norrira.ludochat.ui.dialog

import android.graphics.Color
import android.view.View
import android.webkit.WebSettings
import androidx.fragment.app.Fragment
import com.norrira.games.common.view.webview.BaseBusinessWebView
import com.norrira.games.common.view.webview.BusinessWebViewClient
import com.norrira.ludochat.databinding.RoomDialogMemberRankRuleBinding
import com.norrira.ludochat.ui.vb.dialog.BaseBindingDialog
import com.norrira.ludochat.view.h5.H5GameJavaScriptHandler

/**
 * 房间内，成员用户等级说明弹窗
 */
class RoomMemberRankRuleDialog(fragment: Fragment, webUrl: String) : BaseBindingDialog<RoomDialogMemberRankRuleBinding>(fragment.requireContext(), fragment) {

    /**
     * This is declared above the init block, so its null initializer runs before init assigns the
     * client.
     */
    private var webViewClient: BusinessWebViewClient? = null

    init {
        binding.ivXDialog.setOnClickListener(this::onCloseClick)

        binding.webView.apply {
            setBackgroundColor(Color.TRANSPARENT)
            setAutoDestroy(false)

            settings?.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        }

        webViewClient = BusinessWebViewClient(binding.webView).apply {
            setBusinessType(3002)
        }

        binding.webView.apply {

            this.setWebViewClient(this@RoomMemberRankRuleDialog.webViewClient!!)
            // The handler is added only after the client is set, and before loadUrl, so the page's
            // first calls reach both.
            this.addAndroidInterface(RoomMemberRankJsHandler(binding.webView))

            loadUrl(webUrl)
        }
    }

    /**
     * This is an inner class so that it can reach the dialog's webViewClient. Closing from the
     * page only clears the client and does not dismiss the dialog. showWebView forwards onSuccess
     * only while the client is still set.
     */
    private inner class RoomMemberRankJsHandler(view: BaseBusinessWebView) : H5GameJavaScriptHandler(view) {
        override fun closeWebWebView() {
            webViewClient = null
        }

        override fun showWebView() {
            webViewClient?.onSuccess()
        }

        override fun loadSucceed() {
            super.loadSucceed()
        }

        override fun loadError(code: Int) {
        }

    }

    private fun onCloseClick(view: View) {
        dismissDialog()
    }
}
