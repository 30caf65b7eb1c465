/*
 * Exposes an optional sponsor list provider, a rule page address and a sponsor display hook.
 */
package com.norrira.ludochat.view.gift.gift_strategy

import com.norrira.ludochat.model.sponsoredgifts.SponsorGiftInfoModel

interface SponsorGiftUIContext : BaseGiftUIContext {
    val getSponsorGiftList: (() -> List<SponsorGiftInfoModel>)?
    val sponsorGiftH5RuleUrl: String?

    fun showSponsorGiftUI(sponsorInfo: SponsorGiftInfoModel)
}
