/*
 * Shows a web rules page inside a dialog. The constructor sizes the web container, sets the title,
 * attaches a business web client and a JavaScript bridge, and only then loads the URL. The page
 * drives the dialog through that bridge: it either tells the client that the page is ready, or
 * clears the client and closes the dialog. create applies defaults and shows the dialog at once.
 */
package com.norrira.ludochat.ui.dialog

import android.graphics.Color
import android.view.View
import android.webkit.WebSettings
import androidx.fragment.app.Fragment
import com.raldelor.logtools.LogTools
import com.norrira.games.common.view.webview.BusinessWebViewClient
import com.norrira.ludochat.databinding.RoomDialogGeneralH5RuleBinding
import com.norrira.ludochat.ext_fun.dismissBaseDialog
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.ext_fun.setLayoutHeight
import com.norrira.ludochat.ui.vb.dialog.BaseBindingDialog
import com.norrira.ludochat.view.h5.H5GameJavaScriptHandler
import com.norrira.ludochat.R

/**
 * @param dialogHeightDp 弹窗高度,单位 Dp
 */
class RoomGeneralH5RulesDialog(
    hostFragment: Fragment,
    webRuleUrl: String,
    rulesTitle: String?,
    dialogHeightDp: Int,
) : BaseBindingDialog<RoomDialogGeneralH5RuleBinding>(hostFragment.requireContext(), hostFragment) {

    val logTag = "RoomGeneralH5RulesDialog"

    /**
     * The handler is built on first use, which is the addJavascriptInterface call in init, so
     * binding already exists by then. showWebView forwards onSuccess only while the client is
     * still set. closeWebWebView clears the client before it dismisses the dialog.
     */
    private val roomJavaScriptHandler by lazy {
        val jsHandler = object : H5GameJavaScriptHandler(binding.webView) {
            override fun closeWebWebView() {
                LogTools.logDebug(logTag) { "closeWebWebView call" }
                webViewClient = null
                dismissBaseDialog()
            }

            override fun showWebView() {
                LogTools.logDebug(logTag) { "showWebView call" }
                webViewClient?.onSuccess()
            }

            override fun loadError(code: Int) {
                LogTools.logDebug(logTag) { "loadError call code:${code}" }
            }

            override fun loadSucceed() {
                super.loadSucceed()
            }
        }
        jsHandler
    }

    /**
     * This is declared above the init block, so its null initializer runs first. If it were moved
     * below the block, it would overwrite the client that init assigns.
     */
    private var webViewClient: BusinessWebViewClient? = null

    init {
        binding.ivXDialog.setOnClickListener(this::onCloseClick)
        // A null title falls back to the rank rules string. An empty string is shown as it is.
        binding.tvRulesTitle.text = rulesTitle ?: getStringById(R.string.room_rank_rules)
        // The height is given in dp and converted to pixels; for example, the default of 500
        // becomes 500 times the screen density.
        binding.flWebContainer.setLayoutHeight(dialogHeightDp.dpToPx())

        binding.webView.apply {

            setBackgroundColor(Color.TRANSPARENT)
            setAutoDestroy(false)

            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        }

        webViewClient = BusinessWebViewClient(binding.webView).apply {
            setBusinessType(3002)
        }

        binding.webView.apply {

            this.setWebViewClient(this@RoomGeneralH5RulesDialog.webViewClient!!)
            this.addJavascriptInterface(roomJavaScriptHandler, "android")

            // The URL loads last, so the client and the bridge named android are in place before
            // the page runs.
            loadUrl(webRuleUrl)
        }
        // Auto-destroy is off, so the page is released when the dialog is really dismissed.
        setOnDismissListener { binding.webView.destroy() }
    }

    private fun onCloseClick(view: View) {
        dismissDialog()
    }

    companion object {

        /**
         * With the defaults there is no custom title and the height is 500 dp. The dialog that is
         * returned is already showing.
         */
        fun create(
            hostFragment: Fragment,
            webRuleUrl: String,
            rulesTitle: String? = null,
            dialogHeightDp: Int = 500,
        ): RoomGeneralH5RulesDialog {
            return RoomGeneralH5RulesDialog(
                hostFragment = hostFragment,
                webRuleUrl = webRuleUrl,
                rulesTitle = rulesTitle,
                dialogHeightDp = dialogHeightDp
            ).also { it.show() }
        }

    }

}
