/*
 * Lists new-star rooms on the explore page. The base list fragment drives refresh and paging,
 * while fetchRoomPage asks this fragment's own view model for each page by its index. loadData
 * runs the base class's handling first, then starts a full reset load.
 */
package com.norrira.ludochat.ui.frag

import androidx.fragment.app.viewModels
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomExploreSubListFragmentBinding
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.view.recyclerview.BlockScrollRecycleView
import com.norrira.ludochat.view_model.NewStarsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * 发现页 · 新星 子列表。
 */
class ExploreNewStarFragment : BaseExploreSubListFragment<RoomExploreSubListFragmentBinding>() {

    /**
     * Scoped to this fragment alone, so its list state is not shared with sibling tabs.
     */
    private val viewModel: NewStarsViewModel by viewModels()

    override fun setView(): Int = R.layout.room_explore_sub_list_fragment

    override val refreshLayout: SmartRefreshLayout
        get() = binding.fragmentSubRefresh

    override val recyclerView: BlockScrollRecycleView
        get() = binding.rvSubRoom

    override fun initWidgets() {
        super.initWidgets()
        setupRoomList(41, R.string.room_blank_ta_no_rooms)
    }

    override fun loadData() {
        super.loadData()
        refreshData()
    }

    override fun fetchRoomPage(pageIndex: Int): Flow<Result<MutableList<RoomInfoModel>>> =
        viewModel.getExploreNewStarRoomListFlow(pageIndex).map { result -> result.map { it.toMutableList() } }
}
