/*
 * Handles sponsor gifts by looking up sponsor data for the selected gift and showing it after the
 * other special gift UI is cleared.
 */
package com.norrira.ludochat.view.gift.gift_strategy

import com.norrira.ludochat.model.GiftConfigModel
import com.norrira.ludochat.model.isSponsorGift
import com.norrira.ludochat.view.viewpager.GiftSelectedMode

class SponsorGiftStrategy : GiftDisplayStrategy<SponsorGiftUIContext> {
    override fun canHandle(gift: GiftConfigModel): Boolean {
        return gift.isSponsorGift()
    }

    override fun handle(context: SponsorGiftUIContext, gift: GiftConfigModel, selectedMode: GiftSelectedMode) {
        when (selectedMode) {
            GiftSelectedMode.INIT_SELECTED,
            GiftSelectedMode.SWITCH_SELECTED,
            GiftSelectedMode.REPEAT_CLICK_SELECTED -> {
                // Repeat clicks are excluded, so reselecting the same gift leaves the sponsor UI
                // as it is.
                if (selectedMode !in arrayOf(
                        GiftSelectedMode.REPEAT_CLICK_SELECTED
                    )
                ) {
                    context.hideAllSpecialGiftUI()
                    // If the context gives no list provider, or no entry has a pId equal to the
                    // gift's propId, the special UI stays hidden and nothing is shown.
                    val sponsorGiftList = context.getSponsorGiftList?.invoke()
                    val sponsorInfo = sponsorGiftList?.find { it.pId == gift.propId }
                    if (sponsorInfo != null) {
                        context.showSponsorGiftUI(sponsorInfo)
                    }
                }
            }
        }
    }
}
