/*
 * Shows a bottom sheet with the member group's growth header, a title bar and two swipeable task
 * pages (daily and challenge) linked to a TabLayout. initView builds the views in a fixed order,
 * and observeViewModel then subscribes to MemberGroupMemberViewModel. Each Success state hides the
 * status overlay, sets tab visibility and swiping from the challenge state, and fills in the
 * growth values and the club badge. The selected page index is kept in the view model. It is
 * seeded from the arguments or from a RoomIndexViewModel that can be shared with the live room
 * fragment, and it is updated by the page change callback. The title and the rank icon open
 * further sheets hosted by the live room fragment's activity.
 */
package com.norrira.ludochat.ui.dialog

import android.graphics.Typeface
import com.norrira.ludochat.ext_fun.dp
import com.norrira.ludochat.utils.newExtParamMap
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager2.widget.ViewPager2
import debug.DebugFlags
import com.raldelor.logtools.LogTools
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.norrira.games.common.base.BaseFragment
import com.norrira.ludochat.R
import com.norrira.ludochat.const_.MemberChallengeTaskState
import com.norrira.ludochat.databinding.RoomClubLevelMemberTopBinding
import com.norrira.ludochat.databinding.RoomDialogMemberGroupMemberBinding
import com.norrira.ludochat.databinding.RoomLayoutTitleMemberGroupMemberBinding
import app.util2.AppContextHolder
import com.norrira.ludochat.ext_fun.collectIn
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.isInLiveRoom
import com.norrira.ludochat.ext_fun.fragmentContext as safeContext
import com.norrira.ludochat.ext_fun.safeViewLifecycleOwner
import com.norrira.ludochat.ext_fun.setGradientText
import com.norrira.ludochat.ext_fun.setHeight
import com.norrira.ludochat.ext_fun.highlightStrings
import com.norrira.ludochat.ext_fun.setPaddingTop
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ext_fun.setGone as setVisibleGone
import com.norrira.ludochat.ext_fun.navigateTo
import com.norrira.ludochat.model.MemberTeamModel
import com.norrira.ludochat.service.RoomService2
import com.norrira.ludochat.ui.frag.MGMemberSubChallengeTaskFragment
import com.norrira.ludochat.ui.frag.MGMemberSubDailyTaskFragment
import com.norrira.ludochat.ui.frag.RoomMemberRulesFragment
import com.norrira.ludochat.ui.vb.fragment.BaseBindingBottomSheetDialogFragment
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.H5UrlHelper
import com.norrira.ludochat.utils.TrackEvent
import com.norrira.ludochat.view.RoomMemberLevelView
import com.norrira.ludochat.view.indicator.EfficientTextShadow
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.viewpager.base.vp2.DrawableDirection
import com.norrira.ludochat.view.viewpager.base.vp2.DynamicByPositionSelectBackground
import com.norrira.ludochat.view.viewpager.base.vp2.NoneTabDrawableSupport
import com.norrira.ludochat.view.viewpager.base.vp2.ResetNullSelectBackground
import com.norrira.ludochat.view.viewpager.base.vp2.SimpleOnTabSelectedListener
import com.norrira.ludochat.view.viewpager.base.vp2.SimpleViewPagerAdapter
import com.norrira.ludochat.view.viewpager.base.vp2.TabDrawable
import com.norrira.ludochat.view.viewpager.base.vp2.TabDrawableProvider
import com.norrira.ludochat.view_model.GroupMemberUiState
import com.norrira.ludochat.view_model.MemberGroupMemberViewModel
import com.norrira.ludochat.view_model.RoomIndexViewModel
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.ludochat.service.RoomStateStore
import app.game.ServiceRegistry
import tracking.EventReporter
import tracking.ToastUtil
import kotlinx.coroutines.Dispatchers
import com.norrira.game.base.utils.LocaleUtils
import app.core.SessionHub

/**
 * 会员团弹窗（Bottom Sheet）。
 */
class RoomMemberGroupMemberDialog : BaseBindingBottomSheetDialogFragment<RoomDialogMemberGroupMemberBinding>() {
    /**
     * Empty unless the debug flag was set when the dialog was constructed.
     */
    private val logTag = if (DebugFlags.isDebug()) "MGM_RoomMemberGroupMemberDialog" else ""
    private var draggableEnabled = true
    override fun getLayoutResId(): Int = R.layout.room_dialog_member_group_member
    /**
     * Read once at construction; setupTitleBar uses it to fix the title's text direction.
     */
    private val isRtl = LocaleUtils.isRtl()

    /**
     * Set in setupTitleBar; setRoomName checks isInitialized before touching it.
     */
    private lateinit var titleBinding: RoomLayoutTitleMemberGroupMemberBinding
    /**
     * Only assigned when clubLevelContainer is non-null, so updateClubRating checks isInitialized
     * before setting the level.
     */
    private lateinit var clubLevelTopBinding: RoomClubLevelMemberTopBinding
    /**
     * Assigned in setupTabLayout; updateTabDrawables skips its work until this is set.
     */
    private lateinit var mOnTabSelectedListener: SimpleOnTabSelectedListener

    /** 缓存ViewPager2分页适配器。 */
    private var viewPagerAdapter: SimpleViewPagerAdapter? = null
    /** 缓存Tab联动桥接器。 */
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Scoped to viewModelOwner, so when a live room fragment is present its stored page index
     * outlives this dialog and seeds the next opening through restorePageIndex.
     */
    private val cachePageIndexViewModel by viewModels<RoomIndexViewModel>(
        ownerProducer = { viewModelOwner },
    )
    /**
     * Scoped to this dialog itself; it holds the current page index and the member data state.
     */
    private val viewModel by viewModels<MemberGroupMemberViewModel>()
    private val tabTitles = listOf(
        R.string.C_1440_0079.getString3(),
        R.string.C_1440_0080.getString3(),
    )
    /**
     * Selected and unselected lock icons, used on the challenge tab only while the challenge is in
     * UN_START (see applyChallengeState).
     */
    private val challengeTabDrawable = TabDrawable(
        R.drawable.room_icon_tab_member_lock_select,
        R.drawable.room_icon_tab_member_lock_unselect,
        4.dp,
        DrawableDirection.END,
    )
    /**
     * Only position 1, the challenge page, gets challengeTabDrawable; position 0 returns null and
     * keeps a plain tab.
     */
    private val tabDrawableProvider = object : TabDrawableProvider {
        override fun getTabDrawable(position: Int): TabDrawable? {
            return when (position) {
                1 -> challengeTabDrawable
                else -> null
            }
        }
    }

    // 直播间页面可用时与其共用 ViewModel，否则使用当前弹窗
    private val viewModelOwner: ViewModelStoreOwner
        get() {
            // Falls back to this dialog when liveRoomFragment is null or isn't a live room. The
            // result is read once, when the view model delegate is first accessed in onCreate.
            var fragment: Fragment = this
            val liveRoomFragment = getLiveRoomFragment()
            if (liveRoomFragment != null && liveRoomFragment.isInLiveRoom()) {
                fragment = liveRoomFragment
            }
            return fragment
        }

    /** 分页切换时同步页码索引。 */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Fires on swipes, tab taps and setCurrentItem calls that change the page, keeping the
        // view model's index in step with the visible page.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            viewModel.pageIndex = position
        }
    }
    /**
     * Pixel width that setRoomName ellipsizes the room name to.
     */
    private val titleMaxWidth = 120f.dp

    /** 恢复页码索引。 */
    private fun restorePageIndex(bundle: Bundle?) {
        // Does nothing without arguments. A PAGE_INDEX argument wins; otherwise the cached index
        // is clamped into 0..1, e.g. a cached 5 becomes 1 and -1 becomes 0.
        bundle?.let {
            viewModel.pageIndex =
                it.getInt("PAGE_INDEX", cachePageIndexViewModel.index.coerceIn(0, 1))
        }
    }

    /** 订阅ViewModel状态。 */
    private fun observeViewModel() {
        // Room name updates follow the lifecycle owner returned by safeViewLifecycleOwner.
        viewModel.currentRoomNameLiveData.observe(safeViewLifecycleOwner, ::setRoomName)
        // States are handled on the main dispatcher because every branch touches views; Idle
        // leaves the screen as it is.
        collectIn(viewModel.memberState, Dispatchers.Main) { state ->
            when (state) {
                is GroupMemberUiState.Idle -> Unit
                is GroupMemberUiState.Loading -> showLoadingState()
                is GroupMemberUiState.Error -> showErrorState()
                is GroupMemberUiState.Empty -> showEmptyState()
                is GroupMemberUiState.Success -> {
                    val challengeTaskState = state.challengeTaskState
                    val model = state.memberTeamModel
                    // hideStatus removes the overlay first, then the tabs, growth header and badge
                    // are refreshed from the same state.
                    hideStatus()
                    applyChallengeState(challengeTaskState)
                    updateMemberInfo(model)
                    updateClubRating(model.clubRating)
                }
            }
        }
        // Another screen can close this sheet by posting a result under "dismiss" whose bundle
        // holds true under that same key; false or a missing key leaves it open.
        setFragmentResultListener("dismiss") { requestKey, bundle ->
            if (bundle.getBoolean(requestKey))
                dismiss()
        }
    }

    /** 截断过长的房间名称后更新标题。 */
    private fun setRoomName(name: String?) {
        if (!::titleBinding.isInitialized) return
        // A null name becomes an empty string first. A name wider than titleMaxWidth, measured
        // with the title's paint, is cut and ends with an ellipsis. If measuring throws, the raw
        // name is used.
        val roomName = runCatching {
            TextUtils.ellipsize(name.orEmpty(), titleBinding.tvTitle.paint, titleMaxWidth, TextUtils.TruncateAt.END).toString()
        }.getOrDefault(name)
        // The possibly shortened name is inserted into the title format string.
        titleBinding.tvTitle.text = R.string.C_1393_160.getString3().replaceX(roomName!!)
    }

    /** 注入Tab监听器并关联ViewPager2显示。 */
    private fun setupTabLayout() {
        // The listener switches viewPager2 on tab selection and is kept so updateTabDrawables can
        // restyle the tabs later.
        val tabListener = object : SimpleOnTabSelectedListener(binding.viewPager2) {}
        mOnTabSelectedListener = tabListener
        binding.tabLayout.addOnTabSelectedListener(tabListener)
        // Without an activity the listener stays added but no mediator is created, so no tabs are
        // generated.
        val activity = activity ?: return
        // Runs once per page; pos indexes tabTitles, so the adapter must not hold more pages than
        // there are titles. The tab matching viewModel.pageIndex at this moment starts in the
        // selected style.
        val mediator = TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, pos ->
            tabListener.initCustomView(activity, tab, R.layout.room_layout_tab_member_group_member_text)
            tabListener.configTextSelect(
                tab,
                pos,
                tabTitles[pos],
                select = pos == viewModel.pageIndex,
                textSelectSize = 12f,
                textSelectColor = R.color.white,
                textSelectStyle = Typeface.BOLD,
                textSelectShadow = EfficientTextShadow(1f, 0f, 1f.dp, R.color.room_color_6b000000),
                tabSelectBackground = DynamicByPositionSelectBackground(::getTabBackgroundRes),
                textUnSelectSize = 12f,
                textUnSelectColor = R.color.room_color_70A8E6,
                textUnSelectStyle = Typeface.BOLD,
                textUnSelectShadow = EfficientTextShadow(1f, 0f, 1f.dp, R.color.room_color_6b000000),
                tabUnSelectBackground = ResetNullSelectBackground,
            )
        }
        // attach requires viewPager2 to already have its adapter, which is why initView runs
        // setupViewPager first.
        mediator.attach()
        tabLayoutMediator = mediator
    }

    /** 根据选中索引返回Tab背景样式。 */
    private fun getTabBackgroundRes(position: Int): Int {
        // Every position yields the same selected background.
        return when (position) {
            else -> R.drawable.bg_member_title_selected
        }
    }

    /** 装配ViewPager2数据适配器。 */
    private fun setupViewPager() {
        // Factories are added in order, so position 0 is daily tasks and 1 is challenge tasks,
        // matching tabTitles and tabDrawableProvider.
        val adapter = SimpleViewPagerAdapter(childFragmentManager, lifecycle).apply {
            add { createDailyTaskFragment() }
            add { createChallengeTaskFragment() }
        }
        viewPagerAdapter = adapter
        binding.viewPager2.adapter = adapter
        // A limit of 2 keeps both pages alive once they are created.
        binding.viewPager2.offscreenPageLimit = 2
        // ViewPager2 doesn't restore its own position; the page comes from viewModel.pageIndex
        // instead.
        binding.viewPager2.isSaveEnabled = false
        binding.viewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.viewPager2.registerOnPageChangeCallback(pageChangeCallback)
    }

    /** 创建每日任务子页面。 */
    private fun createDailyTaskFragment(): BaseFragment {
        return MGMemberSubDailyTaskFragment().apply {
            // Each page gets the same liveRoomFragment as this dialog, which may be null.
            setLiveRoomFragment(getLiveRoomFragment())
        }
    }

    /** 创建挑战任务子页面。 */
    private fun createChallengeTaskFragment(): BaseFragment {
        return MGMemberSubChallengeTaskFragment().apply {
            setLiveRoomFragment(getLiveRoomFragment())
        }
    }

    /** 锁定BottomSheet拖拽状态。 */
    private fun resetBottomSheet() {
        (dialog as? BottomSheetDialog)?.behavior?.isDraggable = false
    }

    // ==================== Lifecycle Methods ====================
    
    override fun initData() {
        super.initData()
        // The response comes back through memberState and is handled in observeViewModel.
        viewModel.requestRoomMemberTeamHomePage()
    }

    private fun loadData(): Boolean {
        // Hands the base class draggableEnabled, which starts as true and isn't reassigned in this
        // class.
        return draggableEnabled
    }

    override fun initView() {
        super.initView()
        // Must run before setupTabLayout and the setCurrentItem below, both of which read
        // viewModel.pageIndex.
        restorePageIndex(arguments)
        // Swiping the sheet down is turned off.
        resetBottomSheet()
        setupPageStatus()
        setupClubLevelView()
        setupBackground()
        setupTitleBar()
        setupGrowthHead()
        // The adapter goes in before the mediator attaches in setupTabLayout.
        setupViewPager()
        setupTabLayout()
        // Without animation, so the restored page appears directly; pageChangeCallback also fires
        // if the position changes.
        binding.viewPager2.setCurrentItem(viewModel.pageIndex, false)
        // Subscribed last, after titleBinding and clubLevelTopBinding exist, so the first
        // emissions can fill them.
        observeViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These bare references force both lazy view model delegates to resolve now, so
        // viewModelOwner is evaluated with the liveRoomFragment present at creation.
        cachePageIndexViewModel
        viewModel
        LogTools.logDebug(logTag) { "onCreate call cachePageIndexViewModel:$cachePageIndexViewModel viewModel:$viewModel" }
    }

    override fun onDestroyView() {
        // Cleanup runs before super.onDestroyView, while bindingOrNull can still reach viewPager2
        // to unregister the callback.
        performDestroyView()
        super.onDestroyView()
    }

    private fun performDestroyView() {
        bindingOrNull?.viewPager2?.unregisterOnPageChangeCallback(pageChangeCallback)
        viewPagerAdapter = null
        // Detaching removes the mediator's listeners from the tab layout and the adapter; the next
        // view gets a fresh mediator in setupTabLayout.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
    }

    /** 初始化俱乐部等级徽章。 */
    private fun setupClubLevelView() {
        // The top margin becomes baseTopMargin plus 31dp before the badge is added.
        setTopMargin(baseTopMargin + 31.dp)
        clubLevelContainer?.let { container ->
            clubLevelTopBinding = RoomClubLevelMemberTopBinding.inflate(LayoutInflater.from(safeContext()), container, false)
            // The rank sign starts hidden; updateClubRating only sets its level.
            clubLevelTopBinding.clubRankLevelSignView.visibility = View.GONE
            clubLevelTopBinding.root.clickWithTrigger {
                ServiceRegistry.getInstance().roomView.openClubRank(RoomStateStore.roomIdLive.value, RoomStateStore.clubRankUrlReadOnlyLive.value)
            }
            clubLevelTopBinding.clubRankLevelSignView.clickWithTrigger {
                showClubRank()
            }
            // With catching enabled, a failing addView is swallowed and the sheet opens without
            // the badge.
            if (DebugFlags.catchExceptions) {
                runCatching {
                    container.addView(clubLevelTopBinding.root, 0)
                }
            } else {
                container.addView(clubLevelTopBinding.root, 0)
            }
        }
    }

    private fun showClubRank() {
        // Both values are read from RoomService2 at click time.
        val roomId = RoomService2.currentRoomId().value
        val roomName = RoomLiveDataSource.roomName.value
        // A missing or empty room name shows a toast instead of updating the room info.
        if (!roomName.isNullOrEmpty()) {
            ServiceRegistry.getInstance().roomView.openClubRank(roomId, RoomStateStore.clubRankUrlReadOnlyLive.value)
            return
        }
        ToastUtil.showShort(R.string.C_1450_0246.getString3())
    }

    /** 打开会员规则页。 */
    private fun openRules() {
        val bundle = Bundle().apply {
            // The rules page URL is the builder's result with "&tabId=0" appended.
            putString("WEB_URL", H5UrlHelper.memberClubRulesUrl() + "&tabId=0")
        }
        navigateTo(RoomMemberRulesFragment::class.java, bundle)
    }

    /** 初始化页面状态视图。 */
    private fun setupPageStatus() {
        bindingOrNull?.pageStateView?.apply {
            setEmptyTextColor(R.color.white)
            setEmptyText(R.string.no_data)
            setEmptyImage(R.drawable.room_icon_no_data)
            setErrorTextColor(R.color.white)
            setErrorText(R.string.room_network_request_failed)
            setErrorImage(R.drawable.room_tips_error)
            setErrorBtnText(R.string.room_try_again)
            // Retry repeats the request that initData makes, so the results flow back through
            // memberState.
            setErrorBtnAction {
                viewModel.requestRoomMemberTeamHomePage()
            }
            // The overlay starts hidden until a Loading, Error or Empty state shows it.
            setVisibleGone()
        }
    }

    /** 加载会员页面背景图。 */
    private fun setupBackground() {
        // Width is 360dp capped at 1080px, and height keeps the 2159:1125 ratio. At density 3 the
        // width is 1080 and 1080*2159/1125 = 2072.64, truncated to 2072.
        val defaultWidth = 360.dp.coerceAtMost(1080)
        val defaultHeight = defaultWidth.toFloat() * 2159 / 1125
        GlideUtil.loadResourceImage(
            safeContext(),
            R.drawable.room_member_group_bg,
            binding.ivImageBg
        ) { option ->
            option.override(defaultWidth, defaultHeight.toInt())
        }
    }

    /** 统一Title UI. */
    private fun setupTitleBar() {
        // The base class's title bar gets a 57dp height, 10dp top padding and this sheet's own
        // background.
        llTopView.setHeight(57.dp)
        llTopView.setPaddingTop(10.dp)
        llTopView.setBackgroundResource(R.drawable.room_member_group_title_bg)
        baseSheetDialogRefresh.setVisible()
        baseSheetDialogRefresh.setImageResource(R.drawable.room_member_rank_icon)
        baseSheetDialogRefresh.clickWithTrigger {
            showMemberRankDialog()
        }

        // Clears the existing title content; inflating with baseSheetDialogTitleLayout as parent attaches the
        // new layout to it.
        baseSheetDialogTitleLayout.removeAllViews()
        titleBinding = RoomLayoutTitleMemberGroupMemberBinding.inflate(
            LayoutInflater.from(safeContext()), baseSheetDialogTitleLayout
        )
        // Direction follows the locale through isRtl rather than the text, so a mixed-script room
        // name is laid out in the locale's direction.
        titleBinding.tvTitle.textDirection = if (isRtl) View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR
        titleBinding.root.clickWithTrigger {
            showUserRankDialog()
        }
    }

    /** 上报埋点后展示会员团排行榜弹窗。 */
    private fun showMemberRankDialog() {
        // The tracking event is sent and logged even when no dialog can be shown afterwards.
        val params = newExtParamMap(20082)
        EventReporter.reportEvent(20082, null, params)
        LogTools.logDebug("ROOM_TRACKING", TrackEvent(20082, null, params))
        // Needs the live room fragment, because the new sheet is hosted by its activity and sized
        // from it.
        val fragment = getLiveRoomFragment() ?: return
        val dialogHeight = fragment.getRoomAreaHeight()
        val activity = fragment.activity
        // Shows only when the host activity is alive and the fragment is added and at least
        // resumed, since show commits a fragment transaction, which fails once the host's state is
        // saved.
        if (activity != null && !activity.isDestroyed && !activity.isFinishing && fragment.isAdded &&
            fragment.safeViewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        ) {
            // The instance is built reflectively; with catching enabled, a failure yields null and
            // nothing is shown.
            val dialog: CommonSheetDialog? = if (DebugFlags.catchExceptions) {
                runCatching {
                    RoomMemberGroupRankListDialog::class.java.getDeclaredConstructor().newInstance()
                }.getOrNull()
            } else {
                RoomMemberGroupRankListDialog::class.java.getDeclaredConstructor().newInstance()
            }
            if (dialog != null) {
                dialog.setLiveRoomFragment(fragment)
                dialog.arguments = Bundle().apply {
                    // The host's getRoomAreaHeight value is passed as the dialog height.
                    putInt("BUNDLE_KEY_DIALOG_HEIGHT", dialogHeight)
                }
                dialog.show(
                    fragment.requireActivity().supportFragmentManager,
                    RoomMemberGroupRankListDialog::class.java.simpleName
                )
            }
        }
    }

    /** 上报埋点后展示成员贡献排行弹窗。 */
    private fun showUserRankDialog() {
        // Same flow as showMemberRankDialog, with its own event id and dialog class.
        val params = newExtParamMap(20084)
        EventReporter.reportEvent(20084, null, params)
        LogTools.logDebug("ROOM_TRACKING", TrackEvent(20084, null, params))
        val fragment = getLiveRoomFragment() ?: return
        val dialogHeight = fragment.getRoomAreaHeight()
        val activity = fragment.activity
        if (activity != null && !activity.isDestroyed && !activity.isFinishing && fragment.isAdded &&
            fragment.safeViewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        ) {
            val dialog: CommonSheetDialog? = if (DebugFlags.catchExceptions) {
                runCatching {
                    RoomMemberGroupUserRankDialog::class.java.getDeclaredConstructor().newInstance()
                }.getOrNull()
            } else {
                RoomMemberGroupUserRankDialog::class.java.getDeclaredConstructor().newInstance()
            }
            if (dialog != null) {
                dialog.setLiveRoomFragment(fragment)
                dialog.arguments = Bundle().apply {
                    putInt("BUNDLE_KEY_DIALOG_HEIGHT", dialogHeight)
                }
                dialog.show(
                    fragment.requireActivity().supportFragmentManager,
                    RoomMemberGroupUserRankDialog::class.java.simpleName
                )
            }
        }
    }

    /** 初始化会员成长头图。 */
    private fun setupGrowthHead() {
        // The bottom line stays hidden until applyChallengeState decides whether to show it.
        binding.bottomLine.setVisibleGone()
        binding.includeMemberGroupHead.ivRules.clickWithTrigger {
            openRules()
        }
        // Width is 334dp capped at 1002px, and height keeps the 531:1044 ratio. At density 2 the
        // width is 668 and 668*531/1044 ≈ 339.76, so the height is 339.
        val defaultWidth = 334.dp.coerceAtMost(1002)
        val defaultHeight = defaultWidth.toFloat() * 531 / 1044
        GlideUtil.loadResourceImage(
            safeContext(),
            R.drawable.room_member_growth_bg,
            binding.includeMemberGroupHead.ivMemberHeadBg
        ) { option ->
            option.override(defaultWidth, defaultHeight.toInt())
        }
    }

    /** 根据挑战状态配置Tab展示。 */
    private fun applyChallengeState(challengeTaskState: MemberChallengeTaskState) {
        // States can arrive after the view is gone; nothing is done then.
        if (bindingOrNull == null) return
        when (challengeTaskState) {
            // No challenge: tabs hidden, swiping off and the daily page forced, which also resets
            // the stored index to 0 through pageChangeCallback.
            MemberChallengeTaskState.NOT_AVAILABLE -> {
                binding.tabLayout.setVisibleGone()
                binding.bottomLine.setVisible()
                binding.viewPager2.isUserInputEnabled = false
                binding.viewPager2.setCurrentItem(0, false)
                updateTabDrawables(NoneTabDrawableSupport)
            }

            // Both tabs are usable; the pager returns to the stored page without the lock icon.
            MemberChallengeTaskState.IN_PROGRESS,
            MemberChallengeTaskState.ENDED -> {
                binding.tabLayout.setVisible()
                binding.bottomLine.setVisibleGone()
                binding.viewPager2.isUserInputEnabled = true
                binding.viewPager2.setCurrentItem(viewModel.pageIndex, false)
                updateTabDrawables(NoneTabDrawableSupport)
            }

            // Like the running state, but tab 1 shows the lock icon from tabDrawableProvider.
            MemberChallengeTaskState.UN_START -> {
                binding.tabLayout.setVisible()
                binding.bottomLine.setVisibleGone()
                binding.viewPager2.isUserInputEnabled = true
                binding.viewPager2.setCurrentItem(viewModel.pageIndex, false)
                updateTabDrawables(tabDrawableProvider)
            }
        }
    }

    /** 更新俱乐部等级标识。 */
    private fun updateClubRating(clubRating: Int) {
        if (bindingOrNull == null) return
        // Guarded because the badge only exists if clubLevelContainer was present.
        if (::clubLevelTopBinding.isInitialized) {
            clubLevelTopBinding.clubRankLevelSignView.setLevel(clubRating)
        }
    }

    /** 展示空数据状态。 */
    private fun showEmptyState() {
        bindingOrNull?.pageStateView?.apply {
            setVisible()
            showEmpty()
        }
    }

    /** 展示错误状态。 */
    private fun showErrorState() {
        bindingOrNull?.pageStateView?.apply {
            setVisible()
            showError()
        }
    }

    /** 展示加载状态。 */
    private fun showLoadingState() {
        bindingOrNull?.pageStateView?.apply {
            setVisible()
            showLoading()
        }
    }

    /** 隐藏状态覆盖视图。 */
    private fun hideStatus() {
        bindingOrNull?.pageStateView?.apply {
            // Clears both the loading and the empty/error displays before hiding the overlay.
            hideLoading()
            hideEmptyOrError()
            setVisibleGone()
        }
    }

    /** 刷新Tab附加绘图配置。 */
    private fun updateTabDrawables(tabDrawableProvider: TabDrawableProvider) {
        // Before setupTabLayout runs there are no tabs to restyle, so the call is skipped.
        if (::mOnTabSelectedListener.isInitialized) {
            mOnTabSelectedListener.updateTabDrawable(binding.tabLayout, tabDrawableProvider)
        }
    }

    /** 更新成长值及升级提示。 */
    private fun updateMemberInfo(model: MemberTeamModel?) {
        // A null model or a missing view leaves the header unchanged.
        if (model == null) return
        if (bindingOrNull == null) return
        binding.includeMemberGroupHead.apply {
            // Background, icon and level text all derive from fLevel, and isLevelGray is passed
            // through to the icon and the text.
            RoomMemberLevelView.setMemberLevelBg(ivMemberLevelBg, model.fLevel)
            RoomMemberLevelView.setMemberIcon(svgaMemberIcon, model.fLevel, model.isLevelGray)
            tvCurrentLevel.setMemberLevel(
                model.fLevel,
                isGray = model.isLevelGray,
            )
            ivSmallFlameTag.isVisible = model.isShowFlame
            // Total growth is drawn with a gradient between the two colors.
            tvGrowthValue.setGradientText(
                model.grownTotalScore.toString(),
                getColor(R.color.room_color_FFFCD2),
                getColor(R.color.room_color_D7B42F),
            )
            // A positive displayScore shows progress as "incr / total". For example,
            // displayIncrScore 30 and displayScore 100 give "30 / 100" with "30" highlighted.
            if (model.displayScore > 0) {
                tvNeedGrowth.text = R.string.C_1510_0072.getString3().replaceX(model.displayScore.toString())
                tvValue.text = model.displayIncrScore.toString() + " / " + model.displayScore
                tvValue.highlightStrings(arrayOf(model.displayIncrScore.toString()), getColor(R.color.room_color_EAD57F))
                tvValue.setVisible()
            } else {
                val gap = model.needScore
                when {
                    // needScore -1 marks the top level: the progress text is hidden and the
                    // highest-level message is shown.
                    gap == -1L -> {
                        tvValue.setVisibleGone()
                        tvNeedGrowth.text = R.string.room_the_highest_member_level.getString3()
                    }

                    else -> {
                        // Any other gap, e.g. 250, is highlighted inside the needed-growth
                        // message.
                        tvValue.setVisibleGone()
                        tvNeedGrowth.text = R.string.room_member_need_growth.getString3().replaceX(gap.toString())
                        tvNeedGrowth.highlightStrings(arrayOf(gap.toString()), getColor(R.color.room_color_FFFFDB36))
                    }
                }
            }
        }
    }

}
