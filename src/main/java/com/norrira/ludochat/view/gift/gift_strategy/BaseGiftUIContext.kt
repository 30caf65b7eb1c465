/*
 * Host contract every gift strategy receives: context, first-open flag, item listener, hiding
 * special UI and stall scrolling.
 */
package com.norrira.ludochat.view.gift.gift_strategy

import android.content.Context

import com.norrira.ludochat.view.viewpager.OnItemGiftListener

interface BaseGiftUIContext {
    val mContext: Context
    var firstOpen: Boolean
    val onItemGiftListener: OnItemGiftListener?
    fun hideAllSpecialGiftUI()
    fun smoothScrollToStallPosition(position: Int)
}
