/*
 * Builds a reusable paged list screen: initWidgets finds the refresh layout and RecyclerView in
 * the root view, then asks subclasses for a layout manager, an optional divider, an adapter and a
 * data loader. The ListUiShow is created from the adapter and refresh layout, and is then handed to
 * the ListDataLoader, so data moves from loader to ListUiShow to the views. Pull-to-refresh and
 * scroll-to-end both go through loadData, which forwards to the loader. The flags refreshEnabled,
 * loadMoreEnabled, customLoadMoreView and defaultLoadEnabled are only read inside initWidgets.
 */
package com.norrira.ludochat.ui.vb.fragment.list

import com.norrira.ludochat.ui.viewbinding.fragment.list.RecyclerListUiShow
import com.norrira.ludochat.ui.viewbinding.fragment.list.ListUiShow
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getSafeViewLifecycleOwner
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import com.norrira.ludochat.view.recyclerview.YLLoadMoreView
import androidx.viewbinding.ViewBinding

abstract class BaseListFragment<VB : ViewBinding, T> : YLBaseBindingFragment<VB>() {
    /**
     * These five are assigned in initWidgets, and reading any of them before it runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recyclerAdapter: BaseAdapter<T>
    lateinit var smartRefreshLayout: SmartRefreshLayout
    lateinit var recyclerView: RecyclerView
    lateinit var listDataHandler: ListDataLoader
    lateinit var listUiShow: ListUiShow<T>

    /**
     * 是否启用嵌套滚动，默认不启用
     */
    open val nestedScrollingEnabled = false

    /**
     * 是否启用加载更多。
     */
    open val loadMoreEnabled: Boolean
        get() = false

    /**
     * 是否启用自定义加载更多布局。
     */
    open val customLoadMoreView: Boolean
        get() = false

    /**
     * 是否启用刷新。
     */
    open val refreshEnabled: Boolean
        get() = true

    /**
     * 是否启用默认加载。
     */
    open val defaultLoadEnabled = true


    /**
     * 分页时，1页请求多少条数据。
     */
    var pageSize: Int = 15

    /**
     * 加载更多时，如果没有更多数据，显示的额文字。
     */
    private var emptyMessage: String = com.norrira.ludochat.ext_fun.getString(R.string.room_no_more_data)

    /**
     * emptyMessage is read each time the custom load-more view binds, so a new message appears on
     * the next bind even after setup, but only when customLoadMoreView is true.
     */
    fun setNoMoreDataMessage(msg: String) {
        emptyMessage = msg
    }

    // 初始化UI

    override fun initWidgets() {
        super.initWidgets()
        smartRefreshLayout = mRootView.findViewById(R.id.smart_refresh_layout)
        recyclerView = mRootView.findViewById(R.id.recycler_view)
        // 设置嵌套滚动
        smartRefreshLayout.setNestedScrollingEnabled(nestedScrollingEnabled)
        // 设置下拉刷新
        smartRefreshLayout.setEnableRefresh(refreshEnabled)
        // A swipe sends isRefresh true and pullToRefresh true, while a plain loadData() call sends
        // true and false, so the loader can tell the two kinds of refresh apart.
        smartRefreshLayout.setOnRefreshListener {
            loadData(isRefresh = true, pullToRefresh = true)
        }
        // 设置规则抽象
        recyclerView.layoutManager = createLayoutManager()
        // 设置分割线抽象
        createItemDecoration()?.let {
            recyclerView.addItemDecoration(it)
        }
        // 设置列表Adapter抽象
        recyclerAdapter = createRecyclerAdapter()
        // The adapter is bound before createListUiShow, so the ListUiShow receives an adapter already
        // attached to recyclerView. The loader is built after the ListUiShow because it takes the
        // ListUiShow as an argument.
        recyclerAdapter.bindToRecyclerView(recyclerView)

        // 设置列表UI显示。
        listUiShow = createListUiShow(
            recyclerAdapter = recyclerAdapter,
            recyclerView = recyclerView,
            smartRefreshLayout = smartRefreshLayout
        )

        // 设置列表逻辑加载抽象
        listDataHandler = createListDataHandler(
            lifecycleOwner = getSafeViewLifecycleOwner(),
            listUiShow = listUiShow
        )
        // 设置列表自动加载更多
        if (loadMoreEnabled) {
            // Load-more passes false for both flags. pageSize is copied here as an Int, so
            // changing it after initWidgets does not reach the adapter.
            recyclerAdapter.enableLoadMore(
                recyclerView = recyclerView,
                loadMoreListener = {
                    // 真正开始请求接口数据
                    loadData(isRefresh = false, pullToRefresh = false)
                },
                pageSize = pageSize,
                goneWhenEnd = defaultLoadEnabled
            )
            // 如果启用了自定义加载更多布局，那么就设置一个 默认的 自定义的加载更多布局。
            if (customLoadMoreView) {
                recyclerAdapter.setLoadMoreView(object : YLLoadMoreView() {
                    override fun convert(holder: BaseViewHolder) {
                        // 对 没有更多了 文案 做定制化
                        if (loadMoreStatus == 4) {
                            // Only when loadMoreStatus is 4 is the end-state text restyled and
                            // replaced with emptyMessage. Every other state keeps YLLoadMoreView's
                            // own views.
                            holder.getView<TextView>(loadEndViewId).apply {
                                setTextColor(getColor(R.color.room_8a9))
                                text = emptyMessage
                                setTextSize(12f)
                            }
                        }
                        super.convert(holder)
                    }
                })
            }
        }
        // Turning off change animations makes notifyItemChanged redraw rows in place instead of
        // cross-fading them.
        val itemAnimator = recyclerView.itemAnimator
        (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
    }

    open fun createItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    open fun createLayoutManager(): RecyclerView.LayoutManager {
        return FixLinearLayoutManager(activityContext)
    }

    // 实现列表请求逻辑抽象
    abstract fun createListDataHandler(
        lifecycleOwner: LifecycleOwner,
        listUiShow: ListUiShow<T>
    ): ListDataLoader

    // 实现列表UI抽象
    abstract fun createRecyclerAdapter(): BaseAdapter<T>

    open fun createListUiShow(
        recyclerAdapter: BaseAdapter<T>,
        recyclerView: RecyclerView,
        smartRefreshLayout: SmartRefreshLayout
    ): ListUiShow<T> {
        // recyclerView is not passed to RecyclerListUiShow, so a subclass whose UI needs it must
        // override this method.
        return RecyclerListUiShow(
            recyclerAdapter = recyclerAdapter,
            smartRefreshLayout = smartRefreshLayout
        )
    }

    open fun loadData(isRefresh: Boolean = true, pullToRefresh: Boolean = false) {
        // If this is called before initWidgets has assigned the handler, the call is dropped
        // silently instead of throwing.
        if (::listDataHandler.isInitialized)
            listDataHandler.loadData(isRefresh = isRefresh, pullToRefresh = pullToRefresh)
    }

}
