/*
 * Wraps BaseQuickAdapter so that each list owns a PageStatusView as its empty view, which switches
 * between loading, empty and error states. It also adds page-sized load-more handling on top of
 * the base adapter. Every constructor runs initAdapter, which builds that view and sets its
 * height. setNewData and addData copy unmodifiable input, hand it to the base adapter, then
 * compare the batch size with pageSize to decide whether paging has ended. enableLoadMore stores
 * the paging settings and registers the shared footer and listener. With autoLoadMore off,
 * onBindViewHolder turns the footer into a tap-to-load control.
 */
package com.norrira.ludochat.view.recyclerview

import android.content.Context
import com.norrira.ludochat.ext_fun.getString3
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.view.adapter.PageStatusView

abstract class BaseAdapter<T> : BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Assigned in initEmptyView, which every constructor reaches, so the null-safe calls below
     * reach the same view for the adapter's whole life.
     */
    private var pageStateView: PageStatusView? = null
    /**
     * A batch smaller than this is treated as the last page by loadMoreEndIfNeeded; enableLoadMore
     * replaces it.
     */
    private var pageSize = 15
    /**
     * One footer instance, registered by enableLoadMore and bound and read by onBindViewHolder, so
     * both see the same status.
     */
    private val mLoadMoreView by lazy { YLLoadMoreView() }
    /**
     * Passed to loadMoreEnd to choose whether the footer disappears after the last page.
     */
    private var goneWhenEnd = true
    /**
     * When false, onBindViewHolder binds the footer itself instead of letting the base adapter
     * request pages.
     */
    private var autoLoadMore = true
    private var loadMoreListener: BaseQuickAdapter.RequestLoadMoreListener? = null

    constructor(
        context: Context,
        @LayoutRes layoutResId: Int,
        data: List<T>? = null,
        isShowLoading: Boolean = true
    ) : super(layoutResId, data) {
        initAdapter(context, isShowLoading)
    }

    constructor(context: Context, data: List<T>?, isShowLoading: Boolean = true) : super(data) {
        initAdapter(context, isShowLoading)
    }

    constructor(context: Context, @LayoutRes layoutResId: Int, isShowLoading: Boolean = true) : super(
        layoutResId
    ) {
        initAdapter(context, isShowLoading)
    }

    private fun initAdapter(context: Context, isShowLoading: Boolean) {
        initEmptyView(context, isShowLoading)

        // Lets the empty view show together with any header rather than one hiding the other.
        setHeaderAndEmpty(true)
        // Must run after initEmptyView, since setEmptyFullScreen reads emptyView's layout params;
        // the empty state starts at wrap-content height.
        setEmptyFullScreen(false)
    }

    private fun initEmptyView(context: Context, isShowLoading: Boolean) {
        pageStateView = PageStatusView(context)
        if (isShowLoading) {
            pageStateView?.showLoading()
        }
        // The base adapter shows this view when the list holds no items, so loading, empty and
        // error all appear in that slot.
        emptyView = pageStateView
    }

    fun setStateViewBgColorRes(@ColorRes colorRes: Int) {
        pageStateView?.setStateBgColorRes(colorRes)
    }

    fun setStateViewBgDrawableRes(@DrawableRes drawableRes: Int) {
        pageStateView?.setStateBgDrawableRes(drawableRes)
    }


    /**
     * 是否真正detach
     */
    internal var isDetach = false

    /**
     * Example: with pageSize 15, a batch of 8 calls loadMoreComplete and then loadMoreEnd; a batch
     * of 15 only completes, leaving the next page open.
     */
    fun loadMoreEndIfNeeded(size: Int, pageSize: Int = this.pageSize) {
        // Without load-more enabled, no footer state is touched.
        if (isLoadMoreEnable) {
            loadMoreComplete()
            if (size < pageSize) {
                loadMoreEnd(goneWhenEnd)
            }
        }
    }

    /**
     * 不可修改的列表复制成可修改的列表
     */
    private fun safeData(data: List<T>?): List<T>? {
        // Only input whose runtime class equals that of UnmodifiableList is copied; any other list
        // is passed on as is.
        return if (data != null && data.javaClass == UnmodifiableList.javaClass) {
            data.toMutableList()
        } else {
            data
        }
    }

    private fun safeData(collection: Collection<T>): Collection<T> {
        return if (collection.javaClass == UnmodifiableList.javaClass) {
            collection.toMutableList()
        } else {
            collection
        }
    }

    /**
     * After the copy, the size of this new batch alone, not the whole list, decides whether paging
     * ends.
     */
    override fun addData(newData: Collection<T>) {
        val safeData = safeData(newData)
        super.addData(safeData)
        loadMoreEndIfNeeded(safeData.size)
    }


    fun enableLoadMore(
        recyclerView: RecyclerView,
        loadMoreListener: BaseQuickAdapter.RequestLoadMoreListener,
        pageSize: Int = 15,
        goneWhenEnd: Boolean = true,
        autoLoadMore: Boolean = true
    ): BaseAdapter<T> {
        this.pageSize = pageSize
        this.goneWhenEnd = goneWhenEnd
        this.autoLoadMore = autoLoadMore
        this.loadMoreListener = loadMoreListener
        setLoadMoreView(mLoadMoreView)
        // Registering the footer before the listener means the footer the listener drives is
        // already mLoadMoreView.
        setOnLoadMoreListener(loadMoreListener, recyclerView)

        return this
    }

    /**
     * With autoLoadMore off, reaching the footer asks for no page: the footer waits until it is
     * tapped, and the tap asks for the next page.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Every normal row, and the footer when autoLoadMore is on, goes through the base adapter
        // unchanged.
        if (autoLoadMore || holder.itemViewType != LOADING_VIEW) {
            super.onBindViewHolder(holder, position)
            return
        }
        mLoadMoreView.convert(holder)
        holder.itemView.setOnClickListener {
            val status = mLoadMoreView.loadMoreStatus
            // Only an idle or failed footer reacts, so taps while a page is loading start no
            // second request.
            if (status == LoadMoreView.STATUS_DEFAULT || status == LoadMoreView.STATUS_FAIL) {
                mLoadMoreView.loadMoreStatus = LoadMoreView.STATUS_LOADING
                // Redraws the footer row so it shows the loading state before the request starts.
                notifyItemChanged(loadMoreViewPosition)
                loadMoreListener?.onLoadMoreRequested()
            }
        }
    }

    fun hideEmptyOrError() {
        pageStateView?.hideEmptyOrError()
    }


    fun hideLoading() {
        pageStateView?.hideLoading()
    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // isDetach is true only between a detach and the next attach.
        isDetach = false
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        isDetach = true
    }

    /**
     * 只添加数据，不处理加载更多的状态
     */
    fun onlyAddData(newData: Collection<T>) {
        // Skips loadMoreEndIfNeeded, so a short batch here does not mark the last page.
        super.addData(safeData(newData))
    }

    fun setEmpty(
        @StringRes tips: Int,
        @DrawableRes image: Int = R.drawable.tips_no_data,
        @ColorRes tipsColor: Int = R.color.white,
        emptyBtnAction: ((View) -> Unit)? = null
    ) {
        pageStateView?.let {
            it.setEmptyTextColor(tipsColor)
            it.setEmptyText(tips)
                .setEmptyImage(image)
                .setEmptyBtnAction(emptyBtnAction)
        }
    }

    fun setEmpty(
        tips: String,
        @DrawableRes image: Int = R.drawable.tips_no_data,
        @ColorRes tipsColor: Int = R.color.white,
        emptyBtnAction: ((View) -> Unit)? = null
    ) {
        pageStateView?.let {
            it.setEmptyTextColor(tipsColor)
            it.setEmptyText(tips)
                .setEmptyImage(image)
                .setEmptyBtnAction(emptyBtnAction)
        }
    }

    /**
     * Same as setEmpty above, with the background colour of the empty state.
     */
    fun setEmpty(
        tips: String,
        @DrawableRes image: Int = R.drawable.tips_no_data,
        @ColorRes tipsColor: Int = R.color.white,
        @ColorRes bgColorRes: Int,
        emptyBtnAction: ((View) -> Unit)? = null
    ) {
        // Applies text, image, colour and button first, then the background.
        setEmpty(tips, image, tipsColor, emptyBtnAction)
        pageStateView?.setBgColor(bgColorRes)
    }


    fun setEmptyBtnText(tips: String = getString3(R.string.room_try_again)) {
        pageStateView?.setEmptyBtnText(tips)
    }

    fun setEmptyBtnText(@StringRes tips: Int = R.string.room_try_again) {
        pageStateView?.setEmptyBtnText(tips)
    }


    fun setEmptyFullScreen(fullScreen: Boolean) {
        // Changes the existing params object in place without reassigning it.
        emptyView.layoutParams.height =
            if (fullScreen) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
    }

    fun setEmptyViewHeight(height: Int) {
        // Debug builds swallow any failure through runCatching; release builds let it propagate.
        if (isDebugBuild()) {
            runCatching {
                emptyView.let {
                    val lp: ViewGroup.LayoutParams = it.layoutParams
                    lp.height = height
                    it.layoutParams = lp
                }
            }
        } else {
            emptyView.let {
                val lp: ViewGroup.LayoutParams = it.layoutParams
                lp.height = height
                it.layoutParams = lp
            }
        }

    }

    fun setError(
        @StringRes tips: Int,
        @DrawableRes image: Int = R.drawable.tips_error,
        @ColorRes tipsColor: Int = R.color.white,
        errorBtnAction: ((View) -> Unit)? = null,
    ) {
        pageStateView?.let {
            it.setErrorTextColor(tipsColor)
            it.setErrorText(tips)
                .setErrorImage(image)
                .setErrorBtnAction(errorBtnAction)
        }
    }

    /**
     * Unlike the resource overload, leaves the error text colour as it was.
     */
    fun setError(
        tips: String,
        @DrawableRes image: Int = R.drawable.tips_error,
        errorBtnAction: ((View) -> Unit)? = null
    ) {
        pageStateView?.let {
            it.setErrorText(tips)
                .setErrorImage(image)
                .setErrorBtnAction(errorBtnAction)
        }
    }

    fun setErrorBtnText(tips: String = getString3(R.string.room_try_again)) {
        pageStateView?.setErrorBtnText(tips)
    }

    fun setErrorBtnText(@StringRes tips: Int = R.string.room_try_again) {
        pageStateView?.setErrorBtnText(tips)
    }

    override fun setNewData(data: List<T>?) {
        val safeData = safeData(data)
        super.setNewData(safeData)
        // A null list counts as size 0, so with load-more enabled it ends paging at once.
        loadMoreEndIfNeeded(safeData?.size ?: 0)
    }

    /**
     * 当显示空数据的时候的显示内容
     */
    fun showEmptyIfNeeded() {
        // Keeps the empty state off while rows remain; sureShowEmpty skips this check.
        if (data.isNullOrEmpty()) {
            sureShowEmpty()
        }
    }

    /**
     * 当显示错误的时候的显示内容
     */
    fun showErrorIfNeeded() {
        if (data.isNullOrEmpty()) {
            pageStateView?.showError()
        }
    }

    fun showLoading() {
        pageStateView?.showLoading()
    }

    fun showNoSVGALoading() {
        pageStateView?.showNoSVGALoading(false)
    }

    fun sureShowEmpty() {
        pageStateView?.showEmpty()
    }
}
