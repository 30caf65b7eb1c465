@file:JvmName("MagicCardPanelKt")

package com.norrira.ludochat.view

import com.norrira.ludochat.model.BackpackShopModel

/**
 * Uncheck the old view before dropping it; -1 marks no selection.
 */
fun OnMagicCardSelectedListener<BackpackShopModel>.reset() {
    this.selectView?.setChecked(false)
    this.selectView = null
    this.selectPosition = -1
    this.selectedMagicCard = null
}
