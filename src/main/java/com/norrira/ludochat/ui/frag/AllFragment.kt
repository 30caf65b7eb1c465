/*
 * Shows the hall's paged list of all rooms in a two-column grid, with a banner carousel as the
 * list header, pull-to-refresh and tap-to-load-more paging. Banner and room-list data come as
 * LiveData from a view model shared at activity scope. initData observes both on a refresh and
 * only the room list on load-more. pageIndex is the cursor that ties the paging together:
 * refresh() resets it to 1 and each non-null successful page advances it. initView must run before
 * initData because the room-list observer uses allAdapter and the refresh layout.
 */
package com.norrira.ludochat.ui.frag

import android.os.Bundle
import com.norrira.ludochat.ext_fun.setVisible
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.session.UserManager
import com.norrira.game.base.utils.LocaleUtils
import com.norrira.games.core.util.trackHall
import com.norrira.games.service.ServiceManager
import com.norrira.ludochat.R
import com.norrira.ludochat.base.YLBaseFragment
import com.norrira.ludochat.const_.starGift
import com.norrira.ludochat.manager.errorcode.MainErrorCodeHandler
import com.norrira.ludochat.model.BannerInfoModel
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.model.RoomLoginModel
import com.norrira.ludochat.storage.sp.RoomSp
import com.norrira.ludochat.utils.dp2px
import com.norrira.ludochat.view.GridSpacingItemDecoration
import com.norrira.ludochat.view.adapter.RoomListAdapter
import com.norrira.ludochat.view.banner.RecyclerBanner
import com.norrira.ludochat.view.recyclerview.FixGridLayoutManager
import com.norrira.ludochat.view_model.RoomHallViewModel
import com.norrira.yallagames.StringDecoder
import com.norrira.ludochat.ext_fun.toLongOrZero

class AllFragment : YLBaseFragment() {

    /**
     * Obtained with the activity as owner, so other fragments of the same activity receive this
     * same instance.
     */
    private lateinit var roomHallVM: RoomHallViewModel
    /**
     * Page number sent with the next room-list request. For example, the first load asks for "1",
     * and after that page arrives a load-more asks for "2".
     */
    private var pageIndex = 1
    private lateinit var allAdapter: RoomListAdapter
    /**
     * Replaced whole by each successful banner response, and searched afterwards by checkStarGift.
     */
    private var bannerList: List<BannerInfoModel> = mutableListOf()
    /**
     * Holds only the most recently received page; the adapter keeps the accumulated rows.
     */
    private var allRoomList: MutableList<RoomInfoModel> = mutableListOf()

    /**
     * Inflated without a parent in initView, so its layout params are assigned by hand before it
     * becomes the adapter header.
     */
    private lateinit var bannerView: View

    override fun setView(): Int {
        return R.layout.room_all_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        roomHallVM = ViewModelProvider(requireActivity())[RoomHallViewModel::class.java]
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onShow() {
        super.onShow()
        // Fires a hall tracking event on every show, then sets the stored restore page for the
        // logged-in user's id to 1.
        StringDecoder.decode("").trackHall()
        RoomSp.restorePage(UserManager.getInstance().getLoginInfo()?.id!!.toString()).value =
            1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // initView comes first because the observers registered by initData use allAdapter and the
        // refresh layout.
        initData(isRefresh = true)
    }

    /**
     * With isRefresh true it also fetches banners and replaces the adapter rows; with false it
     * appends a page. Every call registers fresh observers on viewLifecycleOwner for the LiveData
     * the view model returns.
     */
    private fun initData(isRefresh: Boolean) {
        if (isRefresh)
            roomHallVM.getBannerData().observe(viewLifecycleOwner, Observer {
                // Only a successful response with non-null data touches the banner; an empty list
                // leaves the banner view as it was.
                if (it.isSuccess() && it.data != null) {
                    bannerList = it.data
                    if (bannerList.isNotEmpty()) {
                        // Runs after bannerList is reassigned, so it searches the new banners.
                        checkStarGift()
                        requireView().findViewById<RecyclerBanner>(R.id.rv_all_banner)
                            ?.setVisible()
                        requireView().findViewById<RecyclerBanner>(R.id.rv_all_banner)
                            ?.apply {
                                setOnPagerClickListener(object : RecyclerBanner.OnPagerClickListener {
                                    override fun onClick(entity: BannerInfoModel) {
                                        StringDecoder.decode("").trackHall()
                                        // A value of 1 in either field opens a live room, and a
                                        // value of 0 opens a web page. The room check runs first,
                                        // so a banner with extype 0 and jumpType 1 opens a room.
                                        if (1 == entity.extype || 1 == entity.jumpType) {
                                            // While the status service is active and access is not
                                            // allowed, a notice is shown and nothing is opened.
                                            if (ServiceManager.getInstance().getStatusService()
                                                    .isActive() && !ServiceManager.getInstance()
                                                    .getAccessService().isAllowed()
                                            ) {
                                                ServiceManager.getInstance().getNavigator()
                                                    .showNotice(null)
                                                return
                                            }

                                            // barid goes through toLongOrZero. The IP is the first
                                            // entry of the ip list built from roomserverip, set
                                            // only when that list is non-null. sourcePath is fixed
                                            // at 11 for rooms opened from a banner.
                                            val roomLoginModel =
                                                RoomLoginModel(entity.barid.toLongOrZero()).apply {
                                                    RoomInfoModel(roomserverip = entity.roomserverip).ip
                                                        ?.let { ip = it[0] }
                                                    name = entity.title
                                                    baridx = baridx
                                                    image = entity.imageurl
                                                    sourcePath = 11
                                                }

                                            val bundle = Bundle()
                                            bundle.putParcelable(StringDecoder.decode(""), roomLoginModel)
                                            ServiceManager.getInstance().getNavigator()
                                                .startFragment(
                                                    LiveRoomFragment::class.java,
                                                    bundle
                                                )
                                        } else if (0 == entity.extype || 0 == entity.jumpType) {
                                            // Hands WebFragment the banner url, the title and the
                                            // BANNER_ACTIVITIES type name, all as strings.
                                            val bundle = Bundle()
                                            bundle.putString(StringDecoder.decode(""), entity.url)
                                            bundle.putString(StringDecoder.decode(""), entity.title)
                                            bundle.putString(
                                                StringDecoder.decode(""),
                                                WebFragment.WebType.BANNER_ACTIVITIES.name
                                            )
                                            ServiceManager.getInstance().getNavigator()
                                                .startFragment(
                                                    WebFragment::class.java,
                                                    bundle
                                                )
                                        }
                                    }
                                })
                                setDatas(bannerList)
                            }
                    }
                } else {
                    // The error is passed to MainErrorCodeHandler only while the fragment still
                    // has a context.
                    context?.let { context ->
                        MainErrorCodeHandler.handleError(
                            context,
                            it.getApiError()
                        )
                    }
                }
            })

        // pageIndex is read when initData is called, so a load-more sends the number already
        // advanced by the previous page.
        roomHallVM.getAllRoomList(pageIndex.toString())
            .observe(viewLifecycleOwner, Observer {
                if (it.isSuccess()) {
                    val data = it.data
                    if (data != null) {
                        // Advanced only on success with non-null data, so a failed load-more
                        // retries the same page number.
                        pageIndex++
                        allRoomList = data as MutableList<RoomInfoModel>
                        // A refresh replaces the rows and turns load-more off when the first page
                        // does not fill the screen. A load-more passes the page through
                        // removeDuplicatesData before appending it.
                        if (isRefresh) {
                            allAdapter.setNewData(allRoomList)
                            allAdapter.disableLoadMoreIfNotFullPage()
                        } else {
                            allAdapter.removeDuplicatesData(allRoomList)
                            allAdapter.addData(allRoomList)
                        }
                        allAdapter.notifyDataSetChanged()
                    }
                    // Runs even when data is null, so the empty state is evaluated on every
                    // success.
                    allAdapter.showEmptyIfNeeded()
                } else {
                    // On failure the load-more footer is marked failed and the error view is
                    // offered.
                    allAdapter.loadMoreFail()
                    allAdapter.showErrorIfNeeded()
                }
                // Reached in both branches, so the pull-to-refresh header always closes, after a
                // 500 ms delay.
                requireView().findViewById<SmartRefreshLayout>(R.id.fragment_all_refresh)
                    .finishRefresh(500)
            })
    }

    /**
     * Stores the first banner of type 1 in the shared starGift. When there is none, starGift keeps
     * its earlier value.
     */
    private fun checkStarGift() {
        bannerList.firstOrNull { it.type == 1 }?.let {
            starGift = it
        }
    }

    /**
     * Everything after the listener runs inside activity?.let. If the fragment has no activity,
     * allAdapter stays uninitialised, and getAdapter guards against that.
     */
    private fun initView() {
        // 设置下拉刷新
        requireView().findViewById<SmartRefreshLayout>(R.id.fragment_all_refresh)
            .setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    refresh()
                }
            })

        var gridLayoutManager: FixGridLayoutManager? = null
        activity?.let {
            allAdapter = RoomListAdapter(it, R.layout.item_room_info, 1)
            bannerView =
                LayoutInflater.from(it).inflate(R.layout.hall_all_banner_layout, null)

            gridLayoutManager = FixGridLayoutManager(it, 2).apply {
                // autoLoadMore is false, so the next page is fetched only on the footer's request.
                // That request calls initData(false) with the current pageIndex.
                allAdapter.enableLoadMore(
                    it.findViewById(R.id.rv_room_all),
                    object : BaseQuickAdapter.RequestLoadMoreListener {
                        override fun onLoadMoreRequested() {
                            initData(false)
                        }
                    },
                    autoLoadMore = false)
                // The banner header is 95dp tall, with 15dp above it and 3dp below.
                val height = dp2px(95)

                val layoutParam =
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height)
                if (LocaleUtils.isRtl()) {
                    layoutParam.setMargins(dp2px(0), dp2px(15), 0, dp2px(3))
                } else {
                    layoutParam.setMargins(0, dp2px(15), 0, dp2px(3))
                }
                bannerView.layoutParams = layoutParam
                allAdapter.addHeaderView(bannerView)
                // The empty state fills the screen with the no-rooms text; failures show the
                // network-failed text.
                allAdapter.setEmptyFullScreen(true)
                allAdapter.setEmpty(R.string.blank_ta_no_rooms)
                allAdapter.setError(R.string.network_request_failed)
            }

            // The grid's 2 columns match the span count of 2 given to the spacing decoration,
            // which uses 10dp gaps.
            it.findViewById<RecyclerView>(R.id.rv_room_all)?.layoutManager =
                gridLayoutManager
            it.findViewById<RecyclerView>(R.id.rv_room_all)
                ?.addItemDecoration(
                    GridSpacingItemDecoration(
                        2,
                        dp2px(10),
                        1
                    )
                )
            it.findViewById<RecyclerView>(R.id.rv_room_all)
                ?.adapter = allAdapter
        }
    }

    /**
     * 下拉刷新重新设置offset和房间信息
     */
    private fun refresh() {
        // Resetting the cursor first makes initData request page "1" again, and the true flag also
        // refetches the banners.
        pageIndex = 1
        initData(true)
    }

    /**
     * Scrolls to the top and, only when the refresh layout is idle, starts an animated refresh
     * with no delay and a 200 ms pull. The false flag lets the refresh listener fire, which runs
     * refresh().
     */
    override fun scrollToTop() {
        // 将 RecyclerView 滚回到顶部
        requireView().findViewById<RecyclerView>(R.id.rv_room_all)
            ?.scrollToPosition(0)

        // 使用带动画的方式执行下拉刷新：
        if (requireView().findViewById<SmartRefreshLayout>(R.id.fragment_all_refresh)
                ?.getState() == RefreshState.None
        ) {
            requireView().findViewById<SmartRefreshLayout>(R.id.fragment_all_refresh)
                .closeHeaderOrFooter()
            requireView().findViewById<SmartRefreshLayout>(R.id.fragment_all_refresh)
                .autoRefresh(0, 200, 1f, false)
        }

    }

    fun getAdapter(): RoomListAdapter? {
        // Returns null until initView has created the adapter, so callers never touch the
        // uninitialised lateinit.
        return if (this::allAdapter.isInitialized) allAdapter else null
    }
}
