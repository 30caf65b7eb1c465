/*
 * Shows one room list that switches between recommended rooms and paged search results. onCreate
 * gets the view models, and onViewCreated builds both adapters, attaches the recommend adapter and
 * loads recommendations, so the view must exist before onSearchTextChanged runs. A blank query
 * puts the recommend adapter back and reloads it only when the cached list is empty. A non-blank
 * query asks the search view model for the current page and shows the results through the search
 * adapter. The fields page and searchText carry paging state between calls: a refresh resets page
 * to 1, each success increments it, and load-more reuses the last successful searchText.
 */
package com.norrira.ludochat.ui.frag

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.iap.sdk.tj2
import com.norrira.ludochat.R
import com.norrira.ludochat.base.YLBaseFragment
import com.norrira.ludochat.ext_fun.launchCollect
import com.norrira.ludochat.ext_fun.toSearchKeyword
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.utils.bindToLifecycle
import com.norrira.ludochat.utils.trackRoomEvent
import com.norrira.ludochat.view.adapter.RecommendRoomListAdapter
import com.norrira.ludochat.view.adapter.SearchRoomListAdapter
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import com.norrira.ludochat.view_model.RoomGatewayVM
import com.norrira.ludochat.view_model.RoomHallViewModel
import com.norrira.ludochat.view_model.SearchViewModel

// 搜索房间
class SearchRoomsFragment : YLBaseFragment() {

    lateinit var roomHallViewModel: RoomHallViewModel

    lateinit var searchVM: SearchViewModel

    lateinit var searchListAdapter: SearchRoomListAdapter

    lateinit var recommendAdapter: RecommendRoomListAdapter

    private val gatewayVm by viewModels<RoomGatewayVM>()

    /**
     * Set only after a successful search, so load-more repeats the last query that returned a
     * result, not one still in flight.
     */
    var searchText: String? = null

    private var recyclerView: RecyclerView? = null

    private var tipView: View? = null

    private var recommendList = mutableListOf<RoomInfoModel>()
    private var searchList = mutableListOf<RoomInfoModel>()

    /**
     * Next page to request. A refresh fetches page 1 and leaves 2 for the next load-more, which
     * then leaves 3.
     */
    private var page = 1

    private var searchGeneration = 0

    private var searchLiveData: LiveData<*>? = null

    override fun setView(): Int {
        return R.layout.room_fragment_search_rooms_layout
    }

    override fun onShow() {
        super.onShow()
    }

    override fun onHide() {
        // Reports event id 100018 before the base class handles hiding.
        trackRoomEvent(this, 100018)
        super.onHide()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        searchVM = ViewModelProvider(this).get(SearchViewModel::class.java)
        roomHallViewModel = ViewModelProvider(this).get(RoomHallViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both views are nullable, and later uses go through safe calls, except enableLoadMore,
        // which requires recyclerView to be non-null.
        recyclerView = findViewById(R.id.rv_search_rooms) as RecyclerView?
        tipView = findViewById(R.id.tv_search_rooms_tip)

        val activity = requireActivity()

        recommendAdapter = RecommendRoomListAdapter(activity, R.layout.room_item_recommend_room_list, 6).apply {
            bindToLifecycle(viewLifecycleOwner)
            setEmpty(R.string.room_no_data, R.drawable.icon_search_nodata)
            setEmptyFullScreen(true)
            setError(R.string.room_network_request_failed, R.drawable.tips_error)
        }
        recyclerView?.layoutManager = FixLinearLayoutManager(activity)
        // The recommend adapter is attached first, so the list shows recommendations until a
        // search result swaps adapters.
        recommendAdapter.bindToRecyclerView(recyclerView)
        // Returning false leaves the touch unconsumed, so the RecyclerView still scrolls normally.
        recyclerView?.setOnTouchListener { _, _ ->
            tj2.OooO00o.OooO0O0("65").post(null)
            false
        }

        searchListAdapter = SearchRoomListAdapter(activity, R.layout.room_item_search_room).apply {
            bindToLifecycle(viewLifecycleOwner)
            setEmpty(R.string.room_No_search_results, R.drawable.icon_search_nodata)
            setEmptyFullScreen(true)
            setError(R.string.room_network_request_failed, R.drawable.tips_error)
            // Load-more calls onLoadMore, which fetches the next page of the last successful
            // query.
            enableLoadMore(recyclerView!!, { onLoadMore() }, autoLoadMore = false)
        }

        getData()
    }

    /**
     * Does nothing until a search has succeeded, because searchText stays null until then. Passing
     * false keeps page and appends results.
     */
    private fun onLoadMore() {
        searchText?.let {
            onSearchTextChanged(it, false)
        }
    }

    // 加载推荐房间列表
    fun getData() {
        // On success, a non-empty list replaces the adapter data. A null or empty list keeps the
        // old data and leaves the decision to showEmptyIfNeeded. On failure, the error state is
        // shown. The tip is shown in every case.
        launchCollect(gatewayVm.recommendRooms()) {
            if (it.isSuccess) {
                it.getOrNull()?.data?.let {
                    // The list is kept so that a later blank query can skip reloading
                    // recommendations.
                    recommendList = it as MutableList<RoomInfoModel>
                    if (recommendList.size > 0) {
                        recommendAdapter.setNewData(recommendList)
                    }
                }
                recommendAdapter.showEmptyIfNeeded()
            }
            val e = it.exceptionOrNull()
            if (e != null) {
                recommendAdapter.showErrorIfNeeded()
            }
            tipView?.visibility = View.VISIBLE
        }
    }

    fun onSearchTextChanged(searchText: String, isRefresh: Boolean) {
        val generation = ++searchGeneration
        if (isRefresh) {
            // Any refresh restarts paging, even when the query is blank.
            page = 1
        }
        if (searchText.isBlank()) {
            tipView?.visibility = View.VISIBLE
            if (recommendList.isEmpty()) {
                getData()
            }
            recyclerView?.adapter = recommendAdapter
        } else {
            lifecycleScope.launchWhenResumed {
                if (generation != searchGeneration) return@launchWhenResumed
                searchLiveData?.removeObservers(viewLifecycleOwner)
                val liveData = searchVM.search(searchText.toSearchKeyword(), page)
                searchLiveData = liveData
                liveData.observe(viewLifecycleOwner, Observer {
                    if (generation != searchGeneration) return@Observer
                    tipView?.visibility = View.GONE
                    if (isRefresh) {
                        // Only a refresh swaps adapters. Load-more pages arrive while the search
                        // adapter is already attached.
                        recyclerView?.adapter = searchListAdapter
                    }
                    if (it.isSuccess) {
                        this@SearchRoomsFragment.searchText = searchText
                        searchListAdapter.setSearchMsg(searchText)
                        page++
                        it.data?.let {
                            // searchList holds only the latest page. Appended pages go through
                            // addData, so the adapter keeps the earlier pages.
                            searchList = it as MutableList<RoomInfoModel>
                            if (isRefresh) {
                                searchListAdapter.setNewData(searchList)
                                // After the first page, load-more is turned off when that page
                                // does not fill the screen.
                                searchListAdapter.disableLoadMoreIfNotFullPage()
                            } else {
                                searchListAdapter.addData(searchList)
                            }
                        }
                        searchListAdapter.showEmptyIfNeeded()
                    } else {
                        // A failed response marks load-more as failed and shows the error state
                        // when needed. page and searchText stay unchanged, so a retry asks for the
                        // same page.
                        searchListAdapter.loadMoreFail()
                        searchListAdapter.showErrorIfNeeded()
                    }
                    //要注意刷新后，要更新一下是否要加载更多
                })
            }
        }
    }
}
