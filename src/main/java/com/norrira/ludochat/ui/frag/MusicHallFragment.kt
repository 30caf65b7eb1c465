/*
 * Shows a two-tab music hall in which a ViewPager pages between a MyMusicFragment and a
 * PlaylistsFragment, with a tab strip bound to the same pager. initWidgets creates both pages,
 * adds them with their titles to the adapter, binds the navigator, and then installs a page
 * listener. On each page change the listener hides the old page, shows the new one and reports a
 * tracking event for that tab. curFragment is the state shared by page changes, the first tab
 * choice and onShow. When the screen closes while music is open, it sends a fragment result to
 * report this.
 */
package com.norrira.ludochat.ui.frag

import androidx.core.os.bundleOf
import com.norrira.ludochat.utils.newExtParamMap
import tracking.EventReporter
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.setFragmentResult
import androidx.viewpager.widget.ViewPager
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.base.YLBaseFragment
import com.norrira.ludochat.databinding.RoomMusicHallLayoutBinding
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.music_player.MusicController
import com.norrira.ludochat.service.RoomService2
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import app.util2.ScreenUtils
import com.norrira.ludochat.utils.TrackEvent
import com.norrira.ludochat.view.indicator.YlNavigatorImpl
import com.norrira.ludochat.view.viewpager.VPFragmentPagerAdapter
import tracker.ActivityTracker
import com.norrira.ludochat.ext_fun.getStatusBarHeight

class MusicHallFragment : YLBaseBindingFragment<RoomMusicHallLayoutBinding>() {

    override fun setView(): Int {
        return R.layout.room_music_hall_layout
    }

    override fun adjustNotch() {
        super.adjustNotch()
        // Pads the root by the status bar height so the top bar sits below the status bar.
        mRootView.findViewById<ConstraintLayout>(R.id.clMusicHall).setPadding(0, getStatusBarHeight(), 0, 0)
    }

    lateinit var vpAdapter: VPFragmentPagerAdapter
    var curFragment: YLBaseFragment? = null
    lateinit var myMusicFragment: MyMusicFragment
    lateinit var myPlaylistsFragment: PlaylistsFragment

    override fun initData() {
        super.initData()
    }

    override fun initWidgets() {
        super.initWidgets()
        binding.simpleTopBar.pageStartMenu(R.drawable.room_icon_back) {
            finish()
        }
        myMusicFragment = MyMusicFragment()
        myPlaylistsFragment = PlaylistsFragment()
        vpAdapter = VPFragmentPagerAdapter(childFragmentManager)
        vpAdapter.add(myMusicFragment, getString(R.string.C_1380_162))
        vpAdapter.add(myPlaylistsFragment, getString(R.string.C_1380_163))
        // The adapter is filled and attached before the navigator is built, because the navigator
        // reads the adapter's title list and the pager.
        binding.vpMusicHall.setAdapter(vpAdapter)
        // With no current activity the tab strip is never bound, but the pager still swipes.
        ActivityTracker.getInstance().currentActivity()?.let {
            YlNavigatorImpl.build(it)
                .setSelectedTabBackground(R.drawable.room_top_rank_top_tab_select_bg)
                .titleSelectTextSize(17f)
                .titleTextSize(17f)
                .titleList(vpAdapter.getFragmentsTitleList() as MutableList<String>)
                .selectTitleColor(getColor(R.color.white))
                .titleColor(getColor(R.color.color_5c8))
                .indicatorRadius(8f)
                .viewPager(binding.vpMusicHall)
                .onClickTabListener(TabClickListener())
                .adjustMode(true)
                .indicatorColor(getColor(R.color.transparent))
                .indicatorWidth(ScreenUtils.dpToPxApp(13f).toFloat())
                .indicatorHeight(ScreenUtils.dpToPxApp(3f).toFloat())
                .setItemMargin(ScreenUtils.dpToPxApp(10f), 0, ScreenUtils.dpToPxApp(10f), 0)
                .setDriverLine(false)
                .bind(binding.tabMusicHall)
        }
        binding.vpMusicHall.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageSelected(position: Int) {
                // The previous page is hidden before curFragment is replaced, so only one page is
                // ever in the shown state.
                curFragment?.onHide()
                // The cast holds because both pages added to the adapter are YLBaseFragment
                // subclasses.
                curFragment = vpAdapter.fragmentsList[position] as YLBaseFragment
                when (curFragment) {
                    is MyMusicFragment -> {
                        // Each tab reports its own event id, 20261 here and 20262 for playlists,
                        // both to the reporter and to the log.
                        val params = newExtParamMap(20261)
                        EventReporter.trackRoomEventType1(20261, null, params)
                        LogTools.logDebug("ROOM_TRACKING", TrackEvent(20261, null, params))
                    }
                    is PlaylistsFragment -> {
                        val params = newExtParamMap(20262)
                        EventReporter.trackRoomEventType1(20262, null, params)
                        LogTools.logDebug("ROOM_TRACKING", TrackEvent(20262, null, params))
                    }
                }
                curFragment?.onShow()
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        // A play mode of -1 opens tab 0 (my music), and any other value opens tab 1. curFragment
        // is set inside the branch, so it is set even when the item does not change and no
        // page-selected callback runs.
        binding.vpMusicHall.currentItem =
            if (MusicController.queueType == -1) {
                curFragment = myMusicFragment
                0
            } else {
                curFragment = myPlaylistsFragment
                1
            }
    }

    override fun finish() {
        // A result is sent only when the state is exactly true. Null or false sends nothing.
        if (RoomService2.musicOpenState().value == true) {
            val bundle = bundleOf(
                "OPEN_MUSIC" to true
            )
            setFragmentResult("OPEN_MUSIC", bundle)
        }
        super.finish()
    }

    override fun onShow() {
        super.onShow()
        // Passes the show event on to the visible page. The call does nothing while curFragment is
        // still null.
        curFragment?.onShow()
    }

    /**
     * Does nothing on a tab click. The tab strip's pager binding does the tab switching.
     */
    class TabClickListener : YlNavigatorImpl.OnClickTabListener {
        override fun onClick(index: Int) {
        }
    }


}
