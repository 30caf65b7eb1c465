/*
 * Adapts the generic SearchResultFragment to room search by supplying its hooks: a search Flow
 * taken from resultViewModel.searchRooms, a log tag, and a SearchRoomListAdapter configured with
 * empty and error states. When the page is hidden it also records room duration tracking before
 * the base class handles the hide.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.R
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.fragmentSafeContext
import com.norrira.ludochat.ext_fun.getSafeViewLifecycleOwner
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.utils.observeRoomRemove
import com.norrira.ludochat.utils.trackRoomDuration
import com.norrira.ludochat.view.adapter.BaseSearchAdapter
import com.norrira.ludochat.view.adapter.SearchRoomListAdapter
import kotlinx.coroutines.flow.Flow

class SearchRoomResultFragment : SearchResultFragment<RoomInfoModel>() {
    private val logTag = "SearchRoomResultFragment"

    override fun searchFlow(searchActionValue: String): Flow<ApiResponse<List<RoomInfoModel>>> {
        return resultViewModel.searchRooms(searchActionValue)
    }

    override fun getLogTag(): String = logTag

    override fun createAdapter(): BaseSearchAdapter<RoomInfoModel> {
        // The adapter watches for room removals through the safe view lifecycle owner. It shows a
        // full-screen empty state for no results and a separate error state for failed requests.
        val adapter = SearchRoomListAdapter(fragmentSafeContext(), this).apply {
            observeRoomRemove(getSafeViewLifecycleOwner())
            setEmpty(R.string.room_No_search_results, R.drawable.icon_search_nodata)
            setEmptyFullScreen(true)
            setError(R.string.room_network_request_failed, R.drawable.tips_error)
        }
        return adapter
    }

    override fun onHide() {
        // Runs before super.onHide so the tracking call happens ahead of the base class's hide
        // handling.
        trackRoomDuration(100018)
        super.onHide()
    }
}
