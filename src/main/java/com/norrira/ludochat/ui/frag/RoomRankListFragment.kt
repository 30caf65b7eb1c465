/*
 * Shows one in-room rank list whose rank type and time type come from the fragment arguments. The
 * first-place user is bound into a header view, the remaining users fill the adapter, and a bottom
 * bar shows the current user's own rank, value and badges. loadRankData collects the list view
 * model's flow and rebinds the header, the self bar and the list on each result. A counter flow on
 * the root view model is shared with an enclosing rank dialog when there is one. Each time the
 * counter changes while this view is resumed, a pull-to-refresh reload runs.
 */
package com.norrira.ludochat.ui.frag

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomLayoutRoomRankListBinding
import com.norrira.ludochat.databinding.RoomRankLayoutHeadBinding
import com.norrira.ludochat.ext_fun.findParentFragment
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.ext_fun.PlaceholderRegexes
import com.norrira.ludochat.ext_fun.assetsFormatKM
import com.norrira.ludochat.ext_fun.formatKMUnit
import com.norrira.ludochat.ext_fun.fragmentSafeContext
import com.norrira.ludochat.ext_fun.getSafeViewLifecycleOwner
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.observeViewLifecycle
import com.norrira.ludochat.ext_fun.playSvga
import com.norrira.ludochat.ext_fun.plainRule
import com.norrira.ludochat.ext_fun.replaceRules
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.RankResultModel
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ui.dialog.RoomRankOverallBottomDialog
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.utils.H5UrlHelper
import com.norrira.ludochat.view.adapter.RankListAdapter
import com.norrira.ludochat.view.listener.NoMultiTouchClickUtil
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import com.norrira.ludochat.view_model.RankRootViewModel
import com.norrira.ludochat.view_model.RankScoreViewModel
import com.norrira.ludochat.view_model.RoomRankListViewModel
import com.norrira.proto.RankUserView
import app.game.ServiceRegistry
import app.session.UserManager
import tracking.RoyalLevelResources
import tracking.UniqueIdLevelRes
import tracking.applyNameGradient
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

//房间内贡献榜以及魅力榜
class RoomRankListFragment : YLBaseBindingFragment<RoomLayoutRoomRankListBinding>() {

    /**
     * Scoped to this fragment; it holds the rankType and timeType read from the arguments and
     * supplies the rank flow.
     */
    private val rankListViewModel: RoomRankListViewModel by viewModels()
    /**
     * Scoped to the enclosing RoomRankOverallBottomDialog when one is found, so sibling rank pages
     * inside that dialog read one counter flow and one set of rank settings; otherwise scoped to
     * this fragment.
     */
    private val rankRootViewModel: RankRootViewModel by viewModels(ownerProducer = { resolveStoreOwner() })
    /**
     * Scoped to the live room fragment when one is set and in a safe state, otherwise to this
     * fragment; onResume writes this page's types into it.
     */
    private val sharedViewModel: RankScoreViewModel by viewModels(ownerProducer = { resolveLiveRoomOwner() })


    /**
     * Last counter value seen. For example, stored 3 and an emission of 4 triggers autoRefresh and
     * stores 4; a repeated 4 does nothing.
     */
    private var refreshVersion = 0

    var liveRoomFragment: LiveRoomFragment? = null
    /**
     * Inflated in initHeaderView; bindRankHeader and bindNo1User touch it, so they must run after
     * initWidgets.
     */
    private lateinit var rankHeadViewBind: RoomRankLayoutHeadBinding

    /**
     * Lazy, so the empty text below reads timeType only on first use. readArguments must have set
     * timeType before the adapter is touched.
     */
    private val rankListAdapter by lazy {
        RankListAdapter(fragmentSafeContext()).apply {
            setOnItemClickListener { adapter, _, position ->
                val data = adapter.getItem(position)
                // Only RankUserView items open a user card; any other item or a null item is
                // ignored.
                if (data != null && data is RankUserView) {
                    NoMultiTouchClickUtil.noMultiTouchClick {
                        // The Long-style userid is narrowed with toInt before being passed to the
                        // user card.
                        ServiceRegistry.getInstance().preferences.showUserInfo(data.userid.toInt(), null)
                    }
                }
            }
            setEmptyFullScreen(true)
            setEmpty(
                if (rankListViewModel.timeType == 0)
                    R.string.room_no_day_rank else R.string.room_no_week_rank,
                R.drawable.room_icon_no_rank_data,
                R.color.color_8ac
            )
            // Retrying from the error view runs the same load as pull-to-refresh.
            setError(R.string.room_network_request_failed, R.drawable.room_tips_error) {
                loadRankData()
            }
            setErrorBtnText(getString3(R.string.room_try_again))
        }
    }

    /**
     * Runs when the sharedViewModel delegate is first read, which onCreate forces.
     * liveRoomFragment is kept only in this field and not in the arguments, so after the fragment
     * is recreated it is null and this fragment becomes the owner.
     */
    private fun resolveLiveRoomOwner(): ViewModelStoreOwner {
        // 优先使用外部 setter 注入的 liveRoomFragment，否则使用当前 Fragment
        val ownerFromSetter = liveRoomFragment?.takeIf { it.isSafeState() }
        if (ownerFromSetter != null) return ownerFromSetter
        return this
    }

    /**
     * Walks up the parent fragments looking for the overall rank dialog; with none, the root view
     * model is private to this page.
     */
    private fun resolveStoreOwner(): ViewModelStoreOwner =
        this.findParentFragment { it is RoomRankOverallBottomDialog }
            ?: this

    override fun readArguments(bundle: Bundle?) {
        super.readArguments(bundle)
        // A null bundle leaves the view model's values unchanged; a missing key yields 0.
        bundle?.let {
            rankListViewModel.rankType = it.getInt("MAIN_RANK_TYPE", 0)
            rankListViewModel.timeType = it.getInt("SUB_RANK_TYPE", 0)
        }
    }

    override fun loadData() {
        super.loadData()
        // Re-syncs with the current counter before loading, so the collector does not start a
        // second load for a change this load already covers.
        refreshVersion = rankRootViewModel.getCountFlow.value
        loadRankData()
    }

    override fun initWidgets() {
        super.initWidgets()

        observeRankRefreshVersion()
        initHeaderView()
        bindSelfBackground()
        binding.smartRefreshLayout.setNestedScrollingEnabled(false)
        binding.smartRefreshLayout.setOnRefreshListener {
            loadRankData()
        }
        // The adapter is first touched here, which builds it and reads timeType for the empty
        // text.
        binding.recyclerView.layoutManager = FixLinearLayoutManager(fragmentSafeContext())
        rankListAdapter.bindToRecyclerView(binding.recyclerView)
    }

    companion object {

        fun newInstance(
            attachFragment: LiveRoomFragment?, mainRankType: Int, subRankType: Int
        ): RoomRankListFragment {
            // Both rank types travel in the arguments bundle; the live room fragment is only
            // stored in the field.
            val fragment = RoomRankListFragment()
            fragment.liveRoomFragment = attachFragment
            val args = Bundle()
            args.putInt("MAIN_RANK_TYPE", mainRankType)
            args.putInt("SUB_RANK_TYPE", subRankType)
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the delegates forces both view models to be created now, which resolves their
        // owners while liveRoomFragment and the parent dialog are available.
        sharedViewModel
        rankRootViewModel
        refreshVersion = rankRootViewModel.getCountFlow.value
    }

    override fun onResume() {
        super.onResume()
        // Each resume publishes this page's rank type and time type into the shared model's score
        // and level, so the page that resumed last is the one recorded there.
        sharedViewModel.score = rankListViewModel.rankType
        sharedViewModel.level = rankListViewModel.timeType
    }

    override fun setView(): Int {
        return R.layout.room_layout_room_rank_list
    }

    private fun initHeaderView() {
        // Inflated without a parent; bindRankHeader attaches it to the adapter as a header.
        rankHeadViewBind =
            RoomRankLayoutHeadBinding.inflate(LayoutInflater.from(fragmentSafeContext()))
        if (rankListViewModel.rankType == 0) {
            rankHeadViewBind.llRoomRankDiamond.showView()
        } else {
            // makeInvisible rather than hide, so the diamond block keeps its space for rank types
            // other than 0.
            rankHeadViewBind.llRoomRankDiamond.makeInvisible()
        }
        if (rankListViewModel.timeType == 0) {
            rankHeadViewBind.ivContribute.setImageResource(R.drawable.room_icon_rank_day)
        } else {
            rankHeadViewBind.ivContribute.setImageResource(R.drawable.room_icon_rank)
        }
        rankHeadViewBind.ivRankDes.clickWithTrigger {
            this@RoomRankListFragment.findParentFragment { fragment ->
                fragment is RoomRankOverallBottomDialog
            }
                ?.let { overallDialog ->
                    if (overallDialog is RoomRankOverallBottomDialog) {
                        // The rules page receives this page's rankType as tabId and the current
                        // rank settings value as rankCount. Outside the overall dialog, the tap
                        // does nothing.
                        overallDialog.openRankRules(H5UrlHelper.charmRankRulesUrl() + "&tabId=" + rankListViewModel.rankType + "&rankCount=" + rankRootViewModel.getRankSettings().currentValue)
                    }
                }
        }
        // Any rank type other than 1 falls back to the contribution background.
        val bgRes = when (rankListViewModel.rankType) {
            0 -> R.drawable.room_rank_contribution_top_no1_bg
            1 -> R.drawable.room_rank_glamour_top_no1_bg
            else -> R.drawable.room_rank_contribution_top_no1_bg
        }
        rankHeadViewBind.ivRankNo1Bg.setImageResource(bgRes)
    }

    private fun observeRankRefreshVersion() {
        val safeLifecycleOwner = getSafeViewLifecycleOwner()
        safeLifecycleOwner.lifecycleScope.launch {
            // Collection restarts on every resume and stops on pause. A counter change made while
            // paused is therefore compared and picked up on the next resume.
            safeLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                rankRootViewModel.getCountFlow.collectLatest {
                    // Emissions before the first data load are ignored.
                    if (!isDataInitiated) return@collectLatest
                    if (it != refreshVersion) {
                        refreshVersion = it
                        // autoRefresh fires the refresh listener, which calls loadRankData. The view
                        // may already be gone, hence the nullable binding.
                        bindingOrNull?.smartRefreshLayout?.autoRefresh()
                    }
                }
            }
        }
    }

    private fun bindSelfName() {
        // Falls back to an empty name when basic info is missing.
        val nickName = UserManager.getInstance().getBasicInfo()?.nickName ?: ""
        val royLevel = UserManager.getInstance().gameInfo.realRoyLevel
        val uid = AccountManager.selfUid
        binding.tvMyName.text = nickName
        binding.tvMyName.applyNameGradient(royalLevel = royLevel, nameAnimation = 0, targetUserId = uid)
    }

    private fun bindSelfBackground() {
        val bgRes = when (rankListViewModel.rankType) {
            0 -> R.drawable.room_rank_contribution_my_bg
            1 -> R.drawable.room_rank_glamour_my_bg
            else -> R.drawable.room_rank_contribution_my_bg
        }
        binding.clRankBottom.setBackgroundResource(bgRes)
    }

    private fun bindMyRank(rankResultModel: RankResultModel) {
        // The self rank is looked up by userid in the full list, first place included; users
        // outside the list show "-".
        val user =
            rankResultModel.dataUsers.find { it.userid == AccountManager.selfUid }
        binding.tvMyRankNum.text = user?.ranknum?.toString() ?: "-"
    }

    private fun bindSelfInfo(data: RankResultModel) {
        bindMyRank(data)

        // The avatar and frame update only when basic info exists; a frame id of 0 or less clears
        // the frame.
        UserManager.getInstance().getBasicInfo()?.let { userBasicInfo ->
            binding.ivMyHead.setHead(userBasicInfo.headImage)
            if (userBasicInfo.frame.id > 0) {
                binding.ivMyHead.setFrame(userBasicInfo.frame)
            } else {
                binding.ivMyHead.setFrameEmpty()
            }
        }
        val view = binding.vipView
        val vipLevel = UserManager.getInstance().gameInfo.vipLevel
        view.setSelfVip(vipLevel, vipLevel)
        bindSelfName()
        val royLevel = UserManager.getInstance().gameInfo.realRoyLevel
        // Any positive royal level shows the badge; 0 or negative hides it.
        if (royLevel in 1..Int.MAX_VALUE) {
            binding.royalViewRankMy.play(RoyalLevelResources.getRoyalSmallSvgaPath(royLevel))
            binding.royalViewRankMy.showView()
        } else {
            binding.royalViewRankMy.hideView()
        }
        bindMyPrettyId()
        binding.tvMyCostNum.text = data.selfValue.assetsFormatKM()
    }

    private fun bindMyPrettyId() {
        val userBasicInfo = UserManager.getInstance().getBasicInfo()
        // Hidden first so a previous bind cannot leave it visible; it is shown only for a unique
        // id whose level has a non-empty SVGA path.
        binding.ivMyPrettyID.hideView()
        if (userBasicInfo != null && userBasicInfo.isUniqueId) {
            val levelSvgPath = UniqueIdLevelRes.levelSvgPath(userBasicInfo.uniqueIdLevel)
            if (levelSvgPath.isNotEmpty()) {
                binding.ivMyPrettyID.showView()
                binding.ivMyPrettyID.playSvga(levelSvgPath, isLocal = true)
            }
        }
    }

    private fun bindNo1User(data: RankUserView) {
        // The listener is replaced on each bind, so a tap always opens the latest first-place
        // user.
        rankHeadViewBind.clNo1.clickWithTrigger {
            ServiceRegistry.getInstance().preferences.showUserInfo(data.userid.toInt(), null)
        }
        //头像框
        if (data.headskinid <= 0) {
            // Without a head skin, the default circle is shown and the frame is cleared; with one,
            // the circle is made invisible and the skin is drawn.
            rankHeadViewBind.ivRankNo1Circle.showView()
            rankHeadViewBind.ivRankUserHead.setFrameEmpty()
        } else {
            rankHeadViewBind.ivRankNo1Circle.makeInvisible()
            rankHeadViewBind.ivRankUserHead.setFrame(data.headskinid)
        }
        //头像
        rankHeadViewBind.ivRankUserHead.setHead(data.headphoto)
        //用户名
        rankHeadViewBind.tvRankNo1Name.text = data.username
        rankHeadViewBind.tvRankNo1Name.applyNameGradient(
            royalLevel = data.royallevel,
            nameAnimation = data.nameAnimation,
            targetUserId = data.userid,
        )
        //贵族
        if (data.royallevel in 1..Int.MAX_VALUE && (data.royalvisibility == 0 || data.userid == AccountManager.selfUid)) {
            rankHeadViewBind.royalViewRankHead.play(RoyalLevelResources.getRoyalSmallSvgaPath(data.royallevel))
            rankHeadViewBind.royalViewRankHead.showView()
        } else {
            rankHeadViewBind.royalViewRankHead.hideView()
        }
        //idLevel
        val levelId = data.ludoSurfing
        // A ludoSurfing of 0, or a level with no SVGA path, leaves the badge hidden.
        rankHeadViewBind.ivPrettyID.hideView()
        if (levelId != 0) {
            val levelSvgPath = UniqueIdLevelRes.levelSvgPath(levelId)
            if (levelSvgPath.isNotEmpty()) {
                rankHeadViewBind.ivPrettyID.showView()
                rankHeadViewBind.ivPrettyID.playSvga(levelSvgPath, isLocal = true)
            }
        }
        //vipView
        rankHeadViewBind.ivRankUserNoble.setVip(
            data.userid,
            data.noblelevel,
            data.noblelevel,
            data.vipVisible
        )
        //贡献值
        rankHeadViewBind.tvNo1CostNum.text = data.contributionnum.assetsFormatKM()
    }

    private fun bindRankHeader(data: RankResultModel) {
        // The header is removed and then added again, so repeated loads never stack copies of it.
        rankListAdapter.removeAllHeaderView()
        rankListAdapter.addHeaderView(rankHeadViewBind.root)
        // 更新钻石数量
        val contributionAmount = data.sumAmount
        // clubIdLive is updated only for rankType 0 with timeType 1.
        if (rankListViewModel.rankType == 0 && rankListViewModel.timeType == 1) {
            // The total is pushed to RoomStateStore only for rankType 0 with timeType 1; other
            // pages only display it.
            RoomStateStore.clubIdLive.setValue(contributionAmount)
        }
        rankHeadViewBind.tvRankDiamondNum.text = contributionAmount.formatKMUnit()
        // 更新时间
        rankHeadViewBind.tvRankUpdateTime.text = getString3(R.string.C_1400_122).replaceRules(
            PlaceholderRegexes.percentMarkRegex.plainRule(data.updateTime)
        ).toString()
        val users = data.dataUsers
        if (users.isNotEmpty()) {
            rankHeadViewBind.clNo1.showView()
            bindNo1User(users[0])
            // With a single user, nothing follows first place, so its divider line is hidden.
            if (users.size == 1) {
                rankHeadViewBind.vNo1Line.hideView()
            } else {
                rankHeadViewBind.vNo1Line.showView()
            }
        } else {
            rankHeadViewBind.clNo1.hideView()
        }
    }


    private fun loadRankData() {
        // Each call starts a new collection bound to the view lifecycle.
        observeViewLifecycle(rankListViewModel.roomRankListFlow()) { result ->
            if (result.isSuccess) {
                // Header and self bar are rebound only when a successful result carries data.
                result.data?.let { data ->
                    bindRankHeader(data)
                    bindSelfInfo(data)
                }
                val list = result.data?.dataUsers
                rankListAdapter.hideLoading()
                rankListAdapter.hideEmptyOrError()
                // A null or empty list clears the rows and shows the empty view set up in the
                // adapter.
                if (list.isNullOrEmpty()) {
                    rankListAdapter.setNewData(null)
                    rankListAdapter.showEmptyIfNeeded()
                } else {
                    val actualList = list.toMutableList()
                    // The first user is already shown in the header, so it is dropped from the
                    // rows; 5 users give 4 rows.
                    actualList.removeFirstOrNull()
                    rankListAdapter.setNewData(actualList)
                }
            } else {
                // 显示错误状态
                rankListAdapter.showErrorIfNeeded()
            }
            // Runs on success and on failure, ending the refresh animation after a 500 ms delay.
            binding.smartRefreshLayout.finishRefresh(500)
        }
    }
}
