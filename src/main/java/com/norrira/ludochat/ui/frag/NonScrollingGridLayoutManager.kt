/*
 * Grid layout manager that reports both vertical and horizontal scrolling as unavailable, so the
 * RecyclerView ignores scroll gestures on either axis.
 */
package com.norrira.ludochat.ui.frag

import android.content.Context
import com.norrira.ludochat.view.recyclerview.FixGridLayoutManager

class NonScrollingGridLayoutManager(context: Context, spanCount: Int) :
    FixGridLayoutManager(context, spanCount) {

    override fun canScrollVertically(): Boolean {
        return false
    }

    override fun canScrollHorizontally(): Boolean {
        return false
    }
}
