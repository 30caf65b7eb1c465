/*
 * Tab listener for the user rank dialog. Its onTabSelected only calls through to
 * SimpleOnTabSelectedListener for the given ViewPager2.
 */
package com.norrira.ludochat.ui.dialog

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.norrira.ludochat.view.viewpager.base.vp2.SimpleOnTabSelectedListener

class RoomMemberGroupUserRankTabListener(
    viewPager: ViewPager2,
) : SimpleOnTabSelectedListener(viewPager) {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        super.onTabSelected(tab)
    }
}
