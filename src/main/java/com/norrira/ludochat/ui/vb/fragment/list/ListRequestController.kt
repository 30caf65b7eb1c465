/*
 * Decides which page to request and runs page requests one at a time in a lifecycle-bound
 * coroutine scope. launchRequest drops load-more calls while a load is running, but a refresh
 * always cancels the previous job and starts fresh. A version counter ensures that only the newest
 * request clears the loading flag when it ends. onRequestFinished and resetUi are called from the
 * result handler, and resetUi runs again when the request finishes.
 */
package com.norrira.ludochat.ui.vb.fragment.list

import com.norrira.ludochat.ui.viewbinding.fragment.list.ListUiShow
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.raldelor.logtools.LogTools
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.norrira.ludochat.ext_fun.viewLifecycleScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ListRequestController(
    lifecycleOwner: LifecycleOwner,
    private val listUiShow: ListUiShow<*>
) {
    private var isLoading = false       // 加载状态
    var pageIndex = 0                   // 页码
        private set
    /**
     * Bumped per accepted request so stale jobs can tell they were superseded.
     */
    private var version = 0L            // 版本号
    private var requestJob: Job? = null // 协程

    private val scope: LifecycleCoroutineScope =
        when (lifecycleOwner) {
            is Fragment -> lifecycleOwner.viewLifecycleScope
            else -> lifecycleOwner.lifecycleScope
        }
    private val mutex = Mutex()

    fun launchRequest(isRefresh: Boolean, request: suspend (pageIndex: Int) -> Unit) {
        // Load-more is ignored while a load runs; refresh is never blocked.
        if (!isRefresh && isLoading) return
        version++
        isLoading = true
        val currentVersion = version
        // Cancels the old job, but it may still hold the mutex until its cleanup finishes, so the
        // new job waits.
        requestJob?.cancel()    // 取消上一次请求
        requestJob = scope.launch(start = CoroutineStart.LAZY) {
            mutex.withLock {
                try {
                    // Refresh always asks for page 1; otherwise the next page, e.g. pageIndex 2
                    // gives 3.
                    val pageIndexRequest = if (isRefresh) 1 else pageIndex + 1 // 计算页码
                    LogTools.logDebug(TAG) { "request pageIndex:$pageIndexRequest" }
                    request(pageIndexRequest)
                } finally {
                    // 只有最新一次请求才重置加载状态
                    if (currentVersion == version) {
                        // A cancelled older job leaves isLoading alone, so the newer request keeps
                        // it set.
                        isLoading = false
                        // Skips UI reset when the job was cancelled, since the newer request will
                        // handle it.
                        if (currentCoroutineContext().isActive) {
                            resetUi()
                        }
                    }
                }
            }
        }.apply {
            start()
        }
    }

    /**
     * 更新状态
     */
    fun onRequestFinished(isSuccess: Boolean, currentRequestPageIndex: Int) {
        pageIndex = if (isSuccess) currentRequestPageIndex else pageIndex
        isLoading = false
    }

    /**
     * 重置UI状态
     */
    fun resetUi() {
        // 重置加载更多UI状态
        if (listUiShow.recyclerAdapter.isLoading) {
            listUiShow.recyclerAdapter.loadMoreComplete()
        }
        // 清除由于下拉刷新带来的刷新状态
        if (listUiShow.smartRefreshLayout.state == RefreshState.Refreshing) {
            // Only an active pull-to-refresh animation is closed, passing 500 to finishRefresh.
            listUiShow.finishRefresh(500)
        }
    }

    companion object {
        private const val TAG = "ListDataHandler"
    }
}
