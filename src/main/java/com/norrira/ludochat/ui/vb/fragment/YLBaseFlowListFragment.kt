/*
 * Paged list fragment base in which each page arrives as a Flow of Result. createListDataHandler
 * builds a FlowHandler bound to this fragment, and that handler calls loadPageFlow for every page
 * request.
 */
package com.norrira.ludochat.ui.vb.fragment

import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.norrira.ludochat.ui.vb.fragment.list.BaseListFragment
import com.norrira.ludochat.ui.vb.fragment.list.ListDataLoader
import com.norrira.ludochat.ui.viewbinding.fragment.list.ListUiShow
import kotlinx.coroutines.flow.Flow

/**
 * 与 [YLBaseSuspendListFragment] 配套的 **Flow** 版列表 Fragment 基类。
 * 子类实现 [loadPageFlow]。
 */
abstract class YLBaseFlowListFragment<VB : ViewBinding, T : Any> : BaseListFragment<VB, T>() {

    /**
     * pageIndex, isRefresh and pullToRefresh arrive unchanged from FlowHandler.requestPage.
     */
    abstract fun loadPageFlow(
        pageIndex: Int,
        isRefresh: Boolean,
        pullToRefresh: Boolean
    ): Flow<Result<List<T>>>

    override fun createListDataHandler(
        lifecycleOwner: LifecycleOwner,
        listUiShow: ListUiShow<T>
    ): ListDataLoader =
        FlowHandler(lifecycleOwner, listUiShow, this)
}
