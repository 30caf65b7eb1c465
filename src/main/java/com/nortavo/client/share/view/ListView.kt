package com.nortavo.client.share.view

import com.nortavo.client.share.view.inf.IOnRefreshListener

/**
 * This list is driven by an adapter. flushItem redraws one position and flushData redraws
 * everything. Call endRefresh to close a pull-down refresh reported through the refresh listener.
 */
interface ListView : IView {
    /**
     * To set the listview adapter object
     */
    fun setAdapter(adapter: ListViewAdapter)
    /**
     * End listview pull down refresh
     */
    fun endRefresh()
    /**
     * Set the scroll to the specified location
     */
    fun selectPage(position: Int, scroll: Int, animate: Boolean)
    /**
     * Refreshes the specified location item
     */
    fun flushItem(position: Int)
    /**
     * Refreshes the listview
     */
    fun flushData()

    /**
     * Judge whether list view can scroll up
     */
    fun canScrollUp(): Boolean
    /**
     * Judge whether list view can scroll down
     */
    fun canScrollDown(): Boolean
    /**
     * Judge scrollable left
     */
    fun canScrollLeft(): Boolean
    /**
     * Judge scrollable right
     */
    fun canScrollRight(): Boolean
    /**
     * Set up list view down to refresh the monitor
     */
    fun setOnRefreshListener(listener: IOnRefreshListener)
    /**
     * Listview Watch slide to end
     */
    fun setOnSwipeListener(listener: () -> Unit)
}
