/*
 * Connects SuspendListDataHandler, built with the given lifecycle owner and list UI, to a
 * YLBaseSuspendListFragment. Every fetchPage call is passed to the fragment's loadPage with the
 * same page index.
 */
package com.norrira.ludochat.ui.vb.fragment

import androidx.lifecycle.LifecycleOwner
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ui.viewbinding.fragment.list.ListUiShow
import com.norrira.ludochat.ui.vb.fragment.list.SuspendListDataHandler

/** 把分页请求转发给 [YLBaseSuspendListFragment.loadPage]。 */
class SuspendHandler<T>(
    lifecycleOwner: LifecycleOwner,
    listUi: ListUiShow<T>,
    private val owner: YLBaseSuspendListFragment<*, T>
) : SuspendListDataHandler<T>(lifecycleOwner, listUi) {

    override suspend fun fetchPage(pageIndex: Int): ApiResponse<out List<T>> =
        owner.loadPage(pageIndex)
}
