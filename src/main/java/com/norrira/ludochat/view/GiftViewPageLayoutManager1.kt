/*
 * A horizontal LinearLayoutManager whose smooth scroll ignores state. It aims a
 * GiftViewPageSmoothScroller at the position, so each scroll uses that scroller's fixed 150 ms
 * timing.
 */
package com.norrira.ludochat.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GiftViewPageLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ) {
        val linearSmoothScroller: RecyclerView.SmoothScroller = GiftViewPageSmoothScroller(recyclerView.context)
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }
}
