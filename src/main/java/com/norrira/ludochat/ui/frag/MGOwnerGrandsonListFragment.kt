/*
 * Shows a single, non-paged list of member task counts for either the daily or the challenge
 * period, optionally for the previous period, and opens a completion sheet when an item's callback
 * fires. Period type comes from a view model scoped to the parent fragment. Team state and the
 * list flows come from one scoped to the grandparent fragment, so sibling pages share both.
 * `readArguments` must set `timeLast` before `initWidgets` and `loadPageFlow` read it.
 * `initEvents` then triggers the one load.
 */
package com.norrira.ludochat.ui.frag

import android.os.Bundle
import com.norrira.ludochat.ext_fun.dp
import com.norrira.ludochat.ext_fun.getString3
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.norrira.ludochat.R
import com.norrira.ludochat.const_.MemberChallengeTaskState
import com.norrira.ludochat.databinding.RoomFragmentHostMemberGroupListBinding
import com.norrira.ludochat.ext_fun.collectIn
import com.norrira.ludochat.ext_fun.hide
import com.norrira.ludochat.ext_fun.isEnabled
import com.norrira.ludochat.ext_fun.isGroupEnd
import com.norrira.ludochat.ext_fun.lifecycleOwnerOf
import com.norrira.ludochat.ext_fun.fragmentContext as safeContext
import com.norrira.ludochat.model.FinishMemberCount
import com.norrira.ludochat.ui.dialog.CommonSheetDialog
import com.norrira.ludochat.ui.dialog.RoomMemberTaskCompletionDialog
import com.norrira.ludochat.ui.vb.fragment.YLBaseFlowListFragment
import com.norrira.ludochat.view.adapter.RoomHostMemberGroupAdapter
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.norrira.ludochat.view_model.HostMemberViewModel
import com.norrira.ludochat.view_model.MemberGroupOwnerViewModel
import com.norrira.ludochat.view_model.MemberGroupUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import util.Logger

/**
 * Renders `FinishMemberCount` rows, with refresh and load-more both turned off.
 */
class MGOwnerGrandsonListFragment :
    YLBaseFlowListFragment<RoomFragmentHostMemberGroupListBinding, FinishMemberCount>() {

    private val TAG = "MGOwnerGrandsonListFragment"

    /**
     * Owned by the parent fragment, so `periodType` matches the other tabs under the same parent.
     */
    private val hostMemberViewModel by viewModels<HostMemberViewModel>(ownerProducer = { requireParentFragment() })
    /**
     * Owned by the grandparent, which must itself be nested in a fragment, or
     * `requireParentFragment` throws.
     */
    private val memberGroupViewModel by viewModels<MemberGroupOwnerViewModel>(ownerProducer = { requireParentFragment().requireParentFragment() })

    /**
     * Gap between rows inside a group; a wider gap follows the last row of each group.
     */
    private val defaultDividerSize = 7.dp
    private val groupDividerSize = 20.dp


    /**
     * Stays false unless the `TAB_TIME_LAST` argument says otherwise; it selects the
     * previous-period list instead of the current one.
     */
    private var timeLast: Boolean = false
    override fun onShow() {
        Logger.d(TAG, "page:$this onShow call")
        super.onShow()
    }

    override fun onHide() {
        Logger.d(TAG, "page:$this onHide call")
        super.onHide()
    }

    /**
     * `openTaskCompletionList` is handed to the adapter as the per-item callback, and `periodType`
     * is passed in at creation.
     */
    override fun createRecyclerAdapter(): BaseAdapter<FinishMemberCount> =
        RoomHostMemberGroupAdapter(
            safeContext(),
            hostMemberViewModel.periodType,
            this::openTaskCompletionList
        ).apply {
            setEmptyFullScreen(true)
            setEmpty(
                getString3(com.norrira.ludochat.R.string.room_no_data),
                com.norrira.ludochat.R.drawable.room_icon_no_data
            )
            setError(
                com.norrira.ludochat.R.string.room_network_request_failed,
                com.norrira.ludochat.R.drawable.room_tips_error
            )
        }

    /**
     * Dividers are transparent, so they only add spacing: 20dp after a group end, 7dp otherwise,
     * including after the final row.
     */
    override fun createItemDecoration(): RecyclerView.ItemDecoration =
        HorizontalDividerItemDecoration.Builder(safeContext())
            .sizeProvider { position, recyclerView ->
                if (recyclerView?.isGroupEnd(position) == true)
                    groupDividerSize
                else
                    defaultDividerSize
            }
            .showLastDivider(true)
            .colorResId(R.color.transparent)
            .build()

    override fun initWidgets() {
        super.initWidgets()
        binding.llParentStateUnStart.hide()
        // Intercepts taps on the placeholder without any action
        binding.llParentStateUnStart.setOnClickListener { }
        observeTaskState()
    }

    private fun observeTaskState() {
        // The placeholder logic runs only for `periodType` 1 on the current-period tab; other tabs
        // keep the placeholder hidden from `initWidgets`.
        if (hostMemberViewModel.periodType == 1&&!timeLast) {
            collectIn(memberGroupViewModel.challengeTaskState, Dispatchers.Main) { state ->
                if (_binding == null) return@collectIn
                val firstStart =
                    state == MemberChallengeTaskState.NOT_AVAILABLE || state == MemberChallengeTaskState.UN_START
                // The list is made invisible, not removed, so it keeps its layout while the
                // placeholder covers it.
                recyclerView.alpha = if (firstStart) 0f else 1f
                binding.llParentStateUnStart.visibility = if (firstStart) View.VISIBLE else View.GONE
            }
        }
    }


    private fun openTaskCompletionList(task: FinishMemberCount) {
        // Any missing piece (task type, a loaded `Success` state, the expected parent or its live
        // room) silently cancels the sheet.
        val fType = task.fType ?: return
        val uiState =
            memberGroupViewModel.uiState.value as? MemberGroupUiState.Success ?: return
        val parent = parentFragment as? MGOwnerSubParentFragment ?: return
        val liveRoom = parent.liveRoomFragment ?: return

        // With `periodType` 0, daily member counts are compared with yesterday's; otherwise
        // challenge counts are compared with last week's.
        val isCurrent =
            hostMemberViewModel.periodType == 0
        val current =
            if (isCurrent) uiState.teamModel.finishMemberCount
            else uiState.teamModel.finishChallengeCount

        val previous =
            if (isCurrent) uiState.teamModel.yesterdayFinishMemberCount
            else uiState.teamModel.lastWeekFinishChallengeCount

        val bundle = Bundle().apply {
            putInt(
                "task_type",
                if (isCurrent) 1 else 2
            )
            // For example, on the previous-period tab `timeLast` is true, so this writes 2.
            putInt("period_type", if (!timeLast) 1 else 2)
            putInt("task_id", fType)
            // A null list becomes an empty array, and entries without an `fType` are dropped.
            putIntArray(
                "current_ids",
                (current ?: emptyList()).mapNotNull { it.fType }.toIntArray()
            )
            putIntArray(
                "previous_ids",
                (previous ?: emptyList()).mapNotNull { it.fType }.toIntArray()
            )
            // Same rule the placeholder uses: `NOT_AVAILABLE` or `UN_START` count as locked.
            putBoolean(
                "locked",
                uiState.state == MemberChallengeTaskState.NOT_AVAILABLE || uiState.state == MemberChallengeTaskState.UN_START
            )
        }
        val dialogHeight = liveRoom.getRoomAreaHeight()
        val activity = liveRoom.activity
        // Only show the sheet while the host screen is alive and resumed
        if (activity != null && !activity.isDestroyed && !activity.isFinishing && liveRoom.isAdded &&
            lifecycleOwnerOf(liveRoom).lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        ) {
            var dialog: CommonSheetDialog? = null
            // When `isEnabled()` is true, a failure in reflective construction is swallowed and no
            // sheet is shown; otherwise the exception propagates.
            if (isEnabled()) {
                runCatching {
                    dialog = RoomMemberTaskCompletionDialog::class.java.getDeclaredConstructor().newInstance()
                }
            } else {
                dialog = RoomMemberTaskCompletionDialog::class.java.getDeclaredConstructor().newInstance()
            }
            dialog?.let {
                it.bindHostFragment(liveRoom)
                // The height is written first, so on a key clash the values from `bundle` would
                // win.
                it.arguments = Bundle().apply {
                    putInt("BUNDLE_KEY_DIALOG_HEIGHT", dialogHeight)
                    putAll(bundle)
                }
            }
            dialog?.show(
                liveRoom.requireActivity().supportFragmentManager,
                RoomMemberTaskCompletionDialog::class.java.simpleName
            )
        }
    }

    override fun setView() = R.layout.room_fragment_host_member_group_list


    override fun readArguments(arguments: Bundle?) {
        super.readArguments(arguments)
        // With no arguments, `timeLast` keeps its false default.
        arguments?.let { timeLast = it.getBoolean("TAB_TIME_LAST", false) }
    }

    /**
     * Only a single page is ever requested.
     */
    override fun isRefreshEnabled() = false
    override fun isLoadMoreEnabled() = false
    override fun initEvents() {
        super.initEvents()
        Logger.d(TAG, "page:$this hungerData call")
        // Issues the one load for this page.
        loadData(true, false)
    }

    /**
     * `pageIndex` is ignored because the whole list arrives at once; `periodType` 0 picks the
     * daily flow, and any other value picks the challenge flow.
     */
    override fun loadPageFlow(
        pageIndex: Int,
        isRefresh: Boolean,
        pullToRefresh: Boolean,
    ): Flow<Result<List<FinishMemberCount>>> = if (hostMemberViewModel.periodType == 0)
        memberGroupViewModel.memberGrandsonDailyTaskListFlow(timeLast = timeLast)
    else
        memberGroupViewModel.memberGrandsonChallengeTaskListFlow(timeLast = timeLast)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Creates both view models eagerly
        hostMemberViewModel
        memberGroupViewModel
    }

    companion object {
        /**
         * Use this factory so `TAB_TIME_LAST` reaches `readArguments`.
         */
        fun newInstance(isPageTimeLast: Boolean) = MGOwnerGrandsonListFragment().apply {
            arguments = Bundle().apply {
                putBoolean("TAB_TIME_LAST", isPageTimeLast)
            }
        }
    }

}
