/*
 * Turns a pager pre-load callback into a data request on the owning fragment, logging the position
 * before loading.
 */
package com.norrira.ludochat.ui.frag

import androidx.viewpager2.adapter.FragmentStateAdapter
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.view.adapter.OnPreLoadListener

// 页面预加载监听器
class PagePreLoadListener(
    private val fragment: RoomFastPreviewListFragment
) : OnPreLoadListener {
    /**
     * Only the position is used, for the log; the load skips cache and is flagged as a preload,
     * not a refresh.
     */
    override fun onPreLoad(adapter: FragmentStateAdapter, position: Int) {
        LogTools.logDebug(fragment.logTag, message = PreLoadCallMessage(position))
        fragment.loadDataWith(cache = false, isPreload = true, isRefresh = false)
    }
}
