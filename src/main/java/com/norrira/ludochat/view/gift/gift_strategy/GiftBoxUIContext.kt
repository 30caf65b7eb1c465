/*
 * Base context plus the call that opens the gift-box UI.
 */
package com.norrira.ludochat.view.gift.gift_strategy

import com.norrira.ludochat.model.GiftConfigModel

interface GiftBoxUIContext : BaseGiftUIContext {
    fun showGiftBoxUI(selectedGiftConfigModel: GiftConfigModel)
}
