/*
 * Shows a room's day and week rank lists as two pages of a ViewPager2 with a linked tab strip. The
 * main rank type comes in through the arguments bundle and is stored in rankViewModel. Both page
 * factories pass it to RoomRankListFragment along with the optional attached LiveRoomFragment.
 * initWidgets builds the pager adapter first, then attaches the tabs, and only then chooses the
 * starting page. The starting page comes from a view model that may be scoped to the attached
 * fragment.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.utils.trackRoomDuration
import com.norrira.ludochat.utils.RoomIdMapExt
import android.os.Bundle
import com.norrira.ludochat.ext_fun.getString3
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomLayoutRoomRankPageBinding
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.applyTabSpacing
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.view.viewpager.base.vp2.SimpleOnTabSelectedListener
import com.norrira.ludochat.view.viewpager.base.vp2.SimpleViewPagerAdapter
import com.norrira.ludochat.view_model.IntValueViewModel
import com.norrira.ludochat.view_model.RoomUpgradeViewModel2

class RoomRankPageFragment : YLBaseBindingFragment<RoomLayoutRoomRankPageBinding>() {
    private val tag = "RoomRankPageFragment"
    /**
     * Holds the main rank type. Only the values 0 and 1 lead to a tracking report in onHide.
     */
    val rankViewModel: IntValueViewModel by viewModels()
    /**
     * The viewModels owner producer reads this lazily, on the first access to tabViewModel. It
     * must therefore be set before selectCurrentTab runs, and newInstance sets it straight after
     * construction.
     */
    private var attachFragment: LiveRoomFragment? = null
    private var pagerAdapter: SimpleViewPagerAdapter? = null

    // Shared with the attached room fragment when there is one
    private val tabViewModel: RoomUpgradeViewModel2 by viewModels(ownerProducer = { attachFragment ?: this })
    private val tabTitles = mutableListOf(
        R.string.room_day_rank_title,
        R.string.room_week_rank_title
    )

    override fun readArguments(bundle: Bundle?) {
        super.readArguments(bundle)
        bundle?.let {
            // A missing key gives 0. A null bundle leaves rankViewModel at its current value.
            rankViewModel.value = it.getInt(
                "RoomMainRankType",
                0
            )
        }
    }

    override fun initWidgets() {
        super.initWidgets()
        setupViewPager()
        setupTabs()
        selectCurrentTab()
    }

    private fun setupTabs() {
        val tabLayoutMediator = SimpleOnTabSelectedListener(
            binding.vpPager,
        )
        binding.tabLayout.addOnTabSelectedListener(
            tabLayoutMediator
        )
        // Each tab gets a custom view styled at 13sp for both states, with only the colour
        // changing. Position 0 starts in the selected style.
        TabLayoutMediator(
            binding.tabLayout, binding.vpPager
        ) { tab, position ->
            tabLayoutMediator.initCustomView(activityContext, tab)
            tabLayoutMediator.configTextSelect(
                tab, position, getString3(tabTitles[position]), position == 0,
                textSelectSize = 13f, textSelectColor = R.color.white, textSelectStyle = 1,
                textUnSelectSize = 13f, textUnSelectColor = R.color.room_3473A6, textUnSelectStyle = 1
            )
        }.attach()
        binding.tabLayout.applyTabSpacing(23.dpToPx(), 35.dpToPx())
    }

    private fun setupViewPager() {
        val tempPagerAdapter = SimpleViewPagerAdapter(
            fragmentManager = childFragmentManager,
            lifecycle = lifecycle
        )
        tempPagerAdapter.add { createDayRankFragment() }
        tempPagerAdapter.add { createWeekRankFragment() }
        pagerAdapter = tempPagerAdapter
        binding.vpPager.setAdapter(pagerAdapter)
        // With state saving off, ViewPager2 does not restore its own page, so selectCurrentTab
        // alone decides the page shown after recreation.
        binding.vpPager.isSaveEnabled = false
        binding.vpPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
    }

    private fun createDayRankFragment() =
        RoomRankListFragment.newInstance(attachFragment, rankViewModel.value, 0)


    private fun createWeekRankFragment() =
        RoomRankListFragment.newInstance(attachFragment, rankViewModel.value, 1)


    fun selectCurrentTab() {
        // For example, with rankViewModel.value 1 and selfRoomType 1, the pager jumps to
        // tempState. For any mismatch it opens the day tab at index 0. The jump is made without a
        // smooth scroll.
        val selectIndex = if (rankViewModel.value == tabViewModel.selfRoomType) {
            tabViewModel.tempState
        } else {
            0
        }
        binding.vpPager.setCurrentItem(selectIndex, false)

    }

    fun setAttachFragment(attachFragment: LiveRoomFragment?) {
        this.attachFragment = attachFragment
    }

    override fun onHide() {
        // Sends a different event id for rank type 0 and rank type 1. Any other value sends
        // nothing before the base onHide runs.
        when (rankViewModel.value) {
            0 -> {
                trackRoomDuration(100074) { map ->
                    with(RoomIdMapExt) { map.putRoomId() }
                }
            }

            1 -> {
                trackRoomDuration(100075) { map ->
                    with(RoomIdMapExt) { map.putRoomId() }
                }
            }
        }
        super.onHide()
    }


    override fun setView() = R.layout.room_layout_room_rank_page

    companion object Factory {
        fun newInstance(attachFragment: LiveRoomFragment?, mainRankType: Int) =
            RoomRankPageFragment().apply {
                setAttachFragment(attachFragment)
                arguments = Bundle().apply {
                    // Uses the same key and Int type that readArguments reads back.
                    putInt("RoomMainRankType", mainRankType)
                }
            }
    }
}
