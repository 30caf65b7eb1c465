/*
 * Adapts sectioned lists, with a PageStatusView installed as the empty view to show loading, empty
 * and error states. It can also drive paged load-more. setNewData and addData pass the size of the
 * list they receive to loadMoreEndIfNeeded, which completes the current load and ends loading when
 * a page comes back shorter than pageSize. The empty and error texts, images, buttons and
 * backgrounds are forwarded to pageStateView, and the show*IfNeeded methods show those states only
 * when the adapter holds no data. enableLoadMore sets pageSize and goneWhenEnd and registers the
 * listener; until load-more is enabled, loadMoreEndIfNeeded does nothing.
 */
package com.norrira.ludochat.view.recyclerview

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.getString3
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.SectionEntity
import com.norrira.ludochat.R
import com.norrira.ludochat.view.adapter.PageStatusView

/**
 * With isShowLoading true, the status view starts in its loading state, so an empty list shows
 * loading until data arrives or another state is set.
 */
abstract class BaseSectionAdapter<T : SectionEntity<*>>(context: Context, layoutResId: Int, sectionHeadResId: Int, data: List<T>  , isShowLoading: Boolean = true,
) : BaseSectionQuickAdapter<T, BaseViewHolder>(layoutResId, sectionHeadResId, data) {
    private var pageStateView: PageStatusView? = null
    /**
     * Matches the default of enableLoadMore and is read by loadMoreEndIfNeeded when no size is
     * passed.
     */
    private var pageSize = 15
    private val mLoadMoreView by lazy { YLLoadMoreView() }
    /**
     * Passed to loadMoreEnd once a short page arrives.
     */
    private var goneWhenEnd = true

    init {
        initAdapter(context, isShowLoading)
    }

    private fun initAdapter(context: Context, isShowLoading: Boolean) {
        initEmptyView(context, isShowLoading)
        // Lets the empty view appear together with any headers.
        setHeaderAndEmpty(true)
        // Reads emptyView's layout params, so it must run after initEmptyView has set the empty
        // view.
        setEmptyFullScreen(false)
    }

    private fun initEmptyView(context: Context, isShowLoading: Boolean) {
        pageStateView = PageStatusView(context)
        if (isShowLoading) {
            pageStateView?.showLoading()
        }
        setEmptyView(pageStateView)
    }

    override fun addData(newData: MutableCollection<out T>) {
        super.addData(newData)
        // Only the size of the appended batch is checked, not the total list size.
        loadMoreEndIfNeeded(newData.size)
    }

    fun enableLoadMore(
            recyclerView: RecyclerView,
            loadMoreListener: BaseQuickAdapter.RequestLoadMoreListener,
            pageSize: Int  = 15 ,
            goneWhenEnd: Boolean  = true,
    ): BaseSectionAdapter<T> {
        this.pageSize = pageSize
        this.goneWhenEnd = goneWhenEnd
        setLoadMoreView(mLoadMoreView)
        setOnLoadMoreListener(loadMoreListener, recyclerView)
        return this
    }

    fun hideEmptyOrError() {
        pageStateView?.hideEmptyOrError()
    }

    fun hideLoading() {
        pageStateView?.hideLoading()
    }

    // A page smaller than pageSize means there is nothing more to load.
    fun loadMoreEndIfNeeded(size: Int, pageSize: Int = this.pageSize) {
        if (isLoadMoreEnable) {
            loadMoreComplete()
            // With pageSize 15, a batch of 9 ends loading while a batch of 15 leaves more to load.
            // A caller can pass a different pageSize for a single check.
            if (size < pageSize) {
                loadMoreEnd(goneWhenEnd)
            }
        }
    }

    fun setEmpty(
        @StringRes tips: Int,
        @DrawableRes image: Int  = R.drawable.tips_no_data,
        @ColorRes tipsColor: Int  = R.color.white,
        emptyBtnAction: ((View) -> Unit)? = null
    ) {
        pageStateView?.setEmptyTextColor(tipsColor)
        pageStateView?.setEmptyText(tips)?.setEmptyImage(image)?.setEmptyBtnAction(emptyBtnAction)
    }

    fun setEmpty(
        tips: String , @DrawableRes image: Int  = R.drawable.tips_no_data, @ColorRes tipsColor: Int  = R.color.white,
        emptyBtnAction: ((View) -> Unit)? = null
    ) {
        pageStateView?.setEmptyTextColor(tipsColor)
        pageStateView?.setEmptyText(tips)
            ?.setEmptyImage(image)
            ?.setEmptyBtnAction(emptyBtnAction)
    }

    /**
     * The default text is resolved through getString3 each time the method is called without an
     * argument.
     */
    fun setEmptyBtnText(tips: String  = getString3(R.string.room_try_again)) {
        pageStateView?.setEmptyBtnText(tips)
    }

    fun setEmptyBtnText(@StringRes tips: Int  = R.string.room_try_again) {
        pageStateView?.setEmptyBtnText(tips)
    }

    fun setEmptyFullScreen(fullScreen: Boolean) {
        // This only changes the height; the width keeps whatever the empty layout already had.
        emptyView.layoutParams.height = if (fullScreen) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
    }

    fun setEmptyViewHeight(height: Int) {
        // The argument is taken in dp and converted to pixels before it is applied.
        emptyView.layoutParams.height = dpToPxInt(height)
    }

    fun setError(
        @StringRes tips: Int,
        @DrawableRes image: Int  = R.drawable.tips_error,
        errorBtnAction: ((View) -> Unit)? = null
    ) {
        pageStateView?.setErrorText(tips)?.setErrorImage(image)?.setErrorBtnAction(errorBtnAction)
    }

    fun setError(
            tips: String,
            @DrawableRes image: Int  = R.drawable.tips_error,
            errorBtnAction: ((View) -> Unit)?  = null
    ) {
        pageStateView?.setErrorText(tips)?.setErrorImage(image)?.setErrorBtnAction(errorBtnAction)
    }

    fun setErrorBtnText(tips: String  = getString3(R.string.room_try_again)) {
        pageStateView?.setErrorBtnText(tips)
    }

    fun setErrorBtnText(@StringRes tips: Int  = R.string.room_try_again) {
        pageStateView?.setErrorBtnText(tips)
    }

    override fun setNewData(data: MutableList<T>?) {
        super.setNewData(data)
        val size = data?.size ?: 0
        // A null list counts as zero, so with load-more enabled it ends loading at once.
        loadMoreEndIfNeeded(size)
    }

    fun setStateViewBgColorRes(@ColorRes colorRes: Int) {
        pageStateView?.setStateBgColorRes(colorRes)
    }

    fun setStateViewBgDrawableRes(@DrawableRes drawableRes: Int) {
        pageStateView?.setStateBgDrawableRes(drawableRes)
    }

    fun showEmptyIfNeeded() {
        // The empty state is shown only when the adapter has no items, so calling this after a
        // page with data leaves the list as it is.
        if (data == null || data.isNullOrEmpty()) {
            pageStateView?.showEmpty()
        }
    }

    fun showErrorIfNeeded() {
        // Like showEmptyIfNeeded, the error state appears only over an empty list.
        if (data == null || data.isNullOrEmpty()) {
            pageStateView?.showError()
        }
    }

    fun showLoading() {
        pageStateView?.showLoading()
    }
}
