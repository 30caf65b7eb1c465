/*
 * Fragment showing a one-shot list of FinishMemberCount rows for one day type. newInstance stores
 * the day type in the arguments, and readArguments restores it. loadData triggers a fetch, the
 * base class then calls loadPageFlow, and requestData takes its flow from MemberGroupViewModel.
 */
package com.norrira.ludochat.ui.frag

import android.os.Bundle
import com.norrira.ludochat.ext_fun.getString3

import androidx.fragment.app.viewModels

import com.hihonor.iap.sdk.DebugLogger
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomFragmentHostMemberGroupListBinding
import com.norrira.ludochat.model.FinishMemberCount
import com.norrira.ludochat.ui.vb.fragment.YLBaseFlowListFragment
import com.norrira.ludochat.view.adapter.RoomHostMemberGroupAdapter
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view_model.MemberGroupViewModel

import kotlinx.coroutines.flow.Flow

class RoomOwnerMemberGroupListFragment : YLBaseFlowListFragment<RoomFragmentHostMemberGroupListBinding, FinishMemberCount>() {
    private val logTag = "RoomOwnerMemberGroupListFragment"
    private var dayType: Int = 1
    /**
     * The view model is scoped to the parent fragment when there is one, so sibling pages share
     * one instance. A fragment without a parent gets its own.
     */
    private val viewModel by viewModels<MemberGroupViewModel>({ parentFragment ?: this })


    /**
     * Pull-to-refresh and load-more are both off, so the list is filled only when loadData runs.
     */
    override val refreshEnabled: Boolean
        get() = false

    override val loadMoreEnabled: Boolean
        get() = false

    override fun readArguments(bundle: Bundle?) {
        super.readArguments(bundle)
        bundle?.let {
            // A missing key falls back to 1, the same as the field's default.
            dayType = it.getInt("DayType", 1)
        }
    }

    override fun loadData() {
        super.loadData()
        DebugLogger.logDebug(logTag, "page:" + this + " hungerData call")
        this.loadData(true, false)
    }

    override fun createRecyclerAdapter(): BaseAdapter<FinishMemberCount> {
        // Uses activityContext when the fragment has no context. The empty and error states cover
        // the whole screen.
        return RoomHostMemberGroupAdapter(context ?: activityContext, 0).apply {
            setEmptyFullScreen(true)
            setEmpty(getString3(R.string.room_no_data), R.drawable.room_tips_error)
            setError(R.string.room_network_request_failed, R.drawable.room_tips_error)
        }
    }

    override fun onHide() {
        DebugLogger.logDebug(logTag, "page:" + this + " onHide call")
        super.onHide()
    }

    override fun onShow() {
        DebugLogger.logDebug(logTag, "page:" + this + " onShow call")
        super.onShow()
    }

    companion object {
        /**
         * Writes "DayType", the key readArguments reads back.
         */
        fun newInstance(dayType: Int): RoomOwnerMemberGroupListFragment {
            return RoomOwnerMemberGroupListFragment().apply {
                arguments = Bundle().apply {
                    putInt("DayType", dayType)
                }
            }
        }
    }

    override fun loadPageFlow(
        pageIndex: Int,
        isRefresh: Boolean,
        pullToRefresh: Boolean
    ): Flow<Result<List<FinishMemberCount>>> {
        // The arguments are ignored, so every fetch returns the flow for the stored dayType.
        return viewModel.getMemberCountFlow(dayType)
    }

    override fun setView(): Int {
        return R.layout.room_fragment_host_member_group_list
    }
}
