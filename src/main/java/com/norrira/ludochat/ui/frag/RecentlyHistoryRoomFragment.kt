/*
 * Shows the user's recently entered rooms in a two-column grid with pull-to-refresh, paged loading
 * and a long-press delete popup. initWidgets builds the adapter and starts the first load.
 * requestData then fetches either a fresh first page or the next page, offset by the item count
 * already shown. An event observed in initWidgets sets needsRefresh, so the next onShow
 * auto-refreshes, and every successful fetch clears it again. Deletion runs from the long press
 * through showDeleteMenu to deleteTargetRoom, which removes items only after the server confirms.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.utils.trackRoomDuration
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.api.repository.EnterRoomHistoryRepository
import com.norrira.ludochat.databinding.RoomFragmentRecentlyHistoryBinding
import com.norrira.ludochat.ext_fun.toLongOrZero
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.ext_fun.viewLifecycleScope
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.ui.dialog.WeakProperty
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import app.util2.ScreenUtils
import com.norrira.ludochat.utils.observeRoomRemove
import com.norrira.ludochat.utils.removeRoomIf
import com.norrira.ludochat.view.adapter.RoomListAdapter
import com.norrira.ludochat.view.recyclerview.FixGridLayoutManager
import com.norrira.ludochat.view.recyclerview.recyclerviewflexibledivider.GridSpacingDecoration
import tracking.EventReporter
import analytics.SoundManager
import tracking.ToastUtil
import app.eventbus.EventBus2
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.norrira.ludochat.ui.dialog.roomlistpopup.RecentlyDeletePopupWindow
import com.norrira.ludochat.ext_fun.getString3

class RecentlyHistoryRoomFragment : YLBaseBindingFragment<RoomFragmentRecentlyHistoryBinding>() {

    /**
     * Reset to 0 on refresh and incremented after every successful fetch, so a refresh followed by
     * two load-mores leaves it at 3.
     */
    private var currentPage: Int = 0
    private val pageSize: Int = 30
    /**
     * Keeps the popup from the latest long press so the next long press can dismiss it first.
     */
    var roomDeletePopupWindow: RecentlyDeletePopupWindow? by WeakProperty()
    /**
     * Starts true and stays true after a failed fetch, so onShow keeps retrying until one fetch
     * succeeds.
     */
    private var needsRefresh = true
    /**
     * Assigned at the end of initWidgets, which returns early without an activity, so callbacks
     * check isInitialized before use.
     */
    private lateinit var adapter: RoomListAdapter

    override fun setView(): Int {
        return R.layout.room_fragment_recently_history
    }

    override fun initWidgets() {
        val fragmentActivity = activity ?: return
        binding.refreshRecently.setOnRefreshListener {
            LiveEventBus.get<Boolean>("59").post(true)
            requestData()
        }
        binding.rvRecently.layoutManager = FixGridLayoutManager(fragmentActivity, 2)
        binding.rvRecently.addItemDecoration(GridSpacingDecoration.ROOM_LIST_PAGE_GRID_SPACING_DECORATION)
        // This local shadows the field until it is assigned below, after all setup is done.
        val adapter = RoomListAdapter(requireContext(), R.layout.room_item_room_info, 20, this)
        adapter.bindToRecyclerView(binding.rvRecently)
        adapter.setError(R.string.room_network_request_failed)
        adapter.setEmpty(R.string.room_recently_is_empty, R.drawable.main_icon_no_room_list) {
            SoundManager.playClick()
            LiveEventBus.get<Boolean>("67").post(true)
        }
        adapter.setEmptyBtnText(R.string.room_find_rooms)
        adapter.setHeaderAndEmpty(true)
        // Only ordinary rooms (type 0) offer the delete menu.
        adapter.setOnItemLongClickListener { baseQuickAdapter, view, position ->
            val info = baseQuickAdapter.getItem(position)
            if (info == null || info !is RoomInfoModel || info.type != 0) {
                return@setOnItemLongClickListener false
            }
            showDeleteMenu(view!!, info)
            true
        }
        adapter.observeRoomRemove(viewLifecycleOwner) { uid, repeat ->
            EnterRoomHistoryRepository.deleteRoomHistory(uid, repeat)
        }
        // Takes 4/7 of the screen height but never less than 240 dp; a 1400 px screen gives 800 px
        // unless 240 dp is larger.
        adapter.emptyView.layoutParams.height =
            (ScreenUtils.getScreenHeight(fragmentActivity) * 4 / 7).coerceAtLeast(ScreenUtils.dpToPxApp(240f))
        val recyclerView: RecyclerView = binding.rvRecently
        // Load more always calls requestData(false), which appends rather than replaces.
        adapter.enableLoadMore(recyclerView, {
            requestData(false)
        }, pageSize)
        this.adapter = adapter
        // The first load starts here rather than waiting for onShow.
        requestData()
        EventBus2.observeRoom("133").observe(viewLifecycleOwner) {
            needsRefresh = true
        }
    }

    private fun requestData(isRefresh: Boolean = true) {
        // Load more continues after the items already shown; a refresh starts over.
        var num = adapter.data.size
        if (isRefresh) {
            currentPage = 0
            num = 0
        }
        EnterRoomHistoryRepository.getRoomHistoryFlow(
            num,
            pageIndex = currentPage,
            pageSize = pageSize,
        ).onEach { result ->
            result.onSuccess { rooms ->
                if (bindingOrNull != null && this::adapter.isInitialized) {
                    // This is incremented even when the page comes back empty.
                    currentPage++
                    needsRefresh = false
                    // Both branches replace the data, and a null result becomes an empty list, so
                    // an emptied history clears the old items instead of keeping them.
                    if (isRefresh) {
                        if (!rooms.isNullOrEmpty()) {
                            adapter.setNewData(rooms)
                        } else {
                            adapter.setNewData(rooms ?: ArrayList())
                        }
                    } else {
                        adapter.onlyAddData(rooms)
                        // Receives this page's size so the adapter can decide whether paging has
                        // ended.
                        adapter.loadMoreEndIfNeeded(rooms.size)
                    }
                    adapter.showEmptyIfNeeded()
                }
            }
            // Results that arrive after the view is gone are dropped by this check, the same as on
            // success.
            if (result.exceptionOrNull() != null && bindingOrNull != null && this::adapter.isInitialized) {
                adapter.showErrorIfNeeded()
            }
            if (isRefresh) {
                // Runs on both success and failure, so the refresh header always closes.
                bindingOrNull?.refreshRecently?.finishRefresh(500)
            }
        }.launchIn(viewLifecycleScope)
    }

    override fun onShow() {
        super.onShow()
        EventReporter.logFirebaseEvent("Room_recently")
        if (needsRefresh) {
            // autoRefresh fires the refresh listener set in initWidgets, which calls requestData.
            binding.refreshRecently.autoRefresh()
        }
    }

    override fun onHide() {
        trackRoomDuration(100006)
        super.onHide()
    }

    override fun onLoadData() {
        super.onLoadData()
        binding.rvRecently.scrollToPosition(0)
        // Only restarts when no refresh or load is in progress, so a running request is not
        // interrupted.
        if (binding.refreshRecently.state == RefreshState.None) {
            binding.refreshRecently.closeHeaderOrFooter()
            binding.refreshRecently.autoRefresh(0, 200, 1f, false)
        }
    }

    private fun showDeleteMenu(anchorView: View, room: RoomInfoModel) {
        val popupWindow = roomDeletePopupWindow
        // Any open popup is dismissed before the other checks, so an early return still leaves
        // none showing.
        if (popupWindow != null && popupWindow.isPopupShowing) {
            roomDeletePopupWindow?.dismissPopup()
        }
        if (!isSafeState()) {
            return
        }
        val roomId = room.barid.toLongOrZero()
        // A barid that yields no positive id gets no menu.
        if (roomId <= 0) {
            return
        }
        roomDeletePopupWindow = RecentlyDeletePopupWindow.create(this, anchorView) {
            deleteTargetRoom(roomId)
        }?.also {
            // Scrolling is blocked only when create returned a popup.
            bindingOrNull?.rvRecently?.blockScroll()
        }
    }

    fun deleteTargetRoom(roomId: Long) {
        if (bindingOrNull != null && this::adapter.isInitialized) {
            val uid = AccountManager.selfUid.toString()
            // The key joins uid and room id as text: uid 42 and room 1001 give "421001".
            val recordKey = "$uid$roomId"
            val deleteRequest = EnterRoomHistoryRepository.deleteRoomHistory(uid, recordKey)
            viewLifecycleScope.launch {
                // A failed or false result leaves the list unchanged.
                if (deleteRequest.await().getOrDefault(false)) {
                    // This check runs again because the view may be destroyed while the request is
                    // awaited.
                    if (bindingOrNull != null && this@RecentlyHistoryRoomFragment::adapter.isInitialized) {
                        ToastUtil.showShort(getString3(R.string.C_1480_0054))
                        adapter.removeRoomIf {
                            it.barid == roomId.toString()
                        }
                    }
                }
            }
        }
    }

    /**
     * This does nothing while the view binding is absent; addScrollListener below behaves the same
     * way.
     */
    fun removeScrollListener(listener: RecyclerView.OnScrollListener) {
        bindingOrNull?.rvRecently?.removeOnScrollListener(listener)
    }

    fun addScrollListener(listener: RecyclerView.OnScrollListener) {
        bindingOrNull?.rvRecently?.addOnScrollListener(listener)
    }
}
