/*
 * Base class for paged lists that turns each page request into a Flow of Result and writes the
 * outcome into a ListUiShow. loadData hands a suspend block to ListRequestController, which picks the
 * page number, serializes runs and cancels superseded ones. Subclasses implement requestPage, and
 * may override handleResults. Each result first updates the controller's page state. It then fills
 * or appends the adapter and finally resets the loading and refresh indicators.
 */
package com.norrira.ludochat.ui.vb.fragment.list

import com.norrira.ludochat.ui.viewbinding.fragment.list.ListUiShow
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

/**
 * 封装分页请求
 */
abstract class FlowResultListDataHandler<T: Any>(
    lifecycleOwner: LifecycleOwner,
    private val listUiShow: ListUiShow<T>
) : ListDataLoader {

    /**
     * Owns the paging state (current page, loading flag), so all page numbers come from here.
     */
    private val requestController = ListRequestController(lifecycleOwner, listUiShow)

    override fun loadData(isRefresh: Boolean, pullToRefresh: Boolean) {
        requestController.launchRequest(isRefresh) { pageIndex ->
            val flow = flow {
                // requestPage is called inside the flow builder, so exceptions it throws
                // synchronously also reach the catch below.
                val requestFlow = requestPage(pageIndex, isRefresh, pullToRefresh)
                requestFlow.collect {
                    emit(it)
                }
            }.catch {
                // 取消异常继续抛出，其他异常转为失败结果
                if (it is CancellationException) {
                    throw it
                }
                // Failures become a Result so handleResults treats network errors as ordinary
                // results; cancellation is rethrown so a superseded request stops silently.
                emit(Result.failure<List<T>>(it))
            }

            // 处理请求结果
            flow.handleResults(pageIndex, isRefresh, pullToRefresh).collect()
        }
    }

    abstract fun requestPage(pageIndex: Int, isRefresh: Boolean, pullToRefresh: Boolean): Flow<Result<List<T>>>

    /**
     * Runs once per emitted Result; a flow that emits several results updates the UI once for
     * each.
     */
    open fun Flow<Result<List<T>>>.handleResults(pageIndex: Int, isRefresh: Boolean, pullToRefresh: Boolean): Flow<Result<List<T>>> {
        val resultFlow = onEach { result ->
            currentCoroutineContext().ensureActive()

            // Must run first: on success pageIndex advances to the requested page (e.g. 3 after
            // loading page 3), and on failure it stays put so the next load-more retries it.
            requestController.onRequestFinished(result.isSuccess, pageIndex)
            // Read before the adapter is touched, so a failed refresh shows the empty view only
            // when nothing was listed before.
            val isDataEmpty = listUiShow.recyclerAdapter.data.isEmpty()
            listUiShow.onPageLoaded(result.getOrNull(), listUiShow.recyclerAdapter)
            if (result.isSuccess) {
                val dataList = result.getOrThrow()
                // Refresh replaces the whole list, while load-more appends to it.
                if (isRefresh) {
                    listUiShow.recyclerAdapter.setNewData(dataList)
                    listUiShow.onDataLoaded(dataList)
                } else {
                    listUiShow.recyclerAdapter.onlyAddData(dataList)
                    listUiShow.showLoadMore(dataList)
                }
            }
            result.exceptionOrNull()?.let {
                if (isRefresh) {
                    if (isDataEmpty) {
                        listUiShow.showError()
                    }
                } else {
                    // Refresh errors are silent when data already exists; only load-more errors
                    // reach showLoadError.
                    listUiShow.showLoadError(it)
                }
            }
            listUiShow.onPageUpdated(result.getOrNull(), listUiShow.recyclerAdapter)
            requestController.resetUi()
        }
        return resultFlow
    }
}
