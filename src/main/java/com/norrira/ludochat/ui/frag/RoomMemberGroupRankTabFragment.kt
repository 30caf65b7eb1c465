/*
 * Shows a weekly room group ranking, either the current or the last week, for one room. initViews
 * reads the arguments and starts requestData, which collects the ranking flow from RoomViewModel.
 * Ranks 1 to 3 go into the three header views, higher ranks go into the RecyclerView list, and the
 * room's own rank goes into the bottom bar. The bottom bar's data is also kept in bottomRank for
 * its click handler. Tapping a header view, a list row or the bottom bar reuses one confirm dialog
 * that enters the chosen room, but only when it differs from RoomLiveDataSource's current room.
 */
package com.norrira.ludochat.ui.frag

import android.os.Bundle
import com.norrira.ludochat.ext_fun.resolveUrl
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.base.YLBaseFragment
import com.norrira.ludochat.ext_fun.dipToPx
import com.norrira.ludochat.ext_fun.dismissBaseDialog
import com.norrira.ludochat.ext_fun.formatCount
import com.norrira.ludochat.ext_fun.getColorById
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.ext_fun.setGone
import com.norrira.ludochat.ext_fun.setInvisible
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.model.BottomRankInfo
import com.norrira.ludochat.model.MemberGroupWeeklyRank
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.model.RoomMemberGroupRankModel
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.ludochat.ui.dialog.GeneralTipsDialog
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.MemberGroupNo1View
import com.norrira.ludochat.view.RoomStrokeTextView
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view_model.RoomViewModel
import com.norrira.game.base.utils.LocaleUtils
import kotlinx.coroutines.flow.collectLatest
import com.chad.library.adapter.base.BaseViewHolder as QuickViewHolder
import com.norrira.ludochat.R
import tracking.ToastUtil

class RoomMemberGroupRankTabFragment : YLBaseFragment() {
    companion object {
        /**
         * The keys "RoomId" and "Is_Last_Week" must match the ones initViews reads back, or the
         * defaults of 0 and false apply.
         */
        fun newInstance(roomId: Long, isLastWeek: Boolean = false): RoomMemberGroupRankTabFragment {
            val bundle = Bundle()
            bundle.putLong("RoomId", roomId)
            bundle.putBoolean("Is_Last_Week", isLastWeek)
            val fragment = RoomMemberGroupRankTabFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var roomId: Long = 0L
    private var isLastWeek: Boolean = false

    private var adapter: BaseAdapter<MemberGroupWeeklyRank>? = null

    private var roomImage: ImageView? = null
    private var myRoomNameText: TextView? = null
    private var myClubPointText: TextView? = null

    private var rank1View: MemberGroupNo1View? = null
    private var rank2View: MemberGroupNo1View? = null
    private var rank3View: MemberGroupNo1View? = null

    private var rankRecyclerView: RecyclerView? = null

    private var mineRankText: TextView? = null
    private var bottomView: View? = null
    /**
     * Snapshot of the viewing room's own ranking. It stays null until a successful response with
     * data arrives, and while it is null, tapping the bottom bar does nothing.
     */
    private var bottomRank: BottomRankInfo? = null

    private val viewModel by viewModels<RoomViewModel>()
    /**
     * Header views in rank order. requestData maps the nth top-three entry to the nth element, so
     * a view missing from the layout shifts later entries forward.
     */
    private val rankViews = ArrayList<MemberGroupNo1View>()

    /**
     * One dialog is shared by every jump path, and each show replaces its confirm listener, so
     * only the most recently set room is entered.
     */
    private val changeRoomDialog by lazy {
        GeneralTipsDialog(activityContext, this).apply {
            setTitle(getStringById(R.string.tips))
            setConfirmText(getStringById(R.string.room_jump_room))
            setRefuseText(getStringById(R.string.cancel))
        }
    }

    override fun initViews() {
        bottomView = findViewById(R.id.bottom)
        // Clicks use this fragment as the listener, and the R.id.bottom branch of onViewTouched
        // handles them.
        findViewById<View>(R.id.bottom).setOnClickListener(this)
        mineRankText = findViewById(R.id.tvMineRank)
        roomImage = findViewById(R.id.ivRoom)
        myRoomNameText = findViewById(R.id.tvMyRoomName)
        myClubPointText = findViewById<TextView>(R.id.tvMyClubPoint).apply {
            // Stroke styling is applied only when the layout provides a RoomStrokeTextView; a
            // plain TextView just receives text.
            if (this is RoomStrokeTextView) {
                applyCustomFont()
                setOutLinePaintOption { it.strokeWidth = dipToPx(context, 1.5f) }
                setOutLineColor(getColorById(R.color.room_color_366B9C))
            }
        }

        rank1View = findViewById(R.id.nv_no1)
        rank2View = findViewById(R.id.nv_no2)
        rank3View = findViewById(R.id.nv_no3)
        rank1View?.let { rankViews.add(it) }
        rank2View?.let { rankViews.add(it) }
        rank3View?.let { rankViews.add(it) }
        rankViews.forEach { it.setOnClickListener(this) }

        // The adapter is built only while a context is attached. Otherwise it stays null, and
        // every later adapter?. call does nothing.
        context?.let {
            rankRecyclerView = findViewById(R.id.rvMemberGroupRank)
            adapter = object : BaseAdapter<MemberGroupWeeklyRank>(it, R.layout.room_item_member_group_rank) {
                override fun convert(helper: QuickViewHolder, item: MemberGroupWeeklyRank) {
                    // Auto-mirroring flips the row background in right-to-left locales.
                    helper.itemView.background = helper.itemView.background.apply { isAutoMirrored = true }
                    helper.getView<RoomStrokeTextView>(R.id.tvClubPoint).apply {
                        applyCustomFont()
                        setOutLineColor(getColorById(R.color.room_color_366B9C))
                        setOutLinePaintOption { it.strokeWidth = dipToPx(context, 1.5f) }
                    }
                    helper.setText(R.id.tvRank, item.fNo.toString())
                        .setText(R.id.tvName, item.roomName.orEmpty())
                        .setText(R.id.tvClubPoint, " ${formatCount(item.fTotalScore)}")
                    GlideUtil.loadImage(
                        mContext,
                        item.barImage.resolveUrl(),
                        R.drawable.room_default,
                        helper.getView(R.id.ivHead)
                    )
                }
            }.apply {
                setEmptyFullScreen(true)
                setEmpty(getStringById(R.string.room_no_group_on_list), R.drawable.room_tips_error)
                setError(R.string.room_network_request_failed, R.drawable.room_tips_error)
                // getOrNull ignores a position that no longer exists in the data.
                setOnItemClickListener { _, _, position ->
                    data.getOrNull(position)?.let { showJumpRoomDialog(it) }
                }
            }
            rankRecyclerView?.layoutManager = LinearLayoutManager(it)
            rankRecyclerView?.adapter = adapter
        }

        // Missing arguments leave roomId at 0, which makes showJumpBottomRoomDialog return at
        // once.
        roomId = arguments?.getLong("RoomId") ?: 0L
        isLastWeek = arguments?.getBoolean("Is_Last_Week") ?: false
        requestData()
    }

    override fun onViewTouched(view: View) {
        when (view.id) {
            R.id.nv_no1 -> {
                rank1View?.memberGroupWeeklyRank?.let { showJumpRoomDialog(it) }
            }
            R.id.nv_no2 -> {
                rank2View?.memberGroupWeeklyRank?.let { showJumpRoomDialog(it) }
            }
            R.id.nv_no3 -> {
                rank3View?.memberGroupWeeklyRank?.let { showJumpRoomDialog(it) }
            }
            R.id.bottom -> {
                showJumpBottomRoomDialog()
            }
        }
    }

    private fun showJumpBottomRoomDialog() {
        // This guard checks the fragment's own roomId, not the id in bottomRank.
        if (roomId <= 0L) return
        bottomRank?.let { rankInfo ->
            val curRoomId = RoomLiveDataSource.roomId.value
            // When the bottom room is already the current room, nothing is shown, not even the
            // toast used in showJumpRoomDialog.
            if (curRoomId == null || curRoomId != rankInfo.roomId) {
                changeRoomDialog.apply {
                    setConfirmListener {
                        // This info carries only id, name and image, without the server url or the
                        // mic and theme fields that jumpToRoom sets.
                        val info = RoomInfoModel(
                            roomId = rankInfo.roomId.toString(),
                            roomName = rankInfo.roomName,
                        )
                        info.barimage = rankInfo.barImage
                        // This path passes 1 to enterRoom, while jumpToRoom passes 34.
                        enterRoom(info, 1)
                        this.dismissBaseDialog()
                    }
                }.show()
            }
        }
    }

    private fun showJumpRoomDialog(rank: MemberGroupWeeklyRank) {
        val curRoomId = RoomLiveDataSource.roomId.value
        // A null current room counts as different, so the dialog is shown. Only an exact match
        // falls through to the toast.
        if (curRoomId == null || curRoomId != rank.roomId) {
            changeRoomDialog.apply {
                setConfirmListener {
                    jumpToRoom(rank)
                    dismissDialog()
                }
            }.show()
            return
        }
        ToastUtil.showShort(getStringById(R.string.room_you_are_already_in_the_room))
    }

    private fun jumpToRoom(rank: MemberGroupWeeklyRank) {
        // A null roomServerIP becomes an empty url.
        val info = RoomInfoModel(
            roomId = rank.roomId.toString(),
            roomName = rank.roomName,
            url = rank.roomServerIP ?: "",
        ).apply {
            micType = rank.micType
            subMicType = rank.tenMicType
            themeId = rank.themeId
            themeSource = rank.themeSource
            isTopicSuit = rank.isTopicSuit
        }
        enterRoom(info, 34)
    }

    /**
     * Public and also called from requestData with the whole response. When noMySelfRoom is true,
     * the bar is hidden and none of its fields are touched.
     */
    fun updateHeader(bean: ApiResponse<RoomMemberGroupRankModel>) {
        val memberGroup = bean.data
        if (memberGroup?.noMySelfRoom == true) {
            bottomView?.setGone()
        } else {
            bottomView?.setVisible()
            roomImage?.let { GlideUtil.loadImage(it.context, bean.data?.barImage.resolveUrl(), R.drawable.room_default, it) }
            // Sentinel rankings are mapped to text. For example, -1 shows "-", -2 shows "100+" (or
            // "+100" in RTL), and 57 shows "57".
            mineRankText?.text = when (bean.data?.ranking) {
                -1 -> "-"
                -2 -> if (LocaleUtils.isRtl()) "+100" else "100+"
                else -> bean.data?.ranking.toString()
            }
            myRoomNameText?.text = bean.data?.roomName.orEmpty()
            // The score is padded with one space on each side.
            myClubPointText?.text = " ${bean.data?.run { formatCount(fTotalScore) }} "
        }
    }

    private fun updateBottomRank(model: RoomMemberGroupRankModel?) {
        // A null model clears bottomRank, which disables the bottom bar click.
        bottomRank = model?.run {
            BottomRankInfo(
                ranking = ranking,
                gapScore = gapScore,
                roomName = roomName,
                barImage = barImage,
                roomId = roomId,
                fTotalScore = fTotalScore,
            )
        }
    }

    private fun requestData() {
        // Collection pauses while the fragment is not resumed. collectLatest cancels handling of
        // an older emission when a newer one arrives.
        lifecycleScope.launchWhenResumed {
            viewModel.getMemberGroupRank(isLastWeek, roomId).collectLatest {
                if (it.isSuccess) {
                    // getOrThrow cannot throw here because isSuccess was checked. Inside run, this
                    // is the ApiResponse that updateHeader receives.
                    it.getOrThrow().run {
                        updateBottomRank(data)
                        // the top three groups are shown in the header views, the rest in the list
                        data?.teamWeeklyDetailDtos?.let {
                            // The entries are mapped by filtered index, not by fNo. For example,
                            // entries with fNo 1 and 3 fill the first and second views. Views that
                            // receive no entry keep whatever they showed before.
                            val rankDatas = it.filter { it.fNo in 1..3 }
                            rankDatas.forEachIndexed { index, rank ->
                                rankViews.getOrNull(index)?.setMemberGroupInfo(rank)
                            }
                        }
                        // Only ranks above 3 are listed. A null entry list passes null to
                        // setNewData.
                        adapter?.setNewData(data?.teamWeeklyDetailDtos?.filter { it.fNo > 3 })
                        updateHeader(this)
                        // With no entries at all, the empty tip says there are no groups. When
                        // entries exist but all are in the top three, the list shows the no-data
                        // tip instead.
                        val tips = if (data?.teamWeeklyDetailDtos.isNullOrEmpty()) {
                            getStringById(R.string.room_no_group_on_list)
                        } else {
                            getStringById(R.string.room_no_data)
                        }
                        adapter?.setEmpty(tips, R.drawable.room_tips_error)
                        adapter?.showEmptyIfNeeded()
                    }
                }
                // On failure, the header views are made invisible, so their space stays reserved,
                // and the list shows its error state. The bottom bar and bottomRank are left
                // unchanged.
                if (it.isFailure) {
                    it.exceptionOrNull()?.printStackTrace()
                    rankViews.forEach { it.setInvisible() }
                    adapter?.showErrorIfNeeded()
                }
            }
        }
    }

    /**
     * The layout must contain every id looked up in initViews.
     */
    override fun setView(): Int = R.layout.room_fragment_member_group_rank
}
