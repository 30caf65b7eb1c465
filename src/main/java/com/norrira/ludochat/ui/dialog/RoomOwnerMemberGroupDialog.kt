/*
 * Shows a bottom sheet for a room owner's member group: a header with the room picture, name and
 * member count, two tabbed list pages, and title icons that open a rank list and a rules page.
 * initContentView builds all of it: it replaces the title actions with two icons, binds
 * OwnerMemberGroupViewModel live data to the header views, wires the clicks, and sets up the
 * ViewPager2 before TabLayoutMediator links tabs to it. Taps on the member count open a user rank
 * sheet. Taps on the level or edit views ask the view model whether the name may be edited before
 * opening the edit dialog. Child sheets open only while the attach fragment's activity is alive
 * and its lifecycle is at least RESUMED.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.utils.newExtParamMap
import tracking.EventReporter
import android.os.Bundle
import com.norrira.ludochat.ext_fun.replaceX
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import androidx.fragment.app.setFragmentResultListener
import com.hihonor.iap.sdk.DebugLogger
import com.norrira.game.base.utils.LocaleUtils
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.H5UrlHelper
import debug.DebugFlags
import kotlinx.coroutines.Dispatchers
import tracking.ToastUtil
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogRoomOwnerMemberGroupBinding
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.collectIn
import com.norrira.ludochat.ext_fun.formatDayMonthYearTime
import com.norrira.ludochat.ext_fun.navigateTo
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.safeViewLifecycleOwner
import com.norrira.ludochat.ext_fun.setGone
import com.norrira.ludochat.ui.frag.RoomMemberRulesFragment
import com.norrira.ludochat.ui.frag.RoomOwnerMemberGroupListFragment
import com.norrira.ludochat.ui.vb.fragment.BaseBindingBottomSheetDialogFragment
import com.norrira.ludochat.view.listener.NoMultiTouchClickUtil
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.viewpager.base.vp2.EfficientSelectBackground
import com.norrira.ludochat.view.viewpager.base.vp2.ResetNullSelectBackground
import com.norrira.ludochat.view.viewpager.base.vp2.SimpleOnTabSelectedListener
import com.norrira.ludochat.view.viewpager.base.vp2.SimpleViewPagerAdapter
import com.norrira.ludochat.view_model.MemberGroupViewModel
import com.norrira.ludochat.view_model.OwnerMemberGroupViewModel
import kotlin.math.max

class RoomOwnerMemberGroupDialog :
    BaseBindingBottomSheetDialogFragment<RoomDialogRoomOwnerMemberGroupBinding>(),
    View.OnClickListener {
    /**
     * Stays null until initViewPager creates it, and that method also gives it to vpPager.
     */
    private var pagerAdapter: SimpleViewPagerAdapter? = null
    /**
     * Scoped to this fragment by viewModels(), so every observer below reads the same instance for
     * the dialog's lifetime.
     */
    val ownerMemberGroupViewModel: OwnerMemberGroupViewModel by viewModels()
    private val memberGroupViewModel: MemberGroupViewModel by viewModels()
    /**
     * Built on first use inside the tab mediator callback, not at construction. Entry 0 titles the
     * page built with newInstance(1) and entry 1 the page built with newInstance(2), so this list
     * must have an entry for every pager page.
     */
    private val tabTitles: List<String> by lazy {
        mutableListOf(
            getString3(R.string.C_1380_253),
            getString3(R.string.C_1390_049),
        )
    }

    /**
     * Calls super first and only then asks memberGroupViewModel to fetch.
     */
    override fun initData() {
        super.initData()
        memberGroupViewModel.fetchMemberTeamHostHome()
    }

    /**
     * Also runs the argument-driven jump to the user list at the end, so every view and the pager
     * are ready before another sheet can open.
     */
    override fun initView() {
        super.initView()
        baseSheetDialogTitleLayout.setGone()
        (llTopView as LinearLayout).gravity = Gravity.START
        // Clears the action layout first, so the two icons added below are its only children and
        // rerunning this setup does not duplicate them.
        (llTopView as LinearLayout).removeAllViews()
        ImageView(context).apply {
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            // LocaleUtils.isRtl() decides which side gets the 15 dp gap. When it is false the gap is on
            // the left, when true on the right. At density 3, dpToPx(15F) gives 45 px.
            val isRtl = LocaleUtils.isRtl()
            val margin = context.dpToPx(15F).toInt()
            layoutParams.setMargins(
                (if (isRtl) 0 else margin),
                0,
                (if (isRtl) margin else 0),
                0,
            )
            this.layoutParams = layoutParams
            this.setImageResource(R.drawable.room_member_rank_icon)
            // Uses clickWithTrigger, while the question-mark icon below uses a plain click
            // listener.
            this.clickWithTrigger {
                gotoRoomMemberGroupRank(it)
            }
            (llTopView as LinearLayout).addView(this)
        }
        ImageView(context).apply {
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            val isRtl = LocaleUtils.isRtl()
            val margin = context.dpToPx(15F).toInt()
            layoutParams.setMargins(
                (if (isRtl) 0 else margin),
                0,
                (if (isRtl) margin else 0),
                0
            )
            this.layoutParams = layoutParams
            this.setImageResource(R.drawable.room_question_mark_icon)
            this.setOnClickListener {
                showMemberRules(it)
            }
            (llTopView as LinearLayout).addView(this)
        }
        // The room picture is resolved to a full address and loaded into ivRoomHeader,
        // with room_default as the fallback. Nothing is loaded while the fragment has no context.
        RoomLiveDataSource.roomHeader.observe(this.safeViewLifecycleOwner) {
            this.context?.let { context ->
                GlideUtil.loadImage(
                    context,
                    it.resolveUrl(),
                    R.drawable.room_default,
                    binding.includeParentPageHead.ivRoomHeader
                )
            }
        }
        ownerMemberGroupViewModel.getRoomNameLiveData().observe(this.safeViewLifecycleOwner) {
            this.context?.let { context ->
                binding.includeParentPageHead.tvRoomName.textDirection = if (LocaleUtils.isRtl()) {
                    View.TEXT_DIRECTION_RTL
                } else {
                    View.TEXT_DIRECTION_LTR
                }
                // A null value becomes "" before trimming. The text is cut at the end to fit a
                // width of 104F.toPx() in tvRoomName's paint, and the result is put into the
                // C_1393_160 format string.
                binding.includeParentPageHead.tvRoomName.text = getString3(R.string.C_1393_160).replaceX(TextUtils
                        .ellipsize(
                            it ?: "",
                            binding.includeParentPageHead.tvRoomName.paint,
                            104F.dpToPx(),
                            TextUtils.TruncateAt.END
                        )
                        .toString())
            }
        }
        // Shows one less than the emitted count and never goes below zero: 5 shows 4, 0 shows 0,
        // and null counts as 0, so max(0, -1) also shows 0.
        ownerMemberGroupViewModel.getRoomMemberCountLiveData().observe(this.safeViewLifecycleOwner) {
            binding.includeParentPageHead.tvRoomMember.text =
                getString3(com.norrira.ludochat.R.string.room_member) + ": " + max(
                    0,
                    (it ?: 0) - 1
                )
        }
        binding.includeParentPageHead.tvRoomMember.setOnClickListener(this)
        // Ignores the emitted value and calls setHostMember on every emission.
        ownerMemberGroupViewModel.getRoomNoticeLiveData().observe(this.safeViewLifecycleOwner) {
            binding.includeParentPageHead.tvClubName.text = it
        }
        binding.includeParentPageHead.tvClubName.setOnClickListener(this)
        binding.includeParentPageHead.clClubNameContainer.setOnClickListener(this)
        initViewPager()
        this.initTabLayout()
        // Reads a boolean argument that defaults to false. When it is true, the user rank sheet
        // opens right after setup, and EventReporter.reportClick(20083, null, newExtParamMap(20083)) fires even though the user tapped
        // nothing.
        if (arguments?.getBoolean("KEY_TO_MEMBER__USER_LIST", false) == true) {
            gotoRoomMemberGroupUserList()
        }
    }

    /**
     * Passes the member club rules address under the "WEB_URL" key to RoomMemberRulesFragment.
     */
    private fun showMemberRules(view: View) {
        val bundle = Bundle()
        bundle.putString("WEB_URL", H5UrlHelper.memberClubRulesUrl())
        navigateTo(RoomMemberRulesFragment::class.java, bundle)
    }

    /**
     * Does nothing when attachFragment is null or its activity is finishing, destroyed or not yet
     * RESUMED. The click report and the log line still happen first.
     */
    private fun gotoRoomMemberGroupUserList() {
        EventReporter.reportClick(20083, null, newExtParamMap(20083))
        DebugLogger.logDebug(
            "RoomHostMemberGroupDialog",
            "call gotoRoomMemberGroupUserList attachFragment:${getLiveRoomFragment()}"
        )
        getLiveRoomFragment()?.let {
            val height = it.getRoomAreaHeight()
            val liveActivity = it.activity
            if (liveActivity != null && !liveActivity.isDestroyed && !liveActivity.isFinishing
                && it.safeViewLifecycleOwner.lifecycle.currentState
                    .isAtLeast(Lifecycle.State.RESUMED)
            ) {
                var sheetDialog: CommonSheetDialog? = null
                // when the flag is set, a failure to create the dialog is swallowed
                if (DebugFlags.catchExceptions) {
                    runCatching {
                        sheetDialog = RoomMemberGroupUserRankDialog::class.java.newInstance()
                    }
                } else {
                    sheetDialog = RoomMemberGroupUserRankDialog::class.java.newInstance()
                }
                // The new sheet gets the attach fragment and its height under
                // BUNDLE_KEY_DIALOG_HEIGHT. It is then shown on the attach fragment's activity
                // fragment manager, not on this dialog's childFragmentManager, with the class
                // simple name as its tag.
                sheetDialog?.apply {
                    this.setLiveRoomFragment(it)
                    val bundle = Bundle()
                    bundle.putInt(
                        "BUNDLE_KEY_DIALOG_HEIGHT",
                        height
                    )
                    arguments = bundle
                }?.show(
                    it.requireActivity().supportFragmentManager,
                    RoomMemberGroupUserRankDialog::class.java.simpleName
                )
            }
        }
    }

    /**
     * Follows the same guard and creation steps as gotoRoomMemberGroupUserList, but opens
     * RoomMemberGroupRankListDialog and reports 20081.
     */
    private fun gotoRoomMemberGroupRank(view: View) {
        EventReporter.reportClick(20081, null, newExtParamMap(20081))
        getLiveRoomFragment()?.let {
            val height = it.getRoomAreaHeight()
            val liveActivity = it.activity
            if (liveActivity != null && !liveActivity.isDestroyed && !liveActivity.isFinishing
                && it.safeViewLifecycleOwner.lifecycle.currentState
                    .isAtLeast(Lifecycle.State.RESUMED)
            ) {
                var sheetDialog: CommonSheetDialog? = null
                // when the flag is set, a failure to create the dialog is swallowed
                if (DebugFlags.catchExceptions) {
                    runCatching {
                        sheetDialog = RoomMemberGroupRankListDialog::class.java.newInstance()
                    }
                } else {
                    sheetDialog = RoomMemberGroupRankListDialog::class.java.newInstance()
                }
                sheetDialog?.apply {
                    this.setLiveRoomFragment(it)
                    val bundle = Bundle()
                    bundle.putInt(
                        "BUNDLE_KEY_DIALOG_HEIGHT",
                        height
                    )
                    arguments = bundle
                }?.show(
                    it.requireActivity().supportFragmentManager,
                    RoomMemberGroupRankListDialog::class.java.simpleName
                )
            }
        }
    }

    /**
     * The selection listener is added before the mediator attaches, so it is already in place when
     * the tabs are created. Without an activity the mediator is never attached and the tab layout
     * gets no tabs.
     */
    private fun initTabLayout() {
        val tabSelectedListener = SimpleOnTabSelectedListener(binding.viewPager2)
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
        activity?.let { attachActivity ->
            TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager2
            ) { tab, position ->
                tabSelectedListener.initCustomView(attachActivity, tab)
                // Passes position == 0 as the initial flag, so the first tab starts in the
                // selected style: size 11, white, with the bg_owner_member_group_selected
                // background. The other tab gets size 11, room_color_999A9B and
                // ResetNullSelectBackground.
                tabSelectedListener.configTextSelect(
                    tab,
                    position,
                    tabTitles[position],
                    position == 0,
                    textSelectSize = 11F,
                    textSelectColor = com.norrira.ludochat.R.color.white,
                    textSelectStyle = 1,
                    tabSelectBackground = EfficientSelectBackground(com.norrira.ludochat.R.drawable.bg_owner_member_group_selected),
                    textUnSelectSize = 11F,
                    textUnSelectColor = com.norrira.ludochat.R.color.room_color_999A9B,
                    textUnSelectStyle = 1,
                    tabUnSelectBackground = ResetNullSelectBackground
                )
            }.attach()
        }
    }

    /**
     * A response with isSuccess false does nothing. A successful response opens the editor only
     * when data.isCanEdit is true. Otherwise it formats C_1390_074 with the date of
     * expireTimestamp, using 0L when that is null, and shows the text as a toast.
     */
    private fun checkCanEdit() {
        collectIn(ownerMemberGroupViewModel.checkRoomMemberTeamIsCanEdit(), Dispatchers.Main) {
            if (it.isSuccess) {
                if (it.data?.isCanEdit == true) {
                    showEditDialog()
                } else {
                    ToastUtil.showShort(
                        getString3(R.string.C_1390_074).replaceX((it.data?.expireTimestamp ?: 0L).formatDayMonthYearTime())
                    )
                }
            }
        }
    }

    /**
     * Needs both a context and attachFragment. Without either, nothing opens.
     */
    private fun showEditDialog() {
        val context = context
        val attachFragment = getLiveRoomFragment()
        if (context != null && attachFragment != null) {
            EditRoomMemberClubDialog(
                context,
                attachFragment
            ).apply { editAction = { dialog, nameValue ->
                this@RoomOwnerMemberGroupDialog.collectIn(
                    ownerMemberGroupViewModel.editRoomMemberTeamName(name = nameValue),
                    Dispatchers.Main) {
                        if (it.isSuccess) {
                            ToastUtil.showShort(getString3(R.string.room_success))
                            // The edit dialog closes only after a successful rename. A failed
                            // response shows nothing.
                            dialog.dismiss()
                        }
                    }
            } }.show()
        }
    }

    /**
     * The two pages are list fragments built with 1 and 2, in the same order as tabTitles.
     */
    private fun initViewPager() {
        pagerAdapter = SimpleViewPagerAdapter(childFragmentManager, lifecycle)
        pagerAdapter?.add { RoomOwnerMemberGroupListFragment.newInstance(1) }
        pagerAdapter?.add { RoomOwnerMemberGroupListFragment.newInstance(2) }
        binding.viewPager2.adapter = pagerAdapter
        // With two pages and a limit of 1, both fragments stay alive once the pager is laid out.
        binding.viewPager2.offscreenPageLimit = 1
        // The pager does not save or restore its own state, so after recreation it starts on the
        // first page with the fresh adapter created above.
        binding.viewPager2.isSaveEnabled = false
        binding.viewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.viewPager2.registerOnPageChangeCallback(pageChangeListener)
        // Registers a "dismiss" fragment result handler. The dialog closes only when the bundle's
        // boolean under the request key is true; false or a missing value leaves it open.
        setFragmentResultListener(
            "dismiss"
        ) { requestKey: String, bundle: Bundle ->
            if (bundle.getBoolean(requestKey)) {
                dismiss()
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.room_dialog_room_owner_member_group
    }

    /**
     * Every handled click runs through noMultiTouchClick. Both the level view and the edit icon
     * lead to the same edit check, and other ids are ignored.
     */
    override fun onClick(view: View?) {
        NoMultiTouchClickUtil.noMultiTouchClick {
            when (view?.id) {
                R.id.tvRoomMember -> gotoRoomMemberGroupUserList()
                R.id.tvClubName, R.id.clClubNameContainer -> checkCanEdit()
            }
        }
    }

    /**
     * This is a property initializer, so it runs at construction and is already set when
     * initViewPager registers it, even though it is declared last.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
        }
    }
}
