/*
 * Builds a four-page tabbed pager of room moments lists and swaps it for a join prompt depending
 * on the room state rank. initWidgets sets the pager adapter first, then attaches the tab mediator
 * to that pager, then wires the join button and the rank observer. Each page is built by a factory
 * lambda that passes along whatever liveRoomFragment holds when it runs, so setLiveRoomFragment
 * only affects pages created after it is called. Page selections and hiding are reported as
 * tracking events carrying the room id.
 */
package com.norrira.ludochat.ui.frag

import android.graphics.Typeface
import com.norrira.ludochat.utils.dpToPxInt
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.raldelor.logtools.LogTools
import com.google.android.material.tabs.TabLayoutMediator
import com.norrira.games.common.base.BaseFragment
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomLayoutMomentParentBinding
import com.norrira.ludochat.ext_fun.applyTabSpacing
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ui.dialog.RoomInfoBottomDialog
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.utils.ReportClickEvent
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.utils.trackRoomDuration
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.viewpager.base.vp2.SimpleOnTabSelectedListener
import com.norrira.ludochat.view.viewpager.base.vp2.SimpleViewPagerAdapter
import tracking.EventReporter

/**
 * Hosts the room moments list pages in tabs, together with the join button
 * shown while the pages are hidden.
 */
class RoomMomentsParentFragment : YLBaseBindingFragment<RoomLayoutMomentParentBinding>() {

    companion object {
        /**
         * Page i gets pageNumbers[i] and the tab title tabTitleResIds[i], so both lists must keep
         * the same size and order or the mediator indexes past the titles.
         */
        private val pageNumbers = mutableListOf(1, 2, 3, 4)
        val tabTitleResIds = mutableListOf(
            R.string.C_1360_75,
            R.string.C_1360_76,
            R.string.C_1360_77,
            R.string.C_1360_78
        )
    }

    /**
     * Held only to hand to each list page when it is created.
     */
    private var liveRoomFragment: LiveRoomFragment? = null

    override fun setView(): Int = R.layout.room_layout_moment_parent

    override fun initWidgets() {
        super.initWidgets()
        setupViewPager()
        setupTabs()
        setupJoinButton()
        observeJoinStatus()
    }

    private fun setupViewPager() = with(binding) {
        vpPager.adapter = SimpleViewPagerAdapter(childFragmentManager, lifecycle).apply {
            pageNumbers.forEach { pageNumber ->
                add { createMomentsFragment(pageNumber) }
            }
        }
        vpPager.registerOnPageChangeCallback(PageChangeListener())
        // With four pages a limit of 4 keeps every created page alive rather than rebuilding it on
        // swipe.
        vpPager.offscreenPageLimit = 4
        // The pager does not save or restore its own state, so it always starts from the
        // currentItem set below.
        vpPager.isSaveEnabled = false
        vpPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        vpPager.currentItem = 0
    }

    private fun setupTabs() = with(binding) {
        val tabListener = SimpleOnTabSelectedListener(vpPager)
        tabLayout.addOnTabSelectedListener(tabListener)
        // Runs once per page on attach; select is true only for index 0 so the styled tab matches
        // currentItem 0.
        TabLayoutMediator(tabLayout, vpPager) { tab, index ->
            tabListener.initCustomView(activityContext, tab)
            tabListener.configTextSelect(
                tab = tab,
                position = index,
                text = getString3(tabTitleResIds[index]),
                select = index == 0,
                textSelectSize = 13f,
                textSelectColor = R.color.white,
                textSelectStyle = Typeface.BOLD,
                textUnSelectSize = 13f,
                textUnSelectColor = R.color.room_3473A6,
                textUnSelectStyle = Typeface.BOLD
            )
        }.attach()
        tabLayout.applyTabSpacing(dpToPxInt(32), dpToPxInt(28))
    }

    private fun createMomentsFragment(pageNumber: Int): BaseFragment {
        // Reads liveRoomFragment at creation time; if setLiveRoomFragment has not been called yet,
        // the page receives null.
        return RoomMomentsListFragment.newInstance(liveRoomFragment, pageNumber)
    }

    fun setupJoinButton() {
        // The event is logged on every click, but the join dialog opens only when the parent
        // fragment is a RoomInfoBottomDialog; otherwise the cast yields null and nothing more
        // happens.
        binding.btnJoinRoom.clickWithTrigger {
            // Report join event
            EventReporter.logFirebaseEvent("InRoom_roomProfile_moments_join")

            (parentFragment as? RoomInfoBottomDialog)?.showJoinRoomDialog()
        }
    }

    private fun observeJoinStatus() {
        // Tied to viewLifecycleOwner so updates stop when the view is destroyed and resume with
        // the latest rank when it is recreated.
        RoomStateStore.rankLive.observe(viewLifecycleOwner) { rank ->
            updateContentVisibility(rank)
        }
    }

    private fun updateContentVisibility(rank: Int?) {
        // A status of 0 or 4 hides the moments pages; any other value, or none, shows them
        if (rank != null && (rank == 0 || rank == 4)) {
            binding.llNoJoin.showView()
            binding.viewPageGroup.visibility = View.GONE
        } else {
            binding.llNoJoin.hideView()
            binding.viewPageGroup.visibility = View.VISIBLE
        }
    }

    fun setLiveRoomFragment(fragment: LiveRoomFragment?) {
        liveRoomFragment = fragment
    }

    override fun onHide() {
        // The duration event is built before super.onHide runs, and trackEvent adds the room id to
        // its parameter map.
        trackRoomDuration(100103) {
            trackEvent(it)
        }
        super.onHide()
    }

    override fun onShow() {
        super.onShow()
        EventReporter.logFirebaseEvent("InRoom_roomProfile_moments")
    }

    private fun trackEvent(map: MutableMap<String, Any>) {
        with(RoomIdMapExt) { map.putRoomId() }
    }

    /**
     * A nested, not inner, class, so it reads the companion's tabTitleResIds and has no access to
     * the fragment instance.
     */
    class PageChangeListener : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Tab title of the selected page, empty when out of range
            val currentPageType = if (position >= 0 && position < tabTitleResIds.size) {
                getString3(tabTitleResIds[position])
            } else {
                ""
            }
            // Report the page selection
            val extMap = newExtParamMap(20214)
            with(RoomIdMapExt) { extMap.putRoomId() }
            EventReporter.trackRoomEventType1(
                20214,
                currentPageType,
                extMap
            )
            LogTools.logDebug("ROOM_TRACKING", ReportClickEvent(20214, currentPageType, extMap))
        }
    }
}
