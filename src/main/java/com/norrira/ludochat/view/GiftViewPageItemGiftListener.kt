/*
 * Connects the gift list's selection and balance callbacks to GiftViewPage. A selection runs the
 * first display strategy that accepts the gift and then tells the page's optional listener.
 * Balance updates go to the page's coin and diamond functions.
 */
package com.norrira.ludochat.view

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.model.GiftConfigModel
import com.norrira.ludochat.view.viewpager.GiftSelectedMode
import com.norrira.ludochat.view.viewpager.OnItemGiftListener

//礼物item选中回调
class GiftViewPageItemGiftListener(private val page: GiftViewPage) : OnItemGiftListener {
    override var selectedView: GiftView? = null

    override var selectItemPos = 0

    override var selectTabIndex = 0
        set(value) {
            // The key is the new tab index, not the old one, so callers must set selectItemPos
            // before selectTabIndex for the right position to be stored.
            page.tabSelectedPosSparseArray.put(value, selectItemPos)
            field = value
        }

    override fun onSelectedChange(
        selectedGiftConfigModel: GiftConfigModel,
        selectedMode: GiftSelectedMode
    ) {
        LogTools.logError("gift") { "礼物栏选中礼物 item，giftId；${selectedGiftConfigModel.propId}" }
        // first throws NoSuchElementException if no strategy's canHandle accepts the gift.
        val find = page.giftDisplayStrategies.first { it.canHandle(selectedGiftConfigModel) }
        find.handle(page, selectedGiftConfigModel, selectedMode)
        page.onSelectedChangeListener?.onSelectedChange(selectedGiftConfigModel, selectedMode)
    }

    override fun upDateCoin(coin: Long) {
        page.updateCoin.invoke(coin)
    }

    override fun updateDiamond(crystal: Long) {
        page.updateDiamond.invoke(crystal)
    }
}
