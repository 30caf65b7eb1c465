/*
 * Shows a two-column grid of rooms filtered by a country or by a category, opened through
 * companion functions that pack the filter into the fragment's arguments. When the view is
 * created, readArguments reads those arguments, sets up the title, pull-to-refresh and the
 * load-more list, then requests page one. loadRooms sends a country request to one view model and
 * a category request to the other, and both results go to applyRoomResult, which advances the
 * shared page counter and replaces or appends adapter data. Long-pressing a type 0 room opens a
 * report popup, and room-removal events from an event bus drop matching rooms from the list.
 */
package com.norrira.ludochat.ui.frag

import android.os.Bundle
import com.norrira.ludochat.utils.dpToPxInt
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.norrira.games.common.entity.RoomItemRemoveEvent
import com.norrira.ludochat.R
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.base.YLBaseFragment
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.ext_fun.getSafeViewLifecycleOwner
import com.norrira.ludochat.ext_fun.getStatusBarHeight
import com.norrira.ludochat.ext_fun.toIntOrZero
import com.norrira.ludochat.model.CategoryModel
import com.norrira.ludochat.model.Country
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiResult
import com.norrira.ludochat.ui.dialog.WeakProperty
import com.norrira.ludochat.utils.observeRoomRemove
import com.norrira.ludochat.utils.removeRoomIf
import com.norrira.ludochat.utils.trackRoomDuration
import com.norrira.ludochat.view.GridSpacingItemDecoration
import com.norrira.ludochat.view.adapter.RoomListAdapter
import com.norrira.ludochat.view.recyclerview.BlockScrollRecycleView
import com.norrira.ludochat.view.recyclerview.FixGridLayoutManager
import com.norrira.ludochat.view_model.RoomGatewayVM
import com.norrira.ludochat.view_model.RoomHallViewModel
import androidx.core.os.BundleCompat
import app.eventbus.EventBus2
import app.game.ServiceRegistry
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.norrira.ludochat.ui.dialog.roomlistpopup.RoomReportPopupWindow

class RoomFilterFragment : YLBaseFragment() {

    /**
     * Each launcher builds a Bundle with the keys readArguments reads ("COUNTRY", "LABEL", "MORE")
     * and starts this fragment through the registry's startPage.
     */
    companion object Launcher {
        fun openByCountry(country: Country) {
            val bundle = Bundle().apply {
                putParcelable("COUNTRY", country)
            }
            ServiceRegistry.getInstance().preferences
                .startPage(RoomFilterFragment::class.java, bundle)
        }

        fun openByCategory(category: CategoryModel) {
            val bundle = Bundle().apply {
                putParcelable("LABEL", category)
            }
            ServiceRegistry.getInstance().preferences
                .startPage(RoomFilterFragment::class.java, bundle)
        }

        /**
         * The extra "MORE" flag gives the adapter source id 21, sets searchHistoryCountryId to the
         * country's cid and turns off duration tracking in onHide.
         */
        fun openMoreByCountry(country: Country) {
            val bundle = Bundle().apply {
                putParcelable("COUNTRY", country)
                putBoolean("MORE", true)
            }
            ServiceRegistry.getInstance().preferences
                .startPage(RoomFilterFragment::class.java, bundle)
        }
    }

    init {
        setHallBackgroundFlag(true)
    }

    private lateinit var roomHallVM: RoomHallViewModel
    private lateinit var roomGatewayVM: RoomGatewayVM
    private var country: Country? = null
    private var category: CategoryModel? = null
    /**
     * Stays null only when the fragment has no arguments, because getBoolean gives false when
     * "MORE" is missing.
     */
    private var hasMore: Boolean? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var titleView: TextView? = null

    private var roomList: ArrayList<RoomInfoModel> = arrayListOf()
    /**
     * The next page to request: loadRooms resets it to 1 on refresh, and applyRoomResult adds one
     * after each successful response that carries data.
     */
    private var page = 1
    /**
     * Built on first use, which is inside readArguments after hasMore and category are set, so
     * createAdapter picks the right source id.
     */
    private val adapterLazy = lazy<RoomListAdapter> { createAdapter() }

    private val adapter by adapterLazy

    /**
     * Keeps the last popup so a new long-press can close it before opening another.
     */
    private var roomReportPopupWindow: RoomReportPopupWindow? by WeakProperty()

    private fun observeRoomRemoveEvents() {
        // bus key for removed room items
        EventBus2.observeRoom("173")
            .observe(getSafeViewLifecycleOwner()) { event ->
                onRoomItemRemoved(event)
            }
    }

    /**
     * Only events with pageSource 2 and a positive sourceId remove rooms; sourceId 42, for
     * example, removes each room whose barid is "42".
     */
    private fun onRoomItemRemoved(event: Any?) {
        (event as? RoomItemRemoveEvent)
            ?.takeIf { it.pageSource == 2 && it.sourceId > 0 }
            ?.let {
                adapter.removeRoomIf { roomInfo -> matchesBarId(it.sourceId.toString(), roomInfo) }
            }
    }

    private fun matchesBarId(sourceId: String, roomInfo: RoomInfoModel): Boolean {
        return roomInfo.barid == sourceId
    }

    private fun readArguments() {
        country = arguments?.let { BundleCompat.getParcelable(it, "COUNTRY", Country::class.java) }
        category = arguments?.let { BundleCompat.getParcelable(it, "LABEL", CategoryModel::class.java) }
        hasMore = arguments?.getBoolean("MORE")
        titleView = findViewById<TextView>(R.id.tv_title)
        updateTitle(country, category)
        findViewById<View>(R.id.iv_close).setOnClickListener(this)

        refreshLayout = findViewById<SmartRefreshLayout>(R.id.refresh_room_filter)
            ?.apply {
                setOnRefreshListener {
                    onRefresh(it)
                }
            }

        recyclerView = findViewById<RecyclerView>(R.id.rv_room_filter).apply {
            // Loading more is not automatic; each trigger calls loadMore, which asks for the
            // current page without resetting it.
            this@RoomFilterFragment.adapter.enableLoadMore(this, { loadMore() }, autoLoadMore = false)
            // On a "more" page the adapter gets the country's cid, or -1 with no country;
            // otherwise it gets -1.
            hasMore?.let { showMore ->
                this@RoomFilterFragment.adapter.searchHistoryCountryId =
                    if (showMore) country?.cid ?: -1 else -1
            }
            this@RoomFilterFragment.adapter.setEmptyFullScreen(true)
            this@RoomFilterFragment.adapter.isNewPage = false
            this@RoomFilterFragment.adapter.setEmpty(R.string.room_blank_ta_no_rooms)
            this@RoomFilterFragment.adapter.setError(R.string.room_network_request_failed)
            setHasFixedSize(true)
            layoutManager = FixGridLayoutManager(requireContext(), 2)
            val spacing = dpToPxInt(15)
            addItemDecoration(GridSpacingItemDecoration(2, spacing, 0))
            this.adapter = this@RoomFilterFragment.adapter
        }
        // First load: isRefresh resets page to 1, and isByRefresh false marks that no
        // pull-to-refresh started it.
        loadRooms(true, false, country, category)
    }

    private fun onRefresh(it: RefreshLayout) {
        loadRooms(true, true, country, category)
    }

    private fun createAdapter(): RoomListAdapter {
        // source id handed to the adapter, depends on how the page was opened
        val enterRoomViewId = if (hasMore == true) {
            21
        } else if (category != null) {
            17
        } else {
            16
        }
        return RoomListAdapter(
            requireContext(),
            R.layout.room_item_room_info,
            enterRoomViewId,
            this@RoomFilterFragment,
        ).also { listAdapter ->
            listAdapter.observeRoomRemove(viewLifecycleOwner)
            listAdapter.setOnItemLongClickListener(::onItemLongClick)
        }
    }

    private fun loadMore() {
        loadRooms(false, false, country, category)
    }

    private fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        (adapter.getItem(position) as? RoomInfoModel)?.takeIf { it.type == 0 }?.let {
            showReportPopup(view, it)
            return true
        }
        return false
    }

    private fun showReportPopup(anchorView: View, roomModel: RoomInfoModel) {
        // Closing a popup that is still showing keeps at most one report popup on screen.
        val existingPopup = roomReportPopupWindow
        if (existingPopup?.isPopupShowing == true) {
            existingPopup.dismissPopup()
        }

        if (!this.isSafeState()) return
        val popup = RoomReportPopupWindow(this, anchorView, 2, roomModel, 10F)
        // Scrolling is blocked only when the popup actually shows and the list is a
        // BlockScrollRecycleView.
        if (popup.showPopupSafely()) {
            (recyclerView as? BlockScrollRecycleView)?.blockScroll()
        }
        roomReportPopupWindow = popup
    }

    override fun adjustNotch() {
        super.adjustNotch()
        mRootView.findViewById<RelativeLayout>(R.id.top).run {
            // The top bar grows by the status bar height and is padded by the same amount, so its
            // content sits below the status bar.
            layoutParams.height += getStatusBarHeight()
            setPadding(0, getStatusBarHeight(), 0, 0)
        }
    }

    override fun onViewTouched(view: View) {
        when (view.id) {
            R.id.iv_close -> finish()
        }
    }

    private fun applyRoomResult(
        isRefresh: Boolean,
        result: ApiResult<ApiResponse<List<RoomInfoModel>>>,
    ) {
        if (result.isSuccess) {
            val data = result.data
            // When the response has no list, page stays the same and the adapter data is left as
            // it is.
            data?.data?.let {
                page++
                roomList = it as ArrayList<RoomInfoModel>
                // A refresh replaces the whole list; a later page first goes through
                // removeDuplicatesData and is then appended.
                if (isRefresh) {
                    adapter.setNewData(roomList)
                    adapter.disableLoadMoreIfNotFullPage()
                } else {
                    adapter.removeDuplicatesData(roomList)
                    adapter.addData(roomList)
                }
            }
            // Runs after every success, including one with no data, so an empty result can still
            // show the empty view.
            adapter.showEmptyIfNeeded()
        } else {
            // A failure marks load-more as failed, and the error view can show.
            adapter.loadMoreFail()
            adapter.showErrorIfNeeded()
        }
        // Ends the refresh animation after 500 ms for both success and failure.
        refreshLayout?.finishRefresh(500)
    }

    private fun updateTitle(country: Country?, category: CategoryModel?) {
        titleView?.apply {
            // The category title is set last, so if both filters are present the label name wins.
            country?.let { text = country.name }
            category?.let { text = category.labelName }
        }
    }

    private fun loadRooms(
        isRefresh: Boolean,
        isByRefresh: Boolean,
        country: Country?,
        category: CategoryModel?
    ) {
        // Without a view there is no viewLifecycleOwner to observe with, so nothing is requested.
        if (view == null) return

        if (isRefresh) page = 1

        // If both filters are set, two requests run on the same page number, and each result
        // passes through applyRoomResult and advances page on its own.
        country?.let {
            roomGatewayVM
                .getBarHomeExploreByCountry(page, country.cid, isByRefresh)
                .observe(viewLifecycleOwner) { result ->
                    handleCountryResult(isRefresh, result)
                }
        }

        category?.let {
            roomHallVM.getRoomsByLabel(page, it.id.toIntOrZero())
                .observe(viewLifecycleOwner) { result ->
                    handleCategoryResult(isRefresh, result)
                }
        }
    }

    private fun handleCategoryResult(
        isRefresh: Boolean,
        result: ApiResult<ApiResponse<List<RoomInfoModel>>>,
    ) = applyRoomResult(isRefresh, result)

    private fun handleCountryResult(
        isRefresh: Boolean,
        result: ApiResult<ApiResponse<List<RoomInfoModel>>>,
    ) = applyRoomResult(isRefresh, result)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here so they exist before onViewCreated, where readArguments calls loadRooms.
        roomHallVM = ViewModelProvider(this)[RoomHallViewModel::class.java]
        roomGatewayVM = ViewModelProvider(this)[RoomGatewayVM::class.java]
    }

    override fun setView(): Int = R.layout.room_fragment_room_filter

    override fun onHide() {
        // A "more" page records no duration; category pages and country pages each report their
        // own id.
        if (hasMore == true) {
        } else if (category != null) {
            trackRoomDuration(100004)
        } else {
            trackRoomDuration(100002)
        }
        super.onHide()
    }

    override fun onShow() {
        super.onShow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read and the bus is observed only while the fragment is attached to an
        // activity.
        activity?.let {
            readArguments()
            observeRoomRemoveEvents()
        }
    }

}
