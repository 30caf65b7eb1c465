/*
 * Sets spacing for a grid of rooms. An item that spans the whole row only gets a top gap. A
 * narrower item has its offsets computed by the inherited dealItemOffsets, which receives the
 * header count plus a possible shift of one. That shift depends on the room at data index 8, so
 * the adapter data must be current whenever layout asks for offsets.
 */
package com.norrira.ludochat.view.recyclerview

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norrira.ludochat.view.adapter.RoomListAdapter
import com.norrira.ludochat.view.recyclerview.recyclerviewflexibledivider.GridSpaceInternalItemDecoration

class ExploreRoomsGridSpaceItemDecoration(count: Int, row: Int, column: Int) : GridSpaceInternalItemDecoration(count, row, column) {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter

        val roomAdapter = adapter as? RoomListAdapter
        val manager = parent.layoutManager as? GridLayoutManager
        val spanCount = manager?.spanCount ?: mSpanCount
        val spanSize = manager?.spanSizeLookup?.getSpanSize(childAdapterPosition) ?: 1
        // A full-row item gets the row spacing above it, except at adapter position 0, which stays
        // flush with the top.
        if (spanSize >= spanCount) {
            if (childAdapterPosition > 0) {
                outRect.top = mRowSpacing
            }
        } else {
            var stable = 0
            val headNum = roomAdapter?.headerLayoutCount ?: 0
            // Items after the ninth room shift by one when that room is of type 3
            if (childAdapterPosition > headNum + 8) {
                try {
                    val dataSize = roomAdapter?.data?.size ?: 0
                    stable = if (dataSize > 8) {
                        val roomInfoModel = roomAdapter?.data?.getOrNull(8)
                        if (roomInfoModel != null && roomInfoModel.type == 3) {
                            1
                        } else {
                            0
                        }
                    } else {
                        0
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Example: with one header, position 10 exceeds 9, and if data[8] has type 3, then 2
            // is passed instead of 1.
            dealItemOffsets(outRect, view, parent, state, headNum + stable)
        }
    }
}
