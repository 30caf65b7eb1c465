/*
 * Runs a dialog that shows a paged list inside a pull-to-refresh layout. onBindRootView calls
 * setupViews, which finds the views, builds the adapter and hooks pull-to-refresh and load-more to
 * loadData, so the lateinit fields must be set there before loadData runs. loadData collects the
 * subclass flow from requestData in lifecycleScope and passes each Result through handleData.
 * handleData updates the adapter and the page counter, then calls the overridable hooks
 * onPageLoaded, onLoadMoreComplete or onLoadFailed.
 */
package com.norrira.ludochat.ui.dialog.lifecycle

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.applyDefaultSettings
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

abstract class BaseSelfLifeListDialog<VB : ViewBinding, T>(
    context: Context,
    lifecycleHost: LifecycleOwner,
    locationGravity: Int
) : LifecycleBaseDialog<VB>(context, lifecycleHost, locationGravity) {

    lateinit var smartRefreshLayout: SmartRefreshLayout
    lateinit var recyclerAdapter: BaseAdapter<T>
    lateinit var recyclerView: RecyclerView
    open val loadMoreEnabled: Boolean = true
    /**
     * Counts pages from 1: a refresh resets it to 1 and every successful result adds one, so after
     * a refresh succeeds it is 2 and the next load-more sees 2.
     */
    var pageIndex = 1
    open val pageSize: Int = 15

    open fun isRefreshEnabled(): Boolean = true

    open fun isPagingEnabled(): Boolean = true

    override fun onBindRootView(rootView: View) {
        setupViews()
    }

    fun setupViews() {
        smartRefreshLayout = binding.root.findViewById(R.id.smart_refresh_layout)
        recyclerView = binding.root.findViewById(R.id.recycler_view)

        recyclerAdapter = createAdapter()

        smartRefreshLayout.setNestedScrollingEnabled(false)
        smartRefreshLayout.setEnableRefresh(isRefreshEnabled())
        // Pull-to-refresh reloads from the first page with pullToRefresh set.
        smartRefreshLayout.setOnRefreshListener {
            loadData(true, true)
        }

        recyclerView.layoutManager = createLayoutManager()
        createItemDecoration()?.let {
            recyclerView.addItemDecoration(it)
        }
        recyclerAdapter.bindToRecyclerView(recyclerView)
        recyclerView.applyDefaultSettings()
        if (loadMoreEnabled) {
            // Load-more keeps the current page, so its results are appended rather than replacing
            // the list.
            recyclerAdapter.enableLoadMore(recyclerView, {
                loadData(false, false)
            }, pageSize, isPagingEnabled())
        }
    }

    open fun showLoadError() {
        recyclerAdapter.setNewData(null)
        recyclerAdapter.showErrorIfNeeded()
    }

    fun loadData(isRefresh: Boolean = true, pullToRefresh: Boolean = false) {
        if (isRefresh) {
            pageIndex = 1
        }
        // Exceptions thrown by the flow are caught and dropped; only failures emitted as Result
        // values reach the failure branch in handleData.
        requestData(isRefresh, pullToRefresh)
            .handleData(isRefresh)
            .catch { }
            .onCompletion {
                // The refresh indicator is also stopped here because a flow that ends without
                // emitting, or that throws, never runs the same check inside handleData.
                if (smartRefreshLayout.state == RefreshState.Refreshing) {
                    smartRefreshLayout.finishRefresh(500)
                }
            }
            .launchIn(lifecycleScope)
    }

    abstract fun requestData(isRefresh: Boolean, pullToRefresh: Boolean): Flow<Result<List<T>>>

    open fun createLayoutManager(): RecyclerView.LayoutManager = FixLinearLayoutManager(context)

    abstract fun createAdapter(): BaseAdapter<T>

    abstract fun createItemDecoration(): RecyclerView.ItemDecoration?

    /** Applies each loaded page to the adapter and advances the page counter on success. */
    fun Flow<Result<List<T>>>.handleData(isRefresh: Boolean): Flow<Result<List<T>>> {
        return this@handleData.onEach { loadResult ->
            val dataEmpty = recyclerAdapter.data.isEmpty()
            loadResult.onSuccess { dataList ->
                if (isRefresh) {
                    // Advances even when the page came back empty.
                    pageIndex++
                    recyclerAdapter.setNewData(dataList)
                    onPageLoaded(dataList)
                } else {
                    pageIndex++
                    recyclerAdapter.onlyAddData(dataList)
                    onLoadMoreComplete(dataList)
                }
            }
            loadResult.onFailure {
                if (isRefresh) {
                    if (dataEmpty) {
                        showLoadError()
                    }
                } else {
                    // Only load-more failures reach onLoadFailed; a refresh failure while items
                    // are shown is left silent.
                    onLoadFailed(it)
                }
            }
            if (smartRefreshLayout.state == RefreshState.Refreshing) {
                smartRefreshLayout.finishRefresh(500)
            }
        }
    }

    open fun onPageLoaded(pageData: List<T>?) {
        recyclerAdapter.disableLoadMoreIfNotFullPage()
        if (pageData.isNullOrEmpty()) {
            recyclerAdapter.showEmptyIfNeeded()
        } else {
            recyclerAdapter.hideEmptyOrError()
        }
    }

    open fun onLoadFailed(throwable: Throwable?) {
        recyclerAdapter.loadMoreFail()
    }

    open fun onLoadMoreComplete(pageData: List<T>) {
        // Passes the number of items received together with the expected page size, for example 7
        // items against a page size of 15.
        recyclerAdapter.loadMoreEndIfNeeded(pageData.size, pageSize)
    }
}
