/*
 * Full-screen dialog that loads a rules web page into a WebView of fixed height, with a title and
 * a close button. create builds the dialog and shows it in one call. init wires the close button,
 * falls back to a default title, sizes the container, installs the business web client and
 * registers the JavaScript handler before loading the URL. The handler's callbacks log events,
 * mark the client successful when the page asks to be shown, and close the dialog when the page
 * asks to close.
 */
package com.norrira.ludochat.ui.dialog

import android.graphics.Color
import com.norrira.ludochat.ext_fun.getString3
import android.view.View
import android.webkit.WebSettings
import androidx.fragment.app.Fragment
import com.raldelor.logtools.LogTools
import com.norrira.games.common.view.webview.BaseBusinessWebView
import com.norrira.games.common.view.webview.BusinessWebViewClient
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogGeneralH5RuleBinding
import com.norrira.ludochat.ext_fun.dismissSafely
import com.norrira.ludochat.ext_fun.dp2px
import com.norrira.ludochat.ext_fun.setHeight
import com.norrira.ludochat.view.h5.H5GameJavaScriptHandler
import dialogbase.GBaseFullScreenDialog

class RoomRulesDialog(
    hostFragment: Fragment, webRuleUrl: String, ruleTitle: String?,
    webContainerHeightDp: Int,
) : GBaseFullScreenDialog<RoomDialogGeneralH5RuleBinding>(hostFragment.requireContext(), hostFragment) {

    val logTag: String = "RoomGeneralH5RulesDialog"

    fun onCloseClick(view: View?) {
        dismiss()
    }

    override fun onStop() {
        super.onStop()
        webViewClient = null
        binding.webView.removeJavascriptInterface("android")
        binding.webView.destroy()
    }

    /**
     * Created on first use in init, when it is registered under the name android.
     */
    val jsHandler by lazy { RuleWebHandler(this, binding.webView) }
    /**
     * Set in init and cleared when the page closes the dialog; after that, showWebView reaches
     * nothing.
     */
    private var webViewClient: BusinessWebViewClient? = null

    companion object {
        fun create(
            hostFragment: Fragment, webRuleUrl: String, ruleTitle: String? = null,
            webContainerHeightDp: Int = 500,
        ): RoomRulesDialog =
            RoomRulesDialog(
                hostFragment,
                webRuleUrl,
                ruleTitle,
                webContainerHeightDp
            ).also { it.show() }
    }

    init {
        binding.run {
            ivXDialog.setOnClickListener { onCloseClick(it) }

            tvRulesTitle.text = ruleTitle ?: getString3(R.string.room_rank_rules)

            // The height is given in dp and converted to pixels; create defaults it to 500.
            flWebContainer.setHeight(dp2px(webContainerHeightDp))
            webView.setBackgroundColor(Color.TRANSPARENT)
            webView.setAutoDestroy(false)

            webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            webViewClient = BusinessWebViewClient(webView).apply {
                setBusinessType(3002)
            }
            webView.setWebViewClient(webViewClient!!)
            webView.addJavascriptHandler(jsHandler, "android")
            webView.loadUrl(webRuleUrl)
        }
    }

    class RuleWebHandler(private val dialog: RoomRulesDialog, view: BaseBusinessWebView) :
        H5GameJavaScriptHandler(view) {

        override fun loadSucceed() {
            super.loadSucceed()
        }

        /**
         * A load error is only logged, and the dialog stays open.
         */
        override fun loadError(code: Int) {
            LogTools.logDebug(dialog.logTag) { "loadError call code:$code" }
        }

        override fun showWebView() {
            LogTools.logDebug(dialog.logTag) { "showWebView call" }
            dialog.webViewClient?.onSuccess()
        }

        override fun closeWebWebView() {
            LogTools.logDebug(dialog.logTag) { "closeWebWebView call" }
            dialog.webViewClient = null
            dialog.dismissSafely()
        }
    }
}
