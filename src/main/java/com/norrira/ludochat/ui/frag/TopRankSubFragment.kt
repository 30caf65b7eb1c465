/*
 * Shows a ranking screen as a ViewPager2 with one child fragment per time type of the current
 * TopRankUiType, and keeps a TabLayout in step with it. newInstance puts the rank type and a long
 * into the arguments, and readArguments copies them into the TopRankViewModel and works out the
 * starting page. initWidgets then builds the adapter, attaches the tabs and jumps to that page.
 * The page callback writes each selected position back to viewModel.index, which the tab builder
 * reads to pick the selected styling.
 */
package com.norrira.ludochat.ui.frag

import android.graphics.Typeface
import com.norrira.ludochat.utils.dpToPxInt
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.raldelor.logtools.LogTools
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.fragmentSafeContext
import com.norrira.ludochat.ext_fun.getStatusBarHeight
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.setMargins2
import com.norrira.ludochat.ext_fun.setTopMargin
import com.norrira.ludochat.model.TopRankUiType
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.view.indicator.EfficientTextShadow
import com.norrira.ludochat.view.viewpager.base.vp2.DynamicByPositionSelectBackground
import com.norrira.ludochat.view.viewpager.base.vp2.ResetNullSelectBackground
import com.norrira.ludochat.view.viewpager.base.vp2.SimpleOnTabSelectedListener
import com.norrira.ludochat.view.viewpager.base.vp2.SimpleViewPagerAdapter
import com.norrira.ludochat.view_model.TopRankViewModel
import com.norrira.ludochat.databinding.RoomFragmentTopRankSubBinding

/**
 * 排行榜子分类 Fragment，通过 ViewPager 承载各时间维度的子 Fragment
 */
class TopRankSubFragment : YLBaseBindingFragment<RoomFragmentTopRankSubBinding>() {

    private val tag: String = "TopFragment"

    /**
     * Scoped to this fragment by viewModels(), so barType, uiType, timestamp and index outlive a
     * rebuilt view.
     */
    private val viewModel: TopRankViewModel by viewModels()

    private var pagerAdapter: SimpleViewPagerAdapter? = null

    override fun setView(): Int {
        return R.layout.room_fragment_top_rank_sub
    }

    override fun adjustNotch() {
        super.adjustNotch()
        // Places the tab background below the status bar plus 94 dp.
        binding.viewTabBg.setTopMargin(getStatusBarHeight() + dpToPxInt(94))
    }

    override fun readArguments(arguments: Bundle?) {
        super.readArguments(arguments)
        arguments?.run {
            // Without the key, "barSend" is used for both barType and the lookup of uiType.
            val rankType = this.getString("rank_type", "barSend")!!
            viewModel.barType = rankType
            viewModel.uiType = TopRankUiType.fromTypeKey(rankType)
            // The "room_id" long is kept as timestamp and later passed to every child page as its
            // third argument.
            viewModel.timestamp = this.getLong("room_id", 0L)
        }
        // indexOf gives -1 when defaultTimeType is not in timeTypeList, and coerceAtLeast(0) turns
        // that into the first page. For example, a list of two time types that lacks the default
        // gives -1, then 0. This line also runs when arguments is null, using whatever uiType the
        // view model already holds.
        viewModel.index = viewModel.uiType.timeTypeList.indexOf(viewModel.uiType.defaultTimeType)
            .coerceAtLeast(0)
    }

    private fun setupViewPager() {
        // Built on childFragmentManager and this fragment's lifecycle, so the pages belong to this
        // fragment.
        val adapter = SimpleViewPagerAdapter(childFragmentManager, lifecycle)
        val uiType = viewModel.uiType
        uiType.run {
            timeTypeList.forEach {
                // Each time type adds one lambda that builds its page, in list order. isSimpleMode
                // decides whether the page is the simple or the complex data fragment.
                adapter.add {
                    if (isSimpleMode) {
                        TopRankDataSimpleFragment.newInstance(
                            viewModel.barType,
                            it,
                            viewModel.timestamp
                        )
                    } else {
                        TopRankDataComplexFragment.newInstance(
                            viewModel.barType,
                            it,
                            viewModel.timestamp
                        )
                    }
                }
            }
        }
        pagerAdapter = adapter
        binding.viewPager.adapter = pagerAdapter
        // The pager does not restore its own position; initWidgets selects the page from
        // viewModel.index instead.
        binding.viewPager.isSaveEnabled = false
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Keeps index equal to the visible page, so a rebuilt view reopens the same page and
            // bolds the same tab.
            viewModel.index = position
        }
    }

    override fun initWidgets() {
        super.initWidgets()
        setupViewPager()
        setupTabs()
        // Runs after the tabs are attached, so both the pager and the tabs move to the remembered
        // page. Passing false skips the scroll animation.
        binding.viewPager.setCurrentItem(viewModel.index, false)
    }

    private fun setupTabs() {
        val pager = binding.viewPager
        val listener = PagerTabListener(pager)
        // With four or more tab titles, the tab background gets 38 dp side margins, a 94 dp top
        // margin and no bottom margin. With fewer titles it keeps the margins it already has.
        if (viewModel.uiType.tabTitleResList.size >= 4) {
            binding.viewTabBg.setMargins2(
                dpToPxInt(38),
                dpToPxInt(94),
                dpToPxInt(38),
                bottom = 0,
            )
        }
        binding.tabLayout.addOnTabSelectedListener(listener)
        // The mediator calls this once per page. position indexes tabTitleResList, so that list
        // needs at least as many entries as timeTypeList, or the lookup throws
        // IndexOutOfBoundsException.
        TabLayoutMediator(binding.tabLayout, pager) { tab, position ->
            listener.initCustomView(fragmentSafeContext(), tab)
            listener.configTextSelect(
                tab = tab,
                position = position,
                text = viewModel.uiType.tabTitleResList[position].getString3(),
                select = position == viewModel.index,
                textSelectSize = 11f,
                textSelectColor = R.color.white,
                textSelectStyle = Typeface.BOLD,
                textSelectShadow = EfficientTextShadow(
                    1f,
                    0f,
                    1f.dpToPx(),
                    R.color.room_color_6b000000
                ),
                tabSelectBackground = DynamicByPositionSelectBackground {
                    // The selected background resource is chosen from the tab position handed to
                    // this lambda.
                    viewModel.uiType.tabSelectedBgRes(it)
                },
                textUnSelectSize = 11f,
                textUnSelectColor = viewModel.uiType.tabUnselectedTextColorRes,
                textUnSelectStyle = Typeface.BOLD,
                textUnSelectShadow = EfficientTextShadow(
                    1f, 0f, 1f.dpToPx(), R.color.room_color_6b000000
                ),
                tabUnSelectBackground = ResetNullSelectBackground
            )
        }.attach()
    }

    override fun onHide() {
        super.onHide()
        // Logs the hide event together with the current uiType under tag. onShow below logs the
        // show event in the same way.
        LogTools.logError(tag) { tag + "_" + viewModel.uiType + " call onHide()" }
    }

    override fun onShow() {
        super.onShow()
        LogTools.logError(tag) { tag + "_" + viewModel.uiType + " call onShow()" }
    }

    /**
     * Adds nothing to SimpleOnTabSelectedListener. setupTabs makes one instance per call and uses
     * it both as the listener and to build each tab's custom view.
     */
    class PagerTabListener(pager: ViewPager2) : SimpleOnTabSelectedListener(pager) {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            super.onTabSelected(tab)
        }
    }

    companion object {
        /**
         * Stores type under "rank_type" and bottomDataRoomId under "room_id", the two keys
         * readArguments reads back.
         */
        fun newInstance(type: String, bottomDataRoomId: Long): TopRankSubFragment {

            // 将Arguments传递给Fragment
            return TopRankSubFragment().apply { Bundle().apply {
                    putString("rank_type", type)
                    putLong("room_id", bottomDataRoomId)
                    // Inside the inner apply, this is the new Bundle, and arguments refers to the
                    // fragment's own property.
                    arguments = this

                }
            }
        }
    }
}
