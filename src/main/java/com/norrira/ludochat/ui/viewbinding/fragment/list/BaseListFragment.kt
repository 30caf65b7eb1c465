/*
 * Base fragment for a paged list screen that loads its pages through a subclass-supplied loader.
 * initWidgets finds the refresh layout and recycler view in the root view, then builds the
 * adapter, then the UI presenter, then the data loader, handing it the view lifecycle owner and
 * that presenter. Pull-to-refresh calls loadData(true, true) and load-more calls loadData(false);
 * both go through loadData to the loader. The lateinit fields may only be read after initWidgets
 * has run.
 */
package com.norrira.ludochat.ui.viewbinding.fragment.list

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.norrira.ludochat.R
import app.util2.ResourceUtils
import com.norrira.ludochat.ext_fun.getSafeViewLifecycleOwner
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import com.norrira.ludochat.view.recyclerview.YLLoadMoreView
import androidx.viewbinding.ViewBinding

/**
 * RecyclerView 列表页的通用基类。
 * 提供 SmartRefreshLayout、RecyclerView 及分页加载的标准流程。
 */
abstract class BaseListFragment<VB : ViewBinding, T> : YLBaseBindingFragment<VB>() {

    lateinit var smartRefreshLayout: SmartRefreshLayout
    lateinit var recyclerView: RecyclerView
    lateinit var recyclerAdapter: BaseAdapter<T>
    lateinit var listDataHandler: ListDataLoader
    lateinit var listUiShow: ListUiShow<T>

    open fun isRefreshEnabled(): Boolean = true
    /**
     * Passed as the last argument of enableLoadMore, so overriding it only changes that flag,
     * while supportsLoadMore decides whether load-more is set up at all.
     */
    open fun isLoadMoreEnabled(): Boolean = loadMoreEnabled
    open fun isNestedScrollEnabled(): Boolean = false

    /**
     * 加载更多时每页的条数
     */
    var pageSize: Int = 15

    /**
     * Returning false skips both enableLoadMore and the custom load-more view.
     */
    open fun supportsLoadMore(): Boolean = true

    /**
     * 结束分页提示可自定义文案（用于 YLLoadMoreView）
     */
    private var emptyMessage: String = ResourceUtils.getString(R.string.room_no_more_data)

    /**
     * Takes effect even after setup, because the custom load-more view reads emptyMessage each
     * time it binds.
     */
    fun updateEmptyMessage(msg: String) {
        emptyMessage = msg
    }

    private var loadMoreEnabled = true

    /**
     * Only consulted when supportsLoadMore returns true.
     */
    open fun hasCustomLoadMoreView(): Boolean = false

    /**
     * 返回当前页码，如果尚未初始化 handler 则默认从 1 开始
     */
    open fun getCurrentPage(): Int {
        // Returns 1 until initWidgets creates the handler.
        return if (::listDataHandler.isInitialized) listDataHandler.pageIndex else 1
    }

    open fun createLayoutManager(): RecyclerView.LayoutManager {
        return FixLinearLayoutManager(activityContext)
    }

    open fun createItemDecoration(): RecyclerView.ItemDecoration? = null

    override fun initWidgets() {
        super.initWidgets()

        smartRefreshLayout = mRootView.findViewById(R.id.smart_refresh_layout)
        recyclerView = mRootView.findViewById(R.id.recycler_view)

        // The toggles are read once here, so overriding them only matters before initWidgets runs.
        smartRefreshLayout.setNestedScrollingEnabled(isNestedScrollEnabled())
        smartRefreshLayout.setEnableRefresh(isRefreshEnabled())
        smartRefreshLayout.setOnRefreshListener {
            loadData(true, true)
        }

        recyclerView.layoutManager = createLayoutManager()
        createItemDecoration()?.let { recyclerView.addItemDecoration(it) }

        // The adapter must exist before createUiShow receives it, and listUiShow must exist before
        // the loader is created.
        recyclerAdapter = createAdapter()
        recyclerAdapter.bindToRecyclerView(recyclerView)

        listUiShow = createUiShow(recyclerAdapter, recyclerView, smartRefreshLayout)
        // The loader is created last, so loadData and getCurrentPage only start using it from this
        // point.
        listDataHandler = createListDataHandler(getSafeViewLifecycleOwner(), listUiShow)

        if (supportsLoadMore()) {
            // pageSize is passed as a copied Int, so change it before initWidgets; later changes
            // don't reach the adapter.
            recyclerAdapter.enableLoadMore(
                recyclerView,
                { loadData(isRefresh = false) },
                pageSize,
                isLoadMoreEnabled()
            )

            if (hasCustomLoadMoreView()) {
                recyclerAdapter.setLoadMoreView(object : YLLoadMoreView() {
                    override fun convert(holder: BaseViewHolder) {
                        // When the status equals 4, the end view is restyled and given
                        // emptyMessage before the base class binds it.
                        if (loadMoreStatus == 4) {
                            val view = holder.getView<View>(loadEndViewId) as TextView
                            view.setTextColor(ResourceUtils.getColor(R.color.room_8a9))
                            view.text = emptyMessage
                            view.textSize = 12f
                        }
                        super.convert(holder)
                    }
                })
            }
        }

        (recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
    }

    /**
     * 触发数据加载。
     * @param isRefresh   true 表示下拉刷新/首次加载；false 表示加载更多
     * @param pullToRefresh 是否由手动下拉触发
     */
    open fun loadData(isRefresh: Boolean = true, pullToRefresh: Boolean = false) {
        // Calls made before initWidgets are dropped, not queued.
        if (::listDataHandler.isInitialized) {
            // A refresh started by pull-to-refresh arrives here as (true, true). A load-more
            // arrives as (false, false).
            listDataHandler.loadData(isRefresh, pullToRefresh)
        }
    }

    /**
     * Called once in initWidgets, and the result is bound to recyclerView straight away.
     */
    abstract fun createAdapter(): BaseAdapter<T>

    open fun createUiShow(
        recyclerAdapter: BaseAdapter<T>,
        recyclerView: RecyclerView,
        smartRefreshLayout: SmartRefreshLayout
    ): ListUiShow<T> {
        // The default presenter is built from the adapter and the refresh layout.
        return RecyclerListUiShow(recyclerAdapter, smartRefreshLayout)
    }

    /**
     * Receives the lifecycle owner from getSafeViewLifecycleOwner together with the presenter
     * created just before it.
     */
    abstract fun createListDataHandler(
        lifecycleOwner: LifecycleOwner,
        listUiShow: ListUiShow<T>
    ): ListDataLoader
}
