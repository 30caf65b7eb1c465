/*
 * Takes gifts that support colour change, have grade props and are outside the recently tab. On
 * initial or switched selection it hides other special UI, settles on one grade, sends it to the
 * selected view, then fills and scrolls the stall list.
 */
package com.norrira.ludochat.view.gift.gift_strategy

import com.norrira.ludochat.model.GiftConfigModel
import com.norrira.ludochat.model.isInRecentlyTabGift
import com.norrira.ludochat.model.isSupportChangeColor
import com.norrira.ludochat.view.viewpager.GiftSelectedMode

class ColorChangeGiftStrategy : GiftDisplayStrategy<ColorChangeGiftUIContext> {
    override fun canHandle(gift: GiftConfigModel) =
        gift.isSupportChangeColor() && gift.gradeProps.isNotEmpty() && !gift.isInRecentlyTabGift()

    override fun handle(context: ColorChangeGiftUIContext, gift: GiftConfigModel, selectedMode: GiftSelectedMode) {
        when (selectedMode) {
            GiftSelectedMode.INIT_SELECTED, GiftSelectedMode.SWITCH_SELECTED,
            GiftSelectedMode.REPEAT_CLICK_SELECTED,
                -> {
                // A repeated click on the same gift returns here, so the stall list and its
                // selection stay as they are.
                if (selectedMode in arrayOf(GiftSelectedMode.REPEAT_CLICK_SELECTED)) return
                // A grade already flagged selected wins; otherwise the first is flagged on the
                // model itself. For example, [a, b*, c] picks b and scrolls to 1, and [a, b, c]
                // marks a and scrolls to 0.
                context.hideAllSpecialGiftUI()
                (gift.gradeProps.firstOrNull { it.isSelected } ?: gift.gradeProps.getOrNull(0)?.apply {
                    isSelected = true
                })?.let {
                    context.onItemGiftListener?.selectedView?.switchStallGiftStall(it, null)
                }
                context.stallGiftStallAdapter.setNewData(gift.gradeProps)
                context.showStallGiftUI()
                val position = gift.gradeProps.indexOfFirst { it.isSelected }
                context.smoothScrollToStallPosition(position.coerceAtLeast(0))
            }
        }
    }
}
