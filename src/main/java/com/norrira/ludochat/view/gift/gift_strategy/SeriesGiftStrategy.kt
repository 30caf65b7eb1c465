/*
 * Treats a gift as a series gift only when it is not in the recently tab; on initial or switch
 * selection it clears other special UI, marks the gift selected and shows its series details.
 */
package com.norrira.ludochat.view.gift.gift_strategy

import com.norrira.ludochat.model.GiftConfigModel
import com.norrira.ludochat.model.isInRecentlyTabGift
import com.norrira.ludochat.model.isSeriesGift
import com.norrira.ludochat.view.viewpager.GiftSelectedMode

class SeriesGiftStrategy : GiftDisplayStrategy<SeriesGiftUIContext> {
    override fun canHandle(gift: GiftConfigModel): Boolean {
        return gift.isSeriesGift() && !gift.isInRecentlyTabGift()
    }

    override fun handle(context: SeriesGiftUIContext, gift: GiftConfigModel, selectedMode: GiftSelectedMode) {
        when (selectedMode) {
            GiftSelectedMode.INIT_SELECTED,
            GiftSelectedMode.SWITCH_SELECTED,
            GiftSelectedMode.REPEAT_CLICK_SELECTED -> {
                // Repeat clicks share this branch but skip it, so tapping an already selected
                // series gift changes nothing; any other mode also does nothing.
                if (selectedMode !in arrayOf(
                        GiftSelectedMode.REPEAT_CLICK_SELECTED
                    )
                ) {
                    context.hideAllSpecialGiftUI()
                    gift.isSelected = true
                    context.showSeriesGiftInfo(gift)
                }
            }
        }
    }
}
