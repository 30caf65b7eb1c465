/*
 * Supplies a wheel with twelve minute labels, 0 through 55 in steps of five.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.games.common.view.wheel.WheelView

class FiveMinuteAdapter : WheelView.WheelDataSource() {
    override fun getItemCount(): Int {
        return 12
    }

    override fun getItem(index: Int): String {
        return (index * 5).toString()
    }

}
