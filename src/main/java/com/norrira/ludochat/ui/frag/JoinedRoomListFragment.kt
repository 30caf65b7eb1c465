/*
 * Shows the rooms the user has joined as a two-column paged grid with pull-to-refresh, load-more,
 * empty and error states, and a long-press popup to pin, unpin, or unjoin-and-follow a room.
 * onViewCreated builds roomGatewayVM and joinedAdapter, and loadRooms needs both, so loading must
 * follow it; the other actions check isInitialized and do nothing before then. The page counter
 * and the adapter's data are the shared state: loadRooms advances the counter, and reloadFirstPage
 * and restartPullRefresh reset it to 1. Rooms are also removed when another screen posts a
 * join/follow sync event.
 */
package com.norrira.ludochat.ui.frag

import app.eventbus.EventBus2
import com.norrira.ludochat.utils.RoomIdMapExt
import android.os.Bundle
import com.norrira.ludochat.ext_fun.getString3
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.ext_fun.safeViewLifecycleOwner
import com.norrira.ludochat.ext_fun.observe
import com.norrira.ludochat.base.YLBaseFragment
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.model.RoomJoinFollowStateSyncModel
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.ludochat.ui.dialog.WeakProperty
import com.norrira.ludochat.utils.observeRoomRemove
import com.norrira.ludochat.utils.removeRoomIf
import app.util2.ScreenUtils
import com.norrira.ludochat.utils.TrackEvent
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.utils.trackRoomDuration
import com.norrira.ludochat.view.adapter.RoomListAdapter
import com.norrira.ludochat.view.recyclerview.BlockScrollRecycleView
import com.norrira.ludochat.view.recyclerview.FixGridLayoutManager
import com.norrira.ludochat.view.recyclerview.recyclerviewflexibledivider.GridSpacingDecoration
import com.norrira.ludochat.view_model.RoomGatewayVM
import com.norrira.ludochat.R
import com.raldelor.logtools.LogTools
import app.network.error.ApiErrorHandler
import tracking.EventReporter
import analytics.SoundManager
import tracking.ToastUtil
import com.norrira.ludochat.ui.dialog.roomlistpopup.RoomJoinedPopupWindow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.norrira.ludochat.ext_fun.toLongOrZero

class JoinedRoomListFragment : YLBaseFragment() {

    lateinit var roomGatewayVM: RoomGatewayVM
    private var refreshLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private lateinit var joinedAdapter: RoomListAdapter
    private lateinit var activity: FragmentActivity
    /**
     * Next page to request; it only advances after a successful response, so a failed load-more
     * retries the same page (after page 1 loads it is 2, and stays 2 if the next request fails).
     */
    private var page = 1
    private var roomList : MutableList<RoomInfoModel> = mutableListOf()
    private var currentRequestId: Int = -1
    private val roomJoinedPopupWindowDelegate = WeakProperty<RoomJoinedPopupWindow>()
    var roomJoinedPopupWindow: RoomJoinedPopupWindow? by roomJoinedPopupWindowDelegate

    // 分页加载已加入房间
    private fun loadRooms(isRefresh: Boolean, requestFullPageSize: Boolean = false) {
        val requestId = currentRequestId + 1
        currentRequestId = requestId
        // The observer is tied to viewLifecycleOwner, so a response that arrives after the view is
        // destroyed is not delivered to a dead adapter.
        roomGatewayVM.getJoinedRoomList(page, requestFullPageSize).observe(viewLifecycleOwner) {
            if (requestId != currentRequestId) return@observe
            if (it.isSuccess) {
                it.data?.let { response ->
                    page++
                    roomList = response.data as MutableList<RoomInfoModel>
                    if (isRefresh) {
                        // A refresh replaces all rows, so a room removed on the server disappears
                        // here; disableLoadMoreIfNotFullPage then stops load-more when page 1
                        // alone does not fill the grid.
                        joinedAdapter.setNewData(roomList)
                        joinedAdapter.disableLoadMoreIfNotFullPage()
                    } else {
                        // Load-more appends, with removeDuplicatesData applied to the new page
                        // before it is added.
                        joinedAdapter.removeDuplicatesData(roomList)
                        joinedAdapter.addData(roomList)
                    }
                }
                joinedAdapter.showEmptyIfNeeded()
            } else {
                // 网络失败时显示错误信息
                val error = it.apiError
                context?.let { ctx ->
                    if (error != null) ApiErrorHandler.handleApiError(error, ctx, null)
                }
                joinedAdapter.loadMoreFail()
                joinedAdapter.showErrorIfNeeded()
            }
            // Runs on both success and failure, so the pull-down spinner always stops, 500 ms
            // later.
            lifecycleScope.launch(Dispatchers.Main) {
                // 结束下拉刷新动画
                refreshLayout?.finishRefresh(500)
            }
        }
    }

    /**
     * Handle pin/unpin actions from the popup menu.
     */
    private fun togglePinToTop(roomInfo: RoomInfoModel) {
        if (!::roomGatewayVM.isInitialized || !::joinedAdapter.isInitialized) return

        val barId = roomInfo.barid.toLongOrZero()
        if (barId <= 0) return

        // The request asks for the opposite of the room's current pinned flag.
        val shouldPin = !roomInfo.isCustomSetTop
        observe(
            roomGatewayVM.setRoomPinOnTopFlow(barId, shouldPin),
            Dispatchers.Main
        ) { response ->
            if (response.isSuccess) {
                // Pinning moves the room to the top locally, while unpinning reloads page 1 from
                // the server, which also resets the page counter.
                if (shouldPin) {
                    // Tracking: room top
                    val params = newExtParamMap(20376)
                    with(RoomIdMapExt) { params.putRoomId(barId) }
                    EventReporter.reportEvent(20376, null, params)
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(20376, null, params))

                    ToastUtil.showShort(R.string.C_1480_0056.getString3())
                    moveRoomToTop(roomInfo)
                } else {
                    ToastUtil.showShort(R.string.C_1480_0057.getString3())
                    // unset top: refresh first page
                    reloadFirstPage()
                }
            }
        }
    }

    /**
     * Handle unjoin and follow actions from the popup menu.
     */
    private fun unjoinAndFollow(roomInfo: RoomInfoModel) {
        // Both the room-id check and the rest of the method use this same target.
        val targetRoom = roomInfo
        if (!::roomGatewayVM.isInitialized || !::joinedAdapter.isInitialized) return

        val barId = targetRoom.barid.toLongOrZero()
        // Ids that parse to zero or less are ignored and no request is sent.
        if (barId <= 0) return

        val identifier = barId.toString()
        observe(
            roomGatewayVM.unJoinAndUnFollow(barId),
            Dispatchers.Main
        ) { response ->
            if (response.isSuccess) {
                ToastUtil.showShort(R.string.C_1480_0055.getString3())
                // The first row whose barid string equals barId.toString() is removed.
                joinedAdapter.removeRoomIf { item ->
                    isSameRoom(identifier, item)
                }

                // Sync follow state
                postFollowStateSync(barId)
            }
        }
    }

    /**
     * indexOf uses equals; if the room is not found nothing is removed, but it is still inserted
     * at position 0.
     */
    private fun moveRoomToTop(roomInfo: RoomInfoModel) {
        if (!::joinedAdapter.isInitialized) return

        val index = joinedAdapter.data.indexOf(roomInfo)
        if (index >= 0 && index < joinedAdapter.data.size) {
            joinedAdapter.remove(index)
        }
        recyclerView?.apply {
            // Deferred to the next animation frame so the removal is applied before the list
            // scrolls to 0 and the room is re-inserted with its pinned flag set, which makes the
            // next toggle an unpin.
            postOnAnimation {
                // 先跳到 0，再设置置顶并插入
                scrollToPosition(0)
                roomInfo.isCustomSetTop = true
                joinedAdapter.addData(0, roomInfo)
            }
        }
    }


    override fun setView(): Int {
        return R.layout.room_fragment_joined_room
    }

    override fun initData() {
        reloadFirstPage()
    }

    /**
     * Reselecting the tab scrolls to the top and, only when no refresh or load is running, starts
     * a refresh with no delay and a 200 ms header animation; animationOnly is false, so the
     * refresh listener fires and restartPullRefresh runs.
     */
    override fun onLoadData() {
        super.onLoadData()
        recyclerView?.scrollToPosition(0)

        if (refreshLayout?.state == RefreshState.None) {
            refreshLayout?.closeHeaderOrFooter()
            refreshLayout?.autoRefresh(0, 200, 1f, false)
        }
    }

    // region Lifecycle callbacks
    override fun onHide() {
        // The page event is reported before the base class handles hiding.
        trackRoomDuration(100007)
        super.onHide()
    }

    override fun onShow() {
        super.onShow()
    }
    // endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity = requireActivity()
        // Initialize ViewModel
        roomGatewayVM = ViewModelProvider(this).get(RoomGatewayVM::class.java)
        
        // 初始化视图
        refreshLayout = findViewById(R.id.refresh_joined_room)
        recyclerView = findViewById<RecyclerView>(R.id.rv_joined_room)
        // A pull-down posts a true value on key "59" and reloads from page 1, requesting a full
        // page size.
        refreshLayout?.setOnRefreshListener {
            LiveEventBus.get<Boolean>("59").post(true)
            restartPullRefresh()
        }
        getActivity()?.let {
            joinedAdapter = RoomListAdapter(it, R.layout.room_item_room_info, 3, this)
            val layoutManager = FixGridLayoutManager(it, 2)
            // recyclerView is asserted non-null, so the layout must contain rv_joined_room or this
            // throws.
            joinedAdapter.enableLoadMore(recyclerView!!, {
                loadRooms(false);
            }, goneWhenEnd = false)
            joinedAdapter.setError(R.string.room_network_request_failed);
            joinedAdapter.setEmpty(R.string.room_nodata_join_room, R.drawable.main_icon_no_room_list) {
                onEmptyActionClick();
            }
            joinedAdapter.setEmptyBtnText(R.string.room_find_rooms)
            joinedAdapter.setHeaderAndEmpty(true)
            // Empty view height is the larger of 4/7 of the screen and 240dp; on a 2400px screen
            // at density 3 that is max(1371, 720) = 1371px.
            joinedAdapter.emptyView.layoutParams.height = (maxOf(ScreenUtils.getScreenHeight(it) * 4 / 7, ScreenUtils.dpToPxApp(240f)))
            joinedAdapter.setOnItemLongClickListener { helper, view, position ->
                val item = helper.getItem(position)
                // Returning false leaves the long-press unconsumed for null items, non-room items,
                // or rooms whose type is not 0.
                if (item === null || (item !is RoomInfoModel) || item.type != 0)
                    return@setOnItemLongClickListener false
                showRoomMenu(view, item)
                true
            }
            recyclerView?.run {
                this.layoutManager = layoutManager
                addItemDecoration(GridSpacingDecoration.ROOM_LIST_PAGE_GRID_SPACING_DECORATION);
                this.adapter = joinedAdapter
            }
            // viewLifecycleOwner throws when there is no view, so the adapter is bound only when
            // the view exists.
            if (this.view != null) {
                joinedAdapter.observeRoomRemove(viewLifecycleOwner)
            }

        }
        observeFollowSync()// 监听订阅流
    }

    /**
     * 监听加入/关注状态同步事件：
     * - syncType 为 1 或 2 时，从列表中移除对应房间
     */
    private fun observeFollowSync() {
        // The payload is read as Any and safe-cast, so any other type is ignored.
        EventBus2.observeRoom("178")
            .observe(this.safeViewLifecycleOwner) {
                val model = it as? RoomJoinFollowStateSyncModel
                when (model?.syncType) {
                    1, 2 -> removeRoomById(model)
                    else -> Unit
                }
            }
    }

    private fun removeRoomById(model: RoomJoinFollowStateSyncModel) {
        // adapter 未初始化时不处理
        if (!::joinedAdapter.isInitialized) return

        // Non-positive room ids are dropped; the rest become strings to match against each item's
        // barid.
        val barId = model.roomId.takeIf { it > 0L }?.toString();
        if (barId == null) return;

        // 按 barid 匹配删除
        joinedAdapter.removeRoomIf { item ->
            isSameRoom(barId, item)
        }
    }

    /**
     * Matching is plain string equality on barid.
     */
    private fun isSameRoom(barId: String, item: RoomInfoModel): Boolean {
        return item.barid == barId
    }

    private fun reloadFirstPage() {
        // Resetting page before loading makes the refresh request page 1, and the success branch
        // then sets page to 2.
        page = 1
        loadRooms(true)
    }
    private fun restartPullRefresh() {
        page = 1
        // Same as reloadFirstPage, but asks for a full page size.
        loadRooms(true, true)
    }

    /**
     * Does nothing until the view has set recyclerView.
     */
    fun addScrollListener(listener: RecyclerView.OnScrollListener) {
        recyclerView?.addOnScrollListener(listener)
    }

    fun removeScrollListener(listener: RecyclerView.OnScrollListener) {
        recyclerView?.removeOnScrollListener(listener)
    }

    /**
     * 空列表按钮点击：播放点击音效并发送事件。
     */
    private fun onEmptyActionClick() {
        // Plays the click sound and posts true on key "67".
        SoundManager.playClick()
        LiveEventBus.get<Boolean>("67").post(true)
    }

    private fun showRoomMenu(anchorView: View, roomModel: RoomInfoModel) {
        // Avoid duplicate popups
        roomJoinedPopupWindow?.takeIf { it.isPopupShowing }?.dismissPopup()

        // Only show menu when the fragment is active and we have a valid room id
        if (!isSafeState()) return
        val barId = roomModel.barid.toLongOrZero()
        if (barId <= 0) return

        val popupWindow = RoomJoinedPopupWindow.create(
            attacheFragment = this,
            anchorView = anchorView,
            roomModel = roomModel,
            unJoinedAndFollowAction = { unjoinAndFollow(it) },
            pinToTopAction = { togglePinToTop(it) }
        )
        // Scrolling is blocked only when a popup was actually returned and the list is a
        // BlockScrollRecycleView.
        if (popupWindow != null) {
            // 面板打开后禁滚动
            (recyclerView as? BlockScrollRecycleView)?.blockScroll()
        }
        // Assigned even when null, which clears the reference to the previous popup.
        roomJoinedPopupWindow = popupWindow
    }

    private fun postFollowStateSync(roomId: Long) {
        val currentRoomId = RoomLiveDataSource.roomId.value ?: 0L
        // Sync is posted only for the room the user is currently in: unjoining room 5 while in
        // room 5 posts syncType 2; if the current room id is unset (0) nothing is posted.
        if (roomId <= 0 || currentRoomId <= 0 || roomId != currentRoomId) return

        // 通知外部同步状态
        EventBus2.observeRoomTyped("177", RoomJoinFollowStateSyncModel::class.java)
            .post(RoomJoinFollowStateSyncModel(roomId = roomId, syncType = 2))
    }

}
