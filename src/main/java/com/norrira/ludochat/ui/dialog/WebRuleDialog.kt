/*
 * Dialog that shows an H5 rules page in a web view with a title and a close icon. init sets the
 * title, the container height and the web view settings, attaches a RetryWebViewClient and a
 * JavaScript handler, and then loads the URL. Page callbacks arrive through RuleJsHandler. It can
 * close the dialog or tell the client that loading succeeded. The webClient field is shared
 * between the dialog and the handler.
 */
package com.norrira.ludochat.ui.dialog

import android.graphics.Color
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.getString3
import android.view.View
import android.webkit.WebSettings
import androidx.fragment.app.Fragment
import viewbinding.BaseBindingDialog
import com.raldelor.logtools.LogTools
import com.norrira.games.common.view.webview.BaseBusinessWebView
import com.norrira.games.common.view.webview.RetryWebViewClient
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogGeneralH5RuleBinding
import com.norrira.ludochat.ext_fun.dismissChatDialogSafely
import com.norrira.ludochat.ext_fun.setHeight
import com.norrira.ludochat.view.h5.H5GameJavaScriptHandler

class WebRuleDialog(
    hostFragment: Fragment,
    webRuleUrl: String,
    ruleTitle: String?,
    webContainerHeightDp: Int
) :
    BaseBindingDialog<RoomDialogGeneralH5RuleBinding>(
        hostFragment.requireContext(),
        hostFragment
    ) {

    val logTag = "RoomGeneralH5RulesDialog"

    /**
     * Lazily built on first use in init, after binding exists, because the handler needs the web
     * view.
     */
    private val jsHandler: RuleJsHandler by lazy(::createJsHandler)
    private var webClient: RetryWebViewClient? = null

    init {
        binding.ivXDialog.setOnClickListener(::onCloseClicked)

        // A null title falls back to the room_rank_rules string.
        val finalRuleTitle = ruleTitle ?: getString3(R.string.room_rank_rules)

        binding.tvRulesTitle.text = finalRuleTitle

        // The height is given in dp and converted to pixels, e.g. the default 500 dp scaled by the
        // screen density.
        binding.flWebContainer.setHeight(dpToPxInt(webContainerHeightDp))

        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        binding.webView.autoDestroy = false
        binding.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webClient = RetryWebViewClient(binding.webView)
        webClient!!.setBusinessType(3002)
        binding.webView.webViewClient = webClient!!
        // The handler is exposed to page scripts under the name "android", so it must be added
        // before loadUrl.
        binding.webView.addNamedJavascriptInterface(jsHandler, "android")
        binding.webView.loadUrl(webRuleUrl)
    }

    private fun createJsHandler(): RuleJsHandler {
        return RuleJsHandler(this, binding.webView)
    }

    private class RuleJsHandler(
        private val dialog: WebRuleDialog,
        view: BaseBusinessWebView
    ) :
        H5GameJavaScriptHandler(view) {

        /**
         * Called from the page to close the dialog.
         */
        override fun closeWebWebView() {
            LogTools.logError(dialog.logTag) { "closeWebWebView call" }
            // Clearing the client first makes any later showWebView call a no-op, because that
            // call reaches the client only through a safe call.
            dialog.webClient = null
            dialog.dismissChatDialogSafely()
        }

        override fun loadError(code: Int) {
            LogTools.logError(dialog.logTag) { "loadError call code:$code" }
        }

        override fun loadSucceed() {
            super.loadSucceed()
        }

        /**
         * The page signals it is ready to show, and the client is told that loading succeeded.
         */
        override fun showWebView() {
            LogTools.logError(dialog.logTag) { "showWebView call" }
            dialog.webClient?.onSuccess()
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    companion object {

        /**
         * ruleTitle:规则框标题，不传默认使用 R.string.room_rank_rules
         *
         * webContainerHeightDp:h5容器的高度，不传默认500dp
         */
        fun show(
            hostFragment: Fragment,
            webRuleUrl: String,
            ruleTitle: String? = null,
            webContainerHeightDp: Int = 500
        ): WebRuleDialog {
            // apply shows the dialog and still returns it, so the caller keeps a reference.
            return WebRuleDialog(hostFragment, webRuleUrl, ruleTitle, webContainerHeightDp).apply { show() }
        }
    }
}
