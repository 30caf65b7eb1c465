/*
 * Observer that applies one page of the room list to newAdapter. It advances the fragment's
 * pageIndex on a non-empty page and shows the empty or error state otherwise.
 */
package com.norrira.ludochat.ui.frag

import androidx.lifecycle.Observer
import com.norrira.ludochat.base.YlApiBean
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiResult

class NewFragmentRefreshData4Rooms(
    private val outer: NewFragmentRefreshData4
) : Observer<ApiResult<YlApiBean<MutableList<RoomInfoModel>>?>> {

    override fun onChanged(result: ApiResult<YlApiBean<MutableList<RoomInfoModel>>?>) {
        if (result.isSuccess) {
            // The !! throws NullPointerException if a successful result carries no bean.
            val roomData = result.data!!.data
            if (roomData.isNullOrEmpty()) {
                outer.fragment.setEmptyLayoutSize()
                outer.fragment.newAdapter.showEmptyIfNeeded()
            } else {
                // pageIndex only moves after a non-empty page, so a later request asks for the
                // following page. For example, page 1 succeeds and pageIndex becomes 2.
                outer.fragment.pageIndex++
                outer.fragment.newRoomList = roomData as ArrayList<RoomInfoModel>
                outer.fragment.newAdapter.setNewData(outer.fragment.newRoomList)
                outer.fragment.newAdapter.disableLoadMoreIfNotFullPage()
                outer.fragment.newAdapter.notifyDataSetChanged()
            }
        } else {
            outer.fragment.setEmptyLayoutSize()
            // The load-more request is marked as failed, and the error view is shown.
            outer.fragment.newAdapter.loadMoreFail()
            outer.fragment.newAdapter.showErrorIfNeeded()
        }
    }
}
