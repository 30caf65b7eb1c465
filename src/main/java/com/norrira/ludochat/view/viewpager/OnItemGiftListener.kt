/*
 * Contract for a gift page host: it holds the selected item, tab and view, and takes coin, diamond
 * and selection updates.
 */
package com.norrira.ludochat.view.viewpager

import com.norrira.ludochat.model.GiftConfigModel
import com.norrira.ludochat.view.GiftView

interface OnItemGiftListener {
    var selectItemPos: Int
    var selectTabIndex: Int
    var selectedView: GiftView?
    fun upDateCoin(coin: Long)
    fun updateDiamond(crystal: Long)
    fun onSelectedChange(selectedGiftConfigModel: GiftConfigModel, selectedMode: GiftSelectedMode)
}
