/*
 * Shows a paged grid of rooms under one header that holds a hot-country grid, a horizontal label
 * strip and a banner. The first load and each pull-to-refresh run refreshData. It fetches
 * countries, categories, banners and page one of rooms in one request, then refills the shared
 * lists in place and notifies their adapters. Scrolling to the end runs initData(false), which
 * appends the next page from RoomHallViewModel. Both paths share pageIndex: a refresh resets it to
 * 1 and each successful room page advances it. initView must run before any load, since newAdapter
 * and headView are assigned there.
 */
package com.norrira.ludochat.ui.frag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.session.UserManager
import com.norrira.games.common.view.CustomTextView
import com.norrira.games.core.bus.event.EventBus
import com.norrira.games.core.utils.Analytics2
import com.norrira.games.core.utils.RegionProvider
import tracker.ActivityTracker
import com.norrira.ludochat.R
import com.norrira.ludochat.base.YLBaseFragment
import com.norrira.ludochat.base.YlApiBean
import com.norrira.ludochat.model.CategoryModel
import com.norrira.ludochat.model.Country
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiResult
import com.norrira.ludochat.storage.sp.RoomSp
import com.norrira.ludochat.utils.dp2px
import com.norrira.ludochat.view.GridSpacingItemDecoration
import com.norrira.ludochat.view.adapter.RoomHotCountryAdapter
import com.norrira.ludochat.view.adapter.RoomHotLabelAdapter
import com.norrira.ludochat.view.adapter.RoomListAdapter
import com.norrira.ludochat.view.banner.BannerView
import com.norrira.ludochat.view.banner.ExploreTopAdapter
import com.norrira.ludochat.model.TopRank
import com.norrira.ludochat.view.recyclerview.FixGridLayoutManager
import com.norrira.ludochat.view_model.RoomHallViewModel
import com.norrira.yallagames.StringDecoder

class NewFragment : YLBaseFragment() {
    private lateinit var roomHallVM: RoomHallViewModel
    /**
     * Next room page to request: 2 right after a successful refresh, then one more after each
     * successful load-more page.
     */
    var pageIndex = 1
    internal lateinit var newAdapter: RoomListAdapter
    /**
     * Holds only the most recent page received and is replaced on every response, not the whole
     * list shown.
     */
    var newRoomList = arrayListOf<RoomInfoModel>()

    /**
     * 国家列表
     */
    private val countryList: MutableList<Country> = mutableListOf()
    /**
     * refreshData clears and refills countryList in place, then calls notifyDataSetChanged on this
     * adapter.
     */
    val countryAdapter = RoomHotCountryAdapter(countryList)

    /**
     * 房间标签
     */
    private val roomLabelList: MutableList<CategoryModel> = mutableListOf()
    val roomLabelAdapter = RoomHotLabelAdapter(roomLabelList)

    internal lateinit var headView: View
    private lateinit var labelHeadView: View

    internal var bannerList = arrayListOf<TopRank>()

    /**
     * Lazy because requireContext throws until the fragment is attached; it is built from
     * bannerList, which refreshData refills before notifying it, and it loops through its items.
     */
    val exploreTopAdapter by lazy { ExploreTopAdapter(requireContext(), bannerList).apply { setLoop(true) } }

    override fun scrollToTop() {
        requireView().findViewById<RecyclerView>(R.id.rv_room_new)?.scrollToPosition(0)
        // A refresh starts only when the layout is idle, so a tap during an ongoing refresh does
        // not restart it; with animationOnly false, autoRefresh also fires the OnRefreshListener,
        // which calls refresh().
        if (requireView().findViewById<SmartRefreshLayout>(R.id.fragment_new_refresh)?.state == RefreshState.None) {
            requireView().findViewById<SmartRefreshLayout>(R.id.fragment_new_refresh).closeHeaderOrFooter()
            requireView().findViewById<SmartRefreshLayout>(R.id.fragment_new_refresh).autoRefresh(0, 200, 1f, false)
        }
    }

    override fun setView(): Int {
        return R.layout.room_new_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment's ViewModelStore, so the same view model serves every view this
        // fragment creates.
        roomHallVM = ViewModelProvider(this)[RoomHallViewModel::class.java]

    }

    override fun onNoDoubleClick(v: View) {

        when (v.id) {
            // Reached from the tv_more view in the header, whose click listener is this fragment.
            R.id.tv_more -> {
                ActivityTracker.getInstance().getTopActivity()
                    .startFragment(RoomCountriesFragment::class.java)
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onShow() {
        super.onShow()
        Analytics2.logEvent(StringDecoder.decode(""))
        // Resets a per-user page value in RoomSp to 0; the !! throws NullPointerException when
        // there is no login info, so this needs a logged-in user.
        RoomSp.restorePage(UserManager.getInstance().getLoginInfo()?.id!!.toString()).value = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must come first, because initData reads newAdapter and headView, which initView
        // assigns.
        initView()
        initData(true)
        // Observed with the fragment itself as owner; the isInitialized check covers the case
        // where initView skipped the assignment because activity was null.
        EventBus.instance.channel(StringDecoder.decode("")).observe(this, {
            if (this::newAdapter.isInitialized) {
                newAdapter.notifyDataSetChanged()
            }
        })
    }


    private fun initView() {
        requireView().findViewById<SmartRefreshLayout>(R.id.fragment_new_refresh)
            .setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    refresh()
                }

            })


        activity?.let {
            newAdapter = RoomListAdapter(it, R.layout.item_room_info, 4)
            headView =
                LayoutInflater.from(it).inflate(R.layout.room_explore_country_head, newAdapter.headerLayout, false)
            // Picks the arrow drawable by layout direction, so the "more" arrow follows the
            // reading direction.
            if (RegionProvider.isRtl()) {
                headView.findViewById<ImageView>(R.id.iv_arrows).setImageResource(R.drawable.room_explor_more_arrows)
            } else {
                headView.findViewById<ImageView>(R.id.iv_arrows).setImageResource(R.drawable.room_explore_more_arrows_right)
            }
            headView.findViewById<CustomTextView>(R.id.tv_more).setOnClickListener(this)
            // Three-column country grid with 5dp gaps and no outer edge spacing; refreshData asks
            // for six countries, so at most two rows.
            headView.findViewById<RecyclerView>(R.id.rv_country).layoutManager = FixGridLayoutManager(it, 3)
            headView.findViewById<RecyclerView>(R.id.rv_country).adapter = countryAdapter
            headView.findViewById<RecyclerView>(R.id.rv_country)
                .addItemDecoration(GridSpacingItemDecoration(3, dp2px(5), false))

            labelHeadView = headView.findViewById(R.id.room_label_head)
            labelHeadView.findViewById<RecyclerView>(R.id.rv_label).layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            labelHeadView.findViewById<RecyclerView>(R.id.rv_label).adapter = roomLabelAdapter


            val mGridLayoutManager = FixGridLayoutManager(it, 2)
            // Reaching the end of the list calls initData(false) to fetch the page at pageIndex.
            newAdapter.enableLoadMore(requireActivity().findViewById<RecyclerView>(R.id.rv_room_new),
                object : BaseQuickAdapter.RequestLoadMoreListener {
                    override fun onLoadMoreRequested() {
                        initData(false)
                    }

                }, 0, false)
            newAdapter.addHeaderView(headView)
            newAdapter.setEmptyFullScreen(true)
            newAdapter.setNewPage(true)
            newAdapter.setEmpty(R.string.blank_ta_no_rooms)
            newAdapter.setError(R.string.network_request_failed)
            requireActivity().findViewById<RecyclerView>(R.id.rv_room_new)?.layoutManager = mGridLayoutManager
            // Two-column room grid with 10dp gaps, including the outer edges.
            requireActivity().findViewById<RecyclerView>(R.id.rv_room_new)
                ?.addItemDecoration(
                    GridSpacingItemDecoration(
                        2, dp2px(10)
                        , true
                    )
                )
            requireActivity().findViewById<RecyclerView>(R.id.rv_room_new)?.adapter = newAdapter
            headView.findViewById<BannerView>(R.id.bannerView).isEnabled = false
            // Every touch on the banner is copied to v_click_top; returning false leaves the event
            // unconsumed, so the banner still handles it.
            headView.findViewById<BannerView>(R.id.bannerView)
                .setOnTouchListener(object : View.OnTouchListener {
                    override fun onTouch(v: View, event: MotionEvent): Boolean {
                        headView.findViewById<View>(R.id.v_click_top).dispatchTouchEvent(event)
                        return false
                    }

                })
            headView.findViewById<BannerView>(R.id.bannerView).setAdapter(exploreTopAdapter)
            // Registered with the view lifecycle rather than the fragment's, so the banner follows
            // view creation and destruction; addObserver needs BannerView to be a
            // LifecycleObserver.
            viewLifecycleOwner.lifecycle.addObserver(headView.findViewById<BannerView>(R.id.bannerView))
            headView.findViewById<BannerView>(R.id.bannerView).visibility = View.INVISIBLE
        }


    }

    private fun refresh() {
        pageIndex = 1
        initData(true)
    }

    private fun initData(refresh: Boolean) {
        // A refresh takes the combined request path and returns; the code below handles only
        // load-more.
        if (refresh){
            refreshData()
            return
        }
        // Each load-more call observes a fresh LiveData that the view model returns for the
        // current pageIndex.
        roomHallVM.getNewRoomList(pageIndex.toString()).observe(viewLifecycleOwner, Observer<ApiResult<YlApiBean<List<RoomInfoModel>>>> { response ->
            if (response.isSuccess){
                val roomList = response.data
                if (null != roomList) {
                    // Advances only when data arrives, so a failed page is requested again with
                    // the same index.
                    pageIndex += 1
                    newRoomList = roomList.data as ArrayList<RoomInfoModel>
                    if (refresh) {
                        newAdapter.setNewData(newRoomList)
                        newAdapter.disableLoadMoreIfNotFullPage()
                    } else {
                        // The new page is passed to removeDuplicatesData before it is appended.
                        newAdapter.removeDuplicatesData(newRoomList)
                        newAdapter.addData(newRoomList)
                    }
                    newAdapter.notifyDataSetChanged()
                }
                newAdapter.showEmptyIfNeeded()
            }else{
                // On failure both the load-more footer and the list-level error view are updated.
                newAdapter.loadMoreFail()
                newAdapter.showErrorIfNeeded()
            }

            // Ends any refresh animation after 500 ms, whatever the result.
            requireView().findViewById<SmartRefreshLayout>(R.id.fragment_new_refresh)
                .finishRefresh(500)
        })
    }

    /**
     * Returns the LiveData at once; doRequest runs block, and its callbacks set ApiResult.success
     * with the value or ApiResult.failure with the error.
     */
    fun <T> getApiResultData(block: suspend () -> T): MutableLiveData<ApiResult<T>> {
        val data = MutableLiveData<ApiResult<T>>()
        doRequest({ data.value = ApiResult.success(it) }, { data.value = ApiResult.failure(it) }, { block() })
        return data
    }

    private fun refreshData() {
        pageIndex = 1
        headView.findViewById<BannerView>(R.id.bannerView)?.stopLoop()
        getApiResultData {
            // The four results are packed by position and the observer below casts them back by
            // index, so the order (0 countries, 1 categories, 2 banners, 3 rooms) must match on
            // both sides.
            ArrayList<Any?>().apply {
                add(YlApiBean.getInstance().getRoomHotCountry(1, 6))
                add(YlApiBean.getInstance().getRoomCategory())
                add(YlApiBean.getInstance().getActivityBanner())
                // Reads pageIndex when the block runs, after it was set to 1 above.
                add(YlApiBean.getInstance().getRoomList(pageIndex))
            }
        }.observe(viewLifecycleOwner) { result ->
            requireView().findViewById<SmartRefreshLayout>(R.id.fragment_new_refresh)
                .finishRefresh(500)
            // A failed request has no data, so the header lists and rooms keep their old contents.
            val dataList = result.data ?: return@observe
            val hotCountryList = dataList[0] as List<Country>
            countryList.clear()
            countryList.addAll(hotCountryList)
            countryAdapter.notifyDataSetChanged()
            val categoryModelList = dataList[1] as List<CategoryModel>
            roomLabelList.clear()
            roomLabelList.addAll(categoryModelList)
            roomLabelAdapter.notifyDataSetChanged()
            // banner
            val banner = dataList[2] as List<TopRank>
            bannerList.clear()
            bannerList.addAll(banner)
            exploreTopAdapter.notifyDataSetChanged()
            // room list
            val roomList = dataList[3] as YlApiBean<List<RoomInfoModel>>
            roomList.data?.let {
                // After page 1 arrives pageIndex becomes 2, which is the page load-more fetches
                // next.
                pageIndex++
                newRoomList = it as ArrayList<RoomInfoModel>
                newAdapter.setNewData(newRoomList)
            }
            // Hands setEmptyLayoutSize to doNextRequest with 500, after the new rooms have been
            // given to the adapter.
            doNextRequest(500) {
                setEmptyLayoutSize()
            }
        }
    }

    fun setEmptyLayoutSize() {
        // Posted to the RecyclerView's message queue so that heights are read after pending layout
        // work.
        requireView().findViewById<RecyclerView>(R.id.rv_room_new).post {
            val manager = requireView().findViewById<RecyclerView>(R.id.rv_room_new).layoutManager
            // findViewByPosition returns null for a view that is not laid out, which counts as
            // height 0.
            val headerSize = if (newAdapter.headerLayoutCount != 0) {
                manager?.findViewByPosition(0)?.measuredHeight ?: 0
            } else {
                0
            }
            val footerSize = if (newAdapter.footerLayoutCount != 0) {
                // The footer sits after all headers and data rows, e.g. 10 rooms and 1 header put
                // it at position 11; with null data the post returns without sizing.
                val position = (newAdapter.data?.size ?: return@post) + newAdapter.headerLayoutCount
                manager?.findViewByPosition(position)?.measuredHeight ?: 0
            } else {
                0
            }
            // The empty view fills what the header and footer leave, e.g. a 1800 px list with a
            // 600 px header and no footer gives 1200 px.
            newAdapter.setEmptyViewSize(requireView().findViewById<RecyclerView>(R.id.rv_room_new).measuredHeight
                    - headerSize - footerSize)
        }
    }

    fun getAdapter(): RoomListAdapter? {
        // Null until initView has assigned the adapter.
        return if (!this::newAdapter.isInitialized) null else newAdapter
    }

}
