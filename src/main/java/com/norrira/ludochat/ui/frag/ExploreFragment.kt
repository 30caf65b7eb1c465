/*
 * Hosts a discovery screen with a two-column grid of quick-enter room shortcuts above a four-page
 * ViewPager of recommend, gameplay, top club and new star child fragments. initWidgets builds the
 * grid, registers the tab labels, then creates the pager. Each page change restyles the tabs,
 * records currentPosition and moves the onHide/onShow calls from the previous child to the new one
 * through curFragment. This fragment's own onShow and onHide are forwarded to that tracked child.
 * Tapping a shortcut reports an event, asks RoomHallViewModel for room info and passes it to
 * enterRoom on the session hub's settings controller.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.utils.trackRoomDuration
import app.core.SessionHub
import android.app.Activity
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.norrira.games.common.ad.AdManager
import com.norrira.games.common.view.CustomTextView
import com.norrira.games.service.entity.RoomParam
import com.norrira.ludochat.R
import com.norrira.ludochat.base.YLBaseFragment
import com.norrira.ludochat.databinding.RoomExploreFragmentBinding
import com.norrira.ludochat.ext_fun.getMirroredDrawable
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.ext_fun.safeViewLifecycleScope
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.view.adapter.RoomFastEnterAdapter
import com.norrira.ludochat.view.adapter.RoomFastEntity
import com.norrira.ludochat.view.listener.NoMultiTouchClickUtil
import com.norrira.ludochat.view.recyclerview.FixGridLayoutManager
import com.norrira.ludochat.view.recyclerview.recyclerviewflexibledivider.GridSpaceInternalItemDecoration
import com.norrira.ludochat.view.viewpager.VPFragmentPagerAdapter
import com.norrira.ludochat.view_model.ExploreViewModel
import com.norrira.ludochat.view_model.GameplayTabViewModel
import com.norrira.ludochat.view_model.RoomHallViewModel
import app.config2.LogFacade
import app.game.ServiceRegistry
import kotlinx.coroutines.launch
import tracking.EventReporter

/**
 *发现fragment
 */
class ExploreFragment : YLBaseBindingFragment<RoomExploreFragmentBinding>() {

    companion object

    /**
     * The four page fields are assigned only in setupViewPager and stay null until then, so
     * addScrollListener or removeScrollListener called earlier reaches no page.
     */
    var recommendFragment: ExploreRecommendFragment? = null
    var gameplayFragment: ExploreGameplayFragment? = null

    private var pagerAdapter: VPFragmentPagerAdapter? = null
    var topClubFragment: ExploreTopClubFragment? = null
    var newStarFragment: ExploreNewStarFragment? = null
    /**
     * Index of the selected page, written by selectTab. onShow restores the pager to it and
     * onLoadData reloads the page at this index; it starts at 0, the recommend page.
     */
    private var currentPosition = 0
    private val TAG: String = if (LogFacade.isLoggable()) {
        "ExploreFragment"
    } else {
        ""
    }
    private val roomHallViewModel: RoomHallViewModel by viewModels()

    private val exploreViewModel: ExploreViewModel by viewModels()
    private val gameplayTabViewModel: GameplayTabViewModel by viewModels()
    /**
     * Lazy, so the adapter is built on first use in setupFastEnterList from a new mutable list
     * copied from the view model's entries.
     */
    private val fastEnterAdapter: RoomFastEnterAdapter by lazy {
        RoomFastEnterAdapter(exploreViewModel.getRoomFastEntries().toMutableList())
    }
    /**
     * tabViews and tabBackgrounds are parallel lists indexed by page position. updateTabStyles
     * reads tabBackgrounds[index] for every tab view, so both lists need the same length and the
     * same order as the pager pages.
     */
    private val tabViews = ArrayList<CustomTextView>()
    private val tabBackgrounds = ArrayList<Int>()
    /**
     * Returned from getClickInterval as the click interval, in milliseconds, that the base
     * fragment asks for.
     */
    private val intervalMs = 250L
    override fun setView(): Int {
        return R.layout.room_explore_fragment
    }

    override fun getClickInterval(): Long {
        return intervalMs
    }

    override fun onLoadData() {
        // Skips everything when no binding exists. Otherwise it expands the app bar without
        // animation and forwards the load only if the page at currentPosition is a YLBaseFragment.
        if (bindingOrNull != null) {
            binding.ablExplore.setExpanded(true, false)
            val innerLoad = pagerAdapter?.getItem(currentPosition)
            (innerLoad as? YLBaseFragment)?.onLoadData()
        }
    }

    override fun initWidgets() {
        super.initWidgets()
        // setupTabs runs before setupViewPager, so the tab views are registered before
        // page-selection events start restyling them.
        setupFastEnterList()
        setupTabs()
        setupViewPager()
        gameplayTabViewModel.refresh()
    }


    /**
     * The default argument takes the host activity. When it is null the method returns early and
     * rvFastLabel gets no layout manager, decoration or adapter.
     */
    private fun setupFastEnterList(attachActivity: Activity? = getActivityContext()) {
        if (attachActivity == null) {
            return
        }
        binding.includeExploreBanner.rvFastLabel.layoutManager =
            FixGridLayoutManager(attachActivity, 2)
        // The spacing values are converted from dp to pixels when the decoration is built, and the
        // span count of 2 matches the grid layout manager above.
        binding.includeExploreBanner.rvFastLabel.addItemDecoration(
            GridSpaceInternalItemDecoration(
                2,
                dpToPxInt(10),
                dpToPxInt(8)
            )
        )
        // Clicks go through NoMultiTouchClickUtil. getOrNull turns a stale position into null, and
        // the safe cast turns any item that is not a RoomFastEntity into null; performRoomFast
        // ignores both.
        fastEnterAdapter.setOnItemClickListener { adapter, _, position ->
            NoMultiTouchClickUtil.noMultiTouchClick {
                val item = adapter.data.getOrNull(position)
                performRoomFast(item as? RoomFastEntity)
            }
        }
        binding.includeExploreBanner.rvFastLabel.adapter = fastEnterAdapter
    }

    private fun setupTabs() {
        tabViews.add(binding.tvExploreRecommend)
        tabViews.add(binding.tvExploreGameplay)
        tabViews.add(binding.tvExploreTopClub)
        tabViews.add(binding.tvExploreNewStar)

        // The first tab gets the start shape, the two middle tabs the center shape and the last
        // tab the end shape, matching the order of tabViews above.
        tabBackgrounds.add(R.drawable.room_hall_tab_selected_start_bg)
        tabBackgrounds.add(R.drawable.room_hall_tab_selected_center_bg)
        tabBackgrounds.add(R.drawable.room_hall_tab_selected_center_bg)
        tabBackgrounds.add(R.drawable.room_hall_tab_selected_end_bg)

        binding.tvExploreRecommend.setOnClickListener(this@ExploreFragment)
        binding.tvExploreGameplay.setOnClickListener(this@ExploreFragment)
        binding.tvExploreTopClub.setOnClickListener(this@ExploreFragment)
        binding.tvExploreNewStar.setOnClickListener(this@ExploreFragment)
    }


    private fun setupViewPager() {
        recommendFragment = ExploreRecommendFragment()
        gameplayFragment = ExploreGameplayFragment()
        topClubFragment = ExploreTopClubFragment()
        newStarFragment = ExploreNewStarFragment()
        // The order of add calls fixes pages 0 to 3, which the ids in onViewTouched and the order
        // of tabViews both rely on. The !! assertions read fields assigned just above.
        pagerAdapter = VPFragmentPagerAdapter(childFragmentManager).apply {
            add(recommendFragment!!, getString3(R.string.C_1520_0141))
            add(gameplayFragment!!, getString3(R.string.C_1520_0142))
            add(topClubFragment!!, getString3(R.string.C_1520_0143))
            add(newStarFragment!!, getString3(R.string.C_1520_0144))
        }
        binding.vpExploreSub.adapter = pagerAdapter
        // With four pages, a limit of 3 keeps every page retained around whichever one is shown,
        // so switching tabs does not rebuild the child views.
        binding.vpExploreSub.offscreenPageLimit = 3
        binding.vpExploreSub.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // The tabs are restyled and the position saved first, then the old curFragment gets
            // onHide, then the new page becomes curFragment and gets onShow. If the new page is
            // not a YLBaseFragment, curFragment keeps pointing at the page that was just hidden.
            override fun onPageSelected(position: Int) {
                this@ExploreFragment.selectTab(position)
                curFragment?.onHide()
                val selectFrg = pagerAdapter?.fragmentsList?.getOrNull(position)
                if (selectFrg is YLBaseFragment) {
                    curFragment = selectFrg
                    curFragment?.onShow()
                }
            }
        })
    }

    /**
     * The same listener goes to every existing page, so the caller sees scrolling on any tab.
     * removeScrollListener must be given that same instance.
     */
    fun addScrollListener(l: RecyclerView.OnScrollListener) {
        recommendFragment?.addScrollListener(l)
        gameplayFragment?.addScrollListener(l)
        topClubFragment?.addScrollListener(l)
        newStarFragment?.addScrollListener(l)
    }

    fun removeScrollListener(l: RecyclerView.OnScrollListener) {
        recommendFragment?.removeScrollListener(l)
        gameplayFragment?.removeScrollListener(l)
        topClubFragment?.removeScrollListener(l)
        newStarFragment?.removeScrollListener(l)
    }

    override fun onViewTouched(view: View) {
        super.onViewTouched(view)
        // Each tab id maps to a page index from 0 to 3 with smooth scrolling. The pager's
        // page-change listener then does the tab restyling and the curFragment switch.
        when (view.id) {
            R.id.tv_explore_recommend -> {
                binding.vpExploreSub.setCurrentItem(0, true)
            }

            R.id.tv_explore_gameplay -> {
                binding.vpExploreSub.setCurrentItem(1, true)
            }

            R.id.tv_explore_top_club -> {
                binding.vpExploreSub.setCurrentItem(2, true)
            }

            R.id.tv_explore_new_star -> {
                binding.vpExploreSub.setCurrentItem(3, true)
            }
        }
    }

    private fun selectTab(position: Int) {
        currentPosition = position
        updateTabStyles(position)
    }

    /**
     * Example: for selectPos 2, tab 2 gets the mirrored center background and white text, while
     * tabs 0, 1 and 3 lose their background and use room_color_4AC595. A selectPos outside 0 to 3
     * leaves every tab unselected.
     */
    private fun updateTabStyles(selectPos: Int) {
        for (index in 0 until tabViews.size) {
            if (index == selectPos) {
                tabViews[index].background = getMirroredDrawable(tabBackgrounds[index])
                tabViews[index].setTextColor(getColor(R.color.white))
            } else {
                tabViews[index].setTextColor(getColor(R.color.room_color_4AC595))
                tabViews[index].background = null
            }
        }
    }

    /**
     * A null entity does nothing. Otherwise event 20185 is reported with the entity's name, and
     * room info for fastType is requested in the view-lifecycle scope; no request is made when
     * that scope is null. A failed result or null data enters no room.
     */
    private fun performRoomFast(roomFastEntity: RoomFastEntity?) {
        roomFastEntity?.apply {
            val eventID = 20185
            val pageName = name
            val extMap = newExtParamMap(20185)
            EventReporter.trackRoomEventType1(eventID, pageName, extMap)
            val type = fastType
            safeViewLifecycleScope?.launch {
                roomHallViewModel.requestFastEnterRoomInfo(type).apply {
                    if (isSuccess) {
                        data?.apply {
                            // Debug builds wrap enterRoom in runCatching, so any exception it
                            // throws is discarded, while the release branch lets it propagate.
                            // Both branches build the same RoomParam.
                            if (isDebugBuild()) {
                                runCatching {
                                    SessionHub.getInstance().settingsController.enterRoom(
                                        RoomParam.newBuilder(id, 0, this.sessionId)
                                            .setIp(this.ip)
                                            .roomIdx(idx)
                                            .roomName(name)
                                            .roomImage(image)
                                            .micType(micType)
                                            .subMicType(subMicType)
                                            .themeId(themeId)
                                            .themeSource(themeSource)
                                            .isTopicSuit(isTopicSuit)
                                            .build()
                                    )
                                }
                            } else {
                                SessionHub.getInstance().settingsController.enterRoom(
                                    RoomParam.newBuilder(id, 0, this.sessionId)
                                        .setIp(this.ip)
                                        .roomIdx(idx)
                                        .roomName(name)
                                        .roomImage(image)
                                        .micType(micType)
                                        .subMicType(subMicType)
                                        .themeId(themeId)
                                        .themeSource(themeSource)
                                        .isTopicSuit(isTopicSuit)
                                        .build()
                                )
                            }
                        }
                    }
                }
            }
        }

    }


    /**
     * The child page that currently receives onShow and onHide. It stays null until this
     * fragment's first onShow or the first page selection.
     */
    private var curFragment: YLBaseFragment? = null

    override fun onHide() {
        // The duration is tracked before the child is hidden and before super.onHide runs.
        trackRoomDuration(100001)
        if (curFragment != null) {
            curFragment?.onHide()
        }
        super.onHide()
    }

    override fun onShow() {
        super.onShow()
        EventReporter.logFirebaseEvent("Room_explore")
        // The ad list is fetched again on every show and replaces the view model's list.
        exploreViewModel.adList = AdManager.getInstance().getAdList(3)

        // On the first show, the page at currentPosition becomes curFragment so it gets onShow.
        // The pager is then moved back to currentPosition without animation.
        if (curFragment == null) {
            val innerLoad = pagerAdapter?.fragmentsList?.getOrNull(currentPosition)
            if (innerLoad is YLBaseFragment) {
                curFragment = innerLoad
            }
        }
        curFragment?.onShow()

        bindingOrNull?.vpExploreSub?.setCurrentItem(currentPosition, false)
    }

}
