/*
 * Shows a bottom sheet with three tab pages (profile, members, moments) in a ViewPager2, driven by
 * a TabLayout inflated into the sheet's title bar. initView builds the pager, then the tabs, then
 * restores the tab index saved in RoomInfoViewModel. Page changes write that index back, so
 * reopening the sheet returns to the last page. Tapping any tab other than the first while the
 * room service is ready closes all room dialogs and this sheet instead of switching pages.
 * showJoinRoomDialog closes this sheet and shows a JoinRoomDialog over the live room fragment's
 * activity.
 */
package com.norrira.ludochat.ui.dialog

import android.graphics.Typeface
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.isRoomServiceReady
import com.norrira.ludochat.ext_fun.getString3
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.norrira.ludochat.R
import com.norrira.ludochat.base.RoomViewModel2
import com.norrira.ludochat.databinding.RoomLayoutRoomInfoBottomBinding
import com.norrira.ludochat.databinding.RoomLayoutRoomInfoTabBinding
import com.norrira.ludochat.ext_fun.dismissAllDialogs
import com.norrira.ludochat.ext_fun.dismissFragmentSafely
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.ext_fun.safeViewLifecycleOwner
import com.norrira.ludochat.ui.frag.RoomMembersFragment
import com.norrira.ludochat.ui.frag.RoomMomentsParentFragment
import com.norrira.ludochat.ui.frag.RoomProfileFragment
import com.norrira.ludochat.ui.vb.fragment.BaseBindingBottomSheetDialogFragment
import com.norrira.ludochat.view.viewpager.base.vp2.EfficientSelectBackground
import com.norrira.ludochat.view.viewpager.base.vp2.ResetNullSelectBackground
import com.norrira.ludochat.view.viewpager.base.vp2.SimpleOnTabSelectedListener
import com.norrira.ludochat.view.viewpager.base.vp2.SimpleViewPagerAdapter

class RoomInfoBottomDialog : BaseBindingBottomSheetDialogFragment<RoomLayoutRoomInfoBottomBinding>() {

    /**
     * joinRoomDialog below delegates to this holder, so every read and assignment in
     * showJoinRoomDialog goes through joinRoomHolder.
     */
    private val joinRoomHolder = WeakProperty<JoinRoomDialog>()
    private var joinRoomDialog by joinRoomHolder


    override fun getLayoutResId(): Int = R.layout.room_layout_room_info_bottom

    /**
     * Returned by isAutoBindTop, so changing it before the sheet is set up changes that base-class
     * behaviour.
     */
    var isDraggable = true

    internal class RoomTabSelectedListener(
        private val dialog: RoomInfoBottomDialog, pager: ViewPager2
    ) : SimpleOnTabSelectedListener(pager) {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab gives a null position, which is not 0, so it also takes the dismiss
            // branch. Only position 0, or any tab while the service is not ready, reaches the
            // normal page switch.
            if (tab?.position != 0 && isRoomServiceReady()) {
                dismissAllDialogs()                     //关闭房间所有弹窗
                dialog.dismissFragmentSafely()
            } else {
                super.onTabSelected(tab)
            }
        }
    }

    var pagerAdapter: SimpleViewPagerAdapter? = null

    /**
     * The ViewModel is stored in liveRoomFragment when one exists, so selectedTab outlives this
     * dialog. Without a live room fragment it lives and dies with the dialog.
     */
    private val roomInfoViewModel by viewModels<RoomInfoViewModel>(ownerProducer = {
        liveRoomFragment ?: this
    })

    var membersFragment: RoomMembersFragment? = null

    /**
     * Indexed by page position in setupTabLayout, so this order must match the order of the add
     * calls in setupViewPager.
     */
    private val tabTitles = mutableListOf(
        getString3(R.string.room_profile),
        getString3(R.string.room_title_member),
        getString3(R.string.room_title_moments)
    )


    // ViewPager page change listener
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Any page change removes focus from the members search input, if that page has been
            // created.
            membersFragment?.searchInput?.clearFocus()
            roomInfoViewModel.selectedTab = position
        }

    }


    class RoomInfoViewModel : RoomViewModel2() {
        var selectedTab: Int = 0
    }

    override fun isAutoBindTop(): Boolean {
        return isDraggable
    }

    override fun initData() {
        super.initData()
        observeScrollState()
    }

    /**
     * 监听scrollableContainer的滚动状态
     */
    private fun observeScrollState() {
        // When the room service is not ready, scroll operations are not observed and
        // setScroll(false) is not applied.
        if (!isRoomServiceReady()) return

        // A scroll operation reported by the container closes every room dialog and then this
        // sheet.
        binding.scrollableContainer.isScrollOp.observe(safeViewLifecycleOwner) { isScrollOp ->
            if (isScrollOp) {
                dismissAllDialogs()                     //关闭房间所有弹窗
                dismissFragmentSafely()
            }
        }
        binding.scrollableContainer.setScroll(false)
    }

    override fun initView() {
        super.initView()
        baseSheetDialogRefresh.hideView()
        setupViewPager()
        // Must run after setupViewPager because TabLayoutMediator.attach requires the pager to
        // already have an adapter.
        setupTabLayout()
        // 恢复选中的tab
        binding.vpPager.setCurrentItem(roomInfoViewModel.selectedTab, false)
    }


    private fun setupViewPager() {
        pagerAdapter = SimpleViewPagerAdapter(childFragmentManager, lifecycle).apply {
            add {
                RoomProfileFragment().apply {
                    this.liveRoomFragment = this@RoomInfoBottomDialog.liveRoomFragment
                }
            }
            add {
                RoomMembersFragment().also {
                    it.setLiveRoomFragment(this@RoomInfoBottomDialog.liveRoomFragment)
                    // Kept so pageChangeListener can reach the search input. It stays null until
                    // the pager creates this page.
                    membersFragment = it
                }
            }
            add {
                RoomMomentsParentFragment().apply {
                    this.setLiveRoomFragment(this@RoomInfoBottomDialog.liveRoomFragment)
                }
            }
        }
        binding.vpPager.adapter = pagerAdapter
        // A limit of 3 keeps all three pages alive once created. Because the pager does not save
        // its own state, the current page is restored only from the ViewModel.
        binding.vpPager.offscreenPageLimit = 3
        binding.vpPager.isSaveEnabled = false
        binding.vpPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.vpPager.registerOnPageChangeCallback(pageChangeListener)
    }


    private fun setupTabLayout() {
        // The !! throws if the frame binding is null. Existing title views are removed so the tab
        // layout replaces them rather than stacking on top.
        val llBaseSheetDialogTitle = frameBinding!!.llBaseSheetDialogTitle
        llBaseSheetDialogTitle.removeAllViews()
        val tabLayout = RoomLayoutRoomInfoTabBinding.inflate(
            LayoutInflater.from(context), llBaseSheetDialogTitle, true

        )
        val tabLayoutMediator: RoomTabSelectedListener = RoomTabSelectedListener(this, binding.vpPager)
        tabLayout.tabLayout.addOnTabSelectedListener(tabLayoutMediator)

        // With no activity, the mediator is never attached and the tabs are not linked to the
        // pager.
        activity?.let {
            TabLayoutMediator(tabLayout.tabLayout, binding.vpPager) { tab, position ->
                tabLayoutMediator.initCustomView(it, tab)
                    .customView?.findViewById<FrameLayout>(R.id.fl_tab_custom)?.apply {
                        // The cast assumes fl_tab_custom sits in a LinearLayout, and it throws a
                        // ClassCastException otherwise.
                        val params = layoutParams as LinearLayout.LayoutParams
                        params.topMargin = dpToPxInt(4)
                        layoutParams = params
                    }
                // Only the saved tab starts selected. For example, a saved index of 2 draws the
                // moments tab with selected colour and background when attached.
                tabLayoutMediator.configTextSelect(
                    tab = tab,
                    position = position,
                    text = tabTitles[position],
                    select = (position == roomInfoViewModel.selectedTab),
                    textUnSelectSize = 14f,
                    textUnSelectColor = R.color.white,
                    textUnSelectStyle = Typeface.BOLD,

                    textSelectSize = 14f,
                    textSelectColor = R.color.color_37b,
                    textSelectStyle = Typeface.BOLD,

                    tabSelectBackground = EfficientSelectBackground(R.drawable.bg_bottom_sheet_title_selected),

                    tabUnSelectBackground = ResetNullSelectBackground,
                )
            }.attach()
        }
    }

    /**
     * 关闭当前弹窗并弹出JoinRoomDialog
     */
    fun showJoinRoomDialog() {
        //处理弹窗状态
        if (this.joinRoomDialog?.isDialogShow() == true) {
            // An already showing join dialog is dismissed first so two are never stacked.
            this.joinRoomDialog?.dismiss()
        }
        // This sheet closes even when the join dialog below cannot be shown.
        this.dismiss()

        liveRoomFragment?.let { liveRoomFragment ->
            val roomHeight = liveRoomFragment.getRoomAreaHeight()
            val activity = liveRoomFragment.activity
            // Becomes null when the activity is missing, destroyed or finishing, the fragment is
            // not added, or its view lifecycle is below RESUMED.
            joinRoomDialog =
                if (activity != null && !activity.isDestroyed && !activity.isFinishing && liveRoomFragment.isAdded &&
                    liveRoomFragment.safeViewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
                ) {
                    // In debug builds a failing reflective construction yields null and no dialog.
                    // In other builds the exception propagates.
                    val dialog: JoinRoomDialog? = if (isDebugBuild()) {
                        runCatching {
                            JoinRoomDialog::class.java.getDeclaredConstructor().newInstance()
                        }.getOrNull()
                    } else {
                        JoinRoomDialog::class.java.getDeclaredConstructor().newInstance()
                    }
                    dialog?.apply {
                        setLiveRoomFragment(liveRoomFragment)
                        // The room area height is read before the lifecycle checks and passed
                        // under this key.
                        val bundle = Bundle().apply {
                            putInt(
                                "BUNDLE_KEY_DIALOG_HEIGHT", roomHeight
                            )
                        }
                        arguments = bundle
                    }?.also {
                        // Shown through the activity's fragment manager, tagged with the class's
                        // simple name.
                        it.show(liveRoomFragment.requireActivity().supportFragmentManager, JoinRoomDialog::class.java.simpleName)
                    }
                } else {
                    null
                }
        }

    }
}
