/*
 * A bottom sheet that shows two room rank pages in a ViewPager2, with a custom tab bar in the
 * sheet title that follows the pager. onCreate restores page indexes from the arguments into a
 * shared page view model, and initData asks the root view model for rank settings. initView then
 * builds the pager, then the title bar, then the flow observers. The attraction-show state
 * switches the title between a single label and two tabs, locks or unlocks swiping, and sets the
 * header icon. That icon opens a setting dialog or an info popup, and onDestroyView dismisses any
 * child dialog or popup still open.
 */
package com.norrira.ludochat.ui.dialog

import android.graphics.Typeface
import com.norrira.ludochat.ext_fun.dp
import com.norrira.ludochat.ext_fun.getString3
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager2.widget.ViewPager2
import com.raldelor.logtools.LogTools
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.norrira.games.common.base.BaseFragment
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomLayoutOverallRankBinding
import com.norrira.ludochat.databinding.RoomLayoutOverallRankTabBinding
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.ext_fun.findParentFragment
import com.norrira.ludochat.ext_fun.bottomSheetSafeContext
import com.norrira.ludochat.ext_fun.dismissDialogSafely
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.observe
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.DataStateEvent
import com.norrira.ludochat.model.RankAttractionShowState
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ui.frag.RoomMemberRulesFragment
import com.norrira.ludochat.ui.frag.RoomRankPageFragment
import com.norrira.ludochat.ui.vb.fragment.BaseBindingBottomSheetDialogFragment
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.viewpager.base.vp2.EfficientSelectBackground
import com.norrira.ludochat.view.viewpager.base.vp2.ResetNullSelectBackground
import com.norrira.ludochat.view.viewpager.base.vp2.SimpleOnTabSelectedListener
import com.norrira.ludochat.view.viewpager.base.vp2.SimpleViewPagerAdapter
import com.norrira.ludochat.view_model.RankRootViewModel
import com.norrira.ludochat.view_model.RankScoreViewModel
import app.game.ServiceRegistry
import kotlinx.coroutines.Dispatchers

/**
 * [RoomRankOverallBottomDialog] 是房间内总榜入口弹框。
 *
 * 它负责：
 * 1. 承载房间榜的两个主榜单页面。
 * 2. 控制主榜引力榜的展示或隐藏。
 * 3. 打开引力榜开关和结算人数调整弹框。
 */
class RoomRankOverallBottomDialog : BaseBindingBottomSheetDialogFragment<RoomLayoutOverallRankBinding>() {

    /**
     * 保存主榜当前选中页和子榜当前选中页。
     */
    private val pageViewModel: RankScoreViewModel by viewModels({ resolveViewModelOwner() })

    /**
     * 管理引力榜开关、结算人数和总榜 tab 显隐。
     */
    private val rankRootViewModel: RankRootViewModel by viewModels()

    /**
     * [logTag] 是 Dialog 的日志 tag。
     */
    private val logTag: String = "RoomRankOverallBottomDialog"

    /**
     * [tabTitles] 是总榜顶部两个主 tab 的标题。
     */
    private val tabTitles: MutableList<String> = mutableListOf(
        getString3(R.string.C_1400_026),
        getString3(R.string.C_1400_027)
    )

    /**
     * [draggable] 控制底部弹框顶部是否允许拖动。
     */
    private var draggable: Boolean = true

    /**
     * [pageTitleLayoutBinding] 是自定义标题栏根视图。
     */
    private var pageTitleLayoutBinding: RoomLayoutOverallRankTabBinding? = null

    /**
     * [pagerAdapter] 是总榜主 ViewPager2 的 adapter。
     */
    private var pagerAdapter: SimpleViewPagerAdapter? = null

    /**
     * [rankSettingDialog] 是从当前 Dialog 打开的 Setting。
     */
    private var rankSettingDialog: RankSettingDialog? by WeakProperty()

    /**
     * The count-select dialog opened from the setting dialog; showRankCountSelectDialog and
     * onDestroyView dismiss it.
     */
    private var rankCountSelectDialog: RankCountSelectDialog? by WeakProperty()

    /**
     * [rankTabSettingInfoWindow] 是点击信息图标时打开的提示 popup。
     */
    private var rankTabSettingInfoWindow: RankTabInfoPopupWindow? by WeakProperty()

    /**
     * Side padding for the header icon, used only when it shows the info image; it is computed on
     * first use.
     */
    private val tabSidePadding: Int by lazy { 3.dp }

    /**
     * [initData] 初始化阶段只同步数据，不做页面层级和视图构建。
     */
    override fun initData() {
        super.initData()
        // The results come back through getRankSettingsFlow, which observeViewModels passes to an
        // open setting dialog.
        rankRootViewModel.fetchRankSettings()
    }

    /**
     * [isAutoBindTop] 允许弹框头部跟随底部面板拖动。
     */
    override fun isAutoBindTop(): Boolean {
        return draggable
    }

    /**
     * [getLayoutResId] 绑定房间总榜入口根布局。
     */
    override fun getLayoutResId(): Int {
        return R.layout.room_layout_overall_rank
    }

    /**
     * [initView] 初始化顶部标题、设置入口和两个独立主榜页面。
     */
    override fun initView() {
        super.initView()
        viewRoot.hideView()
        setupViewPager()
        setupTitleBar()
        // The observers are registered last because updateAttractionTabs needs both
        // binding.vpPager and pageTitleLayoutBinding to exist when the first state arrives.
        observeViewModels()
    }

    /**
     * -1 marks a missing key. A missing main index falls back to pageViewModel.score, and a
     * missing sub index falls back to 0. Both are clamped to 0..1 because there are two pages: a
     * stored main index of 5 becomes rank 1. A null bundle leaves the view model unchanged.
     */
    private fun restoreSelectedPages(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) return
        (savedInstanceState.getInt("MAIN_PAGE_INDEX", -1)
            .takeIf { it >= 0 }
            ?: pageViewModel.score)
            .coerceIn(0, 1)
            .let { pageViewModel.rank = it }

        (savedInstanceState.getInt("SUB_PAGE_INDEX", -1)
            .takeIf { it >= 0 }
            ?: 0)
            .coerceIn(0, 1)
            .let { pageViewModel.progress = it }
    }

    /**
     * [setupViewPager] 创建主榜 ViewPager2 和 adapter。
     */
    private fun setupViewPager() {
        // Each add gets a factory for one page: position 0 uses mainRankType 0 and position 1 uses
        // mainRankType 1.
        pagerAdapter = SimpleViewPagerAdapter(
            childFragmentManager, lifecycle
        ).apply {
            add { createFirstRankPage() }
            add { createSecondRankPage() }
        }

        binding.vpPager.apply {
            adapter = pagerAdapter
            // With saving disabled, the pager does not restore its own current item. The selected
            // page comes from pageViewModel.rank in updateAttractionTabs instead.
            isSaveEnabled = false
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
        }
    }

    /**
     * [setupTitleBar] 配置设置图标、自定义 tab 标题和 ViewPager2 双向同步。
     */
    private fun setupTitleBar() {
        setDialogLayoutParams(
            25.dp,
            40.dp,
            10.dp,
            5.dp
        )
        // A tap does nothing unless the dialog is in a safe state. When micMuteLive is true it
        // opens the setting dialog. Otherwise it dismisses any earlier info popup and stores the
        // new one, which is the value returned by showBelow, anchored under the icon with no
        // offset.
        findBaseSheetDialogRefresh()?.clickWithTrigger { startImage ->
            if (!this@RoomRankOverallBottomDialog.isSafeState()) return@clickWithTrigger
            if (RoomStateStore.micMuteLive.value == true) {
                showRankSettingDialog()
            } else {
                rankTabSettingInfoWindow?.dismissIfShowing()
                rankTabSettingInfoWindow = RankTabInfoPopupWindow(bottomSheetSafeContext())
                    .showBelow(startImage, 0, 0)
            }
        }
        val titleLayoutBinding =
            frameBinding!!.llBaseSheetDialogTitle.run {
                removeAllViews()
                RoomLayoutOverallRankTabBinding.inflate(
                    LayoutInflater.from(this@RoomRankOverallBottomDialog.context),
                    this,
                    true
                )
            }.also { binding ->
                pageTitleLayoutBinding = binding
            }
        // Both title views start hidden and stay hidden until an attraction state arrives. The
        // single title always shows the first tab title.
        titleLayoutBinding.tvSinglePageTitle.isGone = true
        titleLayoutBinding.tabLayout.isGone = true
        titleLayoutBinding.tvSinglePageTitle.text = tabTitles.getOrNull(0).orEmpty()
        val viewPager2: ViewPager2 = binding.vpPager
        val tabSelectedListener = TabSyncListener(viewPager = viewPager2)
        titleLayoutBinding.tabLayout.addOnTabSelectedListener(tabSelectedListener)

        // The mediator is attached only when an activity exists. The cast to
        // LinearLayout.LayoutParams assumes fl_tab_custom sits inside a LinearLayout. Position 0
        // starts selected; both states use 14sp bold text and differ in color and background.
        activity?.apply {
            TabLayoutMediator(
                titleLayoutBinding.tabLayout, binding.vpPager
            ) { tab, position ->
                tabSelectedListener.initCustomView(this@apply, tab).customView?.run {
                    findViewById<FrameLayout>(R.id.fl_tab_custom)?.run {
                        (layoutParams as LinearLayout.LayoutParams).apply {
                            topMargin = 4.dp
                            layoutParams = this
                        }
                    }
                }
                tabSelectedListener.configTextSelect(
                    tab = tab,
                    position = position,
                    text = tabTitles[position],
                    select = position == 0,
                    textSelectSize = 14f,
                    textSelectColor = R.color.white,
                    textSelectStyle = Typeface.BOLD,
                    tabSelectBackground = EfficientSelectBackground(R.drawable.bg_bottom_sheet_title_selected),
                    textUnSelectSize = 14f,
                    textUnSelectColor = R.color.color_37b,
                    textUnSelectStyle = Typeface.BOLD,
                    tabUnSelectBackground = ResetNullSelectBackground
                )
            }.attach()
        }
    }

    /**
     * [observeViewModels] 监听引力榜状态和结算人数，并更新已打开的 Setting。
     */
    private fun observeViewModels() {
        // This runs on Main and updates, in order, the icon, the tabs, and a setting dialog if one
        // is showing. A dialog that is not showing gets its values at creation instead.
        observe(rankRootViewModel.getAttractionShowStateFlow, Dispatchers.Main) { state ->
            updateSettingIcon(state)
            updateAttractionTabs(state)
            rankSettingDialog?.takeIf { it.isShowing }?.setAttractionState(state)
        }
        observe(rankRootViewModel.getRankSettingsFlow, Dispatchers.Main) { state ->
            rankSettingDialog?.takeIf { it.isShowing }?.setRankCountState(state)
        }
    }

    /**
     * Only one count-select dialog exists at a time. On confirm it stores the new limit and then
     * closes itself. The new settings reach an open setting dialog through getRankSettingsFlow.
     */
    private fun showRankCountSelectDialog() {
        rankCountSelectDialog?.dismissDialogSafely()
        rankCountSelectDialog = RankCountSelectDialog.create(
            fragment = this,
            state = rankRootViewModel.getRankSettings(),
            onConfirm = { targetCount ->
                rankRootViewModel.setRankCountLimit(targetCount)
                rankCountSelectDialog?.dismissDialogSafely()
            }
        )
    }

    /**
     * [showRankSettingDialog] 显示从房间总榜入口进入的 Setting。
     */
    private fun showRankSettingDialog() {
        // The earlier setting dialog is dismissed first so that only one is open. Its toggle goes
        // to the view model, and its count row opens the count-select dialog from this fragment.
        rankSettingDialog?.dismissDialogSafely()
        rankSettingDialog = RankSettingDialog.create(
            fragment = this,
            attractionShowState = rankRootViewModel.getAttractionShowState(),
            rankCountLimitState = rankRootViewModel.getRankSettings(),
            onToggleAttraction = rankRootViewModel::toggleAttractionShow,
            onSelectRankCount = ::showRankCountSelectDialog
        )
    }

    /**
     * [openRankRules] 打开房间榜规则页面。
     */
    fun openRankRules(rankRuleUrl: String) {
        // The rule URL is passed to RoomMemberRulesFragment under the "WEB_URL" key.
        val entryParams = Bundle().apply {
            putString("WEB_URL", rankRuleUrl)
        }
        ServiceRegistry.getInstance().preferences
            .startPage(RoomMemberRulesFragment::class.java, entryParams)
    }

    /**
     * [updateAttractionTabs] 根据引力榜开关显隐总榜主 tab。
     */
    private fun updateAttractionTabs(attractionShowState: RankAttractionShowState) {
        // This returns early when the views no longer exist, for example when a state is emitted
        // after the view has been destroyed.
        bindingOrNull ?: return
        val isVisible = attractionShowState.show
        val eventType = attractionShowState.eventType
        if (!isVisible) {
            // 引力榜关闭时切回第一页并禁止滑动
            pageTitleLayoutBinding?.apply {
                // INITIALIZED means no real state has loaded yet, so the title area stays empty. A
                // loaded "hidden" state shows the single title instead of tabs. In both cases the
                // pager is locked on page 0 with no animation.
                if (eventType == DataStateEvent.INITIALIZED) {
                    tvSinglePageTitle.isGone = true
                    tabLayout.isGone = true
                } else {
                    tvSinglePageTitle.isVisible = true
                    tabLayout.isGone = true
                }
            }
            binding.vpPager.isUserInputEnabled = false
            binding.vpPager.setCurrentItem(0, false)
            return
        }

        pageTitleLayoutBinding?.apply {
            tvSinglePageTitle.isGone = true
            tabLayout.isVisible = true
        }

        binding.vpPager.isUserInputEnabled = true
        // Only LOAD_FIRST restores the remembered page; other events keep the current one. For
        // example, if restoreSelectedPages set rank to 1, the first loaded visible state jumps to
        // the second page.
        if (eventType == DataStateEvent.LOAD_FIRST) {
            binding.vpPager.setCurrentItem(pageViewModel.rank, false)
        }
    }

    /**
     * [updateSettingIcon] 麦上人员展示Setting图标 麦下展示Info图标
     */
    private fun updateSettingIcon(attractionShowState: RankAttractionShowState) {
        findBaseSheetDialogRefresh()?.run {
            // If micMuteLive is true, the icon shows the setting image with no padding. Otherwise
            // it is made invisible while the state is INITIALIZED or the attraction tabs are
            // shown, and in every other case it shows the info image padded on both sides.
            if (RoomStateStore.micMuteLive.value == true) {
                setPaddingRelative(0, 0, 0, 0)
                setImageResource(R.drawable.room_icon_rank_tab_setting)
                showView()
            } else {
                val isVisible = attractionShowState.show
                val eventType = attractionShowState.eventType
                if (eventType == DataStateEvent.INITIALIZED || isVisible) {
                    makeInvisible()
                } else {
                    setPaddingRelative(tabSidePadding, 0, tabSidePadding, 0)
                    setImageResource(R.drawable.room_icon_rank_tab_setting_info)
                    showView()
                }
            }
        }
    }

    /**
     * [onCreate] 初始化 ViewModel 并恢复两个主榜选中页。
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the lazy delegates creates both view models now. This means
        // resolveViewModelOwner chooses its owner from the live room fragment's state at onCreate.
        rankRootViewModel
        pageViewModel
        // The indexes are read from the fragment arguments, not from savedInstanceState.
        restoreSelectedPages(arguments)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Logged at error level so the destroy call appears in the logs.
        LogTools.logError(logTag) { "RoomRankOverallBottomDialog:$this call onDestroy()" }
    }

    /**
     * [onDestroyView] 清理从当前 Dialog 打开的子弹框和 popup。
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The child dialogs and popup are closed here so that none of them outlives this dialog's
        // view.
        rankSettingDialog?.dismissDialogSafely()
        rankCountSelectDialog?.dismissDialogSafely()
        rankTabSettingInfoWindow?.dismissIfShowing()
    }

    /**
     * This adds no behavior beyond SimpleOnTabSelectedListener, which gets the pager as its
     * constructor argument.
     */
    private class TabSyncListener(viewPager: ViewPager2) : SimpleOnTabSelectedListener(viewPager) {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            super.onTabSelected(tab)
        }
    }

    /**
     * These private extension functions call getLiveRoomFragment on the dialog instance. The two
     * page factories differ only in mainRankType.
     */
    companion object {
        /**
         * [createFirstRankPage] 创建第一个主榜页面。
         */
        private fun RoomRankOverallBottomDialog.createFirstRankPage(): BaseFragment {
            return RoomRankPageFragment.newInstance(
                attachFragment = getLiveRoomFragment(),
                mainRankType = 0
            )
        }

        /**
         * [createSecondRankPage] 创建第二个主榜页面。
         */
        private fun RoomRankOverallBottomDialog.createSecondRankPage(): BaseFragment {
            return RoomRankPageFragment.newInstance(
                attachFragment = getLiveRoomFragment(),
                mainRankType = 1
            )
        }

        /**
         * This uses the live room fragment as the owner when it exists and is in a safe state, so
         * the page selection lives in that fragment's store. Otherwise the dialog's own store is
         * used.
         */
        private fun RoomRankOverallBottomDialog.resolveViewModelOwner(): ViewModelStoreOwner {
            return if (getLiveRoomFragment() != null &&
                getLiveRoomFragment().isSafeState()
            ) {
                getLiveRoomFragment()!!
            } else {
                this
            }
        }
    }
}
