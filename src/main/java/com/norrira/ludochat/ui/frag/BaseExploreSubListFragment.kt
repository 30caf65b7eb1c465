/*
 * Base fragment for a paged, two-column room list with pull-to-refresh, load-more and a long-press
 * report popup. Subclasses supply the refresh layout, the recycler view and fetchRoomPage, and
 * must call setupRoomList before any request, since it creates roomAdapter. A refresh resets
 * pageIndex to 1 and calls requestData(true). requestData collects the page flow in the view
 * lifecycle scope, hands each result to handleRoomInfoData to replace or append rows, then ends
 * the refresh animation. The list also reloads after more than ten minutes hidden and drops rooms
 * named by removal events.
 */
package com.norrira.ludochat.ui.frag

import android.annotation.SuppressLint
import com.norrira.ludochat.utils.dpToPxInt
import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raldelor.logtools.LogTools
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.norrira.games.common.entity.RoomItemRemoveEvent
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.ext_fun.safeViewLifecycleOwner
import com.norrira.ludochat.ext_fun.viewLifecycleScope
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.ui.dialog.WeakProperty
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.utils.observeRoomRemove
import com.norrira.ludochat.view.adapter.RoomListAdapter
import com.norrira.ludochat.view.recyclerview.BlockScrollRecycleView
import com.norrira.ludochat.view.recyclerview.FixGridLayoutManager
import com.norrira.ludochat.view.recyclerview.recyclerviewflexibledivider.GridSpacingDecoration
import app.eventbus.EventBus2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import app.config2.LogFacade
import com.norrira.ludochat.ui.dialog.roomlistpopup.RoomReportPopupWindow
import androidx.viewbinding.ViewBinding

abstract class BaseExploreSubListFragment<VB : ViewBinding> : YLBaseBindingFragment<VB>() {

    /**
     * Held through WeakProperty so the fragment does not keep the popup alive; showRoomPopup
     * dismisses any showing instance before creating the next.
     */
    private var roomReportPopupWindow: RoomReportPopupWindow? by WeakProperty()

    lateinit var roomAdapter: RoomListAdapter
    /**
     * Next page to request. For example, a refresh loads page 1 and sets it to 2, then load-more
     * fetches page 2 and sets it to 3.
     */
    var pageIndex = 1
    /**
     * Zero means the fragment has not been hidden yet, and onShow then skips the timed reload.
     */
    private var lastHideTime: Long = 0
    val logTag: String = if (LogFacade.isLoggable()) javaClass.getSimpleName() else ""

    abstract val refreshLayout: SmartRefreshLayout
    abstract val recyclerView: BlockScrollRecycleView

    /**
     * The refresh only starts when the layout is idle, so it does not overlap a refresh or load
     * already running.
     */
    override fun onLoadData() {
        recyclerView.scrollToPosition(0)
        if (refreshLayout.state == RefreshState.None) {
            refreshLayout.closeHeaderOrFooter()
            // No delay, 200 ms animation, drag rate 1.0, and false for animation-only, so the
            // refresh listener set in setupRoomList fires and calls refreshData.
            refreshLayout.autoRefresh(0, 200, 1.0f, false)
        }
    }

    override fun initWidgets() {
        super.initWidgets()
        subscribeRoomRemoveEvents()
    }

    open fun onListSetup() {

    }

    open fun createRoomAdapter(activity: Activity, enterPath: Int): RoomListAdapter {
        return RoomListAdapter(activity, R.layout.room_item_room_info, enterPath, this)
    }

    //请求页面数据
    open fun fetchRoomPage(pageIndex: Int): Flow<Result<MutableList<RoomInfoModel>>> {
        // The default emits one empty success, which on a refresh clears the list and shows the
        // empty view.
        return flowOf(Result.success(mutableListOf<RoomInfoModel>()))
    }

    /**
     * Returns silently without an activity context, leaving roomAdapter uninitialized; requestData
     * and handleRoomInfoData must not run until this has set it.
     */
    fun setupRoomList(enterPath: Int, emptyRes: Int) {
        val context = activityContext ?: return
        refreshLayout.setOnRefreshListener {
            refreshData()
        }
        roomAdapter = createRoomAdapter(context, enterPath).apply {
            observeRoomRemove(viewLifecycleOwner)
            setOnItemLongClickListener { adapter, view, position: Int ->
                val roomModel = adapter.getItem(position)
                // Only rooms of type 0 open the report popup; any other row returns false and
                // leaves the long press unhandled.
                if (roomModel is RoomInfoModel && roomModel.type == 0) {
                    showRoomPopup(view, roomModel)
                    return@setOnItemLongClickListener true // 消费事件
                }
                return@setOnItemLongClickListener false
            }
        }
        roomAdapter.enableLoadMore(recyclerView, { requestData(false) })
        roomAdapter.setEmpty(emptyRes)
        roomAdapter.setEmptyViewHeight(dpToPxInt(390))
        roomAdapter.setError(R.string.room_network_request_failed)
        // Hook for subclasses, called after the adapter is configured but before the recycler view
        // gets its layout manager and adapter.
        onListSetup()
        recyclerView.layoutManager = FixGridLayoutManager(context, 2)
        recyclerView.addItemDecoration(GridSpacingDecoration.ROOM_LIST_PAGE_GRID_SPACING_DECORATION)
        recyclerView.adapter = this.roomAdapter
    }

    private fun showRoomPopup(anchorView: View, roomModel: RoomInfoModel) {
        // Dismissing first keeps at most one popup on screen.
        if (roomReportPopupWindow?.isPopupShowing == true) {
            roomReportPopupWindow?.dismissPopup()
        }
        if (!isSafeState()) {
            return
        }
        roomReportPopupWindow = RoomReportPopupWindow(
            this,
            anchorView,
            0,
            roomModel
        ).also {
            // Scrolling is blocked only when the popup actually appeared.
            if (it.showPopupSafely()) {
                recyclerView.blockScroll()
            }
        }
    }

    open fun refreshData() {
        pageIndex = 1
        requestData(true)
    }

    open fun requestData(isRefresh: Boolean) {
        LogTools.logError(logTag) { "requestData isRefresh:$isRefresh" }

        // Collection is tied to the view lifecycle scope, and onCompletion runs on success,
        // failure or cancellation, so the refresh indicator is always told to stop.
        fetchRoomPage(pageIndex)
            .onEach { apiResult ->
                handleRoomInfoData(apiResult, isRefresh)
            }
            .onCompletion {
                finishRefreshIfNeeded()
            }
            .launchIn(viewLifecycleScope)
    }

    fun finishRefreshIfNeeded() {
        // Completion can arrive after the view is gone, hence the binding check; a running
        // load-more is not touched here.
        if (bindingOrNull != null && refreshLayout.state == RefreshState.Refreshing) {
            refreshLayout.finishRefresh(500)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    open fun handleRoomInfoData(
        apiResult: Result<MutableList<RoomInfoModel>>,
        isRefresh: Boolean,
        hasRemoveDuplicatesData: Boolean = false
    ) {
        // Results that arrive after the view is destroyed are dropped.
        bindingOrNull ?: return
        val roomList = apiResult.getOrNull()
        if (roomList != null) {
            // An empty refresh clears the list without advancing pageIndex. An empty load-more
            // falls into the else branch and still advances it.
            if (roomList.isEmpty() && isRefresh) {
                roomAdapter.setNewData(roomList)
                roomAdapter.showEmptyIfNeeded()
            } else {
                pageIndex += 1
                if (isRefresh) {
                    roomAdapter.setNewData(roomList)
                    roomAdapter.disableLoadMoreIfNotFullPage()
                } else {
                    // Rows already in the adapter are filtered out unless the caller says the list
                    // is already deduplicated.
                    if (!hasRemoveDuplicatesData) {
                        roomAdapter.removeDuplicatesData(roomList)
                    }
                    roomAdapter.addData(roomList)
                }
                roomAdapter.notifyDataSetChanged()
                roomAdapter.showEmptyIfNeeded()
            }
        }
        val roomListRequestError = apiResult.exceptionOrNull()
        if (roomListRequestError != null) {
            // A failed refresh leaves an empty list with the empty view; a failed load-more keeps
            // the rows and reports the failure to the adapter.
            if (isRefresh) {
                roomAdapter.setNewData(ArrayList())
                roomAdapter.showEmptyIfNeeded()
            } else {
                roomAdapter.loadMoreFail()
                roomAdapter.showErrorIfNeeded()
            }
        }
    }

    override fun onHide() {
        super.onHide()
        LogTools.logError(logTag) {
            "$logTag onHide"
        }
        lastHideTime = System.currentTimeMillis()
    }

    override fun onShow() {
        super.onShow()
        LogTools.logError(logTag) {
            "$logTag onShow"
        }
        // No reload if the fragment was never hidden or its data was never loaded.
        if (lastHideTime == 0L) {
            return
        }
        if (!isDataInitiated) {
            return
        }
        val currentTimeMillis = System.currentTimeMillis()
        val interval = currentTimeMillis - lastHideTime
        // Integer division truncates. For example, 659,999 ms gives 10, which is not above 10,
        // while 660,000 ms gives 11 and triggers onLoadData.
        val minutes = interval / 1000 / 60
        if (minutes > 10) {
            if (isDebugBuild()) {
                // In debug builds runCatching swallows any exception from the reload; release
                // builds let it propagate.
                runCatching { onLoadData() }
            } else {
                onLoadData()
            }
        }
    }

    fun subscribeRoomRemoveEvents() {
        // "173" is the key of the room item removal event
        EventBus2.observeRoom("173").observe(safeViewLifecycleOwner) {
            val removeEvent = it as? RoomItemRemoveEvent
            // Only events with pageSource 0 and a positive sourceId are handled.
            if (removeEvent == null || removeEvent.pageSource != 0 || removeEvent.sourceId <= 0L) {
                return@observe
            }
            if (isDebugBuild()) {
                runCatching { removeRoomById(removeEvent.sourceId) }
            } else {
                removeRoomById(removeEvent.sourceId)
            }
        }
    }

    open fun removeRoomById(sourceId: Long) {
        // An event can arrive before setupRoomList has set the adapter, or after the view is
        // destroyed.
        if (bindingOrNull == null || !this::roomAdapter.isInitialized) {
            return
        }

        // Matched against barid as a string, and only the first matching row is removed.
        val targetBarid = sourceId.toString()
        val removeIndex = roomAdapter.data.indexOfFirst { it.barid == targetBarid }
        LogTools.logError(logTag) { "performRemoveListItem sourceId:$sourceId removeIndex:$removeIndex" }

        if (removeIndex >= 0) {
            roomAdapter.remove(removeIndex)
            roomAdapter.showEmptyIfNeeded()
        }
    }

    fun addScrollListener(listener: RecyclerView.OnScrollListener) {
        if (bindingOrNull == null) {
            return
        }
        // Removing first means repeated calls with the same listener leave it registered once.
        recyclerView.removeOnScrollListener(listener)
        recyclerView.addOnScrollListener(listener)
    }

    fun removeScrollListener(listener: RecyclerView.OnScrollListener) {
        if (bindingOrNull == null) {
            return
        }
        recyclerView.removeOnScrollListener(listener)
    }
}
