/*
 * Shows a room's daily or weekly contribution ranking, chosen by the "RANK_TYPE" argument.
 * onViewCreated reads that argument, gets the view model, builds the views and starts the first
 * load. loadRankData observes either the day or the week request. On success, showDailyRank or
 * showWeeklyRank fills the shared header: the total, the update time, the current user's own row
 * and the first-place card. They then hand the remaining users to RankUserAdapter. On failure the
 * adapter shows its error state, and both its retry button and pull-to-refresh call loadRankData
 * again.
 */
package com.norrira.ludochat.ui.frag

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.norrira.game.base.view.StrokeTextView
import com.norrira.games.common.base.BaseFragment
import com.norrira.games.common.view.CustomTextView
import com.norrira.games.common.view.HeadView
import com.norrira.games.common.view.LoopGradientTextView
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.YLBaseFragment
import com.norrira.ludochat.ext_fun.fillPlaceholder
import com.norrira.ludochat.ext_fun.formatCount
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.ext_fun.loadUrlOrSvga
import com.norrira.ludochat.ext_fun.setGone
import com.norrira.ludochat.ext_fun.setLayoutHeight
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.ludochat.ui.dialog.GeneralDialog
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.view.VipView
import com.norrira.ludochat.view.listener.MultiTouchClickListener
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import com.norrira.ludochat.view_model.RoomHttp2ViewModel
import com.norrira.proto.RankUserView
import com.norrira.proto.SingleBarDaylistOut
import com.norrira.proto.SingleBarWeeklistOut
import com.chad.library.adapter.base.BaseViewHolder as QuickViewHolder
import decoration.NameStyleUtil
import decoration.PrettyIdUrlSource
import decoration.RoyalSvgaSource
import com.norrira.ludochat.R
import errors.ErrorCode
import com.norrira.ludochat.network.ApiResult
import app.game.ServiceRegistry
import app.session.UserManager

@Deprecated("replace with RoomRankListFragment")
class RoomRankFragment : YLBaseFragment() {

    private lateinit var roomVM: RoomHttp2ViewModel
    /**
     * Holds "DAY_RANK" for the daily list; any other value selects the weekly list. It is assigned
     * in onViewCreated from the arguments and must be set before initView and loadRankData read
     * it, or the lateinit access throws.
     */
    private lateinit var rankType: String
    private lateinit var srlRank: SmartRefreshLayout
    private var rvRank: RecyclerView? = null
    private var ivMyHead: HeadView? = null
    private lateinit var rankAdapter: BaseAdapter<RankUserView>
    /**
     * Inflated once in initView and re-attached to the adapter on every successful load. It
     * carries the total, the update time, the rules button and the first-place card.
     */
    private lateinit var headerView:View
    private lateinit var clNo1View: ConstraintLayout
    private lateinit var ivContributeView: ImageView
    private lateinit var tvToTalNum: CustomTextView
    private lateinit var tvUpdateTime: CustomTextView
    private lateinit var ivNo1Circle: ImageView
    private lateinit var ivNo1Head: HeadView
    private lateinit var tvNo1Name: LoopGradientTextView
    private lateinit var tvNo1CostNum: StrokeTextView
    private var tvMyCostNum: StrokeTextView? = null
    private lateinit var vNo1Line: View
    private lateinit var ivNo1Noble: VipView
    private lateinit var ivRankDes: ImageView
    private  var firstShow = true
    /**
     * Keeps the full list from the latest response, first place included. The adapter only ever
     * receives a copy without its first element.
     */
    private var rankUsers: MutableList<RankUserView> = mutableListOf()
    private var royalViewRankMy: LudoSVGAView? = null
    private lateinit var royalViewRankHead: LudoSVGAView
    private var tvMyName: LoopGradientTextView? = null
    private var ivMyPrettyID: LudoSVGAView? = null
    private lateinit var ivPrettyIDNo1: LudoSVGAView

    companion object RankFragmentFactory {
        /**
         * Stores the type under "RANK_TYPE", which onViewCreated reads back. Passing "DAY_RANK"
         * gives the daily list; anything else gives the weekly one.
         */
        fun newInstance(type: String): RoomRankFragment {
            val fragment = RoomRankFragment()
            val args = Bundle()
            args.putString("RANK_TYPE", type)
            fragment.arguments = args
            return fragment

        }
    }



    /**
     * Refreshes the current user's pretty-id badge. The badge is hidden first, so a repeated call
     * never leaves an earlier badge visible. It is shown again only when the user has a unique id
     * and PrettyIdUrlSource returns a non-empty source for that level.
     */
    private fun updateMyPrettyId() {
        val userBasicInfo = UserManager.getInstance().basicInfo
        ivMyPrettyID?.setGone()
        if (userBasicInfo.isUniqueId) {
            val source: String =
                PrettyIdUrlSource.getUrl(userBasicInfo.uniqueIdLevel)

            if (source.isNotEmpty()) {
                // 只在source存在时显示
                ivMyPrettyID?.setVisible()

                ivMyPrettyID?.loadUrlOrSvga(source, true)

            }
        }
    }

    private fun loadRankData() {
        // The room id must already be posted as a Long; a null or differently typed value makes
        // this cast throw before any request is made.
        val roomId = RoomLiveDataSource.getRoomId().value as Long
        if ("DAY_RANK" == rankType) {
            roomVM.getRoomDayRank(roomId)
                .observe(viewLifecycleOwner, object : Observer<ApiResult<SingleBarDaylistOut>> {
                    override fun onChanged(result: ApiResult<SingleBarDaylistOut>) {
                        // Ends the pull-to-refresh animation after a 500 ms delay. It runs on both
                        // success and failure, so the spinner stops either way.
                        srlRank.finishRefresh(500)
                        if (result.isSuccess) {
                            // A successful result whose data is null changes nothing here apart
                            // from ending the refresh; the loading state stays as it was.
                            result.data?.let {
                                rankAdapter.hideLoading()
                                rankAdapter.hideEmptyOrError()
                                showDailyRank(it)
                            }
                        } else {
                            rankAdapter.showErrorIfNeeded()
                            // The context guard skips the error toast when the fragment is no
                            // longer attached; the adapter's error view is still shown.
                            context?.let { ctx ->
                                ErrorCode.showError(
                                    ctx,
                                    result.apiError?.message
                                )
                            }
                        }
                    }
                })
        } else {
            roomVM.getRoomWeekRank(roomId)
                .observe(viewLifecycleOwner, object : Observer<ApiResult<SingleBarWeeklistOut>> {
                    override fun onChanged(result: ApiResult<SingleBarWeeklistOut>) {
                        srlRank.finishRefresh(500)
                        if (result.isSuccess) {
                            result.data?.let {
                                rankAdapter.hideLoading()
                                rankAdapter.hideEmptyOrError()
                                showWeeklyRank(it)
                            }
                        } else {
                            rankAdapter.showErrorIfNeeded()
                            context?.let { ctx ->
                                ErrorCode.showError(
                                    ctx,
                                    result.apiError?.message
                                )
                            }
                        }
                    }
                })
        }
    }

    /**
     * Sets the current user's nickname and styles it by their real royal level. Name animation is
     * passed as 0, so the own row never uses the animated style that ranked users can have.
     */
    private fun updateMyInfo(){
        val uid = AccountManager.selfUid
        val roylevel = UserManager.getInstance().gameInfo.getRealRoyLevel()
        val userinfo = UserManager.getInstance().basicInfo
        tvMyName?.let {
            val userName = userinfo?.nickName
            it.text = userName
            NameStyleUtil.applyStyle(it, roylevel, 0,uid)

        }


    }



    @SuppressLint("InflateParams", "StringFormatInvalid")
    private fun initView() {

        // Every lateinit view and the adapter are assigned only inside this block. If there is no
        // context, they stay unset and later loads would throw.
        context?.let {
            tvMyCostNum = findViewById(R.id.tv_my_cost_num)
            tvMyName = findViewById(R.id.tv_my_name)
            royalViewRankMy = findViewById(R.id.royalViewRankMy)
            ivMyHead = findViewById(R.id.iv_my_head)
            ivMyPrettyID = findViewById(R.id.ivMyPrettyID)
            rvRank = findViewById(R.id.rv_rank)
            srlRank = findViewById(R.id.rl_rank)
            // Pull-to-refresh simply repeats the request for the current rank type.
            srlRank.setOnRefreshListener {
                loadRankData()
            }
            srlRank.isNestedScrollingEnabled = false
            // The header is inflated with no parent because the adapter attaches it later; this is
            // the reason for the InflateParams suppression.
            headerView = View.inflate(it, R.layout.room_rank_layout_head, null)

            ivContributeView = headerView.findViewById(R.id.iv_contribute)
            ivPrettyIDNo1 = headerView.findViewById(R.id.ivPrettyID)
            // Only the header icon differs between the two rank types; the layout is the same.
            if ("DAY_RANK" == rankType) {
                ivContributeView.setImageResource(R.drawable.room_icon_rank_day)
            } else {
                ivContributeView.setImageResource(R.drawable.room_icon_rank)
            }
            ivRankDes = headerView.findViewById(R.id.ivRankDes)
            // Opens the rules sheet without a bottom bar. Its custom content is fixed at 400 dp
            // high so the rules layout gets a set size.
            ivRankDes.setOnClickListener(object : MultiTouchClickListener() {
                override fun onMultiTouchClick(v: View) {
                   context?.let {
                      val bottomSheet =  GeneralDialog(
                           it,
                           this@RoomRankFragment,
                       ).apply {
                            setTitleDefault(getStringById(R.string.room_rank_rules))
                            hideBottomBar()
                        }
                        val content = bottomSheet.inflateCustomContent(R.layout.room_week_rank_rules)

                        content.setLayoutHeight(dpToPxInt(400))

                        bottomSheet.show()
                    }
                }

            })
            clNo1View = headerView.findViewById(R.id.cl_no1)

            tvToTalNum = headerView.findViewById(R.id.tv_rank_diamond_num)
            tvUpdateTime = headerView.findViewById(R.id.tv_rank_update_time)
            ivNo1Circle = headerView.findViewById(R.id.iv_rank_no1_circle)
            ivNo1Head = headerView.findViewById(R.id.iv_rank_user_head)
            tvNo1Name = headerView.findViewById(R.id.tv_rank_no1_name)
            tvNo1CostNum = headerView.findViewById(R.id.tv_no1_cost_num)
            vNo1Line = headerView.findViewById(R.id.v_no1_line)
            ivNo1Noble = headerView.findViewById(R.id.iv_rank_user_noble)
            royalViewRankHead = headerView.findViewById(R.id.royalViewRankHead)

            rankAdapter = RankUserAdapter(it, R.layout.room_rank_layout_item)
            // getItem returns an untyped item, so onRankItemClick checks the type before opening a
            // profile.
            rankAdapter.setOnItemClickListener { adapter, _, position ->
                onRankItemClick(adapter.getItem(position))
            }
            rankAdapter.isEmptyFullScreen = true
            // The empty view fills the whole list area, and its text depends on the rank type.
            rankAdapter.setEmpty(
                if ("DAY_RANK" == rankType) R.string.room_no_day_rank else R.string.room_no_week_rank,
                R.drawable.room_icon_no_rank_data,
                R.color.color_8ac
            )
            // The error view's button retries through the same loadRankData path as a refresh.
            rankAdapter.setError(R.string.room_network_request_failed,R.drawable.room_tips_error){
                loadRankData()
            }
            rankAdapter.setErrorBtnText(getStringById(R.string.room_try_again))
            rvRank?.layoutManager = FixLinearLayoutManager(it)
            rvRank?.adapter = rankAdapter

        }
    }

    override fun onShow() {
        super.onShow()
    }

    private fun onRankItemClick(user: Any?) {
        // Ignores nulls and anything that is not a RankUserView, so clicks on non-user rows do
        // nothing.
        if (user != null && user is RankUserView) {
            ServiceRegistry.getInstance().navigator.openUserSheet(user.userid.toInt(), 0,"RoomRankSheetDialog")
        }
    }

    /**
     * Fills the header and list from a weekly response. Unlike the daily path, it also posts the
     * total amount to RoomLiveDataSource so other observers get the room's weekly contribution
     * number.
     */
    private fun showWeeklyRank(weekListOut: SingleBarWeeklistOut) {
        tvToTalNum.text = formatCount(weekListOut.sumamount)
        RoomLiveDataSource.getRoomContributeRankNum()
            .postValue(weekListOut.sumamount)
        val updateTimeTxt = fillPlaceholder(
            getStringById(R.string.room_contribution_uptime),
            weekListOut.upttime
        )
        tvUpdateTime.text = updateTimeTxt
        val myUserInfo = UserManager.getInstance().basicInfo
        // The own row's frame is set only for a positive frame id; otherwise the frame is cleared,
        // so a frame from an earlier load is not reused.
        myUserInfo?.let {
            ivMyHead?.setHead(it.headImage)
            if (it.frame.id > 0) {
                ivMyHead?.setFrame(it.frame)
            } else {
                ivMyHead?.setFrameEmpty()
            }
        }
        val realRoyalLevel = UserManager.getInstance().gameInfo.getRealRoyLevel()
        // The range check means any positive royal level plays its crown animation; zero or
        // negative levels hide it.
        if (realRoyalLevel in 1..Int.MAX_VALUE) {
            royalViewRankMy?.play(RoyalSvgaSource.getSource(realRoyalLevel))
            royalViewRankMy?.setVisible()
        } else {
            royalViewRankMy?.setGone()
        }
        updateMyInfo()
        updateMyPrettyId()
        tvMyCostNum?.text = formatCount(weekListOut.percontributionnum)
        rankUsers.clear()
        rankUsers.addAll(weekListOut.datausersList)
        // Removing the headers before adding headerView again keeps exactly one header, however
        // many times the data is reloaded.
        rankAdapter.removeAllHeaderView()
        rankAdapter.addHeaderView(headerView)
        val usersSize = rankUsers.size
        // Example: for users [A, B, C, D], A goes to the first-place card with the divider shown,
        // and B, C and D go to the adapter. For [A] alone, the divider is hidden and the adapter
        // gets an empty list. For an empty list, the card is hidden and the empty view is shown.
        if (usersSize > 0) {
            clNo1View.setVisible()
            bindNo1User(rankUsers[0])
            if (usersSize == 1) {
                vNo1Line.setGone()
            }else {
                vNo1Line.setVisible()
            }
            val usersTemp: MutableList<RankUserView> = mutableListOf()
            // Copies every user except index 0, because the first-place user is shown only in the
            // header card.
            for ((index, item) in rankUsers.withIndex()) {
                if (0 == index) {
                    continue
                }
                usersTemp.add(item)
            }
            rankAdapter.setNewData(usersTemp)
        } else {
            clNo1View.setGone()
            // Clearing the data before showEmptyIfNeeded lets the adapter treat the list as empty
            // and show the empty view under the header.
            rankAdapter.setNewData(null)
            rankAdapter.showEmptyIfNeeded()
        }
    }

    /**
     * Same steps as showWeeklyRank but for a daily response. It does not post the total to
     * RoomLiveDataSource, and it updates the pretty id before the crown rather than after.
     */
    private fun showDailyRank(dayListOut: SingleBarDaylistOut) {
        tvToTalNum.text = formatCount(dayListOut.sumamount)

        val updateTimeTxt = fillPlaceholder(
            getStringById(R.string.room_contribution_uptime),
            dayListOut.upttime
        )
        tvUpdateTime.text = updateTimeTxt

        val myUserInfo = UserManager.getInstance().basicInfo
        myUserInfo?.let {
            ivMyHead?.setHead(it.headImage)
            if (it.frame.id > 0) {
                ivMyHead?.setFrame(it.frame)
            } else {
                ivMyHead?.setFrameEmpty()
            }
        }

        updateMyPrettyId()
        val realRoyalLevel = UserManager.getInstance().gameInfo.getRealRoyLevel()
        if (realRoyalLevel in 1..Int.MAX_VALUE) {
            royalViewRankMy?.play(RoyalSvgaSource.getSource(realRoyalLevel))
            royalViewRankMy?.setVisible()
        } else {
            royalViewRankMy?.setGone()
        }
        updateMyInfo()
        tvMyCostNum?.text = formatCount(dayListOut.percontributionnum)
        rankUsers.clear()
        rankUsers.addAll(dayListOut.datausersList)
        rankAdapter.removeAllHeaderView()
        rankAdapter.addHeaderView(headerView)
        val usersSize = rankUsers.size
        if (usersSize > 0) {
            clNo1View.setVisible()
            bindNo1User(rankUsers[0])
            if (usersSize == 1) {
                vNo1Line.setGone()
            } else {
                vNo1Line.setVisible()
            }
            val usersTemp: MutableList<RankUserView> = mutableListOf()
            for ((index, item) in rankUsers.withIndex()) {
                if (0 == index) {
                    continue
                }
                usersTemp.add(item)
            }
            rankAdapter.setNewData(usersTemp)
        } else {
            clNo1View.setGone()
            rankAdapter.setNewData(null)
            rankAdapter.showEmptyIfNeeded()
        }
    }

    /**
     * Binds the first-place card. The click listener is replaced on each bind, so it always opens
     * the user from the latest response.
     */
    private fun bindNo1User(user: RankUserView) {
        clNo1View.setOnClickListener {
            onNo1Click(user, it)
        }
        // Without a head skin (id zero or below), the plain circle is shown and the frame cleared.
        // With a skin, the circle is made INVISIBLE rather than GONE, so it still keeps its space
        // in the layout.
        if (user.headskinid <= 0) {
            ivNo1Circle.visibility = View.VISIBLE
            ivNo1Head.setFrameEmpty()
        } else {
            ivNo1Head.setFrame(user.headskinid)
            ivNo1Circle.visibility = View.INVISIBLE
        }
        ivNo1Head.setHead(user.headphoto)
        tvNo1Name.text = user.username
        NameStyleUtil.applyStyle(tvNo1Name,
            user.royallevel,
            user.nameAnimation,
            user.userid)
        tvNo1CostNum.text = formatCount(user.contributionnum)
        // The noble level is passed for both level arguments; vipVisible controls whether the
        // badge is shown.
        ivNo1Noble.setVip(user.userid,user.noblelevel,user.noblelevel,user.vipVisible)

        val ludoSurfing = user.ludoSurfing
        // The badge is hidden before the check, so a user with ludoSurfing 0, or with no source
        // for it, shows no badge even if the previous first place had one.
        ivPrettyIDNo1.setGone()
        if (ludoSurfing != 0) {
            val source: String =
                PrettyIdUrlSource.getUrl(ludoSurfing)

            if (source.isNotEmpty()) {
                // 只在source存在时显示
                ivPrettyIDNo1.setVisible()
                ivPrettyIDNo1.loadUrlOrSvga(source, true)
            }
        }
        // The crown needs a positive royal level. A hidden crown (royalvisibility other than 0) is
        // still shown, but only when this user is the current account, so people see their own
        // hidden crown while others do not.
        if (user.royallevel in 1..Int.MAX_VALUE) {
            if (user.royalvisibility == 0) {  // 0 = 显示的状态
                royalViewRankHead.play(RoyalSvgaSource.getSource(user.royallevel))
                royalViewRankHead.setVisible()
            } else {
                // 隐藏状态下，仍然显示，但要和 UID 校准
                if (user.userid != AccountManager.selfIdx.toLong()) {
                    royalViewRankHead.setGone()
                } else {
                    royalViewRankHead.play(RoyalSvgaSource.getSource(user.royallevel))
                    royalViewRankHead.setVisible()
                }
            }
        } else {
            // 等级不足，隐藏
            royalViewRankHead.setGone()
        }
    }

    private fun onNo1Click(user: RankUserView, view: View) {
        ServiceRegistry.getInstance().navigator.openUserSheet(user.userid.toInt(), 0,"RoomRankSheetDialog")
    }

    override fun onViewTouched(v: View) {
        when (v.id) {
            else -> {}
        }
    }

    /**
     * The order matters: rankType must be read before initView picks the icon and empty text, and
     * initView must create srlRank and rankAdapter before loadRankData uses them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            rankType = it.getString("RANK_TYPE", "DAY_RANK")
        }
        // The view model is scoped to this fragment, so the day and week instances each have their
        // own.
        roomVM = ViewModelProvider(this).get(RoomHttp2ViewModel::class.java)
        initView()
        loadRankData()
    }

    /**
     * 用于监听 Fragment 生命周期
     */
    override fun onShow(lastClazz: Class<out BaseFragment>?) {
        super.onShow(lastClazz)
        // Set false once the fragment has been shown through the base class's show callback.
        firstShow = false
    }



    override fun setView(): Int {
        return R.layout.room_rank_layout
    }

    /**
     * Binds the ranked users after first place. Rank 2 and rank 3 get medal images; any other rank
     * gets a text number. For example, ranknum 5 hides the image and shows "5".
     */
    class RankUserAdapter(context: Context, layoutId: Int) :
        BaseAdapter<RankUserView>(context, layoutId) {
        override fun convert(holder: QuickViewHolder?, user: RankUserView?) {
            user?.let {
                holder?.let {
                    val ivHead = it.getView<HeadView>(R.id.iv_rank_user_head)
                    if (user.headskinid > 0) {
                        ivHead.setFrame(user.headskinid)
                    } else {
                        ivHead.setFrameEmpty()
                    }
                    ivHead.setHead(user.headphoto)

                    val rankNumImg = it.getView<ImageView>(R.id.iv_rank_num)
                    // Both the image and the text visibility are reset on each bind because views
                    // are recycled; without this, a row reused from rank 2 could keep its medal.
                    rankNumImg.setVisible()
                    it.setVisible(R.id.tv_rank_num, false)
                    when (user.ranknum) {
                        2 -> {
                            rankNumImg.setImageResource(R.drawable.room_icon_rank_no2)
                        }

                        3 -> {
                            rankNumImg.setImageResource(R.drawable.room_icon_rank_no3)
                        }

                        else -> {
                            rankNumImg.setGone()
                            it.setVisible(R.id.tv_rank_num, true)
                            it.setText(R.id.tv_rank_num, user.ranknum.toString())
                        }
                    }
                    val tvRankUserName = it.getView<LoopGradientTextView>(R.id.tv_rank_user_name)
                    tvRankUserName.text = user.username.toString()
                    NameStyleUtil.applyStyle(tvRankUserName, user.royallevel, user.nameAnimation,
                        user.userid)
                    val costNum = formatCount(user.contributionnum)
                    it.setText(R.id.tv_user_cost_num, costNum)
                    //皇冠
                    val royalViewRank = it.getView<LudoSVGAView>(R.id.royalViewRank)


                    // Follows the same crown rule as the first-place card: a positive level is
                    // needed, and a hidden crown is shown only on the current account's own row.
                    if (user.royallevel in 1..Int.MAX_VALUE) {
                        if (user.royalvisibility == 0) {  // 0 = 显示的状态
                            royalViewRank.play(RoyalSvgaSource.getSource(user.royallevel))
                            royalViewRank.setVisible()
                        } else {
                            // 隐藏状态下，仍然显示，但要和 UID 校准
                            if (user.userid != AccountManager.selfIdx.toLong()) {
                                royalViewRank.setGone()
                            } else {
                                royalViewRank.play(RoyalSvgaSource.getSource(user.royallevel))
                                royalViewRank.setVisible()
                            }
                        }
                    } else {
                        // 等级不足，隐藏
                        royalViewRank.setGone()
                    }

                    val ivRankNoble = it.getView<VipView>(R.id.iv_rank_user_noble)
                    ivRankNoble.setVip(user.userid,user.noblelevel,user.noblelevel,user.vipVisible)
                    val ivPrettyID = it.getView<LudoSVGAView>(R.id.ivPrettyID)

                    val ludoSurfing = user.ludoSurfing
                    // Hidden first so a recycled row does not keep another user's pretty-id badge.
                    // It is shown only for a non-zero ludoSurfing with a non-empty source.
                    ivPrettyID.setGone()
                    if (ludoSurfing != 0) {
                        val source: String =
                            PrettyIdUrlSource.getUrl(ludoSurfing)

                        if (source.isNotEmpty()) {
                            // 只在source存在时显示
                            ivPrettyID.setVisible()
                            ivPrettyID.loadUrlOrSvga(source, true)
                        }
                    }
                }
            }
        }
    }

}
