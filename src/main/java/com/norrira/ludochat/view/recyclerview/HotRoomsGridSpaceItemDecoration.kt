/*
 * Grid item decoration that gives full-width items a top row gap, except at position 0. Every
 * other cell goes to the base class's dealItemOffsets along with a header count.
 */
package com.norrira.ludochat.view.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrira.ludochat.view.adapter.RoomListAdapter
import com.norrira.ludochat.view.recyclerview.recyclerviewflexibledivider.GridSpaceInternalItemDecoration

class HotRoomsGridSpaceItemDecoration(mSpanCount: Int, mRowSpacing: Int, mColumnSpacing: Int) :
    GridSpaceInternalItemDecoration(mSpanCount, mRowSpacing, mColumnSpacing) {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        val childAdapterPosition = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter
        // Only a RoomListAdapter supplies a header count; any other adapter passes 0.
        var headerLayoutCount = if(adapter is RoomListAdapter) adapter.headerLayoutCount else 0
        val layoutManager = parent.layoutManager as? GridLayoutManager
        val spanCount = layoutManager?.spanCount ?: mSpanCount
        // With no GridLayoutManager the span size defaults to 1, so with an mSpanCount of 1 every
        // item is treated as full width.
        val spanSize = layoutManager?.spanSizeLookup?.getSpanSize(childAdapterPosition) ?: 1
        if (spanSize >= spanCount) {
            if (childAdapterPosition > 0) {
                outRect.top = mRowSpacing
            }
            return
        }
        dealItemOffsets(outRect, view, parent, state, headerLayoutCount)
    }
}
