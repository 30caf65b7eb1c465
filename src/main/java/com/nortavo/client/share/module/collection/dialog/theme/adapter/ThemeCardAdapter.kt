/*
 * Feeds a list view with one cell per theme card state, all of one view type. createView only
 * builds a blank cell; bindViewWithData looks up the state by position, points the cell's click at
 * onItemClick, and switches image, name colour, duplicate badge and new marker on whether the card
 * is owned. setData only replaces the list reference; nothing here triggers a redraw.
 */
package com.nortavo.client.share.module.collection.dialog.theme.adapter

import com.nortavo.client.share.base.ListItemSize
import com.nortavo.client.share.gen.collection.ThemeCardCellBinding
import com.nortavo.client.share.module.collection.configCardFrame
import com.nortavo.client.share.module.collection.configCardNameBg
import com.nortavo.client.share.module.collection.configCardNameStrokeColor
import com.nortavo.client.share.module.collection.configCardStar
import com.nortavo.client.share.module.collection.dialog.theme.state.ThemeCardState
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ListViewAdapter

class ThemeCardAdapter(private var cards: List<ThemeCardState>) : ListViewAdapter {

    var onItemClick: ((ThemeCardState) -> Unit)? = null

    override fun dataSize(): Int {
        return cards.size
    }

    override fun createView(w: Number, h: Number, type: Int): IView {
        return ThemeCardCellBinding().root
    }

    override fun bindViewWithData(position: Int, iView: IView, type: Int) {

        // A position past the end returns early and leaves the reused cell showing whatever it
        // held before.
        val state = cards.getOrNull(position) ?: return
        val cell = ThemeCardCellBinding(iView)
        val card = state.card

        // The listener is set again on every bind, so a recycled cell reports its current state
        // rather than the one it last showed.
        iView.setOnClickListener {
            onItemClick?.invoke(state)
        }

        cell.ivCardFrame.configCardFrame(card.isGoldCard, state.owned)

        // Unowned cards show the placeholder image instead of the card art, and each case passes a
        // different resource name as the second argument.
        if (state.owned) {
            cell.ivCard.setUrl(card.cardImage, "shared_card_loading")
        } else {
            cell.ivCard.setUrl(card.placeholderImage, "shared_collection_card_placeholder")
        }

        cell.cardNameBg.configCardNameBg(card.themeColorTag, state.owned)
        cell.cardName.setText(card.cardName ?: "")

        cell.cardName.setColor(if(state.owned) "#FFFFFF" else "#ECFFFA")
        cell.cardName.configCardNameStrokeColor(card.themeColorTag, state.owned)
        cell.ivStar.configCardStar(card.starLevel, state.owned)

        // The duplicate badge needs both ownership and a positive count; for example, an unowned
        // card with duplicateCount 2 keeps it hidden, while the text is still set.
        cell.ivDupBg.setVisible(state.owned && state.duplicateCount > 0)
        cell.tvDup.setText(state.getDuplicateText())
        cell.tvDup.setVisible(state.owned && state.duplicateCount > 0)
        // Unlike the badge, the new marker does not depend on ownership.
        cell.ivNew.setVisible(state.isNew)
    }

    override fun dataType(position: Int): Int {
        return 0
    }

    /**
     * Every item gets the same size, whatever its position or type.
     */
    override fun itemPercent(position: Int, type: Int): ListItemSize {
        return ListItemSize(3.0 / 9.0, 132.0)
    }

    fun setData(data: List<ThemeCardState>) {
        cards = data
    }
}
