/*
 * Adds a series-details display to the shared gift UI hooks.
 */
package com.norrira.ludochat.view.gift.gift_strategy

import com.norrira.ludochat.model.GiftConfigModel

interface SeriesGiftUIContext: BaseGiftUIContext {
    fun showSeriesGiftInfo(selectedGiftConfigModel: GiftConfigModel)
}
