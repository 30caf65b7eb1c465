/*
 * Shows a bottom sheet with two swipeable pages, one per period type (1 and 2), whose labels and
 * title depend on the "task_type" argument. The selected period is read in onCreate, turned into a
 * starting page in setupViews, kept up to date by a page callback, and written back on save, so
 * the sheet reopens on the same tab. Tabs are bound to the pager through a mediator, and
 * member-club animations are preloaded. onDestroyView undoes the callback, mediator and preload,
 * then sends a close tracking event.
 */
package com.norrira.ludochat.ui.dialog

import android.graphics.Typeface
import com.norrira.ludochat.ext_fun.dp
import com.norrira.ludochat.utils.newExtParamMap
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.raldelor.logtools.LogTools
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.norrira.games.common.base.BaseFragment
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogMemberTaskCompletionBinding
import com.norrira.ludochat.ext_fun.dpF
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.hide
import com.norrira.ludochat.ext_fun.fragmentContext as safeContext
import com.norrira.ludochat.ext_fun.setPaddingHorizontal
import com.norrira.ludochat.ext_fun.setHeight
import com.norrira.ludochat.ui.frag.MemberTaskCompletionPageFragment
import com.norrira.ludochat.ui.vb.fragment.BaseBindingBottomSheetDialogFragment
import com.norrira.ludochat.utils.PurchaseEvent
import com.norrira.ludochat.utils.RoomSvgaPreloader
import com.norrira.ludochat.view.indicator.EfficientTextShadow
import com.norrira.ludochat.view.viewpager.base.vp2.EfficientSelectBackground
import com.norrira.ludochat.view.viewpager.base.vp2.ResetNullSelectBackground
import com.norrira.ludochat.view.viewpager.base.vp2.SimpleOnTabSelectedListener
import com.norrira.ludochat.view.viewpager.base.vp2.SimpleViewPagerAdapter
import analytics.AnalyticsReporter

class RoomMemberTaskCompletionDialog : BaseBindingBottomSheetDialogFragment<RoomDialogMemberTaskCompletionBinding>() {

    override fun getLayoutResId(): Int = R.layout.room_dialog_member_task_completion

    override fun isFullHeight(): Boolean {
        return fullHeight
    }

    override fun isDraggable(): Boolean {
        return draggable
    }

    private var fullHeight = false
    private var draggable = true
    /**
     * Period type of the visible page, 1 or 2; page 0 maps to 1 and page 1 to 2.
     */
    private var periodType = 1
    private var isTaskTypeOne = true
    private var tabMediator: TabLayoutMediator? = null
    /**
     * Set only at the end of setupViews, so onDestroyView releases preloaded animations only if
     * setup finished.
     */
    private var tabsAttached = false

    override fun setupViews() {
        super.setupViews()
        val args = requireArguments()
        // periodType is already set by onCreate here, e.g. a saved or passed period_type of 2
        // gives start page 1, and any value but 1 also gives page 1.
        val defaultCurrentItem = if (periodType == 1) 0 else 1

        isTaskTypeOne = args.getInt("task_type") == 1
        llTopView.setHeight(57.dp)
        llTopView.setPaddingHorizontal(10.dp)
        llTopView.setBackgroundResource(R.drawable.room_member_group_title_bg)
        baseSheetDialogRefresh.hide()
        setTitleTexts(
            (if (isTaskTypeOne) R.string.C_1440_0079 else R.string.C_1440_0080).getString3(),
            color = R.color.white
        )
        (dialog as? BottomSheetDialog)?.behavior?.isDraggable = false

        RoomSvgaPreloader.preloadMemberClubSvgas()

        val pagerAdapter = SimpleViewPagerAdapter(childFragmentManager, lifecycle)
        // one page per period type
        for (type in listOf(1, 2)) {
            // Each page gets the dialog's full arguments plus its own period type, so both pages
            // share the same task_type.
            pagerAdapter.add { newInstance(args, type) }
        }
        binding.viewPager.adapter = pagerAdapter
        // With only two pages this keeps the other page alive while one is shown.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)

        val items = if (isTaskTypeOne) {
            listOf(R.string.C_1380_253, R.string.C_1390_049)
        } else {
            listOf(R.string.C_1440_0092, R.string.C_1440_0093)
        }
        val listener = SimpleOnTabSelectedListener(viewPager = binding.viewPager)
        binding.tabLayout.addOnTabSelectedListener(listener)
        tabMediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                configureTab(listener, this@RoomMemberTaskCompletionDialog, items, defaultCurrentItem, tab, position)
            }
        ).also { it.attach() }

        // Runs after attach so the mediator has built the tabs; false jumps without a scroll
        // animation.
        binding.viewPager.setCurrentItem(
            defaultCurrentItem,
            false
        )
        tabsAttached = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over arguments, and 1 is the fallback when neither has the key.
        periodType = savedInstanceState?.getInt("period_type", 1) ?: arguments?.getInt("period_type", 1) ?: 1
    }

    override fun onDestroyView() {
        // bindingOrNull is used because the binding may already be gone; the callback is the same
        // instance registered in setupViews.
        bindingOrNull?.viewPager?.unregisterOnPageChangeCallback(pageChangeListener)
        // Detaching unlinks the tab layout from the pager whose view is being destroyed; nulling
        // lets a later setupViews attach a fresh mediator.
        tabMediator?.detach()
        tabMediator = null
        if (tabsAttached) {
            RoomSvgaPreloader.removeMemberClubSvgas()
        }
        tabsAttached = false
        // The event id depends on the task type; this event is sent every time the view is
        // destroyed.
        val eventId = if (isTaskTypeOne) {
            100119
        } else {
            100120
        }
        val params = newExtParamMap(eventId)
        AnalyticsReporter.trackingSpecialEventType2(eventId, null, params)
        LogTools.logDebug("ROOM_TRACKING", PurchaseEvent(eventId, null, params))
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the period of the last selected page so onCreate can restore it after recreation.
        outState.putInt("period_type", periodType)
        super.onSaveInstanceState(outState)
    }

    /**
     * Created with the dialog instance, so it already exists when setupViews registers it.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            periodType = if (position == 0) {
                1
            } else {
                2
            }
        }
    }

    companion object {
        private fun newInstance(args: Bundle, periodType: Int): BaseFragment {
            return MemberTaskCompletionPageFragment.newInstance(args, periodType)
        }

        /**
         * Called by the mediator once per tab position while it builds the tabs; items must hold
         * one label per page, here two.
         */
        private fun configureTab(
            listener: SimpleOnTabSelectedListener,
            dialog: RoomMemberTaskCompletionDialog,
            items: List<Int>,
            defaultCurrentItem: Int,
            tab: TabLayout.Tab,
            position: Int,
        ) {
            // The custom tab view must be in place before configTextSelect styles its text.
            listener.initCustomView(
                dialog.safeContext(),
                tab,
                R.layout.room_layout_tab_member_group_member_text
            )
            // Both states use bold 12f text with the same shadow; only text colour and background
            // change, and the selected state takes ResetNullSelectBackground while the unselected
            // one takes the tab-selected drawable.
            listener.configTextSelect(
                tab = tab,
                position = position,
                text = items[position].getString3(),
                selected = position == defaultCurrentItem,
                textSize = 12f,
                textColor = R.color.white,
                textStyle = Typeface.BOLD,
                textShadow = EfficientTextShadow(1f, 0f, 1f.dpF, R.color.room_color_6b000000),
                select = EfficientSelectBackground(R.drawable.room_bg_member_task_complete_tab_selected),
                selectedTextSize = 12f,
                selectedTextColor = R.color.room_color_4973AC,
                selectedTextStyle = Typeface.BOLD,
                selectedTextShadow = EfficientTextShadow(1f, 0f, 1f.dpF, R.color.room_color_6b000000),
                selectedSelect = ResetNullSelectBackground
            )
        }
    }
}
