/*
 * JavaScript bridge for MemberRankRuleDialog's page. showWebView calls onSuccess on the dialog's
 * client, closeWebWebView drops the dialog's reference to it, and load errors are ignored.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.games.common.view.webview.BaseBusinessWebView
import com.norrira.ludochat.view.h5.H5GameJavaScriptHandler

class RankRuleJsHandler(
    private val dialog: MemberRankRuleDialog,
    webView: BaseBusinessWebView
): H5GameJavaScriptHandler(webView) {
    override fun loadError(i: Int) {

    }

    override fun closeWebWebView() {
        dialog.webHelper = null
    }

    override fun showWebView() {
        dialog.webHelper?.onSuccess()
    }

    override fun loadSucceed() {
        super.loadSucceed()
    }
}
