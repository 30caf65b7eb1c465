/*
 * Extension helpers that update a BaseAdapter's paging state: applying a first-page result, ending
 * or failing a load-more, and switching to the error state.
 */
package com.norrira.ludochat.ext_fun

import com.norrira.ludochat.view.recyclerview.BaseAdapter

internal fun <T> BaseAdapter<T>.applyPageResult(pageData: List<T>?) {
    // Load-more is turned off before the empty check, so this runs for null and empty pages as
    // well.
    disableLoadMoreIfNotFullPage()
    // A null page and an empty page are both treated as empty.
    if (pageData.isNullOrEmpty()) {
        showEmptyIfNeeded()
    } else {
        hideEmptyOrError()
    }
}

internal fun <T> BaseAdapter<T>.finishLoadMore(pageData: List<T>) {
    loadMoreEndIfNeeded(pageData.size)
}

internal fun <T> BaseAdapter<T>.onLoadMoreFail(apiError: Throwable?) {
    loadMoreFail()
}

internal fun BaseAdapter<*>.showLoadError() {
    setNewData(null)
    showErrorIfNeeded()
}
