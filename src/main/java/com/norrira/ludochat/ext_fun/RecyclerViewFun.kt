package com.norrira.ludochat.ext_fun

import android.widget.LinearLayout.HORIZONTAL
import android.widget.LinearLayout.VERTICAL
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.l1ll1IIIl

public fun RecyclerView.cleanItemAnimation() {
    itemAnimator?.apply {
        lII11I1l(0L)
        llIlI111ll1I(0L)
        l1ll1III1(0L)
        lIl1l1l1II(0L)
    }
    (itemAnimator as l1ll1IIIl).l1Illll1lII11(false)
}

/**
 * orientation -> [LinearLayoutManager.HORIZONTAL] OR [LinearLayoutManager.VERTICAL]
 */
fun RecyclerView.setItemDivider(size: Int, color: Int, orientation: Int = VERTICAL) {
    val drawable = if (orientation == HORIZONTAL) { //horizontal
        DividerColorDrawable(color, size, 0)
    } else { //vertical
        DividerColorDrawable(color, 0, size)
    }
    addItemDecoration(DividerItemDecoration(context, orientation).apply {
        setDrawable(drawable)
    })
}
