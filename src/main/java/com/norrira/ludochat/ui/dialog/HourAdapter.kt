/*
 * Supplies a wheel with twenty-four hour labels, 0 through 23, one per index.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.games.common.view.wheel.WheelView

class HourAdapter : WheelView.WheelDataSource() {
    override fun getItemCount(): Int {
        return 24
    }

    override fun getItem(index: Int): String {
        return index.toString()
    }

}
