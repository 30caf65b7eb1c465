/*
 * Loads a paged list by running the subclass's suspend getData inside a flow observed through the
 * lifecycle owner, then applies the response to the adapter and refresh layout held by listUiShow.
 * A refresh resets the page counter and replaces the adapter data, while a load-more appends to
 * it. The counter advances only after a successful response.
 */
package com.norrira.ludochat.ui.viewbinding.fragment.list

import androidx.lifecycle.LifecycleOwner
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.observe
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import kotlinx.coroutines.flow.flow

abstract class SuspendListDataHandler<T>(val lifecycleOwner: LifecycleOwner,val listUiShow:ListUiShow<T>) :ListDataLoader{

    override var pageIndex : Int= 1
    override fun loadData(isRefresh: Boolean,pullToRefresh:Boolean) {
        if(isRefresh){
            // Paging restarts from page 1 before the request is built.
            pageIndex =1
        }
        // syncPremiseGateway retries failed requests and reports the last error
        val flow = flow {
            emit(syncPremiseGateway { getData() })
        }
        listUiShow.run {
            lifecycleOwner.observe(flow) {
                // Read before any adapter change, so a failed refresh shows the error view only
                // when the list was already empty.
                val isEmpty = recyclerAdapter.data.isEmpty()
                onPageLoaded(it.data,recyclerAdapter)
                if (isRefresh) {
                    if (it.isSuccess) {
                        // Moves past the page just received; a successful refresh leaves pageIndex
                        // at 2.
                        pageIndex++
                        recyclerAdapter.setNewData(it.data)
                        onDataLoaded(it.data)
                    } else {
                        if (isEmpty) {
                            showError()
                        }
                    }
                } else {
                    if (it.isSuccess) {
                        pageIndex++
                        it.data?.let { data ->
                            recyclerAdapter.onlyAddData(data)
                            showLoadMore(data)
                        }
                    } else {
                        showLoadError(it.apiError)
                    }
                }
                onPageUpdated(it.data,recyclerAdapter)
                // Reached on success and failure alike, so the refresh indicator is finished after
                // every response.
                smartRefreshLayout.finishRefresh(500)
            }
        }
    }

    /**
     * Loads the list data shown by [listUiShow].
     */
    abstract suspend fun getData(): ApiResponse<out List<T>>
}
