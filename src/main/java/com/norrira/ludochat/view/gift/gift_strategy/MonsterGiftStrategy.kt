/*
 * Handles monster gifts that have grade props and are outside the recently tab, following the same
 * stall flow as colour-change gifts: on initial or switched selection it picks a grade, loads the
 * stall adapter and scrolls to that grade.
 */
package com.norrira.ludochat.view.gift.gift_strategy

import com.norrira.ludochat.model.GiftConfigModel
import com.norrira.ludochat.model.isInRecentlyTabGift
import com.norrira.ludochat.model.isMonsterGift
import com.norrira.ludochat.view.viewpager.GiftSelectedMode

class MonsterGiftStrategy : GiftDisplayStrategy<MonsterGiftUIContext> {
    override fun canHandle(gift: GiftConfigModel) =
        gift.isMonsterGift() && gift.gradeProps.isNotEmpty() && !gift.isInRecentlyTabGift()

    override fun handle(context: MonsterGiftUIContext, gift: GiftConfigModel, selectedMode: GiftSelectedMode) {
        when (selectedMode) {
            GiftSelectedMode.INIT_SELECTED, GiftSelectedMode.SWITCH_SELECTED,
            GiftSelectedMode.REPEAT_CLICK_SELECTED, -> {
                // Clicking the current gift again exits without touching the stall list.
                if (selectedMode in arrayOf(GiftSelectedMode.REPEAT_CLICK_SELECTED)) return

                // Keeps a grade already flagged selected; otherwise it flags index 0 on the model
                // so that grade stays chosen next time.
                context.hideAllSpecialGiftUI()
                (gift.gradeProps.firstOrNull { it.isSelected } ?: gift.gradeProps.getOrNull(0)?.apply {
                    isSelected = true
                })?.let {
                    context.onItemGiftListener?.selectedView?.switchStallGiftStall(it, null)
                }
                context.stallGiftStallAdapter.setNewData(gift.gradeProps)
                context.showStallGiftUI()
                // Finds the grade chosen above, for example 2 for [x, y, z*]; coerceAtLeast turns
                // -1 into 0.
                val position = gift.gradeProps.indexOfFirst { it.isSelected }
                context.smoothScrollToStallPosition(position.coerceAtLeast(0))
            }
        }
    }
}
