/*
 * Paged list fragment base in which each page comes from a suspend call returning an ApiResponse.
 * createListDataHandler builds a SuspendHandler bound to this fragment, and that handler calls
 * loadPage for each page index.
 */
package com.norrira.ludochat.ui.vb.fragment

import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ui.vb.fragment.list.BaseListFragment
import com.norrira.ludochat.ui.vb.fragment.list.ListDataLoader
import com.norrira.ludochat.ui.viewbinding.fragment.list.ListUiShow

/**
 * 挂起函数版列表 Fragment 基类，子类实现 [loadPage]。
 */
abstract class YLBaseSuspendListFragment<VB : ViewBinding, T> : BaseListFragment<VB, T>() {

    abstract suspend fun loadPage(pageIndex: Int): ApiResponse<List<T>>

    override fun createListDataHandler(
        lifecycleOwner: LifecycleOwner,
        listUiShow: ListUiShow<T>
    ): ListDataLoader =
        SuspendHandler(lifecycleOwner, listUiShow, this)
}
