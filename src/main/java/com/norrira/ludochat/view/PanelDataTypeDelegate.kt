/*
 * Tells the multi-type adapter to use each PanelData item's own type field as its view type.
 */
package com.norrira.ludochat.view

import com.norrira.ludochat.model.PanelData
import com.chad.library.adapter.base.util.MultiTypeDelegate

class PanelDataTypeDelegate : MultiTypeDelegate<PanelData>() {
    override fun getItemType(panelData: PanelData): Int {
        return panelData.type
    }
}
