/*
 * Applies page results to a recycler adapter and a refresh layout, with default handling for empty
 * lists, the end of load-more and failures. Implementers must supply the adapter, the layout and
 * finishRefresh.
 */
package com.norrira.ludochat.ui.viewbinding.fragment.list

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.norrira.ludochat.view.recyclerview.BaseAdapter

interface ListUiShow<T : Any?> {
    val recyclerAdapter: BaseAdapter<T>
    val smartRefreshLayout: SmartRefreshLayout

    // Called before a page result is applied; does nothing by default
    fun onPageLoaded(data: List<T?>?, recyclerAdapter: BaseAdapter<T>) {
    }

    // Called after a page result is applied; does nothing by default
    fun onPageUpdated(data: List<T?>?, recyclerAdapter: BaseAdapter<T>) {
    }

    fun onDataLoaded(pageData: List<T>?) {
        recyclerAdapter.disableLoadMoreIfNotFullPage()
        // A non-empty page hides the empty or error view and returns early. A null or empty page
        // falls through to showEmptyIfNeeded.
        pageData?.takeIf { it.isNotEmpty() }?.run {
            recyclerAdapter.hideEmptyOrError()
            return@onDataLoaded
        }
        recyclerAdapter.showEmptyIfNeeded()
    }

    fun showLoadMore(pageData: List<T>, pageSize: Int = 15) {
        recyclerAdapter.loadMoreEndIfNeeded(pageData.size)
    }

    fun showError() {
        // The adapter data is cleared first, so the error view replaces all rows.
        recyclerAdapter.setNewData(null)
        recyclerAdapter.showErrorIfNeeded()
    }

    fun showLoadError(apiError: Throwable?) {
        recyclerAdapter.loadMoreFail()
    }

    fun finishRefresh(delay: Int)

}
