/*
 * Shows a ranking screen as a ViewPager2 of TopDataFragment pages (hour, day, week, month) tied to
 * a TabLayout, with titles and selection kept in RankViewModel. onInitData settles the rank type
 * and title list, then onInitView builds the pager before attaching tabs and jumps to the view
 * model's default position. Tab titles are read by page index, so the title list and page list
 * must stay the same length and order. Page swipes report back to the view model through
 * updateSelected.
 */
package com.norrira.ludochat.ui.frag

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.norrira.ludochat.databinding.RoomFragmentTopBinding
import com.norrira.ludochat.ext_fun.fragmentContext
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.ext_fun.isSystemFeatureEnabled
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.view.viewpager.base.vp2.DynamicByPositionSelectBackground
import com.norrira.ludochat.view.viewpager.base.vp2.SimpleOnTabSelectedListener
import com.norrira.ludochat.view.viewpager.base.vp2.SimpleViewPagerAdapter
import viewmodel.RankViewModel
import com.norrira.ludochat.R
import util.Logger

class TopFragment : YLBaseBindingFragment<RoomFragmentTopBinding>() {

    companion object {
        /**
         * Passes the rank type to the new fragment in its arguments under "rank_type".
         */
        fun create(type: String): TopFragment {
            val fragment = TopFragment()
            val bundle = Bundle()
            bundle.putString("rank_type", type)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Picks the unselected tab background from the tab's edge: with four titles, 0 gets left,
         * 3 gets right, and 1 and 2 get center. With a single title, position 0 matches the first
         * branch, so it gets left.
         */
        private fun RankViewModel.titleBgAt(position: Int): Int {
            return when (position) {
                0 -> R.drawable.bg_related_title_selected_left_bg
                titles.size - 1 -> R.drawable.bg_related_title_selected_right_bg
                else -> R.drawable.bg_related_title_selected_center_bg
            }
        }

        /**
         * Same edge rule as titleBgAt, but for the selected-state drawables.
         */
        private fun RankViewModel.titleBackgroundAt(position: Int): Int {
            return when (position) {
                0 -> R.drawable.bg_related_title_selected_left
                titles.size - 1 -> R.drawable.bg_related_title_selected_right
                else -> R.drawable.bg_related_title_selected_center
            }
        }

        /**
         * Adds nothing to the base listener; onTabSelected only delegates to super.
         */
        private class PagerTabSelectedListener(
            ViewPager: ViewPager2
        ) :
            SimpleOnTabSelectedListener(
                ViewPager
            ) {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                super.onTabSelected(tab)
            }
        }
    }

    private val tag = "TopFragment"
    private val viewModel: RankViewModel by viewModels()

    private var adapter: SimpleViewPagerAdapter? = null

    /**
     * Read once, when the fragment is constructed.
     */
    private val liveEnabled: Boolean = isSystemFeatureEnabled()

    override fun onInitData(savedInstanceState: Bundle?) {
        super.onInitData(savedInstanceState)
        // On recreation, the rank type comes back from the saved state, falling back to "barSend"
        // if the key is absent.
        if (savedInstanceState != null) {
            viewModel.rankType = savedInstanceState.getString("rank_type", "barSend")
        }
        // Only the bar-send ranking has the extra hourly tab title
        if (viewModel.rankType == "barSend" &&
            viewModel.titles.firstOrNull() != getStringById(R.string.C_1393_052)
        ) {
            // Inserted at index 0 so it lines up with the hourly page that initViewPager puts
            // first. The firstOrNull check keeps a repeated onInitData from adding the title
            // twice.
            viewModel.titles.add(0, getStringById(R.string.C_1393_052))
        }
    }

    override fun setView(): Int {
        return R.layout.room_fragment_top
    }

    override fun onInitView() {
        super.onInitView()
        initViewPager()
        initTabLayout()
        // Runs after the pager and tabs are wired. false jumps straight to the page without a
        // scroll animation.
        binding.vpPager.setCurrentItem(viewModel.defaultPosition, false)
    }

    private fun initTabLayout() {
        // The same listener instance is registered for selection changes and used below to build
        // and style each tab.
        val listener = PagerTabSelectedListener(binding.vpPager)
        binding.tabLayout.addOnTabSelectedListener(listener)
        TabLayoutMediator(
            binding.tabLayout,
            binding.vpPager,
        ) { tab, position ->
            listener.initCustomView(fragmentContext, tab)
            // Only the tab at defaultPosition starts out selected. Background drawables are
            // resolved per position through the view model's edge helpers.
            listener.configTextSelect(
                tab = tab,
                position = position,
                text = viewModel.titles[position],
                selected = position == viewModel.defaultPosition,
                textSizeSelected = 12F,
                textColorSelected = R.color.white,
                lengthSelected = 1,
                bgSelected = DynamicByPositionSelectBackground { viewModel.titleBackgroundAt(it) },
                textSizeUnselected = 12F,
                textColorUnselected = R.color.room_color_ff16664c,
                lengthUnselected = 1,
                bgUnselected = DynamicByPositionSelectBackground { viewModel.titleBgAt(it) }
            )
        }.attach()
    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Keeps the view model's selection in step with swipes as well as tab taps.
            viewModel.updateSelected(position)
        }
    }

    private fun initViewPager() {
        val list = SimpleViewPagerAdapter(childFragmentManager, lifecycle)
        if (viewModel.rankType == "barSend") {
            // Only "barSend" gets the hourly page, matching the extra title, so that page count
            // and title count agree.
            list.add { TopDataFragment.newInstance(viewModel.rankType, "hour") }
        }
        list.add { TopDataFragment.newInstance(viewModel.rankType, "day") }
        list.add { TopDataFragment.newInstance(viewModel.rankType, "week") }
        list.add { TopDataFragment.newInstance(viewModel.rankType, "month") }
        adapter = list
        binding.vpPager.adapter = list
        // The pager does not save its own state, so after recreation the page shown comes from
        // setCurrentItem in onInitView.
        binding.vpPager.isSaveEnabled = false
        binding.vpPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.vpPager.registerOnPageChangeCallback(pageChangeListener)
    }

    override fun onHide() {
        super.onHide()
        Logger.d(tag, "${tag}_${viewModel.rankType} call onHide()")
    }

    override fun onShow() {
        super.onShow()
        Logger.d(tag, "${tag}_${viewModel.rankType} call onShow()")
    }
}
