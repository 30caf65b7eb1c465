/*
 * A CenterLinearScroller that returns a fixed 150 ms scroll time for any distance dx.
 */
package com.norrira.ludochat.view

import android.content.Context
import com.norrira.ludochat.view.recyclerview.scroller.CenterLinearScroller

class GiftViewPageSmoothScroller(context: Context) : CenterLinearScroller(context) {
    override fun calculateTimeForScrolling(dx: Int): Int {
        return 150
    }
}
