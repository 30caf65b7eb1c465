/*
 * Adapts the view model's sponsor-gift lookup into a no-argument function.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.model.sponsoredgifts.SponsorGiftInfoModel
import com.norrira.ludochat.view_model.GiftViewModel

/** Function reference to [GiftViewModel.getSponsorGifts]. */
internal class SponsorGiftInfoGetter(private val receiver: GiftViewModel) : () -> List<SponsorGiftInfoModel> {
    /**
     * Null entries are dropped, so callers get only non-null models.
     */
    override fun invoke(): List<SponsorGiftInfoModel> = receiver.getSponsorGifts().filterNotNull()
}
