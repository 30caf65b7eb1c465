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
import com.hihonor.iap.sdk.ch3
import com.hihonor.iap.sdk.cp0
import com.hihonor.iap.sdk.f70
import com.hihonor.iap.sdk.jn0
import com.hihonor.iap.sdk.ka1
import com.hihonor.iap.sdk.u91
import com.hihonor.iap.sdk.uh3
import com.hihonor.iap.sdk.zh0
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogRoomOwnerMemberGroupBinding
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.launchFlow
import com.norrira.ludochat.ext_fun.lifecycleOwner
import com.norrira.ludochat.ext_fun.processImageUrl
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
        memberGroupViewModel.fetchMemberGroupData()
    }

    /**
     * Also runs the argument-driven jump to the user list at the end, so every view and the pager
     * are ready before another sheet can open.
     */
    override fun initContentView() {
        super.initContentView()
        titleBarView.setGone()
        titleActionLayout.gravity = Gravity.START
        // Clears the action layout first, so the two icons added below are its only children and
        // rerunning this setup does not duplicate them.
        titleActionLayout.removeAllViews()
        ImageView(context).apply {
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            // u91.OooOO0() decides which side gets the 15 dp gap. When it is false the gap is on
            // the left, when true on the right. At density 3, dpToPx(15F) gives 45 px.
            val isRtl = u91.OooOO0()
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
            titleActionLayout.addView(this)
        }
        ImageView(context).apply {
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            val isRtl = u91.OooOO0()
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
            titleActionLayout.addView(this)
        }
        // The value emitted here goes through processImageUrl and is loaded into ivRoomHeader,
        // with room_default as the fallback. Nothing is loaded while the fragment has no context.
        ownerMemberGroupViewModel.roomNameLiveData.observe(this.lifecycleOwner()) {
            this.context?.let { context ->
                jn0.OooO(
                    context,
                    processImageUrl(it),
                    R.drawable.room_default,
                    binding.ivRoomHeader
                )
            }
        }
        ownerMemberGroupViewModel.roomDescriptionLiveData.observe(this.lifecycleOwner()) {
            this.context?.let { context ->
                binding.tvRoomName.textDirection = if (u91.OooOO0()) {
                    View.TEXT_DIRECTION_RTL
                } else {
                    View.TEXT_DIRECTION_LTR
                }
                // A null value becomes "" before trimming. The text is cut at the end to fit a
                // width of 104F.toPx() in tvRoomName's paint, and the result is put into the
                // C_1393_160 format string.
                binding.tvRoomName.text = getString3(R.string.C_1393_160).replaceX(TextUtils
                        .ellipsize(
                            it ?: "",
                            binding.tvRoomName.paint,
                            104F.dpToPx(),
                            TextUtils.TruncateAt.END
                        )
                        .toString())
            }
        }
        // Shows one less than the emitted count and never goes below zero: 5 shows 4, 0 shows 0,
        // and null counts as 0, so max(0, -1) also shows 0.
        ownerMemberGroupViewModel.roomMemberCountLiveData.observe(this.lifecycleOwner()) {
            binding.tvRoomMember.text =
                getString3(com.norrira.ludochat.R.string.room_member) + ": " + max(
                    0,
                    (it ?: 0) - 1
                )
        }
        binding.tvRoomMember.setOnClickListener(this)
        // Ignores the emitted value and calls setHostMember on every emission.
        ownerMemberGroupViewModel.roomNoticeLiveData.observe(this.lifecycleOwner()) {
            binding.roomMemberLevel.setHostMember()
        }
        binding.roomMemberLevel.setOnClickListener(this)
        binding.ivEdit.setOnClickListener(this)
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
     * Passes the string from cp0.OooO0oo() under the "WEB_URL" key to RoomMemberRulesFragment
     * through showFragment.
     */
    private fun showMemberRules(view: View) {
        val bundle = Bundle()
        bundle.putString("WEB_URL", cp0.OooO0oo())
        showFragment(RoomMemberRulesFragment::class.java, bundle = bundle)
    }

    /**
     * Does nothing when attachFragment is null or its activity is finishing, destroyed or not yet
     * RESUMED. The click report and the log line still happen first.
     */
    private fun gotoRoomMemberGroupUserList() {
        EventReporter.reportClick(20083, null, newExtParamMap(20083))
        ka1.OooO0Oo(
            "RoomHostMemberGroupDialog",
            "call gotoRoomMemberGroupUserList attachFragment:$attachFragment"
        )
        attachFragment?.let {
            val height = it.getRoomAreaHeight()
            val liveActivity = it.activity
            if (liveActivity != null && !liveActivity.isDestroyed && !liveActivity.isFinishing
                && it.lifecycleOwner().lifecycle.currentState
                    .isAtLeast(Lifecycle.State.RESUMED)
            ) {
                var sheetDialog: CommonSheetDialog? = null
                // when the flag is set, a failure to create the dialog is swallowed
                if (f70.OooO0OO) {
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
                    this.setAttachFragment(it)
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
        attachFragment?.let {
            val height = it.getRoomAreaHeight()
            val liveActivity = it.activity
            if (liveActivity != null && !liveActivity.isDestroyed && !liveActivity.isFinishing
                && it.lifecycleOwner().lifecycle.currentState
                    .isAtLeast(Lifecycle.State.RESUMED)
            ) {
                var sheetDialog: CommonSheetDialog? = null
                // when the flag is set, a failure to create the dialog is swallowed
                if (f70.OooO0OO) {
                    runCatching {
                        sheetDialog = RoomMemberGroupRankListDialog::class.java.newInstance()
                    }
                } else {
                    sheetDialog = RoomMemberGroupRankListDialog::class.java.newInstance()
                }
                sheetDialog?.apply {
                    this.setAttachFragment(it)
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
        val tabSelectedListener = SimpleOnTabSelectedListener(binding.vpPager)
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
        activity?.let { attachActivity ->
            TabLayoutMediator(
                binding.tabLayout,
                binding.vpPager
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
                    11F,
                    com.norrira.ludochat.R.color.white,
                    1,
                    EfficientSelectBackground(com.norrira.ludochat.R.drawable.bg_owner_member_group_selected),
                    11F,
                    com.norrira.ludochat.R.color.room_color_999A9B,
                    1,
                    ResetNullSelectBackground
                )
            }.attach()
        }
    }

    /**
     * A response with isSuccess false does nothing. A successful response opens the editor only
     * when data.isCanEdit is true. Otherwise it formats C_1390_074 with ch3.OooO0o of
     * expireTimestamp, using 0L when that is null, and passes the text to uh3.OooOO0.
     */
    private fun checkCanEdit() {
        launchFlow(ownerMemberGroupViewModel.checkCanEditName(), onSuccess = {
            if (it.isSuccess) {
                if (it.data?.isCanEdit == true) {
                    showEditDialog()
                } else {
                    uh3.OooOO0(
                        getString3(R.string.C_1390_074).replaceX(ch3.OooO0o(it.data?.expireTimestamp ?: 0L))
                    )
                }
            }
        })
    }

    /**
     * Needs both a context and attachFragment. Without either, nothing opens.
     */
    private fun showEditDialog() {
        val context = context
        if (context != null && attachFragment != null) {
            EditRoomMemberClubDialog.show(
                context,
                attachFragment!!
            ) { nameValue ->
                this@RoomOwnerMemberGroupDialog.launchFlow(
                    ownerMemberGroupViewModel.editMemberGroupName(name = nameValue),
                    onSuccess = {
                        if (it.isSuccess) {
                            uh3.OooOO0(getString3(R.string.room_success))
                            // this@show is the receiver that EditRoomMemberClubDialog.show gives
                            // its callback, and it is told only after a successful rename. A
                            // failed response shows nothing.
                            this@show.onEditSuccess()
                        }
                    })
            }
        }
    }

    /**
     * The two pages are list fragments built with 1 and 2, in the same order as tabTitles.
     */
    private fun initViewPager() {
        pagerAdapter = SimpleViewPagerAdapter(childFragmentManager, lifecycle)
        pagerAdapter?.add { RoomOwnerMemberGroupListFragment.newInstance(1) }
        pagerAdapter?.add { RoomOwnerMemberGroupListFragment.newInstance(2) }
        binding.vpPager.adapter = pagerAdapter
        // With two pages and a limit of 1, both fragments stay alive once the pager is laid out.
        binding.vpPager.offscreenPageLimit = 1
        // The pager does not save or restore its own state, so after recreation it starts on the
        // first page with the fresh adapter created above.
        binding.vpPager.isSaveEnabled = false
        binding.vpPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.vpPager.registerOnPageChangeCallback(pageChangeListener)
        // Registers a "dismiss" handler with zh0.OooO0OO. The dialog closes only when the bundle's
        // boolean under the request key is true; false or a missing value leaves it open.
        zh0.OooO0OO(
            this,
            "dismiss"
        ) { requestKey: String, bundle: Bundle ->
            if (bundle.getBoolean(requestKey)) {
                dismiss()
            }
        }
    }

    override fun getLayoutId(): Int {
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
                R.id.roomMemberLevel, R.id.ivEdit -> checkCanEdit()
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
