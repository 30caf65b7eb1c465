/*
 * Feeds the hot room list into HotFragment's adapter and, once the hot rooms run out, goes on with
 * recommended rooms under a "more recommend" title row (type 6); an empty hot list first gets the
 * hot-empty row (type 5), whose button runs onEmptyAction. Load-more follows whichever list is
 * current.
 */
package com.norrira.ludochat.ui.helper

import androidx.recyclerview.widget.RecyclerView
import com.norrira.ludochat.ext_fun.viewLifecycleScope
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.ui.frag.HotFragment
import com.norrira.ludochat.view.adapter.RoomListAdapter
import com.norrira.ludochat.view_model.HotRecommendViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class HotRecommendController(
    private val fragment: HotFragment,
    private val adapter: RoomListAdapter,
    private val recyclerView: RecyclerView,
    private val viewModel: HotRecommendViewModel,
    private val onEmptyAction: () -> Unit,
) {
    /** True once the hot rooms ended and the list goes on with recommendations. */
    private var recommendMode = false
    private val recommendRooms = mutableListOf<RoomInfoModel>()

    init {
        adapter.hotEmptyBtnAction = onEmptyAction
    }

    fun onRefreshStart() {
        recommendMode = false
        recommendRooms.clear()
        viewModel.page = 1
    }

    fun loadMore() {
        if (recommendMode) loadRecommendPage() else fragment.loadMoreRooms()
    }

    /**
     * [count] is the number of hot rooms in this page before any ad was added; a page shorter
     * than a full one ends the hot list.
     */
    fun onRoomListLoaded(rooms: List<RoomInfoModel>, count: Int, isSuccess: Boolean, isRefresh: Boolean) {
        if (!isSuccess) {
            if (isRefresh && adapter.data.isEmpty()) adapter.showErrorIfNeeded() else adapter.loadMoreFail()
            return
        }
        if (isRefresh) adapter.setNewData(rooms.toMutableList()) else adapter.onlyAddData(rooms)
        if (count >= HOT_PAGE_SIZE) {
            adapter.loadMoreComplete()
            return
        }
        recommendMode = true
        if (adapter.data.none { it.type == 0 }) {
            adapter.onlyAddData(listOf(RoomInfoModel().apply { type = 5 }))
        }
        adapter.onlyAddData(listOf(RoomInfoModel().apply { type = 6 }))
        loadRecommendPage()
    }

    private fun loadRecommendPage() {
        viewModel.loadRecommendPageFlow(viewModel.page)
            .onEach { response ->
                val rooms = response.data
                if (!response.isSuccess || rooms == null) {
                    adapter.loadMoreFail()
                    return@onEach
                }
                viewModel.page = viewModel.page + 1
                val fresh = rooms.filter { room -> adapter.data.none { it.type == 0 && it.barid == room.barid } }
                recommendRooms.addAll(fresh)
                adapter.addData(fresh)
                adapter.showEmptyIfNeeded()
            }
            .launchIn(fragment.viewLifecycleScope)
    }

    /** Drops the room from the recommendations kept here; the adapter rows are removed by the caller. */
    fun removeRoom(roomId: String?) {
        recommendRooms.removeAll { it.barid == roomId }
    }

    fun notifyRoomsChanged() {
        if (recyclerView.isComputingLayout) recyclerView.post { adapter.notifyDataSetChanged() } else adapter.notifyDataSetChanged()
    }

    private companion object {
        /** The page size the adapter's load-more counts with. */
        const val HOT_PAGE_SIZE = 15
    }
}
