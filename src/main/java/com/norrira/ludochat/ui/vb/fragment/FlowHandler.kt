/*
 * Connects FlowResultListDataHandler, built with the given lifecycle owner and list UI, to a
 * YLBaseFlowListFragment. Every requestPage call is passed straight to the fragment's loadPageFlow
 * with the same arguments.
 */
package com.norrira.ludochat.ui.vb.fragment

import androidx.lifecycle.LifecycleOwner
import com.norrira.ludochat.ui.vb.fragment.list.FlowResultListDataHandler
import com.norrira.ludochat.ui.viewbinding.fragment.list.ListUiShow
import kotlinx.coroutines.flow.Flow

/** 把分页请求转发给 [YLBaseFlowListFragment.loadPageFlow]。 */
class FlowHandler<T : Any>(
    lifecycleOwner: LifecycleOwner,
    listUi: ListUiShow<T>,
    private val fragment: YLBaseFlowListFragment<*, T>
) : FlowResultListDataHandler<T>(lifecycleOwner, listUi) {

    override fun requestPage(
        pageIndex: Int,
        isRefresh: Boolean,
        pullToRefresh: Boolean
    ): Flow<Result<List<T>>> =
        fragment.loadPageFlow(pageIndex, isRefresh, pullToRefresh)
}
