/*
 * Shows the owner's view of a member group as a bottom sheet. The header shows the room avatar,
 * name, club name, member count, weekly rating and rank, and under it a two-page pager with tabs.
 * A shared MemberGroupOwnerViewModel holds the selected page index and the home request. LiveData
 * fields and a uiState flow push results into the header and the page-state view. The page index
 * is restored from arguments or a cache view model before the pager is built, and header taps open
 * further sheets, the rename flow or the rules page.
 */
package com.norrira.ludochat.ui.dialog

import android.graphics.Typeface
import com.norrira.ludochat.ext_fun.getString3
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager2.widget.ViewPager2
import com.raldelor.logtools.LogTools
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.norrira.games.common.base.BaseFragment
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.R
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.const_.MemberChallengeTaskState
import com.norrira.ludochat.databinding.RoomDialogRoomOwnerMemberGroupBinding
import com.norrira.ludochat.ext_fun.TextColorConfig
import com.norrira.ludochat.ext_fun.collectWhenStarted
import com.norrira.ludochat.ext_fun.colorize
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.fillPlaceholder
import com.norrira.ludochat.ext_fun.fillPlaceholders
import com.norrira.ludochat.ext_fun.formatExpireTime
import com.norrira.ludochat.ext_fun.formatTime
import com.norrira.ludochat.ext_fun.getDrawable
import com.norrira.ludochat.ext_fun.hide
import com.norrira.ludochat.ext_fun.isCrashProtectionEnabled
import com.norrira.ludochat.ext_fun.isFragmentAlive
import com.norrira.ludochat.ext_fun.lifecycleOwner
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.fragmentContext as safeContext
import com.norrira.ludochat.ext_fun.setColorText
import com.norrira.ludochat.ext_fun.setHeight
import com.norrira.ludochat.ext_fun.setTopMargin
import com.norrira.ludochat.ext_fun.show
import com.norrira.ludochat.ext_fun.startFragment
import com.norrira.ludochat.model.CanEditNameModel
import com.norrira.ludochat.model.ClubRankLevel
import com.norrira.ludochat.model.WeeklyClubRating
import com.norrira.ludochat.service.RoomService
import com.norrira.ludochat.ui.frag.MGOwnerSubParentFragment
import com.norrira.ludochat.ui.frag.RoomMemberRulesFragment
import com.norrira.ludochat.ui.vb.fragment.BaseBindingBottomSheetDialogFragment
import tracking.ImageLoader
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.utils.WebUrls
import com.norrira.ludochat.view.CustomStrokeTextView
import com.norrira.ludochat.view.indicator.EfficientTextShadow
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.viewpager.base.vp2.DynamicByPositionSelectBackground
import com.norrira.ludochat.view.viewpager.base.vp2.ResetNullSelectBackground
import com.norrira.ludochat.view.viewpager.base.vp2.SimpleOnTabSelectedListener
import com.norrira.ludochat.view.viewpager.base.vp2.SimpleViewPagerAdapter
import com.norrira.ludochat.view_model.MemberGroupOwnerViewModel
import com.norrira.ludochat.view_model.MemberGroupUiState
import com.norrira.ludochat.view_model.PageIndexCacheViewModel
import debug.DebugFlags
import engine.RoomEngine
import kotlinx.coroutines.Dispatchers
import span.CenterImageSpan
import tracking.EventReporter
import com.norrira.ludochat.utils.RoomIdMapExt
import tracking.ToastUtil
import tools.LanguageUtil

/**
 * 公會長的成員個人
 */
class RoomMemberGroupOwnerDialog : BaseBindingBottomSheetDialogFragment<RoomDialogRoomOwnerMemberGroupBinding>() {

    /**
     * Tag for the onCreate log line; it holds the named value only while the debug
     * switch is enabled.
     */
    val logTag = if (DebugFlags.isDebug()) "MGO_RoomMemberGroupOwnerDialog" else ""

    /**
     * 緩存 pageIndex
     */
    private val cachePageIndexViewModel: PageIndexCacheViewModel by fixedViewModels { vmOwnerOf }

    /**
     * Scoped to this dialog, because fixedViewModels defaults its owner to vmViewModelStoreOwner,
     * which is this fragment.
     */
    private val memberGroupOwnerViewModel: MemberGroupOwnerViewModel by fixedViewModels()
    /**
     * Alias so the rest of the class reads viewModel; it returns the same lazily created instance.
     */
    private val viewModel: MemberGroupOwnerViewModel
        get() = memberGroupOwnerViewModel

    /**
     * Titles indexed by pager position: index 0 is the first page and index 1 the second, so it
     * must have as many entries as pagerAdapter has pages.
     */
    private val tabTitles = listOf(getString3(R.string.C_1440_0079), getString3(R.string.C_1440_0080))
    /**
     * Created in setupViewPager and cleared in onDestroyView, so it only lives as long as the
     * view.
     */
    private var pagerAdapter: SimpleViewPagerAdapter? = null
    /**
     * Kept so onDestroyView can detach the mediator from the tab layout and pager.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun getLayoutId(): Int = R.layout.room_dialog_room_owner_member_group

    /**
     * Order matters: the page index is restored first so that setupTabLayout can mark the right
     * tab and setCurrentItem can jump to it. Observers are registered last, after every view they
     * update has been configured.
     */
    override fun setupViews() {
        super.setupViews()
        restorePageIndex(arguments)
        disableDragging()
        setupBackground()
        setupPageStateView()
        setupTitleBar()
        setupClickListeners()
        setupViewPager()
        setupTabLayout()
        // Jumping without animation fires pageChangeCallback, which writes the same index back
        // into the view model.
        binding.viewPager2.setCurrentItem(viewModel.pageIndex, false)
        observeData()
    }

    /**
     * Starts the home request; its result reaches the UI through the observers registered in
     * observeData.
     */
    override fun initData() {
        super.initData()
        viewModel.requestRoomMemberTeamOwnerHome()
    }

    /**
     * Returns the draggable flag; dragging on the sheet behaviour itself is switched off
     * separately in disableDragging.
     */
    override fun isDraggable(): Boolean {
        return draggable
    }

    private var draggable = true

    /**
     * With no arguments the view model keeps its own index. Otherwise an explicit PAGE_INDEX wins
     * and is used as given. Only the fallback from the cache view model is clamped to 0..1, so a
     * cached 5 becomes 1.
     */
    private fun restorePageIndex(bundle: Bundle?) {
        if (bundle != null) {
            val index = bundle.getInt("PAGE_INDEX", cachePageIndexViewModel.pageIndexDefault().coerceIn(0, 1))
            viewModel.setPageIndex(index)
        }
    }
//===============================================================================================================================
    // [區域] 頂部區域
    //===============================================================================================================================

    private fun setupBackground() {
        // The background is decoded at a bounded size instead of at the full resource size.
        val view = binding.ivImageBg
        // Target width is 360dp in pixels, capped at 1080. At 3x density 360dp gives 1080px, at 4x
        // it gives 1440px, which is capped to 1080, and at 2x it gives 720px.
        val targetWidth = RESOURCE_DESIGN_WIDTH_DP.dpToPx().coerceAtMost(MAX_RENDER_WIDTH)
        // Height keeps the resource's 1125:2159 ratio. For a width of 1080 that is 1080*2159/1125
        // = 2072.64, truncated to 2072; for 720 it is 1381.
        val targetHeight = (targetWidth.toFloat() * RESOURCE_HEIGHT / RESOURCE_DESIGN_WIDTH).toInt()
        ImageLoader.loadResourceImage(
            safeContext,
            R.drawable.room_member_group_bg,
            view,
        ) { options ->
            options.override(targetWidth, targetHeight)
        }
    }


    //===============================================================================================================================
    // [區域] 標題欄和右上角
    //===============================================================================================================================

    private fun setupTitleBar() {
        // llTopView, baseSheetDialogRefresh, setDialogMargins and setOptions come from the base
        // sheet class; here they are restyled for this dialog.
        llTopView.setHeight(57.dpToPx())
        llTopView.setTopMargin(10.dpToPx())

        llTopView.setBackgroundResource(R.drawable.room_member_group_title_bg)
        setDialogMargins(20.dpToPx(), 20.dpToPx(), 10.dpToPx(), 10.dpToPx())
        baseSheetDialogRefresh.show()

        // The base refresh button is reused as the rules icon, and tapping it opens the rules
        // page.
        baseSheetDialogRefresh.setImageResource(R.drawable.room_member_group_rule_icon)
        baseSheetDialogRefresh.clickWithTrigger { onRuleIconClick(it) }
        // Passes a single title string in white to the base title bar.
        setOptions(arrayOf<CharSequence>(getString3(R.string.C_1450_0086)), titleColor = R.color.white)
    }

    /**
     * Does nothing when the dialog is not a BottomSheetDialog; otherwise the user cannot drag the
     * sheet down to close it.
     */
    private fun disableDragging() {
        (dialog as? BottomSheetDialog)?.behavior?.isDraggable = false
    }

    //===============================================================================================================================
    // [區域] ViewPager2區域
    //===============================================================================================================================

    private fun setupViewPager() {
        // Pages are built lazily by the adapter. Position 0 is the rank page and position 1 the
        // list page, matching tabTitles.
        pagerAdapter = SimpleViewPagerAdapter(childFragmentManager, lifecycle).apply {
            add { createMemberRankFragment(this@RoomMemberGroupOwnerDialog) }
            add { createMemberListFragment(this@RoomMemberGroupOwnerDialog) }
        }
        binding.viewPager2.apply {
            adapter = pagerAdapter
            // Keeps the one neighbouring page alive, so with two pages both stay created once
            // shown.
            offscreenPageLimit = 1
            // The pager does not restore its own state; the position always comes from
            // viewModel.pageIndex instead.
            isSaveEnabled = false
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            registerOnPageChangeCallback(pageChangeCallback)
        }
    }

    /**
     * Both page factories pass their index to MGOwnerSubParentFragment and link it to the same
     * attached fragment as this dialog.
     */
    private fun createMemberRankFragment(owner: RoomMemberGroupOwnerDialog): BaseFragment {
        return MGOwnerSubParentFragment.newInstance(0).apply {
            setParent(owner.attachedFragment())
        }
    }

    private fun createMemberListFragment(owner: RoomMemberGroupOwnerDialog): BaseFragment {
        return MGOwnerSubParentFragment.newInstance(1).apply {
            setParent(owner.attachedFragment())
        }
    }

    /**
     * Every page change, whether by swipe, tab tap or setCurrentItem, is saved as the view model's
     * pageIndex. That is how it survives view recreation.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            viewModel.setPageIndex(position)
        }
    }

    //===============================================================================================================================
    // [區域] TabLayout區域
    //===============================================================================================================================

    private fun setupTabLayout() {
        val viewPager = binding.viewPager2
        // The listener receives the pager so that tab selection can drive page changes and restyle
        // the tab views.
        val tabSelectedListener = object : SimpleOnTabSelectedListener(viewPager) {}
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
        val activity = activity
        // Without an activity there is no context for the custom tab views, so no mediator is
        // attached and the tabs stay unbound.
        if (activity != null) {
            val mediator = TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
                tabSelectedListener.initCustomView(
                    activity,
                    tab,
                    R.layout.room_layout_tab_member_group_member_text
                )
                // Every tab gets both a normal and a selected style: same size and weight, white
                // when normal and a different colour when selected. Only the selected style uses
                // the background from getTitleBackground. Which tab starts selected is decided
                // here from viewModel.pageIndex.
                tabSelectedListener.configTextSelect(
                    tab = tab,
                    position = position,
                    text = tabTitles[position],
                    isSelected = position == viewModel.pageIndex,
                    textSize = 12f,
                    textColor = R.color.white,
                    typefaceStyle = Typeface.BOLD,
                    textShadow = EfficientTextShadow(
                        radius = 1f,
                        dx = 0f,
                        dy = 1f.dpToPx(),
                        color = R.color.room_color_6b000000
                    ),
                    selectBackgroundMgr = DynamicByPositionSelectBackground { pos ->
                        getTitleBackground(pos)
                    },
                    textSizeSelect = 12f,
                    textColorSelect = R.color.room_color_70A8E6,
                    typefaceStyleSelect = Typeface.BOLD,
                    textShadowSelect = EfficientTextShadow(
                        radius = 1f,
                        dx = 0f,
                        dy = 1f.dpToPx(),
                        color = R.color.room_color_6b000000
                    ),
                    selectBackgroundMgrSelect = ResetNullSelectBackground
                )
            }
            // Attaching builds one tab per adapter page by calling the lambda above for positions
            // 0 and 1.
            mediator.attach()
            tabLayoutMediator = mediator
        }
    }

    /**
     * Width in pixels that the room name is ellipsized to before it is placed into its string
     * template.
     */
    private val maxRoomNameWidth: Float = 120f.dpToPx()

    /**
     * Each LiveData updates one header field. Its name does not match its content here: liveNotice
     * carries the avatar URL, liveBanner the room name and liveMessage the club name.
     */
    private fun observeData() {
        viewModel.liveNotice.observe(lifecycleOwner) { url ->
            loadRoomHeader(url)
        }
        viewModel.liveBanner.observe(lifecycleOwner) { roomName ->
            updateRoomName(roomName)
        }
        viewModel.liveMessage.observe(lifecycleOwner) { clubName ->
            updateClubName(clubName)
        }
        viewModel.liveCount.observe(lifecycleOwner) { count ->
            updateMemberCount(count)
        }
        // Collected on the main dispatcher while started. Idle changes nothing, and Success hides
        // the state view before it applies the task state and rating.
        collectWhenStarted(viewModel.uiState, Dispatchers.Main) { state ->
            when (state) {
                is MemberGroupUiState.Idle -> Unit
                is MemberGroupUiState.Loading -> onLoadingState()
                is MemberGroupUiState.Error -> onErrorState()
                is MemberGroupUiState.Empty -> onEmptyState()
                is MemberGroupUiState.Success -> {
                    hideStatusView()
                    applyChallengeTaskState(state.taskState)
                    applyWeeklyRating(state.model.weeklyClubRating)
                }
            }
        }
        // Child sheets can close this dialog by setting a fragment result with key "dismiss". The
        // boolean is read under that same key, and a false value leaves the dialog open.
        setFragmentResultListener("dismiss") { requestKey, bundle ->
            val shouldDismiss = bundle.getBoolean(requestKey)
            if (shouldDismiss) {
                this.dismiss()
            }
        }
    }

    private fun loadRoomHeader(url: String?) {
        // Returns when there is no context. The URL is resolved first, and R.drawable.room_default
        // serves as the placeholder image.
        val context = context ?: return
        val actualUrl = url.resolveUrl()
        val view = binding.includeParentPageHead.ivRoomHeader
        ImageLoader.loadImage(
            context,
            actualUrl,
            R.drawable.room_default,
            view,
        )
    }

    /**
     * Returns quietly if the view or the included header is gone, because LiveData can still
     * deliver while the view is being torn down.
     */
    private fun updateRoomName(roomName: String?) {
        if (context == null) return
        if (bindingOrNull == null) return
        if (bindingOrNull?.includeParentPageHead == null) return
        // Text direction follows the app language and does not depend on the name's own
        // characters.
        binding.includeParentPageHead.tvRoomName.textDirection =
            if (LanguageUtil.isRtl()) View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR
        val name = roomName.orEmpty()

        // A null name becomes empty and is cut with an ellipsis at maxRoomNameWidth. If
        // ellipsizing throws, the unshortened roomName is used.
        val displayName = runCatching {
            TextUtils.ellipsize(
                name,
                binding.includeParentPageHead.tvRoomName.paint,
                maxRoomNameWidth,
                TextUtils.TruncateAt.END
            ).toString()
        }.getOrDefault(roomName)
        binding.includeParentPageHead.tvRoomName.text =
            fillPlaceholder(getString3(R.string.C_1393_160), displayName!!)
    }

    /**
     * A null or empty club name falls back to a fixed placeholder string.
     */
    private fun updateClubName(clubName: String?) {
        // 公会名称
        binding.includeParentPageHead.tvClubName.text = if (clubName.isNullOrEmpty()) getString3(R.string.C_1340_120) else clubName
    }

    private fun updateMemberCount(memberCount: Int?) {
        // One is subtracted from the reported count, and null counts as 0. Example: 5 becomes 4
        // and uses the plural template; 2 becomes 1 and uses the singular one; null becomes -1, is
        // shown as 0, and uses the singular one.
        val safeCount = (memberCount ?: 0) - 1
        val countText = maxOf(0, safeCount).toString()
        binding.includeParentPageHead.tvRoomMember.text = createMemberText(
            fillPlaceholder(
                getString3(
                    if (safeCount > 1) R.string.C_1450_0236 else R.string.C_1450_0251
                ),
                countText
            )
        )
    }

    /**
     * The three state handlers each show the page-state view and switch it to one mode. They do
     * nothing if the binding is already gone.
     */
    private fun onLoadingState() {
        bindingOrNull?.pageStateView?.apply {
            show()
            showLoading()
        }
    }

    private fun onErrorState() {
        bindingOrNull?.pageStateView?.apply {
            show()
            showError()
        }
    }

    private fun onEmptyState() {
        bindingOrNull?.pageStateView?.apply {
            show()
            showEmpty()
        }
    }

    /**
     * Configured once and hidden until a Loading, Error or Empty state arrives. The error button
     * repeats the same home request that initData starts.
     */
    private fun setupPageStateView() {
        bindingOrNull?.pageStateView?.apply {
            setEmptyTextColor(R.color.white)
            setEmptyText(R.string.no_data)
            setEmptyImage(R.drawable.room_icon_no_data)
            setErrorTextColor(R.color.white)
            setErrorText(R.string.room_network_request_failed)
            setErrorImage(R.drawable.room_tips_error)
            setErrorBtnText(R.string.room_try_again)
            setErrorBtnAction { viewModel.requestRoomMemberTeamOwnerHome() }
            hide()
        }
    }

    /**
     * Clears both loading and empty/error content before hiding, so a later show starts from a
     * blank state.
     */
    private fun hideStatusView() {
        bindingOrNull?.pageStateView?.apply {
            hideLoading()
            hideEmptyOrError()
            hide()
        }
    }

    /**
     * When NOT_AVAILABLE, the tabs are hidden, swiping is locked and page 0 is forced. Because
     * that change goes through pageChangeCallback, the stored pageIndex also becomes 0. Every
     * other state shows the tabs, unlocks swiping and returns to the stored index.
     */
    private fun applyChallengeTaskState(taskState: MemberChallengeTaskState) {
        if (bindingOrNull == null) return
        when (taskState) {
            MemberChallengeTaskState.NOT_AVAILABLE -> {
                binding.tabLayout.hide()
                binding.viewPager2.isUserInputEnabled = false
                binding.viewPager2.setCurrentItem(0, false)
            }

            MemberChallengeTaskState.UN_START,
            MemberChallengeTaskState.IN_PROGRESS,
            MemberChallengeTaskState.ENDED, -> {
                binding.tabLayout.show()
                binding.viewPager2.isUserInputEnabled = true
                binding.viewPager2.setCurrentItem(viewModel.pageIndex, false)
            }
        }
    }

    /**
     * Missing data is mapped to neutral values: level 0, rank -1, period 0..0, which hides the
     * period line, and a score of 0.
     */
    private fun applyWeeklyRating(data: WeeklyClubRating?) {
        setClubLevel(data?.clubRating ?: 0)
        setRoomRank(data?.rank ?: -1)
        setClubPeriod(data?.fStartDate ?: 0L, data?.fEndDate ?: 0L)
        updateTotalScore(data?.totalScore ?: 0)
    }

    /**
     * -2 and -1 each select a fixed message, and any other value is put into the rank template.
     * For example, 3 is shown through the template as "3".
     */
    fun setRoomRank(count: Int) {
        if (bindingOrNull == null) return
        val text = when (count) {
            -2 -> getString3(R.string.C_1450_0111)
            -1 -> getString3(R.string.C_1450_0245)
            else -> fillPlaceholder(getString3(R.string.C_1450_0110), count.toString())
        }
        binding.includeParentPageHead.tvRoomRankNumber.text = text
    }

    /**
     * 更新累加積分
     */
    fun updateTotalScore(total: Int) {
        if (bindingOrNull == null) return
        // 俱乐部积分
        binding.includeParentPageHead.tvClubPointValue.apply {
            setColorText(
                total.toString(),
                R.color.room_color_FFFCD2.color,
                R.color.room_color_D7B42F.color
            )
        }
    }

    /**
     * 俱乐部分级.
     */
    fun setClubLevel(level: Int) {
        // Both level views are hidden first so that a previous level does not stay visible. Only
        // the NONE level shows the text label; any other level is passed to the sign view as its
        // value.
        if (bindingOrNull == null) return
        val clubLevel = ClubRankLevel.convert(level)
        binding.includeParentPageHead.clubRankLevelSignView.hide()
        binding.includeParentPageHead.tvClubRankLevelNone.hide()
        if (clubLevel == ClubRankLevel.NONE) {
            binding.includeParentPageHead.tvClubRankLevelNone.show()
            return
        }
        binding.includeParentPageHead.clubRankLevelSignView.setLevel(clubLevel.value)
    }

    fun setClubPeriod(startTimestamp: Long, endTimestamp: Long) {
        if (bindingOrNull == null) return
        // The period line is hidden when either timestamp is zero or negative, or when the end is
        // not after the start. For example, start 1000 and end 500 hides it.
        if (startTimestamp <= 0L || endTimestamp <= 0L || endTimestamp <= startTimestamp) {
            binding.includeParentPageHead.tvClubPointTimePeriod.hide()
            return
        } else {
            binding.includeParentPageHead.tvClubPointTimePeriod.show()
        }

        val startDateString = startTimestamp.formatTime()
        val endDateString = endTimestamp.formatTime()
        // Start and end dates are coloured differently and then placed into one template.
        val text = fillPlaceholders(
            getString3(R.string.C_1450_0114),
            colorize(TextColorConfig.highlightColor(), startDateString),
            colorize(TextColorConfig.accentColor(), endDateString)
        )
        binding.includeParentPageHead.tvClubPointTimePeriod.text = text
    }

    //===============================================================================================================================
    // [區域] 點擊事件
    //===============================================================================================================================

    private fun setupClickListeners() {
        // Both the member count and the weekly member list open the user-rank sheet; the list link
        // also requests page 1.
        binding.includeParentPageHead.tvRoomMember.clickWithTrigger { onMemberCountClick(it) }
        binding.includeParentPageHead.tvMemberListThisWeek.clickWithTrigger { onMemberListClick(it) }
        binding.includeParentPageHead.clClubLevelContainer.clickWithTrigger { onClubPointClick(it) }
        binding.includeParentPageHead.clRoomRankContainer.clickWithTrigger { onRoomRankClick(it) }
        binding.includeParentPageHead.clClubNameContainer.clickWithTrigger { onClubNameClick(it) }
    }

    /**
     * Three spaces are appended, and the last one is replaced by a vertically centred end icon.
     * The other two spaces separate the icon from the text.
     */
    private fun createMemberText(text: String): SpannableString {
        val sp = SpannableString("$text   ")
        val endDrawable = getDrawable(R.drawable.room_icon_member_name_end)
        // Bounds must be set before the drawable is used in a span, otherwise it would have no
        // size.
        endDrawable.setBounds(
            0,
            0,
            endDrawable.intrinsicWidth,
            endDrawable.intrinsicHeight
        )
        sp.setSpan(
            CenterImageSpan(endDrawable),
            sp.length - 1,
            sp.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return sp
    }

    private fun onMemberCountClick(it: CustomStrokeTextView) {
        gotoUserList()
    }

    private fun showRenameDialog() {
        // The rename dialog is only shown when this dialog has both a context and a live attached
        // fragment. A successful rename shows a toast and dismisses the dialog that received the
        // callback.
        val context = context ?: return
        val fragment = attachedFragment()
        if (fragment != null && isFragmentAlive(fragment)) {
            NameEditDialog.show(context, fragment) { nameValue ->
                this@RoomMemberGroupOwnerDialog.collectWhenStarted(
                    viewModel.editClubName(name = nameValue)
                ) { res: ApiResponse<String> ->
                    if (res.isSuccess) {
                        ToastUtil.showShort(getString3(R.string.room_success))
                        this@show.dismiss()
                    }
                }
            }
        }
    }

    private fun onMemberListClick(it: CustomTextView) {
        gotoUserList(1)
    }

    /**
     * Records tracking event 20083, then opens the user-rank sheet on the attached fragment. A
     * non-null, non-negative index is passed as PAGE_INDEX, which that sheet's restore logic reads
     * the same way as restorePageIndex here. Null or negative values leave the page choice to the
     * sheet.
     */
    fun gotoUserList(index: Int? = null) {
        val trackParams = newExtParamMap(20083)
        EventReporter.reportEvent(20083, null, trackParams)
        LogTools.logInfo("ROOM_TRACKING") { "eventId:20083 params:$trackParams" }
        LogTools.logDebug("RoomHostMemberGroupDialog") {
            "call gotoRoomMemberGroupUserList attachFragment:${attachedFragment()}"
        }
        attachedFragment()?.let { fragment ->
            val bundle = index?.takeIf { it >= 0 }?.let { targetIndex ->
                bundleOf("PAGE_INDEX" to targetIndex)
            }
            // The sheet height argument is taken from the attached fragment's roomMicAreaWidth.
            val dialogHeight = fragment.roomMicAreaWidth
            val activity = fragment.activity
            // Opens the sheet only while the activity is not finishing or destroyed and the host
            // fragment is added and at least RESUMED, so that show() does not run on a fragment
            // manager that is stopping.
            if (activity != null && !activity.isDestroyed && !activity.isFinishing && fragment.isAdded &&
                fragment.lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
            ) {
                var instance: Any? = null
                // With crash protection on, a failed reflective construction is swallowed.
                // instance then stays null and nothing is shown. With it off, the exception
                // propagates.
                if (isCrashProtectionEnabled()) {
                    runCatching {
                        instance = RoomMemberGroupUserRankDialog::class.java.getDeclaredConstructor().newInstance()
                    }
                } else {
                    instance = RoomMemberGroupUserRankDialog::class.java.getDeclaredConstructor().newInstance()
                }
                val sheetDialog = instance as CommonSheetDialog?
                sheetDialog?.let { dialog ->
                    dialog.setAttachedFragment(fragment)
                    val args = Bundle()
                    args.putInt("BUNDLE_KEY_DIALOG_HEIGHT", dialogHeight)
                    if (bundle != null) {
                        // Extra arguments are merged after the height, so both keys reach the
                        // sheet.
                        args.putAll(bundle)
                    }
                    dialog.arguments = args
                }
                // The sheet is shown on the activity's fragment manager, not on this dialog's,
                // with its class name as tag.
                sheetDialog?.show(
                    fragment.requireActivity().supportFragmentManager,
                    RoomMemberGroupUserRankDialog::class.java.simpleName
                )
            }
        }
    }

    /**
     * Works like gotoUserList but opens the room rank list sheet, records event 20081 and passes
     * only the height argument.
     */
    private fun showRoomRankListDialog() {
        val trackParams = newExtParamMap(20081)
        EventReporter.reportEvent(20081, null, trackParams)
        LogTools.logInfo("ROOM_TRACKING") { "eventId:20081 params:$trackParams" }
        attachedFragment()?.let { fragment ->
            val dialogHeight = fragment.roomMicAreaWidth
            val activity = fragment.activity
            if (activity != null && !activity.isDestroyed && !activity.isFinishing && fragment.isAdded &&
                fragment.lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
            ) {
                var instance: Any? = null
                if (isCrashProtectionEnabled()) {
                    runCatching {
                        instance = RoomMemberGroupRankListDialog::class.java.getDeclaredConstructor().newInstance()
                    }
                } else {
                    instance = RoomMemberGroupRankListDialog::class.java.getDeclaredConstructor().newInstance()
                }
                val sheetDialog = instance as CommonSheetDialog?
                sheetDialog?.let { dialog ->
                    dialog.setAttachedFragment(fragment)
                    val args = Bundle()
                    args.putInt("BUNDLE_KEY_DIALOG_HEIGHT", dialogHeight)
                    dialog.arguments = args
                }
                sheetDialog?.show(
                    fragment.requireActivity().supportFragmentManager,
                    RoomMemberGroupRankListDialog::class.java.simpleName
                )
            }
        }
    }

    // 俱乐部名称+、修改
    private fun onClubNameClick(it: ConstraintLayout) {
        checkCanEdit()
    }

    /**
     * Skipped while the view model reports loading. A failed response does nothing. If renaming is
     * allowed the rename dialog opens; otherwise a positive expire timestamp is formatted into a
     * toast, and zero or a missing value shows nothing.
     */
    fun checkCanEdit() {
        if (viewModel.isLoading()) return
        collectWhenStarted(viewModel.canEditName(), Dispatchers.Main) { res: ApiResponse<CanEditNameModel> ->
            if (!res.isSuccess) return@collectWhenStarted
            if (res.data?.isCanEdit == true) {
                showRenameDialog()
                return@collectWhenStarted
            }
            val expire: Long = res.data?.expireTimestamp ?: 0L
            if (expire > 0) {
                val result = expire.formatExpireTime()
                ToastUtil.showShort(fillPlaceholder(getString3(R.string.C_1390_074), result))
            }
        }
    }

    /**
     * Reads the current room id and name from RoomService. An empty name shows a toast; otherwise
     * both are passed to the engine settings controller's updateRoomName.
     */
    private fun onClubPointClick(it: ConstraintLayout) {
        val roomId = RoomService.roomId.value
        val roomName = RoomService.roomName.value
        if (roomName.isNullOrEmpty()) {
            ToastUtil.showShort(getString3(R.string.C_1450_0246))
        } else {
            RoomEngine.getInstance().settingsController().updateRoomName(roomId, roomName)
        }
    }

    // 房间排行榜
    private fun onRoomRankClick(it: ConstraintLayout) {
        showRoomRankListDialog()
    }

    // 规则
    private fun onRuleIconClick(it: ImageView) {
        openRoomRules()
    }

    private fun openRoomRules() {
        // The rules page opens on tab 0 through a tabId query parameter appended to the rule URL,
        // which RoomMemberRulesFragment receives under WEB_URL.
        val url = WebUrls.roomRuleUrl() + "&tabId=0"
        val bundle = bundleOf("WEB_URL" to url)
        startFragment(RoomMemberRulesFragment::class.java, bundle)
    }

    //===============================================================================================================================
    // [區域] 生命週期
    //===============================================================================================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reading both lazy properties forces their creation here, which fixes the cache view
        // model's owner at onCreate time.
        super.onCreate(savedInstanceState)
        // create both view models up front
        cachePageIndexViewModel
        viewModel
        LogTools.logInfo(logTag) {
            "onCreate call cachePageIndexViewModel:$cachePageIndexViewModel viewModel:$viewModel"
        }
    }

    /**
     * Wraps viewModels so that each property can choose its store owner; the default owner is this
     * dialog.
     */
    private inline fun <reified T : ViewModel> fixedViewModels(
        noinline ownerProducer: () -> ViewModelStoreOwner = { vmViewModelStoreOwner },
    ): Lazy<T> = viewModels(ownerProducer = ownerProducer)

    private val vmViewModelStoreOwner: ViewModelStoreOwner get() = this

    // the live room fragment shares the page index cache while it is alive
    private val vmOwnerOf: ViewModelStoreOwner
        get() {
            val fragment = attachedFragment()
            return if (fragment != null && isFragmentAlive(fragment)) fragment else vmViewModelStoreOwner
        }


    /**
     * Releases pager and tab bindings before the base class drops the view binding. The callback
     * is unregistered, the adapter reference is cleared and the mediator is detached.
     */
    override fun onDestroyView() {
        bindingOrNull?.viewPager2?.unregisterOnPageChangeCallback(pageChangeCallback)
        pagerAdapter = null
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroyView()
    }

    /**
     * Every position currently maps to the same selected-tab background.
     */
    fun getTitleBackground(pos: Int): Int {
        val res = when (pos) {
            else -> R.drawable.bg_member_title_selected
        }
        return res
    }

    /**
     * RESOURCE_DESIGN_WIDTH and RESOURCE_HEIGHT give the background's aspect ratio.
     * RESOURCE_DESIGN_WIDTH_DP is its display width in dp, and MAX_RENDER_WIDTH caps the decode
     * width in pixels.
     */
    companion object {

        private const val RESOURCE_DESIGN_WIDTH = 1125
        private const val RESOURCE_HEIGHT = 2159
        private const val RESOURCE_DESIGN_WIDTH_DP = 360
        private const val MAX_RENDER_WIDTH = 1080
    }


}
