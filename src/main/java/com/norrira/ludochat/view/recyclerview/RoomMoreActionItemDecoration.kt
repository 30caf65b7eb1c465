/*
 * Item decoration that adds mRowSpacing above items in a grid with optional headers and full-width
 * title items. When there are headers, every header except position 0 and every item after them
 * gets the gap. When there are no headers, every full-width item gets it, and so does every grid
 * cell except the first mSpanCount cells.
 */
package com.norrira.ludochat.view.recyclerview

import android.graphics.Rect
import com.norrira.ludochat.utils.dpToPxInt
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrira.ludochat.view.adapter.RoomActionsAdapter

class RoomMoreActionItemDecoration(
    var mSpanCount: Int = 4,
    var mRowSpacing: Int = dpToPxInt(15),
    var mColumnSpacing: Int = dpToPxInt(0),
) : RecyclerView.ItemDecoration() {

    /**
     * Counts full-width rows before the current item; subtracted below to locate an item's row among the grid
     * cells.
     */
    private var titleNum = 0;

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        var headerLayoutCount = if (parent.adapter is RoomActionsAdapter) (parent.adapter as RoomActionsAdapter).headerLayoutCount else 0
        if (headerLayoutCount != 0 && childAdapterPosition < headerLayoutCount) {
            if (childAdapterPosition != 0) {
                outRect.top = mRowSpacing
            }
        } else {
            val layoutManager = parent.layoutManager as? GridLayoutManager
            val spanCount = layoutManager?.spanCount ?: mSpanCount
            val spanSize = layoutManager?.spanSizeLookup?.getSpanSize(childAdapterPosition) ?: 1
            if (spanSize >= spanCount) {
                outRect.top = mRowSpacing
                // Before a grid cell uses titleNum, it is recomputed from scratch, so the result
                // does not depend on the order in which RecyclerView asks for offsets.
                titleNum++;
                return
            }
            // Counts the full-width items between the headers and this position. With 4 spans, no
            // headers and titles at 0 and 5, position 4 gives titleNum 1 and grid index 3, so it
            // gets no gap; position 7 gives titleNum 2 and grid index 5, so it does.
            titleNum = (headerLayoutCount until childAdapterPosition).count { (layoutManager?.spanSizeLookup?.getSpanSize(it) ?: 1) >= spanCount }
            // The first-row exemption applies only when there are no headers; with headers, every
            // grid cell gets the top gap.
            if (childAdapterPosition - headerLayoutCount - titleNum < mSpanCount && headerLayoutCount <= 0) {
                return
            }
            outRect.top = mRowSpacing
        }
    }
}
