/*
 * Lists top-club rooms on the explore page, with paging and refresh handled by the base list
 * fragment. Each page is fetched by index from this fragment's own view model. loadData calls
 * the base method first, then starts a reset load.
 */
package com.norrira.ludochat.ui.frag

import androidx.fragment.app.viewModels
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomExploreSubListFragmentBinding
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.view.recyclerview.BlockScrollRecycleView
import com.norrira.ludochat.view_model.ExploreTopClubViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * 发现页 · 俱乐部 子列表。
 */
class ExploreTopClubFragment : BaseExploreSubListFragment<RoomExploreSubListFragmentBinding>() {

    /**
     * Owned by this fragment rather than its parent, unlike the gameplay tab list, so no sibling
     * shares this instance.
     */
    val viewModel: ExploreTopClubViewModel by viewModels()

    override fun setView(): Int = R.layout.room_explore_sub_list_fragment

    override val refreshLayout: SmartRefreshLayout
        get() = binding.fragmentSubRefresh

    override val recyclerView: BlockScrollRecycleView
        get() = binding.rvSubRoom

    override fun initWidgets() {
        super.initWidgets()
        setupRoomList(40, R.string.room_blank_ta_no_rooms)
    }

    override fun loadData() {
        super.loadData()
        refreshData()
    }

    override fun fetchRoomPage(pageIndex: Int): Flow<Result<MutableList<RoomInfoModel>>> =
        viewModel.fetchTopClubRooms(pageIndex).map { result -> result.map { it.toMutableList() } }
}
