/*
 * Shows friends' rooms in a two-column grid fed by FriendMultipleViewModel, with pull-to-refresh
 * and paging. initWidgets wires the refresh layout and the adapter's load-more callback to
 * requestList, which only asks the view model for data. Results come back solely through the
 * collected UI state flow, which replaces the list, appends a page, or shows empty, error or
 * load-more footer states. Visibility drives refreshing: onHide stores a fetch time, and onShow
 * refreshes when that time has expired or the trailing setting no longer matches the cached one.
 */
package com.norrira.ludochat.ui.frag

import android.view.View
import com.norrira.ludochat.utils.dpToPxInt
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.raldelor.logtools.LogTools
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomLayoutListRoomFriendMultiBinding
import com.norrira.ludochat.ext_fun.observe
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.fragmentSafeContext
import com.norrira.ludochat.utils.observeRoomRemove
import com.norrira.ludochat.ext_fun.getScreenHeight
import com.norrira.ludochat.ext_fun.safeViewLifecycleOwner
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.utils.trackRoomDuration
import com.norrira.ludochat.view.adapter.FriendMultipleRoomListAdapter
import com.norrira.ludochat.view.recyclerview.FixGridLayoutManager
import com.norrira.ludochat.view.recyclerview.recyclerviewflexibledivider.GridSpacingDecoration
import com.norrira.ludochat.view_model.FriendMultipleUiState
import com.norrira.ludochat.view_model.FriendMultipleViewModel
import app.game.ServiceRegistry

class FriendMultipleRoomListFragment :
    YLBaseBindingFragment<RoomLayoutListRoomFriendMultiBinding>() {

    val viewModel by viewModels<FriendMultipleViewModel>()
    /**
     * Lazy, so the adapter is built on first access, in initWidgets or the state collector, with
     * this fragment passed as its listener.
     */
    internal val adapter by lazy { createAdapter(this) }

    companion object {

        private fun createAdapter(fragment: FriendMultipleRoomListFragment): FriendMultipleRoomListAdapter {
            val adapter = FriendMultipleRoomListAdapter(
                fragment.fragmentSafeContext(),
                attachedPage = fragment
            )
            adapter.setEmptyFullScreen(true)
            adapter.setError(R.string.room_network_request_failed)
            // Empty view takes four sevenths of the screen height but never less than 240 dp; a
            // 2100 px screen gives 1200 px, kept when that exceeds dp2px(240).
            val emptyViewHeight = ((getScreenHeight() * 4) / 7).coerceAtLeast(dpToPxInt(240))
            adapter.emptyView.layoutParams.height = emptyViewHeight
            adapter.setSpanSizeLookup(object : BaseQuickAdapter.SpanSizeLookup {
                override fun getSpanSize(gridLayoutManager: GridLayoutManager, position: Int): Int {
                    // room items share a row, anything else takes the full width
                    return if (adapter.getItem(position) != null) 1 else gridLayoutManager.spanCount
                }
            })
            // After the authorization dialog, the list reloads without the pull animation, and
            // only if the trailing setting now differs from the cached value.
            adapter.onNoAuthorizeEmptyAction = {
                ServiceRegistry.getInstance().getPreferences().showPrivacySettings {
                    if (fragment.viewModel.isTrailingChanged) {
                        fragment.requestList(isRefresh = true, pullToRefresh = false)
                    }
                }
            }
            adapter.observeRoomRemove(fragment.safeViewLifecycleOwner)
            return adapter
        }
    }

    /**
     * Nothing is returned here; the outcome arrives asynchronously in observeUiState, and
     * pullToRefresh is passed on so the view model can tell a user drag from a programmatic
     * refresh.
     */
    private fun requestList(isRefresh: Boolean, pullToRefresh: Boolean) {
        if (isRefresh) {
            viewModel.startRefresh(pullToRefresh)
        } else {
            viewModel.startLoad()
        }
    }

    private fun observeUiState() {
        fun FriendMultipleUiState.describe(): String {
            return "listUiStateFlow isRefresh:${isRefresh} noMoreData:${noMoreData}"
        }
        observe(viewModel.observeUiState()) { uiState ->
            LogTools.logDebug("FriendMultiple") { uiState.describe() }
            // Refresh states replace the whole list; on failure existing rows stay and the error
            // view appears only when nothing is shown.
            if (uiState.isRefresh) {
                if (!uiState.mainApiError) {
                    adapter.setNewData(uiState.listData)
                    applyPageData(uiState.listData)
                } else {
                    if (adapter.data.isEmpty()) {
                        clearAndShowError()
                    }
                }
                // Runs for every refresh state, success or failure, so the header always closes
                // after the 500 ms delay argument.
                binding.smartRefreshLayout.finishRefresh(500)
            } else {
                // Load-more states append; an empty successful page is treated as the end of the
                // data, and a failed one shows the footer's failure state.
                if (!uiState.mainApiError) {
                    if (uiState.listData.isEmpty()) {
                        setLoadMoreState(true)
                    } else {
                        adapter.onlyAddData(uiState.listData)
                        setLoadMoreState(uiState.noMoreData)
                    }
                } else {
                    loadMoreFail()
                }
            }
        }
    }

    /**
     * Empties the list before asking for the error view, whose text createAdapter set to the
     * network-failure string.
     */
    private fun clearAndShowError() {
        adapter.setNewData(null)
        adapter.showErrorIfNeeded()
    }

    /**
     * Load more is checked against page fullness first in both branches; null or empty data then
     * falls through to the empty view configured by showEmptyView.
     */
    private fun <T> applyPageData(pageData: List<T>?) {
        adapter.disableLoadMoreIfNotFullPage()
        if (pageData != null && pageData.isNotEmpty()) {
            adapter.hideEmptyOrError()
            return
        }
        showEmptyView()
        adapter.sureShowEmpty()
    }

    /**
     * The jump to the top always happens, but an auto refresh starts only when the layout is idle,
     * so a running refresh or load is not restarted; with the last argument false it reaches the
     * refresh listener and so requestList.
     */
    override fun onLoadData() {
        binding.recyclerView.scrollToPosition(0)
        val refreshLayout = binding.smartRefreshLayout
        if (refreshLayout.getState() == RefreshState.None) {
            refreshLayout.closeHeaderOrFooter()
            refreshLayout.autoRefresh(0, 200, 1.0f, false)
        }
    }

    override fun initWidgets() {
        super.initWidgets()
        binding.smartRefreshLayout.setNestedScrollingEnabled(true)
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setOnRefreshListener {
            requestList(isRefresh = true, pullToRefresh = true)
        }
        // Two spans match the span lookup, where each room item takes one column.
        binding.recyclerView.layoutManager = FixGridLayoutManager(fragmentSafeContext(), 2)
        binding.recyclerView.addItemDecoration(GridSpacingDecoration.ROOM_LIST_PAGE_GRID_SPACING_DECORATION)
        adapter.bindToRecyclerView(binding.recyclerView)
        adapter.enableLoadMore(
            binding.recyclerView,
            { requestList(isRefresh = false, pullToRefresh = false) }
        )
        // disable the change animations of the RecyclerView
        (binding.recyclerView.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations =
            false

        observeUiState()
    }

    override fun loadData() {
        super.loadData()
        requestList(true, false)
    }

    /**
     * With trailing enabled the empty view gets its own text, a button label, and a click that
     * opens the authorization dialog; otherwise the label is blank and no click handler is set.
     */
    fun showEmptyView() {
        val trailing = viewModel.isTrailingEnabled()
        val emptyText = getString3(if (trailing) R.string.C_1392_074 else R.string.C_1392_073)
        val onEmptyButtonClick: (View.() -> Unit)? = if (trailing) {
            {
                ServiceRegistry.getInstance().getPreferences().showPrivacySettings {
                    if (viewModel.isTrailingChanged) {
                        requestList(isRefresh = true, pullToRefresh = false)
                    }
                }
            }
        } else {
            null
        }
        if (trailing) {
            adapter.setEmptyBtnText(R.string.C_1392_075)
        } else {
            adapter.setEmptyBtnText("")
        }
        adapter.setEmpty(
            emptyText,
            R.drawable.main_icon_no_room_list,
            emptyBtnAction = onEmptyButtonClick
        )
    }

    /**
     * Safe calls make these listener helpers do nothing while the view binding is absent.
     */
    fun addOnScrollListener(listener: RecyclerView.OnScrollListener) {
        bindingOrNull?.recyclerView?.addOnScrollListener(listener)
    }

    fun removeOnScrollListener(listener: RecyclerView.OnScrollListener) {
        bindingOrNull?.recyclerView?.removeOnScrollListener(listener)
    }

    fun setLoadMoreState(noMoreData: Boolean) {
        adapter.setLoadMoreState(noMoreData)
    }

    fun loadMoreFail() {
        adapter.loadMoreFail()
    }

    /**
     * The time stored here is what isCacheExpired compares against when the fragment is shown
     * again.
     */
    override fun onHide() {
        trackRoomDuration(100061)
        super.onHide()
        viewModel.setLastFetchTime(System.currentTimeMillis())
    }

    override fun onShow() {
        super.onShow()
        // Only after the first load has run; expiry wins over a trailing change, and either path
        // reloads from the first page.
        if (isDataInitiated) {
            if (viewModel.isCacheExpired()) {
                onLoadData()
            } else if (viewModel.isTrailingChanged) {
                requestList(isRefresh = true, pullToRefresh = false)
            }
        }
        // Cached after the checks so the next isTrailingChanged compares against the value current
        // at this show.
        viewModel.setCachedTrailing(viewModel.isTrailingEnabled())
    }

    override fun setView(): Int {
        return R.layout.room_layout_list_room_friend_multi
    }
}
