/*
 * Clears a listener's selection: unchecks its view, then sets view and card to null and position
 * to -1.
 */
@file:JvmName("MagicCardPanelKt")

package com.norrira.ludochat.view

import com.norrira.ludochat.model.BackpackShopModel

fun OnMagicCardSelectedListener<BackpackShopModel>.reset() {
    this.getSelectView()?.setChecked(false)
    this.setSelectView(null)
    this.setSelectPosition(-1)
    this.setSelectedMagicCard(null)
}
