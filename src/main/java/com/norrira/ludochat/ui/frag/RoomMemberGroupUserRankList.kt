/*
 * One page of the member group's user rank sheet (RoomMemberGroupUserRankDialog): the current room's
 * members with their growth scores. The list type comes from newInstance, in the order of the
 * sheet's titles: 1 all members, 3 this week's ranking, 2 last week's ranking.
 */
package com.norrira.ludochat.ui.frag

import android.os.Bundle
import com.norrira.ludochat.R
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.databinding.RoomLayoutBaseListBinding
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.model.RoomMemberGroupUserModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ui.vb.fragment.YLBaseFlowListFragment
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RoomMemberGroupUserRankListFragment :
    YLBaseFlowListFragment<RoomLayoutBaseListBinding, RoomMemberGroupUserModel>() {
    /**
     * Any value other than 2 or 3 falls through to the plain member list, and that includes this
     * default of 1.
     */
    private var listType = 1

    override val refreshEnabled: Boolean
        get() = false

    override fun readArguments(bundle: Bundle?) {
        super.readArguments(bundle)
        // A missing bundle and a missing key both give type 1.
        listType = bundle?.getInt("LIST_TYPE", 1) ?: 1
    }

    override fun loadData() {
        super.loadData()
        loadData(true, false)
    }

    override fun createRecyclerAdapter(): BaseAdapter<RoomMemberGroupUserModel> {
        // Falls back to activityContext when the fragment has no context.
        return RoomMemberGroupUserRankAdapter(context ?: activityContext, R.layout.room_item_member_group_user).apply {
            setEmptyFullScreen(true)
            setEmpty(getString3(R.string.room_no_data), R.drawable.room_tips_error)
            setError(R.string.room_network_request_failed, R.drawable.room_tips_error)
        }
    }

    override fun loadPageFlow(
        pageIndex: Int,
        isRefresh: Boolean,
        pullToRefresh: Boolean
    ): Flow<Result<List<RoomMemberGroupUserModel>>> = flow {
        // Without a current room id, 0 is sent as the room id.
        val roomId = RoomStateStore.roomIdLive.value ?: 0L
        val response = when (listType) {
            // Only type 2 goes through fetchRoomMemberGroupUserRankPage, with a default
            // RetryCountPolicy, a DelegatingErrorListener over null and true. Types 3 and the rest
            // each make a single repository call.
            2 -> fetchRoomMemberGroupUserRankPage(FetchPolicy.RetryCountPolicy(), DelegatingErrorListener(null), true, roomId, pageIndex)
            3 -> RoomGatewayProtoRepository.roomMemberTeamWeeklyUserListAsync(roomId, 0, pageIndex)
            else -> RoomGatewayProtoRepository.roomMemberTeamUserList(roomId, pageIndex)
        }
        // A success with null data emits an empty list, which leads to the empty view. A failure
        // wraps the server's message in an IllegalStateException.
        emit(
            if (response.isSuccess) Result.success(response.data?.teamGrownMemberDtos.orEmpty())
            else Result.failure(IllegalStateException(response.message))
        )
    }

    override fun setView(): Int = R.layout.room_layout_base_list

    companion object {
        fun newInstance(listType: Int): RoomMemberGroupUserRankListFragment {
            return RoomMemberGroupUserRankListFragment().apply {
                // Writes the type under LIST_TYPE, the same key that readArguments reads back, so
                // both literals must stay the same.
                arguments = Bundle().apply { putInt("LIST_TYPE", listType) }
            }
        }
    }
}
