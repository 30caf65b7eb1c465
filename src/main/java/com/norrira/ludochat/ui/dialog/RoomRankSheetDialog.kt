/*
 * Shows a bottom sheet with two rank pages, day and week, each a RoomRankFragment held by a pager
 * adapter, with tab views kept in step with the pager. The chosen page is kept in
 * RoomRankViewModel, which is scoped to the owner fragment when there is one, so reopening the
 * sheet returns to the last page. Tab titles are set in initTabs and tab clicks are wired in
 * initData. Both follow the adapter's add order: index 0 is day and 1 is week.
 */
package com.norrira.ludochat.ui.dialog

import android.annotation.SuppressLint
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.booking.rtlviewpager.RtlViewPager
import com.norrira.games.common.base.BaseFragment
import com.norrira.ludochat.base.RoomViewModel2
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.ui.frag.RoomRankFragment
import com.norrira.ludochat.view.viewpager.VPFragmentPagerAdapter
import com.norrira.ludochat.R

@Deprecated("replace with RoomRankOverallBottomDialog")
class RoomRankSheetDialog : CommonSheetDialog() {

    private lateinit var vpRoomInfoApater: VPFragmentPagerAdapter
    lateinit var roomDayRankFragment: RoomRankFragment
    lateinit var roomWeekRankFragment: RoomRankFragment
    // The view model lives in the owner fragment when there is one, so the selected page survives
    private val viewModel by viewModels<RoomRankViewModel>(ownerProducer = { getOwnerFragment() ?: this })
    private lateinit var vpRoomRank: RtlViewPager
    private var allowSwipe = true
    override fun initData() {
        super.initData()
        roomDayRankFragment = RoomRankFragment.factory.newInstance("DAY_RANK")
        roomWeekRankFragment = RoomRankFragment.factory.newInstance("WEEK_RANK")

        vpRoomInfoApater = VPFragmentPagerAdapter(childFragmentManager)
        vpRoomInfoApater.add(roomDayRankFragment, getStringById(R.string.room_day_rank_title))
        vpRoomInfoApater.add(roomWeekRankFragment, getStringById(R.string.room_week_rank_title))
        vpRoomRank = viewRoot.findViewById(R.id.vp_room_rank)
        vpRoomRank.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Position indexes fragmentsList in add order, and the cast requires each added
                // page to be a BaseFragment.
                val fragment = vpRoomInfoApater.fragmentsList[position] as BaseFragment
                fragment.onShow()
                selectTab(position)
                // Recording the page here is what lets a later open of the sheet restore it.
                viewModel.page = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        vpRoomRank.adapter = vpRoomInfoApater
        // A tab click only moves the pager; the highlight and saved page then follow through
        // onPageSelected.
        tabViews.takeIf { it.isNotEmpty() }?.forEachIndexed { index, view ->
            view.setOnClickListener {
                vpRoomRank.currentItem = index
            }
        }
        // The tab is highlighted directly because setting currentItem to the page already showing,
        // such as the default 0, may not fire onPageSelected.
        selectTab(viewModel.page)
        vpRoomRank.currentItem = viewModel.page
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initTabs() {
        super.initTabs()
        // Title order has to match the adapter's add order.
        setTabTitles(
            arrayOf<CharSequence>(
                getStringById(R.string.room_day_rank_title),
                getStringById(R.string.room_week_rank_title)
            ),
            126
        )
    }

    override fun getLayoutId() = R.layout.room_layout_room_rank

    override fun isSwipeable() = allowSwipe

    class RoomRankViewModel : RoomViewModel2() {
        /**
         * Starts at 0, the day page.
         */
        var page = 0
    }

    companion object
}
