/*
 * Shows the page at webUrl in a transparent WebView inside a bound dialog with a close button. A
 * RetryWebViewClient with businessType 3002 is kept in webHelper. That lets RankRuleJsHandler,
 * attached as the page's Android interface, report success through it or clear it.
 */
package com.norrira.ludochat.ui.dialog

import android.graphics.Color
import android.view.View
import android.webkit.WebSettings
import androidx.fragment.app.Fragment
import com.norrira.games.common.view.webview.RetryWebViewClient
import com.norrira.ludochat.databinding.RoomDialogMemberRankRuleBinding
import viewbinding.BaseBindingDialog

class MemberRankRuleDialog(
    fragment: Fragment,
    webUrl: String
) : BaseBindingDialog<RoomDialogMemberRankRuleBinding>(fragment.requireContext(), fragment) {

    var webHelper: RetryWebViewClient? = null

    init {
        binding.apply {
            ivXDialog.setOnClickListener { onCloseClicked(it) }
            webView.setBackgroundColor(Color.TRANSPARENT)
            webView.autoDestroy = false
            val setting = webView.settings
            // The safe call covers a null settings object, in which case the single-column layout
            // is not applied.
            setting?.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            val client = RetryWebViewClient(webView)
            client.businessType = 3002
            webHelper = client
            webView.webViewClient = client
            webView.addAndroidInterface(RankRuleJsHandler(this@MemberRankRuleDialog, webView))
            // The URL loads last, after the client and JavaScript interface are attached, so the
            // first page load already goes through both.
            webView.loadUrl(webUrl)
        }

    }

    private fun onCloseClicked(v: View) {
        dismiss()
    }

}
