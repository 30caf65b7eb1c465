/*
 * Resets the status view, then shows its loading state; a null view makes both calls no-ops.
 */
package com.norrira.ludochat.ui.helper

import com.norrira.ludochat.ext_fun.resetStatusView
import com.norrira.ludochat.view.adapter.PageStatusView

/**
 * 统一的页面加载提示处理辅助。
 */
suspend fun showLoadingState(pageStatusView: PageStatusView?) {
    pageStatusView?.resetStatusView()
    pageStatusView?.showLoading()
}
