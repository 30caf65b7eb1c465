/*
 * Shows a room's member rankings as two pages in a ViewPager2, each a
 * RoomMemberClubRankTabFragment built from the "RoomId" argument, the second with its flag set to
 * true. A row of TextView tabs follows the selected page. onViewCreated stores the pager and tab
 * row and wires clicks and the page callback. initData sets an adapter only if viewPager is
 * already assigned. Each page change restyles the tabs and reports event 20211 with that tab's
 * title and the live room id.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.ext_fun.getString3
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.base.YLBaseFragment
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.ext_fun.toLongOrZero
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.ludochat.ui.dialog.RoomMemberRankRuleDialog
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.utils.H5RuleUrl
import com.norrira.ludochat.utils.newExtParamMap
import app.util2.ScreenUtils
import tracking.EventReporter
import com.norrira.ludochat.R

class RoomMemberGroupRankFragment : YLBaseFragment() {

    /**
     * Stays 0 until initData parses the argument, and also when the "RoomId" argument is absent.
     */
    private var roomId = 0L

    override fun setView(): Int {
        return R.layout.room_member_group_rank
    }

    override fun adjustNotch() {
        super.adjustNotch()
        val titleView = findViewById<View>(R.id.llTitle)
        // The same layout params are put back unchanged; only the top padding by the status bar
        // height moves the title below the status bar.
        val params = titleView.layoutParams as ViewGroup.MarginLayoutParams
        titleView.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0)
        titleView.layoutParams = params
    }

    override fun initData() {
        roomId = arguments?.getString("RoomId")?.toLongOrZero() ?: 0L
        viewPager?.let {
            it.adapter = object : FragmentStateAdapter(this) {

                // Built lazily on first use, so both pages read roomId after initData has set it;
                // getItemCount therefore returns 2.
                private val fragmentList by lazy {
                    mutableListOf(
                        RoomMemberClubRankTabFragment.newInstance(roomId),
                        RoomMemberClubRankTabFragment.newInstance(roomId, true),
                    )
                }

                override fun getItemCount() = fragmentList.size

                // Returns the stored instance for each position rather than building a new
                // fragment.
                override fun createFragment(position: Int) = fragmentList[position]
            }
        }
    }

    override fun onViewTouched(v: View) {
        when (v.id) {
            R.id.ivClose -> {
                finish()
            }

            R.id.ivRule -> {
                // The dialog is made once, only when a context exists, and reused on later taps.
                if (ruleDialog == null && context != null) {
                    ruleDialog = RoomMemberRankRuleDialog(this, H5RuleUrl.memberWeekRulesUrl())
                }
                ruleDialog?.show()
            }
        }
    }

    private var ruleDialog: RoomMemberRankRuleDialog? = null
    private var viewPager: ViewPager2? = null
    private var tabGroup: ViewGroup? = null

    // tab
    private val titles: Array<String> = arrayOf(
        R.string.C_1360_90.getString3(),
        R.string.C_1360_89.getString3(),
    )

    /**
     * index counts every child, including non-TextView ones, so the tab order must match the page
     * order; for selectIndex 1, child 1 is styled as selected and child 0 as unselected.
     */
    private fun updateTabs(selectIndex: Int) {
        val parent = tabGroup ?: return
        parent.children.forEachIndexed { index, view ->
            if (view is TextView) {
                view.styleTab(index == selectIndex, index = index)
            }
        }
    }

    /**
     * Index 0 takes the left drawable and any other index the right one; an unselected tab loses
     * its background entirely.
     */
    private fun TextView.styleTab(selected: Boolean, index: Int) {
        val bg = if (index == 0) {
            R.drawable.room_member_group_rank_left_tab
        } else {
            R.drawable.room_member_group_rank_right_tab
        }
        if (selected) {
            setBackgroundResource(bg)
            // Auto-mirroring flips the tab shape in right-to-left layouts.
            background = background.apply {
                setAutoMirrored(true)
            }
            setTextColor(getColor(R.color.room_e8f4ff))
        } else {
            setTextColor(getColor(R.color.room_6eabcf))
            background = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabGroup = findViewById<ViewGroup>(R.id.llTab)
        tabGroup?.children?.forEachIndexed { index, child ->
            if (child is TextView) {
                // titles holds two entries, so any further child gets empty text.
                child.text = titles.getOrNull(index) ?: ""
            }
        }
        findViewById<ImageView>(R.id.ivClose).setOnClickListener(this)
        findViewById<View>(R.id.ivRule).setOnClickListener(this)
        viewPager = findViewById<ViewPager2>(R.id.rankViewPager2)?.also { pager ->
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    updateTabs(position)
                    val title = titles.getOrNull(position) ?: ""
                    // report the tab switch with the current room id
                    val paramMap = newExtParamMap(20211)
                    // Takes the room id from RoomLiveDataSource, not this fragment's roomId
                    // argument, and uses 0 when it is null.
                    val liveRoomId = RoomLiveDataSource.roomId.value ?: 0L
                    with(RoomIdMapExt) { paramMap.putRoomId(liveRoomId) }
                    EventReporter.reportEvent(20211, title, paramMap)
                    LogTools.logDebug("ROOM_TRACKING", true) { "reportClick 20211 $title $paramMap" }
                }
            })
        }
        tabGroup?.children?.forEachIndexed { index, child ->
            child.setOnClickListener { viewPager?.setCurrentItem(index) }
        }
        // Styles the first tab as selected to match the pager's starting page.
        updateTabs(0)
    }

    companion object

}
