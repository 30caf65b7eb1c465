/*
 * Contract for anything that can start a list load, either a refresh or the next page.
 */
package com.norrira.ludochat.ui.vb.fragment.list

interface ListDataLoader {
    /**
     * 加载数据
     * @param isRefresh 是否是刷新请求
     * @param pullToRefresh 通过下拉刷新
     */
    fun loadData(isRefresh: Boolean, pullToRefresh: Boolean)
}
