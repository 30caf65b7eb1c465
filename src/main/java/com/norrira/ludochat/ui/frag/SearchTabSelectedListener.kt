/*
 * A tab-selection listener bound to a ViewPager2 that adds no behaviour of its own and leaves all
 * handling to its parent listener.
 */
package com.norrira.ludochat.ui.frag

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.norrira.ludochat.view.viewpager.base.vp2.SimpleOnTabSelectedListener

// 场景：SearchTabSelectedListener 用于管理 ViewPager2 上的标签切换。
class SearchTabSelectedListener(pager: ViewPager2) : SimpleOnTabSelectedListener(pager) {
    /**
     * Only forwards to the superclass, so selecting a tab behaves exactly as
     * SimpleOnTabSelectedListener defines.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        super.onTabSelected(tab)
    }
}
