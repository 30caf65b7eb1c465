/*
 * Accepts every gift and, in any selection mode, only hides all special-gift UI.
 */
package com.norrira.ludochat.view.gift.gift_strategy

import com.norrira.ludochat.model.GiftConfigModel
import com.norrira.ludochat.view.viewpager.GiftSelectedMode

class NormalGiftStrategy : GiftDisplayStrategy<NormalGiftUIContext> {
    override fun canHandle(gift: GiftConfigModel) = true
    override fun handle(context: NormalGiftUIContext, gift: GiftConfigModel, selectedMode: GiftSelectedMode) {
        context.hideAllSpecialGiftUI()
    }
}
