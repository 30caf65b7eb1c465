/*
 * Shows a bottom sheet with two pages of club ranks for the current room, where the second page is
 * built with isLastWeek = true, and tabs switch between them. initView sets up a ViewPager2
 * adapter, a page callback that stores pageIndex and reports tracking event 20210, and a
 * TabLayoutMediator that styles each tab through RoomMemberGroupRankTabListener. When a child page
 * posts a MemberGroupWeeklyRank under "bound", openRoom switches the live room, tells the parent
 * to close and dismisses this sheet. The header icon opens a rule dialog that shows the member
 * week rules URL.
 */
package com.norrira.ludochat.ui.dialog

import android.graphics.Typeface
import android.view.View
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.getString3
import android.widget.ImageView
import androidx.fragment.app.setFragmentResult
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import androidx.core.os.bundleOf
import androidx.core.os.BundleCompat
import com.raldelor.logtools.LogTools
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.bottomSheetSafeContext
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.MemberGroupWeeklyRank
import com.norrira.ludochat.model.RoomLoginModel
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ui.frag.RoomMemberClubRankTabFragment
import com.norrira.ludochat.utils.H5UrlHelper
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.utils.TrackEvent
import com.norrira.ludochat.view.viewpager.base.vp2.EfficientSelectBackground
import com.norrira.ludochat.view.viewpager.base.vp2.ResetNullSelectBackground
import tracking.EventReporter

class RoomMemberGroupRankListDialog : CommonSheetDialog() {
    /**
     * Order must match the adapter's fragments, because both the tab text and the tracking
     * category are looked up by page position.
     */
    private val tabTitles = arrayOf(
        getString3(R.string.C_1360_90),
        getString3(R.string.C_1360_89),
    )
    override fun getLayoutResId(): Int = R.layout.room_dialog_room_member_group_rank

    /**
     * Last selected page, starting at 0, and written only by onPageSelected. The mediator reads it
     * to mark the highlighted tab, and setCurrentItem reads it to open the pager.
     */
    private var pageIndex: Int = 0

    override fun initView() {
        super.initView()
        setDialogLayoutParams(dpToPxInt(20), dpToPxInt(20), dpToPxInt(10), dpToPxInt(10))
        // The base sheet's refresh icon is reused as the rule button, with a new image and click
        // handler, and is made visible.
        viewRoot.findViewById<ImageView>(R.id.baseSheetDialogRefresh).apply {
            setImageResource(R.drawable.room_icon_member_group_rule)
            setOnClickListener(::onRuleClick)
            showView()
        }
        setDialogTitle(
            arrayOf(
                getString3(R.string.C_1440_0114)
            ), 0, R.color.white
        )

        viewRoot.findViewById<ViewPager2>(R.id.viewPager2).run {
            // With saving off, the pager does not restore its own state on recreation, so the
            // shown page comes from pageIndex and setCurrentItem.
            isSaveEnabled = false
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = object : FragmentStateAdapter(this@RoomMemberGroupRankListDialog) {
                // The list is built once, on the first call to createFragment or getItemCount, and
                // then reused. Both pages take the room id read at that moment, or 0 when none is
                // set.
                private val fragmentsLazy = lazy { createTabFragments() }

                private fun createTabFragments() = mutableListOf(
                    RoomMemberClubRankTabFragment.newInstance(RoomStateStore.roomIdLive.value ?: 0),
                    RoomMemberClubRankTabFragment.newInstance(RoomStateStore.roomIdLive.value ?: 0, isLastWeek = true),
                )
                private val fragments: MutableList<RoomMemberClubRankTabFragment> by fragmentsLazy
                // getItemCount is 2, so only positions 0 and 1 reach here, and each returns the
                // same prebuilt instance every time.
                override fun createFragment(position: Int) = fragments[position]
                override fun getItemCount(): Int = fragments.size
            }
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    pageIndex = position
                    // A position with no title gives an empty category instead of throwing. For
                    // example, position 1 gives tabTitles[1].
                    val category = tabTitles.getOrNull(position) ?: ""
                    val extParam = newExtParamMap(20210)
                    // Falls back to room id 0 when no room is set, so the event is still sent.
                    val roomId = RoomStateStore.roomIdLive.value ?: 0L
                    with(RoomIdMapExt) { extParam.putRoomId(roomId) }
                    EventReporter.trackRoomEventType1(20210, category, extParam)
                    // The same event, with its category and params, is also written to the log
                    // under "ROOM_TRACKING".
                    LogTools.logError(
                        "ROOM_TRACKING",
                        TrackEvent(20210, category, extParam)
                    )
                }
            })
        }
        val tabLayout = findViewById<TabLayout>(R.id.tab_layout)
        val onTabSelectedListener = RoomMemberGroupRankTabListener(viewRoot.findViewById(R.id.viewPager2))
        tabLayout.addOnTabSelectedListener(onTabSelectedListener)
        // Runs once per tab when attach() is called. The custom view is created first and then
        // styled. Both states use 14sp bold text and differ only in color and background, and the
        // tab whose position equals pageIndex starts selected.
        TabLayoutMediator(tabLayout, viewRoot.findViewById(R.id.viewPager2)) { tab, position ->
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
                tabSelectBackground = EfficientSelectBackground(
                    R.drawable.room_bg_member_rank_tab_selected
                ),
                tabUnSelectBackground = ResetNullSelectBackground
            )
        }.attach()
        // Jumps to pageIndex without animation so the page matches the tab that was styled as
        // selected.
        viewRoot.findViewById<ViewPager2>(R.id.viewPager2).setCurrentItem(pageIndex, false)
        // A child rank page posts the chosen room under the "bound" key
        childFragmentManager.setFragmentResultListener("bound", viewLifecycleOwner) { requestKey, bundle ->
            BundleCompat.getParcelable(bundle, requestKey, MemberGroupWeeklyRank::class.java)?.let { item ->
                openRoom(item)
            }
        }
    }
    /**
     * Entering the room is skipped when getLiveRoomFragment() returns null. The dismiss result and
     * dismiss() still run either way.
     */
    fun openRoom(item: MemberGroupWeeklyRank) {
        // Copies the rank item's room id, name, idx, bar image and server IP into the model that
        // switchRoom takes.
        val loginModel = RoomLoginModel(item.roomId).apply {
            this.name = item.roomName
            this.idx = item.idx
            this.image = item.barImage
            this.ip = item.roomServerIP
        }
        (getLiveRoomFragment())?.switchRoom(loginModel)

        // Tells the parent to close as well
        this@RoomMemberGroupRankListDialog.setFragmentResult(
            "dismiss",
            bundleOf("dismiss" to true)
        )
        // Runs after the result is posted, so the parent receives "dismiss" even as this sheet
        // closes.
        this@RoomMemberGroupRankListDialog.dismiss()
    }
    companion object {
        @JvmField
        val TAG: String = "javaClass"
    }
    /**
     * Does nothing when there is no live room fragment. Otherwise it shows MemberRankRuleDialog
     * for the member week rules URL.
     */
    fun onRuleClick(view: View){
        getLiveRoomFragment()?.let {
            MemberRankRuleDialog(it,H5UrlHelper.memberWeekRulesUrl()).show()
        }
    }
}
