/*
 * Shows the user's owned themes in two swipeable tabs: one child page built with "commonTheme" and
 * one with "profileTheme", both created from this fragment's arguments. initViews reads the source
 * page and starting tab from the arguments, wires the top bar and the theme shop button, and then
 * builds the pager. The pager's tab strip is a MagicIndicator bound to the ViewPager. The field
 * currentFragment tracks which child is visible; both the pager's page-change listener and each
 * tab title's selection callback call onHide on the old child and onShow on the new one. Selecting
 * a tab also reports a tracking event and restyles that tab's title.
 */
package com.norrira.ludochat.ui.frag

import android.content.Context
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.ext_fun.getString3
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.base.YLBaseFragment
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.getDrawable as getDrawableRes
import com.norrira.ludochat.ui.dialog.RoomGeneralH5RulesDialog
import com.norrira.ludochat.utils.H5RuleUrl
import com.norrira.ludochat.utils.TrackEvent
import com.norrira.ludochat.view.SimpleTopBar
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.viewpager.VPFragmentPagerAdapter
import com.norrira.ludochat.view.viewpager.YlViewPager

import analytics.AnalyticsReporter
import analytics.SoundManager

import app.core.SessionHub

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getStatusBarHeight

/**
 * Room Chat Theme List
 */

class RoomMyThemeFragment : YLBaseFragment() {

    /**
     * The child page now shown. setupPagers assigns it before the first setCurrentItem, and the
     * selection callbacks read it before reassigning it.
     */
    private lateinit var currentFragment: RoomMyThemeChildFragment

    private var topBar: SimpleTopBar? = null
    private lateinit var tabIndicator: MagicIndicator
    private lateinit var viewPager: YlViewPager
    private lateinit var roomThemeFragment: RoomMyThemeChildFragment
    private lateinit var profileCardFragment: RoomMyThemeChildFragment

    private lateinit var pagerAdapter: VPFragmentPagerAdapter

    /**
     * Where the screen was opened from. It is read from arguments, passed on to the theme shop,
     * and "Game_Card" makes the pager start on the profile card tab.
     */
    private lateinit var sourcePage: String

    /**
     * Starting tab taken from arguments; a value of 1 opens the profile card tab.
     */
    private var themePosition: Int? = null

    /**
     * Holds the value behind the base class's getHallBackground and setHallBackground overrides; this
     * class only stores it.
     */
    private var themeVisible : Boolean = true

    override fun setView(): Int = R.layout.room_layout_room_my_theme

    override fun adjustNotch() {
        super.adjustNotch()
        // Pushes the content down by the status bar height so the top bar is not drawn under the
        // status bar or notch.
        mRootView.findViewById<ConstraintLayout>(R.id.cl_room_my_theme).setPadding(0, getStatusBarHeight(),0,0)
    }

    override fun initViews() {
        super.initViews()
        arguments?.let {
            // If the key is missing, the source falls back to "Room"; Bundle.getInt on the next
            // line returns 0 when theme_position is absent.
            sourcePage = it.getString("ROOM_THEME_SOURCE", "Room")
            themePosition = it.getInt("theme_position")
        }
        topBar = findViewById(R.id.simpleTopBar)
        tabIndicator = findViewById(R.id.tabMyTheme)
        viewPager = findViewById(R.id.vpMyTheme)
        topBar?.pageCenterTitle(contentRes = R.string.room_my_theme_title)
        topBar?.pageEndBack { finish() }
        topBar?.pageEndMenu(R.drawable.description_rule) {
            RoomGeneralH5RulesDialog.create(this@RoomMyThemeFragment, H5RuleUrl.bgStoreUrl())
        }
        bindThemeShopClick()
        // setupPagers needs viewPager, which is looked up above, so it must run after the
        // findViewById calls.
        setupPagers()
    }

    override fun getHallBackground(): Boolean {
        return themeVisible
    }

    override fun setHallBackground(isVisible: Boolean) {
        themeVisible = isVisible
    }

    fun setupTabs() {
        val title = arrayOf(getString3(R.string.C_1390_089), getString3(R.string.C_1390_090))

        // This local shadows the tabIndicator field but looks up the same view id.
        val tabIndicator = findViewById<View>(R.id.tabMyTheme) as MagicIndicator
        val commonNavigator = CommonNavigator(getActivityContext())
        // In adjust mode the navigator splits its width evenly between the titles, so the two tabs
        // each take half the strip.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = TitleAdapter(title, this@RoomMyThemeFragment)
        tabIndicator.setNavigator(commonNavigator)
        // Binding forwards the pager's scroll and selection to the indicator, which is what makes
        // TitleAdapter's onSelected and onDeselected run when the user swipes.
        ViewPagerHelper.bind(tabIndicator, viewPager)
    }

    fun bindThemeShopClick() {
        // clickWithTrigger wraps the click handler, and each click plays the click sound first.
        findViewById<View>(R.id.flThemeShop).clickWithTrigger {
            SoundManager.playClick()
            arguments?.let {
                if (it.getBoolean("from_theme_shop", false)) {//从theme list 进入的，点击返回回到theme list
                    finish()
                    return@clickWithTrigger
                }
            }
            val bundle = Bundle().apply {
                putString("ROOM_THEME_SOURCE", sourcePage)
                putBoolean("THEME_FROM_MY_THEME", true)
            }
            SessionHub.getInstance().getLobbyView().navigateWithArgs(RoomThemeFragment::class.java, bundle)
        }
    }

    private fun setupPagers() {
        // Child fragments go to childFragmentManager so their lifecycle follows this fragment.
        pagerAdapter = VPFragmentPagerAdapter(childFragmentManager)
        arguments?.let {
            // Both children get the same arguments bundle and differ only in the type string; add
            // order fixes page 0 as common theme and page 1 as profile card.
            roomThemeFragment = RoomMyThemeChildFragment.newInstance(it, "commonTheme")
            pagerAdapter.add(roomThemeFragment, "")
            profileCardFragment = RoomMyThemeChildFragment.newInstance(it, "profileTheme")
            pagerAdapter.add(profileCardFragment, "")
            // Tabs are bound before the adapter is set, so the indicator is already listening when
            // the pager gets its pages.
            setupTabs()
            viewPager.adapter = pagerAdapter
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // The pager position indexes fragmentsList directly, which relies on the add
                    // order in setupPagers.
                    val fragment = pagerAdapter.fragmentsList[position]
                    // The isInitialized check keeps the first selection from calling onHide on a
                    // child that was never assigned.
                    if (this@RoomMyThemeFragment::currentFragment.isInitialized) {
                        if (fragment === currentFragment) return
                        currentFragment.onHide()
                    }
                    currentFragment = fragment as RoomMyThemeChildFragment
                    currentFragment.onShow()
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })

            var pos = 0
            // For example, sourcePage "Game_Card" or theme_position 1 gives pos 1 and the profile
            // card child; "Room" with position 0 gives pos 0 and the common theme child.
            if ("Game_Card" == sourcePage || themePosition == 1) {
                pos = 1
                currentFragment = profileCardFragment
            } else {
                currentFragment = roomThemeFragment
            }
            viewPager.setCurrentItem(pos)
        }
    }

    private class TitleAdapter(
        private val titles: Array<String>,
        private val fragment: RoomMyThemeFragment
    ) : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return titles.size
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            indicator.mode = 1
            indicator.hideView()
            return indicator
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val commonPagerTitleView = CommonPagerTitleView(context)
            commonPagerTitleView.setContentView(R.layout.room_common_indicator_title)

            val llIndicatorTitle = commonPagerTitleView.findViewById<LinearLayout>(R.id.ll_search_title)
            val tvTitleName = commonPagerTitleView.findViewById<TextView>(R.id.tv_search_title)
            tvTitleName.text = titles[index]
            commonPagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                override fun onSelected(index: Int, totalCount: Int) {
                    // Each tab has its own event id: the first tab uses one and every other tab
                    // uses the other.
                    val themeEvent: Int = if (index == 0) 20067 else 20068
                    // The event id decides which AnalyticsReporter method is called and which
                    // event type is logged under ROOM_TRACKING; the params map is always built
                    // from the same id.
                    when (themeEvent) {
                        100051, 100058, in 100001..100020 -> {
                            val params = newExtParamMap(themeEvent)
                            AnalyticsReporter.recordSpecialEventType2(themeEvent, null, params)
                            LogTools.logDebug("ROOM_TRACKING", TrackEvent(themeEvent, null, params))
                        }
                        in 200001..200003 -> {
                            val params = newExtParamMap(themeEvent)
                            AnalyticsReporter.recordSpecialEventType3(themeEvent, null, params)
                            LogTools.logDebug("ROOM_TRACKING", TrackEvent(themeEvent, null, params))
                        }
                        else -> {
                            val params = newExtParamMap(themeEvent)
                            AnalyticsReporter.recordSpecialEvent(themeEvent, null, params)
                            LogTools.logDebug("ROOM_TRACKING", TrackEvent(themeEvent, null, params))
                        }
                    }
                    // This switch repeats the one done in the pager's onPageSelected, so it
                    // assumes currentFragment was already assigned by setupPagers.
                    fragment.currentFragment.onHide()
                    fragment.currentFragment = if (index == 0) {
                        fragment.roomThemeFragment
                    } else {
                        fragment.profileCardFragment
                    }
                    fragment.currentFragment.onShow()

                    tvTitleName.isSelected = true
                    tvTitleName.setTextColor(getColor(R.color.white))
                    // The two tabs form a split control: index 0 uses the left-rounded background
                    // and any other index uses the right one, checked here and unchecked in
                    // onDeselected.
                    llIndicatorTitle.background = if (index == 0) {
                        getDrawableRes(R.drawable.room_theme_title_left_check)
                    } else {
                        getDrawableRes(R.drawable.room_theme_title_right_check)
                    }
                }

                override fun onDeselected(index: Int, totalCount: Int) {
                    tvTitleName.isSelected = false
                    tvTitleName.setTextColor(getColor(R.color.room_364))
                    llIndicatorTitle.background = if (index == 0) {
                        getDrawableRes(R.drawable.room_theme_title_left_uncheck)
                    } else {
                        getDrawableRes(R.drawable.room_theme_title_right_uncheck)
                    }
                }

                override fun onLeave(
                    index: Int,
                    totalCount: Int,
                    leavePercent: Float,
                    leftToRight: Boolean
                ) {
                }

                override fun onEnter(
                    index: Int,
                    totalCount: Int,
                    enterPercent: Float,
                    leftToRight: Boolean
                ) {
                }
            })
            //切换事件
            commonPagerTitleView.setOnClickListener {
                SoundManager.playClick()
                // The click only moves the pager with smooth scroll; the child switch, tracking
                // and styling then come from onSelected through the ViewPagerHelper binding.
                fragment.viewPager.setCurrentItem(if (index > titles.size) {
                    this@TitleAdapter.getCount() - 1
                } else {
                    index
                }, true)
            }
            return commonPagerTitleView
        }
    }

    companion object
}
