/*
 * Shows a bottom sheet of user ranks on three pages, built with list types 1, 3 and 2 in that
 * order, with tabs styled as in the club rank sheet. The opening page comes from the "PAGE_INDEX"
 * argument, and the page callback only records which page is shown. Member SVGA assets are
 * preloaded in initView and released in onDestroyView. The header icon shows a message dialog with
 * the rule text.
 */
package com.norrira.ludochat.ui.dialog

import android.graphics.Typeface
import android.view.View
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.getString3
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.bottomSheetSafeContext
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.ui.frag.RoomMemberGroupUserRankListFragment
import com.norrira.ludochat.utils.RoomSvgaAssets
import com.norrira.ludochat.view.viewpager.base.vp2.EfficientSelectBackground
import com.norrira.ludochat.view.viewpager.base.vp2.ResetNullSelectBackground

class RoomMemberGroupUserRankDialog : CommonSheetDialog() {
    private var pageIndex: Int = 0
    /**
     * Titles follow the fragment order: position 0 is type 1, position 1 is type 3 and position 2
     * is type 2.
     */
    private val tabTitles = mutableListOf(
        getString3(R.string.C_1360_94),
        getString3(R.string.C_1360_90),
        getString3(R.string.C_1360_89),
    )
    /**
     * Nothing here changes this flag, so isAutoBindTop always returns true.
     */
    private var expandOnShow = true
    override fun isAutoBindTop(): Boolean {
        return expandOnShow
    }

    override fun getLayoutResId(): Int = R.layout.room_dialog_room_member_group_user_rank

    override fun initView() {
        super.initView()
        // This must run before the adapter and mediator, which both read pageIndex. For example,
        // PAGE_INDEX 2 opens the third page. A missing key (default -1), a negative value or no
        // arguments keeps page 0.
        arguments?.getInt("PAGE_INDEX", -1)?.let {
            if (it >= 0) pageIndex = it
        }
        // Paired with releaseMemberSvgas in onDestroyView, so the assets live as long as the view
        // does.
        RoomSvgaAssets.preloadMemberSvgas()
        setDialogLayoutParams(dpToPxInt(20), dpToPxInt(20), dpToPxInt(10), dpToPxInt(10))
        // The base sheet's refresh icon is reused as the rule button.
        baseSheetDialogRefresh.showView()
        baseSheetDialogRefresh.setImageResource(R.drawable.room_icon_member_group_rule)
        baseSheetDialogRefresh.setOnClickListener(::onRuleClick)

        setDialogTitle(
            arrayOf(
                getString3(R.string.C_1440_0115)
            ), 0, R.color.white
        )
        viewRoot.findViewById<ViewPager2>(R.id.rankViewPager2).run {
            // With saving off, the restored page comes from pageIndex and not from the pager's own
            // saved state.
            isSaveEnabled = false
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = object : FragmentStateAdapter(this@RoomMemberGroupUserRankDialog) {
                // The three fragments are created once, on first use, and each position always
                // returns the same instance.
                private val fragmentsLazy = lazy { createTabFragments() }

                private fun createTabFragments() = mutableListOf(
                    RoomMemberGroupUserRankListFragment.newInstance(1),
                    RoomMemberGroupUserRankListFragment.newInstance(3),
                    RoomMemberGroupUserRankListFragment.newInstance(2),
                )

                private val fragments: MutableList<RoomMemberGroupUserRankListFragment> by fragmentsLazy

                override fun createFragment(position: Int) =
                    fragments[position]

                override fun getItemCount(): Int = fragments.size
            }
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Only stores the page here. Unlike the club rank sheet, this sheet reports no
                    // tracking event.
                    pageIndex = position
                }
            })
        }
        val tabLayout = findViewById<TabLayout>(R.id.tab_layout)
        val onTabSelectedListener = RoomMemberGroupUserRankTabListener(viewRoot.findViewById(R.id.rankViewPager2))
        tabLayout.addOnTabSelectedListener(onTabSelectedListener)
        // Called once per tab on attach(). The tab at pageIndex, which may come from PAGE_INDEX,
        // starts highlighted.
        TabLayoutMediator(tabLayout, viewRoot.findViewById(R.id.rankViewPager2)) { tab, position ->
            onTabSelectedListener.initCustomView(bottomSheetSafeContext(), tab)
            onTabSelectedListener.configTextSelect(
                tab = tab,
                position = position,
                text = tabTitles[position],
                select = (position == pageIndex),
                textUnSelectSize = 14f,
                textUnSelectColor = R.color.room_color_FFBED4E8,
                textUnSelectStyle = Typeface.BOLD,
                textSelectSize = 14f,
                textSelectColor = R.color.room_color_FF487CB6,
                textSelectStyle = Typeface.BOLD,
                tabSelectBackground = EfficientSelectBackground(R.drawable.room_bg_member_rank_tab_selected),
                tabUnSelectBackground = ResetNullSelectBackground
            )
        }.attach()
        // Opens on the requested page without animation, in step with the highlighted tab.
        viewRoot.findViewById<ViewPager2>(R.id.rankViewPager2).setCurrentItem(pageIndex, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        RoomSvgaAssets.releaseMemberSvgas()
    }

    /**
     * Needs a context, and does nothing without one. The dialog cannot be closed by touching
     * outside it, and its 170dp confirm button calls dismiss().
     */
    fun onRuleClick(view: View) {
        context?.let {
            MessageDialog(it,this).apply {
                setContentText(tipsContent(), true)
                setCanceledOnTouchOutside(false)
                setConfirm(exactlyWidth = dpToPxInt(170), listener = { dismiss() })
            }.show()
        }
    }

    /**
     * Joins the two rule texts with a blank line between them.
     */
    private fun tipsContent() = getString3(R.string.C_1360_66) + "\n\n" + getString3(R.string.C_1380_222)


    companion object
}
