/*
 * Lists rooms for one explore tab. The base list fragment drives refresh and paging, and
 * fetchRoomPage hands it each page from the view model for this tab. newInstance stores the tab id
 * in the arguments bundle, and tabId reads it again on every access. The view model is owned by
 * the parent fragment when there is one, so sibling tabs under that parent share one instance.
 */
package com.norrira.ludochat.ui.frag

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import com.raldelor.logtools.LogTools
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomExploreSubListFragmentBinding
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.view.recyclerview.BlockScrollRecycleView
import com.norrira.ludochat.view_model.ExploreGameplayViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * 发现页 · 子标签房间列表。
 */
class ExploreGameplayListFragment : BaseExploreSubListFragment<RoomExploreSubListFragmentBinding>() {

    // 与父 Fragment 共享 ViewModel（无父 Fragment 时使用自身）
    val viewModel: ExploreGameplayViewModel by viewModels(ownerProducer = { resolveStoreOwner(this) })

    /**
     * Yields 0 when arguments are null or the key is absent, since getInt also defaults to 0.
     */
    val tabId: Int get() = arguments?.getInt(ARG_TAB_ID) ?: 0

    override fun setView(): Int = R.layout.room_explore_sub_list_fragment

    override val refreshLayout: SmartRefreshLayout
        get() = binding.fragmentSubRefresh

    override val recyclerView: BlockScrollRecycleView
        get() = binding.rvSubRoom

    override fun initWidgets() {
        super.initWidgets()
        LogTools.logDebug(logTag) { "tabId: $tabId initView" }
        setupRoomList(39, R.string.C_1520_0154)
    }

    override fun loadData() {
        super.loadData()
        LogTools.logDebug(logTag) { "tabId: $tabId lazyData" }
        refreshData()
    }

    override fun fetchRoomPage(pageIndex: Int): Flow<Result<MutableList<RoomInfoModel>>> =
        viewModel.getGameplayRoomListFlow(tabId, pageIndex).map { result -> result.map { it.toMutableList() } }

    companion object {
        private const val ARG_TAB_ID = "arg_tab_id"

        // Evaluated on first viewModel access, so a parent attached only after that is not picked
        // up.
        private fun resolveStoreOwner(fragment: ExploreGameplayListFragment): ViewModelStoreOwner =
            fragment.parentFragment ?: fragment

        fun newInstance(tabId: Int): ExploreGameplayListFragment =
            ExploreGameplayListFragment().apply {
                arguments = Bundle().apply { putInt(ARG_TAB_ID, tabId) }
            }
    }
}
