/*
 * When the ViewPager selects a gift tab, this restores the item position saved for that tab and
 * asks the gift adapter to scroll to it. Only onPageSelected does any work. Nothing happens until
 * page.giftAdapter has been assigned.
 */
package com.norrira.ludochat.view

import androidx.viewpager.widget.ViewPager
import com.raldelor.logtools.LogTools

class GiftViewPageOnPageChangeListener(private val page: GiftViewPage) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        LogTools.logError("gift") { "onPageSelected" }
        scrollToSelectedGift(position)
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    private fun scrollToSelectedGift(position: Int) {
        if (isGiftAdapterInitialized()) {
            LogTools.logError("gift") { "切换 gift tab" }
            var selectedItemPos = 0
            // A tab with no saved entry falls back to item 0. For example, a saved (2 → 5)
            // restores item 5 when tab 2 is selected.
            if (page.tabSelectedPosSparseArray.indexOfKey(position) >= 0) {
                selectedItemPos = page.tabSelectedPosSparseArray[position]
                // selectItemPos is set first because the selectTabIndex setter stores the current
                // selectItemPos under the new tab, so this writes (position → selectedItemPos)
                // back again.
                page.onItemGiftListener.selectItemPos = selectedItemPos
                page.onItemGiftListener.selectTabIndex = position
            } else {
                page.onItemGiftListener.selectItemPos = 0
                page.onItemGiftListener.selectTabIndex = position
            }
            //跟随选中的礼物滚动播放
            page.giftAdapter.requestScrollToSelected(position, selectedItemPos)
        }
    }

    // giftAdapter is lateinit in GiftViewPage; reading it before assignment throws
    private fun isGiftAdapterInitialized(): Boolean = try {
        // The value is read only to trigger the exception.
        page.giftAdapter
        true
    } catch (e: UninitializedPropertyAccessException) {
        false
    }
}
