/*
 * Contract for loading list pages and exposing the current page number.
 */
package com.norrira.ludochat.ui.viewbinding.fragment.list

interface ListDataLoader {
    fun loadData(isRefresh: Boolean, pullToRefresh: Boolean)
    val pageIndex: Int
}
