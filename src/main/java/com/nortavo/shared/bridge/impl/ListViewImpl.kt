/*
 * Wraps a List widget for the shared ListView interface and also acts as its ViewAdapter and
 * RefreshListener. setAdapter and setOnRefreshListener store the outer object and register this
 * instance with the list builder. The list then calls back here, and each callback is forwarded to
 * the stored object, converting views between NoneView and IView along the way. setAdapter must be
 * called before the list asks for data, since every adapter method dereferences outerAdapter with
 * !!.
 */
package com.nortavo.shared.bridge.impl

import selvoto.adapter.ViewAdapter
import com.nortavo.client.share.view.ListView
import com.nortavo.client.share.view.ListViewAdapter
import com.nortavo.client.share.view.inf.IOnRefreshListener
import com.nortavo.shared.bridge.createIView
import com.nortavo.shared.bridge.translate2None
import com.sybelix.selvoto.view.list.List
import app.core.NoneView
import app.core.WidgetFactory
import app.listener.RefreshListener
import app.listener.SwipeListener

/**
 * ListViewImpl - List view implementation
 */
internal class ListViewImpl : BaseViewImpl, ListView, ViewAdapter, RefreshListener {
    lateinit var list: List
    private lateinit var builder: List.ListBuilder
    var refreshListener: IOnRefreshListener? = null

    var outerAdapter: ListViewAdapter? = null

    /**
     * The secondary constructor runs first and sets list and builder. This body then replaces
     * builder with a new one from WidgetFactory and attaches it to the list.
     */
    constructor(w: Double, h: Double) : this(List(w, h)) {
        builder = WidgetFactory.createListBuilder()
        list.attach(builder)
    }

    constructor(listView: List) {
        list = listView
        builder = listView.builder as List.ListBuilder
    }

    override fun selectPage(position: Int, scroll: Int, animate: Boolean) {
        builder.scrollTo(position, scroll, animate)
            .attachTo(list)
    }

    override fun canScrollDown(): Boolean = list.canScrollDown()

    /**
     * Set adapter
     */
    override fun setAdapter(adapter: ListViewAdapter) {
        this.outerAdapter = adapter
        // Registers this object rather than the outer adapter, so the list always reaches the
        // outer adapter through the forwarding methods below.
        builder.withAdapter(this).attachTo(list)
    }

    override fun canScrollLeft(): Boolean = list.canScrollLeft()

    override fun canScrollRight(): Boolean = list.canScrollRight()

    override fun canScrollUp(): Boolean = list.canScrollUp()

    /**
     * Create view - delegate to the original adapter
     */
    override fun createView(w: Number, h: Number, type: Int): NoneView {
        // The view from the outer adapter is converted to a NoneView; a null conversion throws.
        return outerAdapter!!.createView(w, h, type).let {
            translate2None(it)!!
        }
    }

    /**
     * Bind data - delegate to the original adapter
     */
    override fun bindViewWithData(position: Int, view: NoneView, type: Int) {
        outerAdapter!!.bindViewWithData(position, createIView(view)!!, type)
    }

    /**
     * Get data size
     */
    override fun dataSize(): Int = outerAdapter!!.dataSize()

    /**
     * Get data type
     */
    override fun dataType(position: Int): Int = outerAdapter!!.dataType(position)

    /**
     * Get item percentage size for list item
     */
    override fun itemPercent(position: Int, type: Int): Double {
        // Only the width percentage of the adapter's result is passed on to the list.
        return outerAdapter!!.itemPercent(position, type).widthPercent
    }

    /**
     * Set refresh listener
     */
    override fun setOnRefreshListener(listener: IOnRefreshListener) {
        this.refreshListener = listener
        // Only this object is registered with the builder. Calling this again just swaps the
        // stored listener that onRefresh forwards to.
        builder.withRefreshListener(this)
            .attachTo(list)
    }

    /**
     * Add swipe listener for list scroll events
     */
    override fun setOnSwipeListener(listener: () -> Unit) {
        // Wraps the plain lambda in a SwipeListener so the list builder can accept it.
        builder.withSwipeListener(object : SwipeListener {
            override fun onSwipe() = listener()
        })
            .attachTo(list)
    }

    /**
     * End refresh
     */
    override fun endRefresh() {
        list.finishRefreshing()
    }

    /**
     * Refresh data
     */
    override fun flushData() {
        list.refreshData()
    }

    /**
     * Refresh specific item
     */
    override fun flushItem(position: Int) {
        list.notifyItemChangedAt(position)
    }

    /**
     * RefreshListener implementation
     */
    override fun onRefresh() {
        // Does nothing when no refresh listener has been set.
        refreshListener?.onRefresh()
    }

    override fun getNone(): NoneView = list

    override fun getBuilder(): NoneView.Builder<*> = builder
}
