/*
 * Shows a weekly ranking of rooms for one room, for either this week or last week, with a bottom
 * bar for the viewer's own room. newInstance stores the room id and week flag as arguments, and
 * initViews reads them back, binds the views and builds the list. It then loads data once and
 * again on each pull-to-refresh. requestData collects a RoomViewModel flow to fill both the bottom
 * bar and the adapter. Tapping a row opens a confirm dialog that posts the tapped item as a
 * fragment result under "bound", and MemberRankAdapter reads the fragment's rankIcons and
 * rankColors to style the top three rows.
 */
package com.norrira.ludochat.ui.frag

import android.content.Context
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.norrira.ludochat.R
import com.norrira.ludochat.base.YLBaseFragment
import com.norrira.ludochat.ext_fun.formatKMUnit
import com.norrira.ludochat.ext_fun.isNull
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.MemberGroupWeeklyRank
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ui.dialog.MessageDialog
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.RoundImageView
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view_model.RoomViewModel
import kotlinx.coroutines.flow.collectLatest
import tracking.ToastUtil

class RoomMemberClubRankTabFragment : YLBaseFragment() {

    companion object {
        /**
         * The argument keys written here must match the ones initViews reads back, or the fragment
         * falls back to room 0 and this week.
         */
        fun newInstance(roomId: Long, isLastWeek: Boolean = false) =
            RoomMemberClubRankTabFragment().apply {
                arguments = Bundle().apply {
                    putLong("RoomId", roomId)
                    putBoolean("Is_Last_Week", isLastWeek)
                }
            }
    }

    private val roomViewModel: RoomViewModel by viewModels()
    /**
     * Built lazily on the first row tap and reused afterwards; each tap replaces its confirm
     * action with one bound to the tapped position.
     */
    private val rankDialog: MessageDialog by lazy { createRankDialog() }

    /** 上周排行榜/本周排行榜 */
    private var isLastWeek: Boolean = false
    private var roomId: Long = 0L
    private var adapter: BaseAdapter<MemberGroupWeeklyRank>? = null
    private var clBottom: View? = null
    private var tvCurrentRank: TextView? = null
    private var ivRoomHeader: ImageView? = null
    private var tvRoomName: TextView? = null
    private var tvValue: TextView? = null
    private var tvNeedGrowth: TextView? = null
    private var refreshLayout: SmartRefreshLayout? = null
    /**
     * Index i styles rank i + 1; rankColors must stay in the same order, and the adapter checks
     * both sizes before indexing.
     */
    private val rankIcons = listOf(R.drawable.room_member_rank1, R.drawable.room_member_rank2, R.drawable.room_member_rank3)
    private val rankColors = listOf(getColor(R.color.room_color_FECA0F), getColor(R.color.room_color_93B7DF), getColor(R.color.room_color_B98563))

    private fun createRankDialog(): MessageDialog {
        return MessageDialog(getActivityContext(), this).apply {
            setTitle(getString3(R.string.tips))
            setConfirm(getString3(R.string.room_jump_room))
            setRefuse(getString3(R.string.cancel))
        }
    }

    override fun initViews() {
        // Missing arguments give roomId 0 and isLastWeek false.
        roomId = arguments?.getLong("RoomId") ?: 0L
        isLastWeek = arguments?.getBoolean("Is_Last_Week") ?: false
        clBottom = findViewById(R.id.clBottom)
        tvCurrentRank = findViewById(R.id.tvCurrentRank)
        ivRoomHeader = findViewById(R.id.ivRoomHeader)
        tvRoomName = findViewById(R.id.tvRoomName)
        tvValue = findViewById(R.id.tvValue)
        tvNeedGrowth = findViewById(R.id.tvNeedGrowth)
        setupRecyclerView()

        // 设置刷新监听
        refreshLayout = findViewById(R.id.refresh)
        // Pull-to-refresh repeats the same request, and each call launches another collecting
        // coroutine.
        refreshLayout?.setOnRefreshListener {
            requestData()
        }
        requestData()
    }

    private fun setupRecyclerView() {
        val view = findViewById<RecyclerView>(R.id.rvMemberRank)
        view.isNestedScrollingEnabled = false
        // Without a context, neither the layout manager nor the adapter is created, and
        // bindToRecyclerView below is skipped because adapter stays null.
        view.layoutManager = getContext()?.let { LinearLayoutManager(it) }
        getContext()?.let { ctx ->
            adapter = MemberRankAdapter(ctx, this, R.layout.room_item_room_member_rank).apply {
                setEmptyFullScreen(true)
                setEmpty(getString3(R.string.room_no_group_on_list), R.drawable.room_tips_error)
                setError(R.string.room_network_request_failed, R.drawable.room_tips_error)
                setOnItemClickListener { adapter, view, position ->
                    if (RoomStateStore.roomIdLive.value == data.getOrNull(position)?.roomId) {
                        ToastUtil.showLong(
                            getString3(R.string.room_you_are_already_in_the_room))
                        return@setOnItemClickListener
                    }
                    // The confirm action is set again on every tap so that it captures this row's
                    // position and not an earlier one.
                    rankDialog.setConfirm(getString3(R.string.room_jump_room)) {
                        this@RoomMemberClubRankTabFragment.setFragmentResult("bound",
                            bundleOf("bound" to data.getOrNull(position)))
                        rankDialog.dismiss()

                    }
                    rankDialog.show()
                }
            }
        }
        adapter?.bindToRecyclerView(view)
    }

    fun requestData() {
        // Collection waits until the fragment is resumed, so results never update views of a
        // paused fragment.
        lifecycleScope.launchWhenResumed {
            roomViewModel.getRoomMemberTeamWeeklyCharts(isLastWeek,roomId).collectLatest { result ->
                refreshLayout?.finishRefresh(500)
                result.onSuccess {
                    // The bottom bar is hidden when there is no data, the ranking list is empty,
                    // or noMySelfRoom is true; otherwise all its views are filled.
                    if (it.data.isNull || it.data?.teamWeeklyDetailDtos.isNullOrEmpty() || it.data?.noMySelfRoom == true) {
                        clBottom?.hideView()
                    } else {
                        val data = it.data!!
                        clBottom?.showView()
                        ivRoomHeader?.let { imageView ->
                            GlideUtil.loadImage(
                                imageView.context,
                                data.barImage.resolveUrl(),
                                R.drawable.room_default,
                                imageView
                            )
                        }
                        tvCurrentRank?.let { text ->
                            text.text = when (data.ranking) {
                                -2 -> {
                                    if (data.gapScore > 0L) {
                                        tvNeedGrowth?.showView()
                                        tvNeedGrowth?.text = getString3(R.string.room_member_weekly_need_growth).replaceX(
                                            data.gapScore.formatKMUnit()
                                        )
                                    } else {
                                        tvNeedGrowth?.hideView()
                                    }
                                    // The position of the plus sign depends on
                                    // appNameplateFeatureEnabled.
                                    if (appNameplateFeatureEnabled) "+100" else "100+"

                                }

                                -1 -> { // 未上榜
                                    // Ranking -1 shows "--" with no gap text.
                                    tvNeedGrowth?.hideView()
                                    "--"
                                }

                                else ->  {
                                    // Any other ranking is shown as its plain number, and the gap
                                    // text is hidden so that none is left over from an earlier -2
                                    // result.
                                    tvNeedGrowth?.hideView()
                                    data.ranking.toString()
                                }
                            }

                        }
                        tvRoomName?.text = data.roomName
                        tvValue?.text = data.fTotalScore.formatKMUnit()

                    }
                    // The list is replaced on every success, even when the bottom bar is hidden;
                    // after that, load-more is turned off if the page is not full, and the empty
                    // view shows if there are no rows.
                    adapter?.setNewData(it.data?.teamWeeklyDetailDtos)
                    adapter?.disableLoadMoreIfNotFullPage()
                    adapter?.showEmptyIfNeeded()
                }
                result.onFailure {
                    // On failure, the bottom bar is hidden and the adapter's error view may
                    // replace the list.
                    clBottom?.hideView()
                    adapter?.showErrorIfNeeded()
                }
            }
        }
    }

    private class MemberRankAdapter(
        context: Context, private val fragment: RoomMemberClubRankTabFragment, layoutResId: Int
    ) : BaseAdapter<MemberGroupWeeklyRank>(context, layoutResId) {
        override fun convert(helper: BaseViewHolder, item: MemberGroupWeeklyRank) {
            // fNo is 1-based, so rank 1 maps to index 0; rank 4 gives 3, which falls outside
            // 0..<3, so it is drawn as a plain number, as is a rank of 0 or less.
            val fNo = item.fNo - 1
            val showLocalRank = fNo in 0..<fragment.rankColors.size && fNo in 0..<fragment.rankIcons.size
            val rankIcon = helper.getView<ImageView>(R.id.ivRank)
            val currentRank = helper.getView<TextView>(R.id.tvCurrentRank)
            val ivRoomHeader = helper.getView<RoundImageView>(R.id.ivRoomHeader)
            val tvRoomName = helper.getView<TextView>(R.id.tvRoomName)
            if (showLocalRank) { // 显示本地排名 1 - 3
                rankIcon.showView()
                currentRank.hideView()
                tvRoomName.setTextColor(fragment.rankColors[fNo])
                ivRoomHeader.borderColor = fragment.rankColors[fNo]
                rankIcon.setImageResource(fragment.rankIcons[fNo])
            } else {// 请求接口排名 > 3
                // Rows are recycled, so this branch resets the color, border and icon visibility
                // that a top-three row may have set.
                tvRoomName.setTextColor(Color.WHITE)
                ivRoomHeader.borderColor = Color.TRANSPARENT
                rankIcon.hideView()
                currentRank.showView()
                currentRank.text = item.fNo.toString()
            }
            // The room image falls back to room_default when loading fails or no image is given.
            GlideUtil.loadImage(
                mContext, item.barImage.resolveUrl(), R.drawable.room_default, ivRoomHeader
            )
            helper.setText(R.id.tvRoomName, item.roomName ?: "")
            tvRoomName.text = item.roomName ?: ""
            // The score is shown in the shortened form from formatKMUnit, the same form the bottom
            // bar uses for its value.
            helper.setText(  R.id.tvValue, item.fTotalScore.formatKMUnit())
        }
    }

    /**
     * Supplies the layout in which initViews looks up clBottom, refresh and rvMemberRank.
     */
    override fun setView() = R.layout.room_fragment_member_club_rank_tab
}
