/*
 * Shows five ranking pages in a ViewPager2 under a TabLayout and chooses the starting page from
 * the "type" argument. readArguments turns that type into selectedIndex on the SelectionViewModel.
 * initWidgets then builds the pager and tabs, jumps to that index and syncs the two background
 * views. Afterwards the page callback keeps selectedIndex and the background scroll progress in
 * step with swiping, and the tab listener swaps tab icons and backgrounds. selectedIndex is shared
 * by tab styling, background setup and the description URL, so it must be set before initWidgets
 * runs.
 */
package com.norrira.ludochat.ui.frag

import android.graphics.Typeface
import com.norrira.ludochat.ext_fun.dp
import com.norrira.ludochat.ext_fun.getString3
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.norrira.games.common.base.BaseFragment
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomFragmentTopRankBinding
import com.norrira.ludochat.ext_fun.animateSelected
import com.norrira.ludochat.ext_fun.animateUnselected
import com.norrira.ludochat.ext_fun.fragmentContext
import com.norrira.ludochat.ext_fun.isTablet
import com.norrira.ludochat.ext_fun.setHeight
import com.norrira.ludochat.model.TopRankUiType
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.utils.H5RuleUrl
import com.norrira.ludochat.view.indicator.EfficientTextGradient
import com.norrira.ludochat.view.indicator.EfficientTextStroke
import com.norrira.ludochat.view.viewpager.base.vp2.SimpleOnTabSelectedListener
import com.norrira.ludochat.view.viewpager.base.vp2.SimpleViewPagerAdapter
import com.norrira.ludochat.view_model.SelectionViewModel
import analytics.SoundManager
import app.core.SessionHub
import app.session.UserManager
import androidx.core.os.bundleOf
import util.Logger
import kotlin.math.abs
import com.norrira.ludochat.ext_fun.getStatusBarHeight

class TopRankFragment : YLBaseBindingFragment<RoomFragmentTopRankBinding>() {

    var pagerAdapter: SimpleViewPagerAdapter? = null
    /**
     * Stays 0 when the argument is missing and is passed unchanged to every sub page when the
     * pager creates it.
     */
    var roomId: Long = 0L
    val logTag = "TopRankFragment"

    private val viewModel: SelectionViewModel by viewModels()

    // rank types, order matches ViewPager2 pages
    private val rankTypes = listOf(
        "barSend",
        "perGet",
        "perSend",
        "member_group",
        "like"
    )

    /**
     * Drives both background views from swipe progress and records the settled page in the view
     * model.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            // Uses the nullable binding, so a scroll event that arrives while it is null is
            // skipped instead of failing.
            bindingOrNullOf(this@TopRankFragment)?.also {
                // Both views get the same pair, e.g. halfway from page 1 to page 2 gives position
                // 1 and offset 0.5, so they stay in step.
                it.viewRankTopBg.updateScrollProgress(position, positionOffset)
                it.viewRankTopBgExpand.updateScrollProgress(position, positionOffset)
            }
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Keeps later reads, such as the description URL and layout-time scrolling, on the
            // page actually shown.
            viewModelOf(this@TopRankFragment).selectedIndex = position
        }
    }

    override fun setView(): Int {
        return R.layout.room_fragment_top_rank
    }

    override fun adjustNotch() {
        super.adjustNotch()
        // Adds the status bar height to fixed dp heights so the title and top backgrounds reach
        // under the status bar.
        binding.viewTitleBg.setHeight(getStatusBarHeight() + 46.dp)
        binding.viewRankTopBg.setHeight(getStatusBarHeight() + 325.dp)
    }

    override fun readArguments(arguments: Bundle?) {
        super.readArguments(arguments)
        arguments?.also {
            // A missing "type" key falls back to "barSend". With null arguments, barType keeps
            // whatever the view model already holds.
            viewModel.barType = it.getString("type", "barSend")
            roomId = it.getLong("roomId", 0)
        }
        // Runs even for null arguments. Unknown type strings map to index 0.
        viewModel.selectedIndex = indexOfRankType(viewModel.barType)
    }

    override fun onViewTouched(view: View) {
        super.onViewTouched(view)
        // Both buttons play the click sound before acting.
        when (view.id) {
            R.id.ivRankInfo -> {
                SoundManager.playClick()
                openRankDescription()
            }
            R.id.ivRankClose -> {
                SoundManager.playClick()
                finish()
            }
        }
    }

    override fun initWidgets() {
        super.initWidgets()

        val myVipLevel = UserManager.getInstance().getGameInfo().vipLevel

        binding.ivRankInfo.setOnClickListener(this)
        binding.ivRankClose.setOnClickListener(this)
        // Tablets get a 20dip title and other devices 19dip.
        binding.tvRankTitle.setTextSize(
            TypedValue.COMPLEX_UNIT_DIP,
            if (isTablet) 20f else 19f
        )

        // The adapter must be set before setupTabLayout, because TabLayoutMediator.attach needs
        // the pager to have an adapter.
        setupViewPager()
        setupTabLayout()

        // 设置当前选中的 Logical Tab
        binding.viewPager.setCurrentItem(viewModel.selectedIndex, false)

        // 更新背景
        updatePageBackgrounds()

        // 确保 TabLayout 已经布局完成
        val tabLayout = binding.tabLayout
        // The indicator position depends on measured tab widths, so it is set now only if layout
        // has finished and nothing is pending.
        if (tabLayout.isLaidOut && !tabLayout.isLayoutRequested) {
            // 如果已经布局完成，直接设置
            binding.tabLayout.setScrollPosition(viewModel.selectedIndex, 0f, false)
        } else {
            // 否则，添加监听器等待布局完成
            tabLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // 移除监听器，避免重复调用
                    view.removeOnLayoutChangeListener(this)
                    // Reads selectedIndex when layout happens, so a page change made before then
                    // is still honoured.
                    binding.tabLayout.setScrollPosition(viewModelOf(this@TopRankFragment).selectedIndex, 0f, false)
                }
            })
        }
    }

    private fun setupViewPager() {
        // Adds one page factory per entry in rankTypes order, so page i always shows rankTypes[i].
        pagerAdapter = SimpleViewPagerAdapter(childFragmentManager, lifecycle).apply {
            rankTypes.forEach { type ->
                add { createPage(type, this@TopRankFragment) }
            }
        }
        binding.viewPager.adapter = pagerAdapter

        binding.viewPager.apply {
            // The pager keeps no saved state of its own, so the starting page comes only from
            // selectedIndex.
            setSaveEnabled(false)
            // Keeps one page on each side alive next to the current one.
            offscreenPageLimit = 1 // 预加载相邻的页面
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            registerOnPageChangeCallback(pageChangeListener)
        }
    }

    private fun setupTabLayout() {
        // Created before the mediator because configureTab initialises each tab's custom view
        // through this listener.
        val tabListener = TopRankTabListener(binding.viewPager)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            configureTab(tabListener, this, tab, position)
        }.attach()

        binding.tabLayout.addOnTabSelectedListener(tabListener)

        // Applies the selected look by hand to the current tab. getTabAt can return null, which
        // the listener handles.
        tabListener.onTabSelected(
            binding.tabLayout.getTabAt(
                binding.tabLayout.selectedTabPosition
            )
        )
    }

    inner class TopRankTabListener(pager: ViewPager2) :
        SimpleOnTabSelectedListener(pager) {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // For a jump of more than one tab, e.g. tab 0 to tab 3 (distance 3), the background
            // animates straight to page 3 and the pager moves without smooth scrolling.
            // Neighbouring tabs are left to the superclass.
            if (tab != null && abs(tab.position - bindingOf(this@TopRankFragment).viewPager.currentItem) > 1) {
                bindingOf(this@TopRankFragment).viewRankTopBg.animateToPage(tab.position)
                bindingOf(this@TopRankFragment).viewPager.setCurrentItem(tab.position, false)
            }

            super.onTabSelected(tab)

            tab?.also {
                // Icons follow rankTypes order. Any position beyond 4 yields 0, which clears the
                // background.
                val iconResId = when (tab.position) {
                    0 -> R.drawable.room_top_rank_room_gift_tab_ic
                    1 -> R.drawable.room_top_rank_user_receive_gift_tab_ic
                    2 -> R.drawable.room_top_rank_user_send_gift_tab_ic
                    3 -> R.drawable.room_top_rank_member_group_tab_ic
                    4 -> R.drawable.room_top_rank_like_tab_ic
                    else -> 0
                }

                tab.customView?.findViewById<ImageView>(R.id.ivBottomIcon)?.apply {
                    setBackgroundResource(iconResId)

                    animateSelected(this)
                }

                tab.customView?.findViewById<TextView>(R.id.tl_tab_select_text)?.apply {
                    setBackgroundResource(R.drawable.room_top_rank_tab_selected_bg)
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            super.onTabUnselected(tab)
            tab?.also {
                tab.customView?.findViewById<ImageView>(R.id.ivBottomIcon)?.apply {
                    setImageDrawable(null)

                    animateUnselected(this)
                }
            }

            tab?.also {
                tab.customView?.findViewById<TextView>(R.id.tl_tab_select_text)?.apply {
                    // Resource 0 removes the selected background that onTabSelected set.
                    setBackgroundResource(0)
                }
            }
        }
    }

    fun updatePageBackgrounds() {
        // 将排行榜类型转换为对应的 UI 类型
        val uiTypes = rankTypes.map { TopRankUiType.fromTypeKey(it) }
        // Both lists follow rankTypes order, so background index i matches pager page i.
        binding.viewRankTopBg.setPageBgList(uiTypes.map { it.pageBgRes })
        binding.viewRankTopBgExpand.setPageBgList(uiTypes.map { it.pageBgExpandRes })
        // 设置初始化的滚动进度
        binding.viewRankTopBg.updateScrollProgress(viewModel.selectedIndex, 0f)
        binding.viewRankTopBgExpand.updateScrollProgress(viewModel.selectedIndex, 0f)
    }

    companion object {
        /**
         * These helpers take the fragment explicitly so the companion can reach its binding and
         * private view model.
         */
        private fun bindingOrNullOf(fragment: TopRankFragment) = fragment.bindingOrNull
        private fun bindingOf(fragment: TopRankFragment) = fragment.binding
        private fun viewModelOf(fragment: TopRankFragment) = fragment.viewModel

        private fun configureTab(
            tabListener: TopRankTabListener,
            fragment: TopRankFragment,
            tab: TabLayout.Tab,
            pos: Int
        ) {
            tabListener.initCustomView(
                fragment.fragmentContext(),
                tab,
                R.layout.room_layout_top_rank_tab
            )

            // options[pos] requires the view model's options to hold at least one entry per page.
            // isSelect is true only for the tab at selectedIndex.
            tabListener.configTextSelect(
                tab,
                pos,
                text = viewModelOf(fragment).options[pos],

                select = pos == viewModelOf(fragment).selectedIndex,
                // 文字未选中大小
                textUnSelectSize = 12f,
                // 文字未选中颜色
                textUnSelectColor = R.color.white,
                // 文字未选中样式 0 正常，1 加粗
                textUnSelectStyle = Typeface.BOLD,
                // 文字未选中边框描边
                textUnSelectStroke = EfficientTextStroke(1f.dp, R.color.room_color_71400C),
                // 文字未选中渐变色
                textUnSelectGradient = EfficientTextGradient(
                    R.color.room_color_E5B53E,
                    R.color.room_color_FFFAAF
                ),


                // 文字选中大小
                textSelectSize = 12f,
                // 文字选中颜色
                textSelectColor = R.color.room_color_A59147,
                // 文字选中样式 0 正常，1 加粗
                textSelectStyle = Typeface.BOLD,
                // 文字选中边框描边
                textSelectStroke = EfficientTextStroke(1f.dp, R.color.room_color_1A000000),
            )
        }

        /**
         * Each page gets its type string and the roomId current at the moment the pager invokes
         * the factory.
         */
        private fun createPage(page: String, fragment: TopRankFragment): BaseFragment {
            return TopRankSubFragment.newInstance(page, fragment.roomId)
        }
    }

    /**
     * Indexes are clamped to the options list. With 3 options, "like" gives min(4, 2) = 2. With an
     * empty list, a known non-default type gives -1.
     */
    fun indexOfRankType(rankType: String): Int {
        val size = viewModel.options.size
        return when (rankType) {
            "perGet" -> 1.coerceAtMost(size - 1)
            "perSend" -> 2.coerceAtMost(size - 1)
            "member_group" -> 3.coerceAtMost(size - 1)
            "like" -> 4.coerceAtMost(size - 1)
            else -> 0
        }
    }

    fun openRankDescription() {
        // The index is appended as a query parameter, e.g. index 2 adds "&tabId=2", so the base
        // URL must already carry a query string.
        val url = H5RuleUrl.roomRankUrl() + "&tabId=" + viewModel.selectedIndex
        // Opens the description page through the lobby view, passing the URL and a localised title
        // in the bundle.
        SessionHub.getInstance().lobbyView.navigateWithArgs(
            RoomDescriptionH5Fragment::class.java, bundleOf(
                "url" to url,
                "title" to R.string.C_1393_064.getString3(),
            )
        )
    }

    override fun onHide() {
        super.onHide()
        // Produces messages such as "TopRankFragment_perGet call onHide()", tagged with the
        // current bar type.
        Logger.d(logTag, "${logTag}_${viewModel.barType} call onHide()")
    }

    override fun onShow() {
        super.onShow()
        Logger.d(logTag, "${logTag}_${viewModel.barType} call onShow()")
    }
}
