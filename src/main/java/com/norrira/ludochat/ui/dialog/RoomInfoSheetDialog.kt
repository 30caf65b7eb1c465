/*
 * Shows a bottom sheet with a two-page pager, a room profile page and a room members page, both
 * given the live room fragment. initContentView sets the sheet height and two titles, and initData
 * then builds the pages, binds the pager and makes each title tap open its page. Changing page
 * clears focus from the member search field, calls onShow on the new page and highlights its
 * title. The sheet also adds itself as an observer of the live fragment's lifecycle.
 */
package com.norrira.ludochat.ui.dialog

import android.annotation.SuppressLint
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.booking.rtlviewpager.RtlViewPager
import com.norrira.games.common.base.BaseFragment
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.R
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.ui.frag.RoomMembersFragment
import com.norrira.ludochat.ui.frag.RoomProfileFragment
import com.norrira.ludochat.view.viewpager.VPFragmentPagerAdapter
import com.norrira.ludochat.ext_fun.getString3

/**
 * dlgHeight is kept only to be applied as the content height when the content view is set up.
 */
class RoomInfoSheetDialog(liveFragment: LiveRoomFragment, private var dlgHeight: Int) :
    BaseFullBottomSheetFragment() {
    private val liveFragment: LiveRoomFragment

    private lateinit var vpRoomInfo: RtlViewPager

    private lateinit var vpRoomInfoApater: VPFragmentPagerAdapter

    private lateinit var mRoomInfoProfileFragment: RoomProfileFragment

    private lateinit var mRoomInfoMemberFragment: RoomMembersFragment

    override fun getContentViewId(): Int {
        return R.layout.layout_room_info
    }

    init {
        this.liveFragment = liveFragment
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initContentView() {
        setContentHeight(dlgHeight)
        // Title order must match the order pages are added in initData, because a tap on title i
        // opens page i.
        setDialogTitle(
            (arrayOf<CharSequence>(
                getString3(R.string.profile),
                getString3(R.string.title_member)
            )), 126
        )
    }

    override fun initData() {
        mRoomInfoProfileFragment = RoomProfileFragment()
        mRoomInfoProfileFragment.setLiveFragment(liveFragment)
        mRoomInfoMemberFragment = RoomMembersFragment()
        mRoomInfoMemberFragment.setLiveFragment(liveFragment)
        vpRoomInfoApater = VPFragmentPagerAdapter(childFragmentManager)
        // The order of these add calls fixes the page indices: profile is 0 and members is 1.
        vpRoomInfoApater.add(mRoomInfoProfileFragment, getString3(R.string.profile))
        vpRoomInfoApater.add(mRoomInfoMemberFragment, getString3(R.string.title_member))
        vpRoomInfo = getViewRoot().findViewById(R.id.vp_room_info)
        vpRoomInfo.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // mRoomInfoMemberFragment is lateinit, and reading it before assignment would
                // throw, so it is checked first.
                if (::mRoomInfoMemberFragment.isInitialized) {
                    if (mRoomInfoMemberFragment.etSearchMember != null) {
                        mRoomInfoMemberFragment.etSearchMember?.clearFocus()
                    }
                }
                (vpRoomInfoApater.fragmentsList[position] as BaseFragment).onShow()
                setTitleSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        vpRoomInfo.setAdapter(vpRoomInfoApater)
        vpRoomInfo.requestFocus()
        if (!baseSheetDialogTitle.isEmpty()) {
            // Each listener captures its own index i, so title 1 opens page 1; if there are no
            // titles, no listeners are set.
            for (i in baseSheetDialogTitle.indices) {
                (baseSheetDialogTitle.get(i) as CustomTextView).setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(v: View) {
                        vpRoomInfo.setCurrentItem(i)
                    }
                })
            }
        }
        // Highlights the first title to match the pager's starting page.
        setTitleSelected(0)
        // addObserver requires this sheet to be a LifecycleObserver.
        liveFragment.getLifecycle().addObserver(this)
    }

    /**
     * Bottom sheet state changes are ignored here.
     */
    override fun onStateChangedCallback(bottomSheet: View, newState: Int) {}

    override fun onDestroy() {
        super.onDestroy()
    }
}
