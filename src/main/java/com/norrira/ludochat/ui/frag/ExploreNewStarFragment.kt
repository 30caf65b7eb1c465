/*
 * Lists new-star rooms on the explore page. The base list fragment drives refresh and paging,
 * while requestPage asks this fragment's own view model for each page by its index. lazyLoadData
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

/**
 * 发现页 · 新星 子列表。
 */
class ExploreNewStarFragment : BaseExploreSubListFragment<RoomExploreSubListFragmentBinding>() {

    /**
     * Scoped to this fragment alone, so its list state is not shared with sibling tabs.
     */
    private val viewModel: NewStarsViewModel by viewModels()

    override fun setView(): Int = R.layout.room_explore_sub_list_fragment

    override fun getRefreshLayout(): SmartRefreshLayout = mBinding.fragmentSubRefresh

    override fun getRecyclerView(): BlockScrollRecycleView = mBinding.rvSubRoom

    override fun initView() {
        super.initView()
        setEmptyTip(41, R.string.room_blank_ta_no_rooms)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        loadData(reset = true)
    }

    override fun requestPage(pageIndex: Int): Flow<Result<List<RoomInfoModel>>> =
        viewModel.getExploreNewStarRoomList(pageIndex)
}
