/*
 * Shows the hot room list as a two-column grid, with a rank and gift-broadcast header, country and
 * language filters, recommended rooms and ads spliced into the list. initViews2 creates the
 * adapter and the three controllers, and requestData needs all of them. On a refresh, requestData
 * starts three async requests (top-3 rank, gift broadcast and the region-filter flag) next to the
 * room-list flow, then awaits them inside the flow collector. hotViewModel.rooms and
 * hotViewModel.page are shared state: a refresh resets page to 1 and each successful response
 * advances it. appendAd adds an ad on a refresh and insertAdAt adds one on each later page.
 */
package com.norrira.ludochat.ui.frag

import app.eventbus.EventBus2
import android.app.Activity
import com.norrira.ludochat.ext_fun.getString3
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsReporter
import tracking.EventReporter
import com.raldelor.logtools.LogTools
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.norrira.games.common.ad.AdManager
import com.norrira.games.common.ad.LudoAd
import com.norrira.games.common.entity.RoomItemRemoveEvent
import com.norrira.games.user.data.GameUser
import com.norrira.ludochat.R
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.databinding.RoomAllFragmentBinding
import com.norrira.ludochat.databinding.RoomLayoutRankHeadViewBinding
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.fragmentContext
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.ext_fun.observeViewLifecycle
import com.norrira.ludochat.ext_fun.safeViewLifecycleOwner
import com.norrira.ludochat.manager.HotRefreshRecord
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.model.TopRankTop3Model
import com.norrira.ludochat.ui.dialog.WeakProperty
import com.norrira.ludochat.ui.helper.HotBannerController
import com.norrira.ludochat.ui.helper.HotCountryLanguageController
import com.norrira.ludochat.ui.helper.HotRecommendController
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.utils.removeRoomIf
import com.norrira.ludochat.utils.TrackEvent
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.utils.trackRoomDuration
import com.norrira.ludochat.view.adapter.RoomListAdapter
import com.norrira.ludochat.view.recyclerview.FixGridLayoutManager
import com.norrira.ludochat.view.recyclerview.recyclerviewflexibledivider.GridSpacingDecoration
import com.norrira.ludochat.view_model.HotRecommendViewModel
import com.norrira.ludochat.view_model.HotViewModel
import com.norrira.ludochat.view_model.RankBannerViewModel
import com.norrira.ludochat.view_model.RoomCountryListViewModel
import com.norrira.proto.GiftBroadcastListReply
import app.core.SessionHub
import kotlinx.coroutines.Deferred
import com.norrira.ludochat.ui.dialog.roomlistpopup.RoomReportPopupWindow
import app.session.UserManager

/**
 * 房间-热门 Fragment。
 */
class HotFragment : YLBaseBindingFragment<RoomAllFragmentBinding>() {

    /**
     * Backed by WeakProperty; showReportPopup dismisses any popup still showing before
     * storing a new one here.
     */
    private var roomReportPopupWindow: RoomReportPopupWindow? by WeakProperty()

    private lateinit var allAdapter: RoomListAdapter
    /**
     * Set by onUserSwitched and cleared by onUserInfoChange, so the list auto-refreshes only on
     * the first re-login after a switch, not on every user info change.
     */
    private var pendingUserRefresh = false
    private lateinit var headViewBinding: RoomLayoutRankHeadViewBinding
    private lateinit var hotBannerController: HotBannerController
    private lateinit var countryLanguageController: HotCountryLanguageController
    private lateinit var hotRecommendController: HotRecommendController
    private val TAG = "HotFragment"
    val hotViewModel by viewModels<HotViewModel>()
    val rankBannerViewModel by viewModels<RankBannerViewModel>()
    val hotRecommendViewModel by viewModels<HotRecommendViewModel>()
    /**
     * The owner is parentFragment when there is one, so the selected country and language belong
     * to the parent's ViewModelStore and outlive this fragment; without a parent it falls back to
     * this fragment.
     */
    private val roomCountryListViewModel by viewModels<RoomCountryListViewModel>(ownerProducer = {
        this.viewModelOwner
    })

    override fun setView(): Int = R.layout.room_all_fragment

    override fun initData() {
        super.initData()
        // Runs a full refresh: page reset, banner requests and the region-filter flag, without the
        // pull-to-refresh flag.
        requestData(true)
    }

    private fun observeRoomEvents(){
        // 按房间 id 刷新
        EventBus2.observeRoom("194").observe(
            safeViewLifecycleOwner
        ) {
            (it as? String)?.let { roomIdStr -> refreshRoomById(roomIdStr) }
        }
        // 房间移除事件
        EventBus2.observeRoom("173").observe(safeViewLifecycleOwner) { value ->
            val ev = value as? RoomItemRemoveEvent ?: return@observe
            // Only removal events with pageSource 1 and a positive sourceId are handled here; all
            // other events are dropped.
            if (ev.pageSource == 1 && ev.sourceId > 0L) {
                this.refreshRoomById(ev.sourceId.toString())
            }
        }
    }

    fun initViews2(attachActivity: Activity? = activityContext) {
        // With no activity nothing is wired and the lateinit adapter and controllers stay
        // uninitialised, which refreshRoomById checks before touching them.
        attachActivity?:return;
        // smartRefreshLayout
        binding.smartRefreshLayout.setOnRefreshListener {
            refreshAll()
        }

        // rank head
        inflateRankHead(attachActivity)
        // The header must be inflated first, because setupRankBanner and
        // HotCountryLanguageController both take headViewBinding.
        setupRankBanner()

        countryLanguageController = HotCountryLanguageController(this, headViewBinding, binding,roomCountryListViewModel)
        allAdapter = RoomListAdapter(attachActivity, R.layout.room_item_room_info, 1,this)
        // The empty callback does the same as the empty view's button: it hands control to
        // countryLanguageController.performCountryClick.
        hotRecommendController = HotRecommendController(this, allAdapter, binding.recyclerView, hotRecommendViewModel) {
            countryLanguageController.performCountryClick()
        }
        // Load-more is routed to hotRecommendController.loadMore.
        allAdapter.enableLoadMore(binding.recyclerView, { hotRecommendController.loadMore() })
        allAdapter.setEmptyFullScreen(false)
        allAdapter.setEmptyViewHeight(390.dpToPx());
        allAdapter.setEmpty(
            R.string.room_blank_ta_no_rooms
        ) { countryLanguageController.performCountryClick() }
        allAdapter.setEmptyBtnText(getString3(R.string.C_1492_0003))
        allAdapter.setError(
            R.string.room_network_request_failed
        ) {
            // Retry closes the filter panel, then autoRefresh fires the smartRefreshLayout
            // listener, which runs refreshAll.
            countryLanguageController.dismissPopup();
            binding.smartRefreshLayout.autoRefresh()
        }
        allAdapter.setErrorBtnText(getString3(R.string.room_try_again))
        allAdapter.addHeaderView(headViewBinding.root)
        // With the grid's 2 spans, an item of type 5 or 6 returns 2 and fills the row, while any
        // other item, or a null one, takes 1 column.
        allAdapter.setSpanSizeLookup { gridLayoutManager: GridLayoutManager, i: Int ->
            // type 5、6 占满整行
            val roomInfoModel = allAdapter.getItem(i)
            if (roomInfoModel != null && (roomInfoModel.type == 5 || roomInfoModel.type == 6)) {
                gridLayoutManager.spanCount
            } else 1
        }
        // Only type 0 rooms open the report popup; returning false for everything else leaves the
        // long press unconsumed.
        allAdapter.setOnItemLongClickListener { adapter, view, i ->
            val m = adapter.getItem(i)
            if (m is RoomInfoModel){
                val roomInfo = m
                if (roomInfo.type == 0) {
                    showReportPopup(view!!, roomInfo)
                    return@setOnItemLongClickListener true
                }
            }
            false
        }
        // Two columns, which is the spanCount the lookup above returns for full-width items.
        binding.recyclerView.layoutManager = FixGridLayoutManager(attachActivity, 2)
        binding.recyclerView. addItemDecoration(GridSpacingDecoration.ROOM_LIST_PAGE_GRID_SPACING_DECORATION);
        binding.recyclerView.adapter = allAdapter
    }

    fun inflateRankHead(attachActivity: Activity?){
        headViewBinding = RoomLayoutRankHeadViewBinding.inflate(LayoutInflater.from(attachActivity))
    }

    fun setupRankBanner() {
        hotBannerController = HotBannerController(
            fragmentContext(),
            headViewBinding,
            rankBannerViewModel,
            viewLifecycleOwner,
        ) {
            // A banner click reports event 20289 to analytics, writes the same params to the log,
            // then opens GiftBroadcastListFragment.
            val trackParams = newExtParamMap(20289)
            EventReporter.trackRoomEventType1(20289, null, trackParams)
            LogTools.logDebug("ROOM_TRACKING", TrackEvent(20289, null, trackParams))
            switchToFragment(GiftBroadcastListFragment::class.java)
        }
        // Both banners observe the view lifecycle rather than the fragment's, so they follow the
        // view as it is created and destroyed.
        viewLifecycleOwner.lifecycle.addObserver(headViewBinding.bannerRank)
        viewLifecycleOwner.lifecycle.addObserver(headViewBinding.giftBroadcastBanner)
    }

    private fun refreshAll() {
        // Pull-to-refresh path: identical to the initial refresh except that pullToRefresh = true
        // is passed to refreshRoomList.
        requestData(true, true)
    }

    /**
     * 请求热门房间列表数据
     * isRefresh 为 true 时刷新，否则加载更多
     */
    /** The next page of hot rooms; HotRecommendController calls it on load-more. */
    fun loadMoreRooms() {
        requestData(false)
    }

    private fun requestData(isRefresh: Boolean, pullToRefresh: Boolean = false) {
        // These stay null on load-more, so the awaits in the collector are skipped and banners and
        // filter are left alone.
        var rankResultDeferred : Deferred<ApiResponse<List<TopRankTop3Model>>>? = null
        var giftResultDeferred : Deferred<ApiResponse<GiftBroadcastListReply>>? = null
        var isOpenHotRegionFilterDeferred : Deferred<Boolean>? = null
        if (isRefresh){
            hotViewModel.page = 1
            hotRecommendController.onRefreshStart()
            hotBannerController.stopBanners()
            // Stays disabled until CountryRefreshTask runs 500 ms after the room response arrives.
            countryLanguageController.setFilterEnabled(false)
            rankResultDeferred = rankBannerViewModel.loadTopRankList()
            giftResultDeferred = hotViewModel.requestGiftBroadcastAsync()
            LogTools.logDebug(TAG) { "ParamConfigReader awaitHotRegionFilterEnabled" }
            isOpenHotRegionFilterDeferred = roomCountryListViewModel.isOpenHotRegionFilterAsync()
        }
        // 按国家和语言筛选房间列表
        val countryCode =  roomCountryListViewModel.selectedCountryIdOrDefault()
        val language = roomCountryListViewModel.selectedLanguageOrDefault()
        // A refresh does not pass the page, while load-more passes the current page, which a
        // successful refresh has already set to 2.
        val flow = if (isRefresh) {
            hotViewModel.refreshHotRoomList(pullToRefresh, language, countryCode)
        } else {
            hotViewModel.getHotRoomList(hotViewModel.page, language, countryCode, pullToRefresh)
        }
        observeViewLifecycle(flow){apiRes->
            var list = 0
            var rankTop3Model : ApiResponse<List<TopRankTop3Model>>? = null
            var giftBroadcastReply : ApiResponse<GiftBroadcastListReply>? = null
            var enableCountry : Boolean? = null
            // Rooms are added only for healthy responses, and list captures the size before
            // appendAd inserts its ad; an unhealthy response keeps list at 0.
            if (apiRes.isHealthy) {
                hotViewModel.addRoomList(apiRes.data!!)
                list = hotViewModel.rooms.size
                if (isRefresh){
                    appendAd()
                }
            }
            // The side requests are awaited after the room response, so banners and filter update
            // only once it arrives; a null result leaves its part unchanged.
            if (isRefresh) {
                rankTop3Model = rankResultDeferred?.await()
                giftBroadcastReply = giftResultDeferred?.await()
                enableCountry = isOpenHotRegionFilterDeferred?.await()
                rankTop3Model?.let { hotBannerController.bindRankBanner(it) }
                giftBroadcastReply?.let { hotBannerController.bindGiftBroadcasts(it) }
                enableCountry?.let { countryLanguageController.loadCountryAndLanguage(it) }
            }
            // The page advances only when the response succeeds with data. Example: a load-more at
            // page 3 sets page to 4 and calls insertAdAt(2), the third ad; a refresh moves page
            // from 1 to 2 but relies on appendAd, which used ad 0.
            if (apiRes.isSuccess && apiRes.data != null) {
                val pagePlus = hotViewModel.page
                hotViewModel.page = hotViewModel.page+1
                if (!isRefresh) {
                    // 去掉重复的房间，再插入本页广告
                    allAdapter.removeDuplicatesData(hotViewModel.rooms)
                    insertAdAt(pagePlus-1)
                }
            }

            // A failed response passes an empty list and a count of 0, leaving the controller to
            // choose between empty and error views.
            hotRecommendController.onRoomListLoaded(if (apiRes.isHealthy) {
                hotViewModel.rooms
            } else ArrayList(), list, apiRes.isSuccess,isRefresh)
            // The refresh header closes after 500 ms, and the filter is re-enabled after the same
            // delay, also following a load-more.
            binding.smartRefreshLayout.finishRefresh(500)
            binding.smartRefreshLayout.postDelayed(
                CountryRefreshTask(this),
                500
            )
        }
    }

    override fun onHide() {
        countryLanguageController.dismissPopup()
        // The hide time feeds the 10-minute staleness check in onShow.
        HotRefreshRecord.LAST_ROOM_AID_REFRESH_TIME = System.currentTimeMillis()
        trackRoomDuration(100005)
        super.onHide()
        hotBannerController.pauseBanners()
    }

    override fun onShow() {
        super.onShow()
        EventReporter.logFirebaseEvent("Room_hot")
        //获取广告数据
        hotViewModel.ads = AdManager.getInstance().getAdList(4)
        //多久没打开上次LIST页面 如果 > 10 分钟 就刷新
        if (HotRefreshRecord.LAST_ROOM_AID_REFRESH_TIME != 0L && (System.currentTimeMillis() - HotRefreshRecord.LAST_ROOM_AID_REFRESH_TIME) / 1000 / 60 > 10) {
            // Elapsed minutes use integer division: 660000 ms gives 660 / 60 = 11 > 10 and
            // refreshes, while 659999 ms gives 10 and does not; a zero time (never hidden) skips
            // the check.
            onLoadData()
        }
        hotBannerController.resumeBanners()
    }

    override fun onUserInfoChange(user: GameUser?, isReLogin: Boolean) {
        super.onUserInfoChange(user, isReLogin)
        // bindingOrNull is used because the re-login callback can arrive while the view is gone.
        if (isReLogin && pendingUserRefresh) {
            pendingUserRefresh = false
            LogTools.logDebug(TAG) { "onUserInfoChange ->autoRefresh" }
            countryLanguageController.reset()
            bindingOrNull?.smartRefreshLayout?.autoRefresh()
        }
    }

    override fun onUserSwitched(user: GameUser?) {
        super.onUserSwitched(user)
        // 重新登录后刷新列表
        pendingUserRefresh = true
    }


    override fun onLoadData() {
        binding.recyclerView.scrollToPosition(0)
        // Refreshes only while the layout is idle, so an ongoing refresh or load is not restarted;
        // autoRefresh then fires the listener that runs refreshAll.
        if (binding.smartRefreshLayout.state == RefreshState.None){
            binding.smartRefreshLayout.closeHeaderOrFooter()
            countryLanguageController.dismissPopup()
            binding.smartRefreshLayout.autoRefresh(0, 200, 1f, false)
        }
    }

    override fun initWidgets() {
        // Registration happens before the base setup, and onDestroyView undoes it.
        UserManager.getInstance().addListener(this)
        super.initWidgets()
        initViews2()
        observeRoomEvents()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        UserManager.getInstance().removeListener(this)
    }


    private fun showReportPopup(anchorView: View, roomModel: RoomInfoModel) {
        // An open popup is dismissed even when the fragment is no longer active and no new one
        // will be shown.
        if(roomReportPopupWindow?.isPopupShowing == true){
            roomReportPopupWindow?.dismissPopup()
        }
        if (!isSafeState()) {
            return
        }
        val window = RoomReportPopupWindow(
            this,
            anchorView,
            1,
            roomModel
        )
        // 弹窗显示时禁止列表滚动
        if (window.showPopup()) {
            // Scrolling is blocked only when showPopup reports success, but the window is stored
            // either way, so the next call can dismiss it.
            bindingOrNull?.recyclerView?.blockScroll()
        }
        roomReportPopupWindow = window
    }


    /** 移除指定房间并刷新推荐列表 */
    fun refreshRoomById(roomIdStr: String?) {
        // Room events can arrive before initViews2 has run, or after it returned early with no
        // activity.
        if (!this::allAdapter.isInitialized){
            return
        }
        // Removes every adapter item whose barid equals roomIdStr, so a duplicated room disappears
        // entirely.
        this.allAdapter.removeRoomIf(false) { roomInfoModel ->
            roomInfoModel.barid == roomIdStr
        }

        if (this::hotRecommendController.isInitialized) {
            hotRecommendController.removeRoom(roomIdStr)
            hotRecommendController.notifyRoomsChanged()
        }
    }

    /** 按页码插入列表广告 */
    fun insertAdAt(pageIndexStartFromZero: Int) {
        val advertisementList: List<LudoAd>? = hotViewModel.ads
        // The page index must point into the ad list: with 3 ads, pages past index 2 get no ad.
        if (advertisementList == null || pageIndexStartFromZero < 0 || pageIndexStartFromZero >= advertisementList.size) {
            return
        }
        val res = RoomInfoModel()
        res.type = 1
        res.ludoAd = advertisementList[pageIndexStartFromZero]
        val showRange = advertisementList[pageIndexStartFromZero].showRange
        // The position comes from showRange modulo 15 across the whole allList. Example: showRange
        // 20 gives 5, so the ad goes in at index 5 when allList has more than 5 items; showRange
        // 30 gives 0 and the ad is appended.
        val shouldInsertPos = showRange % 15
        if (shouldInsertPos==0){
            hotViewModel.rooms.add(res)
        } else if (shouldInsertPos in 0..<hotViewModel.rooms.size) {
            hotViewModel.rooms.add(shouldInsertPos, res)
        } else {
            hotViewModel.rooms.add(res)
        }
    }

    /** 房间数大于 6 时按第一条广告的 showRange 插入广告 */
    fun appendAd() {
        // With 6 or fewer rooms no ad is added on a refresh.
        if (hotViewModel.rooms.size <= 6) {
            return
        }
        var advertisementList: List<LudoAd>? = hotViewModel.ads
        if (advertisementList == null || advertisementList.isEmpty()) {
            return
        }
        val res = RoomInfoModel()
        res.type = 1
        res.ludoAd = advertisementList[0]

        val len = hotViewModel.rooms.size
        val showRange = advertisementList[0].showRange
        // Example: showRange 4 with 10 rooms puts the ad at index 4, while showRange 12 with 10
        // rooms appends it as the 11th item.
        if (showRange in 0..<len) {
            hotViewModel.rooms.add(advertisementList[0].showRange, res)
        } else {
            hotViewModel.rooms.add(res)
        }
    }

    /** 加载下一页热门房间 */
    fun reloadRooms() {
        // Loads the next page from the current hotViewModel.page, without touching banners or the
        // filter.
        requestData(false)
    }

    /**
     * These do nothing while the view is gone, since bindingOrNull is then null.
     */
    fun addScrollListener(listener: RecyclerView.OnScrollListener) {
        bindingOrNull?.recyclerView?.addOnScrollListener(listener)
    }

    fun removeScrollListener(listener: RecyclerView.OnScrollListener) {
        bindingOrNull?.recyclerView?.removeOnScrollListener(listener)
    }

    /**
     * Read only when roomCountryListViewModel is first resolved, so the owner in effect then stays
     * for the fragment's lifetime.
     */
    private val viewModelOwner: ViewModelStoreOwner
        get() = parentFragment?: this;

    companion object {
        /**
         * 延迟重新启用国家语言筛选。
         */
        class CountryRefreshTask(private val mFragment1: HotFragment) : Runnable{
            /**
             * Posted by requestData 500 ms after every room response, turning the filter back on
             * after the refresh disabled it.
             */
            override fun run() {
                mFragment1.countryLanguageController.setFilterEnabled(true)
            }
        }
    }
}
