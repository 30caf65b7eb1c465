/*
 * Loads list pages as a flow of results and applies each result to a list UI. loadData resets
 * pageIndex to 1 on refresh, asks the subclass's fetchPage for a flow, turns upstream exceptions
 * into failed results, passes each result through handleData, and collects in a lifecycle-bound
 * scope so collection stops with that lifecycle. handleData replaces the adapter data on refresh
 * or appends it on load-more, raises pageIndex after each successful page, and stops a running
 * refresh animation.
 */
package com.norrira.ludochat.ui.viewbinding.fragment.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.norrira.ludochat.ext_fun.viewLifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

abstract class FlowResultListDataHandler<T>(
    private val lifecycleOwner: LifecycleOwner,
    private val listUiShow: ListUiShow<T>
) : ListDataLoader {

    /**
     * Next page number to request. It starts at 1 and goes up by one after each successful page,
     * so a successful refresh leaves it at 2.
     */
    override var pageIndex = 1

    override fun loadData(isRefresh: Boolean, pullToRefresh: Boolean) {
        if (isRefresh) {
            pageIndex = 1
        }
        fetchPage(isRefresh, pullToRefresh)
            .catch {
                // Pass upstream errors on as a failed result
                emit(Result.failure(it))
            }
            .handleData(isRefresh, pullToRefresh)
            .onCompletion {
                // onCompletion also runs when the flow is cancelled or completes without emitting,
                // so the refresh header is stopped even if handleData never ran.
                if (listUiShow.smartRefreshLayout.state == RefreshState.Refreshing) {
                    listUiShow.finishRefresh(500)
                }
            }.launchIn(
                if (lifecycleOwner is Fragment) {
                    // Fragments collect in the scope from viewLifecycleScope rather than the
                    // fragment's own lifecycleScope.
                    lifecycleOwner.viewLifecycleScope
                } else {
                    lifecycleOwner.lifecycleScope
                }
            )
    }

    /**
     * Subclasses return the flow for one page. Exceptions it throws reach handleData as
     * Result.failure through the catch in loadData.
     */
    abstract fun fetchPage(isRefresh: Boolean, pullToRefresh: Boolean): Flow<Result<List<T>>>

    open fun Flow<Result<List<T>>>.handleData(
        isRefresh: Boolean,
        pullToRefresh: Boolean
    ) = onEach { returnResult ->
        val empty = listUiShow.recyclerAdapter.let { it.data.isEmpty() }
        listUiShow.onPageLoaded(
            returnResult.getOrNull(), listUiShow.recyclerAdapter
        )
        returnResult.onSuccess { data: List<T> ->
            if (isRefresh) {
                // pageIndex rises only on success, so a failed load-more leaves it unchanged and
                // the next load asks for the same page again.
                pageIndex++
                listUiShow.recyclerAdapter.setNewData(data)
                listUiShow.onDataLoaded(data)
            } else {
                pageIndex++
                listUiShow.recyclerAdapter.onlyAddData(data)
                listUiShow.showLoadMore(data)
            }
        }
        returnResult.onFailure { apiError: Throwable ->
            if (isRefresh) {
                // A failed refresh over existing rows keeps them on screen rather than replacing
                // them with the error view.
                if (empty) {
                    //Only when the list is completely empty, show the full-page error
                    listUiShow.showError()
                }
            } else {
                //Show loading more errors
                listUiShow.showLoadError(apiError)
            }
        }
        listUiShow.onPageUpdated(
            returnResult.getOrNull(), listUiShow.recyclerAdapter
        )
        // Runs for every emitted result, success or failure, stopping the refresh header with a
        // 500 delay.
        if (listUiShow.smartRefreshLayout.state == RefreshState.Refreshing) {
            listUiShow.finishRefresh(500)
        }
    }
}
