/*
 * Shows the rooms the user follows, beside JoinedRoomListFragment on the "my" page: a two-column
 * paged grid with pull-to-refresh, load-more, empty and error states, and a long-press popup to
 * unfollow a room. Rooms also leave the list when another screen posts an unfollow sync event.
 */
package com.norrira.ludochat.ui.frag

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import analytics.SoundManager
import app.eventbus.EventBus2
import app.network.error.ApiErrorHandler
import app.util2.ScreenUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.norrira.ludochat.R
import com.norrira.ludochat.base.YLBaseFragment
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.ext_fun.observe
import com.norrira.ludochat.ext_fun.safeViewLifecycleOwner
import com.norrira.ludochat.ext_fun.toLongOrZero
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.model.RoomJoinFollowStateSyncModel
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.ludochat.ui.dialog.WeakProperty
import com.norrira.ludochat.ui.dialog.roomlistpopup.RoomUnFollowPopupWindow
import com.norrira.ludochat.utils.observeRoomRemove
import com.norrira.ludochat.utils.removeRoomIf
import com.norrira.ludochat.view.adapter.RoomListAdapter
import com.norrira.ludochat.view.recyclerview.BlockScrollRecycleView
import com.norrira.ludochat.view.recyclerview.FixGridLayoutManager
import com.norrira.ludochat.view.recyclerview.recyclerviewflexibledivider.GridSpacingDecoration
import com.norrira.ludochat.view_model.RoomGatewayVM
import com.norrira.ludochat.view_model.RoomHallViewModel
import kotlinx.coroutines.Dispatchers

class FollowingRoomListFragment : YLBaseFragment() {

    /**
     * Both ViewModels are scoped to this fragment through ViewModelProvider(this).
     */
    private lateinit var roomGatewayVM: RoomGatewayVM
    private lateinit var roomHallVM: RoomHallViewModel
    private var refreshLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private lateinit var followingAdapter: RoomListAdapter

    /** Next page to request; it advances only after a successful response. */
    private var page = 1
    private var unFollowPopupWindow: RoomUnFollowPopupWindow? by WeakProperty()

    override fun setView(): Int = R.layout.room_fragment_following_room

    override fun initData() {
        // The first page loads with isRefresh set, so it replaces whatever the adapter holds.
        reloadFirstPage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        roomGatewayVM = ViewModelProvider(this).get(RoomGatewayVM::class.java)
        roomHallVM = ViewModelProvider(this).get(RoomHallViewModel::class.java)
        refreshLayout = findViewById(R.id.refresh_following_room)
        recyclerView = findViewById(R.id.rv_following_room)
        // Pull-to-refresh posts true on the "59" bus, resets to page 1 and reloads with
        // pullToRefresh passed on to getFollowedRoomList.
        refreshLayout?.setOnRefreshListener {
            LiveEventBus.get<Boolean>("59").post(true)
            page = 1
            loadRooms(true, true)
        }
        // Without an activity, the rest of setup is skipped and followingAdapter stays
        // uninitialized. unFollow and observeFollowSync check isInitialized for that case.
        val activity = getActivity() ?: return
        followingAdapter = RoomListAdapter(activity, R.layout.room_item_room_info, 2, this)
        // Load-more requests the current page value with isRefresh false, so its rooms are
        // appended rather than replacing the list.
        followingAdapter.enableLoadMore(recyclerView!!, { loadRooms(false) }, goneWhenEnd = false)
        followingAdapter.setError(R.string.room_network_request_failed)
        followingAdapter.setEmpty(R.string.room_nodata_following_room, R.drawable.main_icon_no_room_list) {
            // Same as the joined page: the empty button sends the user to find rooms.
            SoundManager.playClick()
            LiveEventBus.get<Boolean>("67").post(true)
        }
        followingAdapter.setEmptyBtnText(R.string.room_find_rooms)
        followingAdapter.setHeaderAndEmpty(true)
        // The empty view is four sevenths of the screen height, but at least 240dp. On a 2400px
        // screen, 2400*4/7 gives 1371px in integer math.
        followingAdapter.emptyView.layoutParams.height =
            maxOf(ScreenUtils.getScreenHeight(activity) * 4 / 7, ScreenUtils.dpToPxApp(240f))
        followingAdapter.setOnItemLongClickListener { helper, itemView, position ->
            val item = helper.getItem(position)
            // Only rooms of type 0 open the unfollow popup. Returning false leaves other long
            // presses unhandled.
            if (item !is RoomInfoModel || item.type != 0) return@setOnItemLongClickListener false
            showUnFollowMenu(itemView, item)
            true
        }
        recyclerView?.run {
            layoutManager = FixGridLayoutManager(activity, 2)
            addItemDecoration(GridSpacingDecoration.ROOM_LIST_PAGE_GRID_SPACING_DECORATION)
            adapter = followingAdapter
        }
        followingAdapter.observeRoomRemove(viewLifecycleOwner)
        observeFollowSync()
    }

    private fun loadRooms(isRefresh: Boolean, pullToRefresh: Boolean = false) {
        // Each call observes a new result for the current page.
        roomGatewayVM.getFollowedRoomList(page, pullToRefresh).observe(viewLifecycleOwner) { result ->
            if (result.isSuccess) {
                val rooms = result.data.orEmpty().toMutableList()
                // Page advances only on success, so a failed load-more asks for the same page next
                // time.
                page++
                if (isRefresh) {
                    followingAdapter.setNewData(rooms)
                    // After a refresh, load-more is turned off when the first page did not fill
                    // the list.
                    followingAdapter.disableLoadMoreIfNotFullPage()
                } else {
                    followingAdapter.removeDuplicatesData(rooms)
                    followingAdapter.addData(rooms)
                }
                followingAdapter.showEmptyIfNeeded()
            } else {
                val error = result.apiError
                // API errors are passed to ApiErrorHandler only while the fragment still has a
                // context.
                context?.let { ctx -> if (error != null) ApiErrorHandler.handleApiError(error, ctx, null) }
                followingAdapter.loadMoreFail()
                followingAdapter.showErrorIfNeeded()
            }
            // The refresh header closes after either outcome, with a 500 ms delay.
            refreshLayout?.finishRefresh(500)
        }
    }

    private fun reloadFirstPage() {
        page = 1
        loadRooms(true)
    }

    /** Tapping the selected sub-tab again scrolls up and refreshes, when nothing is running. */
    override fun onLoadData() {
        super.onLoadData()
        recyclerView?.scrollToPosition(0)
        // Only an idle refresh layout (RefreshState.None) starts an auto refresh, which runs the
        // refresh listener set in onViewCreated. A refresh already in progress is left alone.
        if (refreshLayout?.state == RefreshState.None) {
            refreshLayout?.closeHeaderOrFooter()
            refreshLayout?.autoRefresh(0, 200, 1f, false)
        }
    }

    private fun showUnFollowMenu(anchorView: View, roomModel: RoomInfoModel) {
        // Any popup still showing is closed first, so only one is open at a time.
        unFollowPopupWindow?.takeIf { it.isPopupShowing }?.dismissPopup()
        if (!isSafeState()) return
        val barId = roomModel.barid.toLongOrZero()
        // No popup opens for a room whose barid gives no positive id.
        if (barId <= 0) return
        val popupWindow = RoomUnFollowPopupWindow.create(this, anchorView) { unFollow(barId) }
        // Scrolling is blocked only when a popup was created and the list is a
        // BlockScrollRecycleView.
        if (popupWindow != null) {
            (recyclerView as? BlockScrollRecycleView)?.blockScroll()
        }
        // A null result is stored as well, replacing the earlier popup reference.
        unFollowPopupWindow = popupWindow
    }

    private fun unFollow(barId: Long) {
        if (!::followingAdapter.isInitialized) return
        // The response is handled on the main thread because it changes the adapter.
        observe(roomHallVM.unFollowRoomFlow(barId), Dispatchers.Main) { response ->
            if (response.isSuccess) {
                // Ids are compared as strings because barid is a string on RoomInfoModel.
                followingAdapter.removeRoomIf { it.barid == barId.toString() }
                // Only the room the user is in hears of it, as on the joined page.
                val currentRoomId = RoomLiveDataSource.roomId.value ?: 0L
                if (currentRoomId > 0 && currentRoomId == barId) {
                    EventBus2.observeRoomTyped("177", RoomJoinFollowStateSyncModel::class.java)
                        .post(RoomJoinFollowStateSyncModel(barId, RoomJoinFollowStateSyncModel.UNFOLLOW))
                }
            }
        }
    }

    /** Unfollow (0) and unjoin-and-unfollow (2) from elsewhere take the room off this list. */
    private fun observeFollowSync() {
        EventBus2.observeRoom("178").observe(safeViewLifecycleOwner) {
            // Events that are not RoomJoinFollowStateSyncModel are ignored.
            val model = it as? RoomJoinFollowStateSyncModel ?: return@observe
            if (!::followingAdapter.isInitialized || model.roomId <= 0L) return@observe
            if (model.syncType == RoomJoinFollowStateSyncModel.UNFOLLOW ||
                model.syncType == RoomJoinFollowStateSyncModel.UNJOIN_AND_UNFOLLOW
            ) {
                val barId = model.roomId.toString()
                followingAdapter.removeRoomIf { room -> room.barid == barId }
            }
        }
    }

    fun addScrollListener(listener: RecyclerView.OnScrollListener) {
        // Before the view is set up, recyclerView is null and the listener is not added.
        recyclerView?.addOnScrollListener(listener)
    }

    fun removeScrollListener(listener: RecyclerView.OnScrollListener) {
        recyclerView?.removeOnScrollListener(listener)
    }
}
