/*
 * Shows a list of gift broadcasts fetched by page index through GiftBroadcastViewModel and turns a
 * tapped broadcast into a request to enter its room. The base list fragment drives loading:
 * initData asks for a refresh, and the base class then calls loadPage, with load-more switched
 * off. A tap passes through NoMultiTouchClickUtil to openBroadcastRoom. That method reports a
 * click event, then builds a RoomParam from the item's fields and the view model's socket address.
 */
package com.norrira.ludochat.ui.frag

import app.core.SessionHub
import android.widget.LinearLayout
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.utils.dpToPxInt
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.game.ServiceRegistry
import com.chad.library.adapter.base.BaseQuickAdapter
import com.raldelor.logtools.LogTools
import com.norrira.games.service.entity.RoomParam
import com.norrira.ludochat.R
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.databinding.RoomGiftBroadcastListBinding
import com.norrira.ludochat.ext_fun.getStatusBarHeight
import com.norrira.ludochat.ext_fun.safeViewLifecycleOwner
import com.norrira.ludochat.ui.vb.fragment.YLBaseSuspendListFragment
import com.norrira.ludochat.utils.ReportClickEvent
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.view.adapter.GiftBroadcastListAdapter
import com.norrira.ludochat.view.listener.NoMultiTouchClickUtil
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.norrira.ludochat.view_model.GiftBroadcastViewModel
import com.norrira.proto.GiftBroadcast
import tracking.EventReporter

class GiftBroadcastListFragment : YLBaseSuspendListFragment<RoomGiftBroadcastListBinding, GiftBroadcast>() {
    val viewModel: GiftBroadcastViewModel by viewModels()
    lateinit var giftBroadcastListAdapter: GiftBroadcastListAdapter

    override fun getHallBackground(): Boolean = true

    /**
     * Pads the main container by the status bar height so the top bar is not drawn under the
     * status bar.
     */
    override fun adjustNotch() {
        super.adjustNotch()
        val mContainerView = mRootView.findViewById<LinearLayout>(R.id.main_container)
        mContainerView.setPadding(0, getStatusBarHeight(), 0, 0)
    }

    override fun initData() {
        super.initData()
        loadData(isRefresh = true)
    }

    override fun initWidgets() {
        super.initWidgets()
        binding.simpleTopBar
            .pageCenterTitle(contentRes = R.string.C_1380_212)
        binding.simpleTopBar
            .pageEndBack { finish() }
    }

    /**
     * Returning false turns off paging, so what the list shows rests on the refresh started in
     * initData.
     */
    override val loadMoreEnabled: Boolean
        get() = false

    /**
     * Items are separated by transparent 10dp gaps, with one also drawn after the last item.
     */
    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        val builder = HorizontalDividerItemDecoration.Builder(requireContext())
            .size(dpToPxInt(10))
            .colorResId(R.color.transparent)
            .showLastDivider(true)

        return builder.build()
    }

    override fun createRecyclerAdapter(): BaseAdapter<GiftBroadcast> {
        // context is null once the fragment is detached, so the activity context is used as a
        // fallback; the !! throws if both are null.
        giftBroadcastListAdapter = GiftBroadcastListAdapter((context ?: getActivityContext())!!, safeViewLifecycleOwner)
        giftBroadcastListAdapter.setEmptyFullScreen(true)
        giftBroadcastListAdapter.setEmpty(R.string.room_no_data)
        giftBroadcastListAdapter.setError(R.string.room_network_request_failed)
        // The click is wrapped in NoMultiTouchClickUtil.noMultiTouchClick before the room is
        // opened.
        giftBroadcastListAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
                NoMultiTouchClickUtil.noMultiTouchClick {
                    openBroadcastRoom(adapter, position, this@GiftBroadcastListFragment)
                }
            }

        return giftBroadcastListAdapter
    }

    override suspend fun loadPage(pageIndex: Int): ApiResponse<List<GiftBroadcast>> {
        return viewModel.giftBroadcasts(pageIndex)
    }

    override fun setView(): Int {
        return R.layout.room_gift_broadcast_list
    }

    private fun openBroadcastRoom(
        adapter: BaseQuickAdapter<*, *>,
        position: Int,
        fragment: GiftBroadcastListFragment
    ) {
        // A stale position or an item that is not a GiftBroadcast makes getOrNull or the safe cast
        // yield null, so the tap is dropped without reporting or entering.
        val item = adapter.data.getOrNull(position) as? GiftBroadcast ?: return
        // The event id 20290 is repeated in the params map, the tracked event and the debug log,
        // so changing it means changing all three.
        val params = newExtParamMap(20290)
        with(RoomIdMapExt) { params.putRoomId(item.roomid) }
        EventReporter.trackRoomEventType1(20290, null, params)
        LogTools.logDebug(
            "ROOM_TRACKING",
            ReportClickEvent(
                20290,
                null,
                params
            )
        )
        val roomId = item.roomid
        val roomIdx = item.roomidx
        val roomName = item.roomName
        // The address comes from the view model rather than the item, so every broadcast in the
        // list uses the same address.
        val ip = fragment.viewModel.roomWebSocket

        // A room can be joined either by its id or by a direct address
        if (roomId > 0L || ip.isNotEmpty()) {
            // For example, a roomid of 0 with a non-empty ip still builds a parameter, and entry
            // then goes through the address.
            val param =
                RoomParam.newBuilder(roomId, 35, "")
                    .setIp(ip)
                    .roomIdx(roomIdx)
                    .roomName(roomName)
                    .micType(item.mictype)
                    .subMicType(item.subMicType)
                    .themeId(item.themeId)
                    .themeSource(item.themeSource)
                    .isTopicSuit(item.isTopicSuit)
                    .build()
            SessionHub.getInstance().settingsController.enterRoom(param)
        }
    }
}
