package com.norrira.ludochat.ext_fun

import com.norrira.ludochat.view.adapter.PageStatusView

/**
 * Takes the status view back to its plain state: the empty/error panel and the loading view are hidden.
 */
fun PageStatusView.resetStatusView() {
    hideEmptyOrError()
    hideLoading()
}
