package com.norrira.ludochat.ui.viewbinding.fragment.list

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.norrira.ludochat.view.recyclerview.BaseAdapter

/**
 * Minimal ListUiShow that hands finishRefresh to the SmartRefreshLayout, passing the delay
 * straight through.
 */
open class RecyclerListUiShow<T : Any?>(
    override val recyclerAdapter: BaseAdapter<T>,
    override val smartRefreshLayout: SmartRefreshLayout
) : ListUiShow<T> {
    override fun finishRefresh(delay: Int) {
        smartRefreshLayout.finishRefresh(delay)
    }
}
