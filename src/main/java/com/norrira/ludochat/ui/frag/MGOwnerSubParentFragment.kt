/*
 * Shows two MGOwnerGrandsonListFragment pages, created with false and true, in a ViewPager2 linked
 * to a TabLayout. The creation arguments give a list type and a starting tab, and both are stored
 * in the fragment-scoped ListOptionsViewModel. The page-change callback writes the current tab
 * back to that model, so the tab is kept when the view is rebuilt. On each resume the list type is
 * turned into 0 or 1 and passed to an IndexViewModel. That model is owned by liveRoomFragment when
 * it is in a safe state, and by this fragment otherwise.
 */
package com.norrira.ludochat.ui.frag

import android.graphics.Typeface
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import appconfig.Config
import com.raldelor.logtools.LogTools
import com.google.android.material.tabs.TabLayoutMediator
import com.norrira.games.common.base.BaseFragment
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomFragmentMemberGroupOwnerParentBinding
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.view.viewpager.base.vp2.EfficientSelectBackground
import com.norrira.ludochat.view.viewpager.base.vp2.ResetNullSelectBackground
import com.norrira.ludochat.view.viewpager.base.vp2.SimpleOnTabSelectedListener
import com.norrira.ludochat.view.viewpager.base.vp2.SimpleViewPagerAdapter
import com.norrira.ludochat.view_model.IndexViewModel
import com.norrira.ludochat.view_model.ListOptionsViewModel
import com.norrira.ludochat.view_model.MemberGroupOwnerViewModel

/**
 * 包含两个子页面[MGOwnerGrandsonListFragment]，通过 ViewPager2 与 TabLayout 切换。
 */
class MGOwnerSubParentFragment : YLBaseBindingFragment<RoomFragmentMemberGroupOwnerParentBinding>() {

    private val logTag: String = if (Config.isLoggable()) "MGO_MGOwnerSubParentFragment" else ""

    // 记录当前页面类型对应的index。
    // 可用时由[LiveRoomFragment]持有，否则由自身持有。
    private val cachePageIndexViewModel by viewModels<IndexViewModel>(ownerProducer =
    { liveRoomFragment?.takeIf { it.isSafeState() } ?: this })

    // 承载两个tab页面。
    private var pagerAdapter: SimpleViewPagerAdapter? = null

    // 用于限定tab中按钮的显示文本和色值。
    private var tabLayoutMediator: TabLayoutMediator? = null

    // 用于监听tab滚动状态，在页面被选中时，
    // 记录当前的tab位置下标，由[ListOptionsViewModel]持有。
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // pageViewModel outlives the view, so initWidgets and the tab styling read this index
            // after the view is recreated.
            pageViewModel.selectedIndex = position
        }
    }

    // 用于限定tab中按钮的显示文本和色值。
    private fun setupTabLayout() {
        val listener = SimpleOnTabSelectedListener(binding.vpPager)
        binding.tabLayout.addOnTabSelectedListener(listener)

        // 设置tab页中按钮文本、颜色等。
        activity?.let {
            // The lambda runs once per tab. pageViewModel.options must hold a String for positions
            // 0 and 1, or the cast or lookup fails. Only the tab whose position equals
            // selectedIndex at that moment is built in the selected style.
            tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.vpPager) { tab, position ->
                listener.initCustomView(it, tab)

                listener.configTextSelect(
                    tab,
                    position,
                    text = pageViewModel.options[position] as String,
                    selected = (position == pageViewModel.selectedIndex),
                    defaultTextSizePX = 11f,
                    defaultTextColorId = R.color.white,
                    defaultTypeface = Typeface.BOLD,
                    selectedTextSizePX = 11f,
                    selectedTextColorId = R.color.room_color_768BA3,
                    selectedTypeface = Typeface.BOLD,
                    unselectedBackground = EfficientSelectBackground(R.drawable.bg_owner_member_selected),
                    selectedBackground = ResetNullSelectBackground,
                )
            }
            // attach needs the pager adapter already set, which is why initWidgets calls
            // setupViewPager before setupTabLayout.
            tabLayoutMediator?.attach()
        }
    }

    // 包含两个子Fragment。
    private fun setupViewPager() {
        val adapter = SimpleViewPagerAdapter(childFragmentManager, lifecycle)
        adapter.add(::createFirstPage)
        adapter.add(::createSecondPage)
        pagerAdapter = adapter
        binding.vpPager.adapter = pagerAdapter

        // With only two pages, a limit of 1 keeps the page next to the visible one alive, so both
        // child fragments stay created.
        binding.vpPager.offscreenPageLimit = 1
        // The pager does not restore its own position. The position comes only from
        // pageViewModel.selectedIndex through setCurrentItem in initWidgets.
        binding.vpPager.isSaveEnabled = false
        binding.vpPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.vpPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    // 获取第一个子页面（由[MGOwnerGrandsonListFragment]承载）。
    private fun createFirstPage(): BaseFragment {
        return MGOwnerGrandsonListFragment.create(false)
    }

    // 获取第二个子页面（由[MGOwnerGrandsonListFragment]承载）。
    private fun createSecondPage(): BaseFragment {
        return MGOwnerGrandsonListFragment.create(true)
    }

    override fun setView(): Int = R.layout.room_fragment_member_group_owner_parent

    companion object {

        private const val PAGE_TYPE_KEY = "PAGE_TYPE_KEY"
        private const val PAGE_INDEX_KEY = "PAGE_INDEX_KEY"

        /**
         * For example, create(1, 1) stores list type 1 and opens on the second tab.
         */
        fun create(pageType: Int, pageIndex: Int = 0): MGOwnerSubParentFragment {
            val b = Bundle()
            b.putInt(PAGE_TYPE_KEY, pageType)
            b.putInt(PAGE_INDEX_KEY, pageIndex)
            val fragment = MGOwnerSubParentFragment()
            fragment.arguments = b
            return fragment
        }
    }

    // 记录页面类型与选中下标。
    private val pageViewModel by viewModels<ListOptionsViewModel>()
    /**
     * This fragment must be nested in a parent fragment, since onCreate reads this model and
     * requireParentFragment throws otherwise.
     */
    private val memberGroupOwnerViewModel by viewModels<MemberGroupOwnerViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    override fun readArguments(arguments: Bundle?) {
        super.readArguments(arguments)
        // If the arguments are null, the view model keeps its current values. A missing key reads
        // as 0.
        arguments?.let {
            pageViewModel.listType = it.getInt(PAGE_TYPE_KEY, 0)
            pageViewModel.selectedIndex = it.getInt(PAGE_INDEX_KEY, 0)
        }
    }

    internal var liveRoomFragment: LiveRoomFragment? = null

    fun setLiveRoomFragment(liveRoomFragment: LiveRoomFragment?) {
        this.liveRoomFragment = liveRoomFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These bare reads force each lazy view model to be created now, with its owner fixed at
        // this point.
        pageViewModel
        memberGroupOwnerViewModel
        cachePageIndexViewModel
        LogTools.logError(logTag) {
            "onCreate call cachePageIndexViewModel:$cachePageIndexViewModel parentViewModel:$memberGroupOwnerViewModel viewModel:$pageViewModel"
        }
    }

    override fun initWidgets() {
        super.initWidgets()
        setupViewPager()
        setupTabLayout()
        // The jump is made without animation.
        binding.vpPager.setCurrentItem(pageViewModel.selectedIndex, false)
    }

    private fun performDestroyView() {
        // bindingOrNull is used because the binding may already be cleared by this point.
        bindingOrNull?.vpPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        pagerAdapter = null
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
    }

    override fun onDestroyView() {
        // This runs before super so the binding is still reachable when the callback is
        // unregistered.
        performDestroyView()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Only list type 1 maps to index 1. Type 0, and any other value such as 2 or -1, maps to
        // 0.
        val parentSelectIndex = when (pageViewModel.listType) {
            0 -> 0
            1 -> 1
            else -> 0
        }
        cachePageIndexViewModel.setPosition(parentSelectIndex)
        LogTools.logError(logTag) {
            "onResume call cachePageIndexViewModel:$cachePageIndexViewModel parentPageIndex:$parentSelectIndex"
        }
    }
}
