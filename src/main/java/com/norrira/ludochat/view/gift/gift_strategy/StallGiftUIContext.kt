/*
 * Gives stall gifts an adapter of gift models and a show hook.
 */
package com.norrira.ludochat.view.gift.gift_strategy

import com.norrira.ludochat.model.GiftConfigModel
import com.norrira.ludochat.view.recyclerview.BaseAdapter

interface StallGiftUIContext: BaseGiftUIContext {
    val stallGiftStallAdapter: BaseAdapter<GiftConfigModel>
    fun showStallGiftUI()
}
