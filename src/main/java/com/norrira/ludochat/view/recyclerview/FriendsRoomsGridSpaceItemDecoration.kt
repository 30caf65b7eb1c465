/*
 * Item decoration for a grid. Full-width items get only a top row gap, and the first adapter
 * position gets none. Every other cell gets the row gap on top, and the column spacing is split
 * between its left and right sides according to its span index.
 */
package com.norrira.ludochat.view.recyclerview

import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrira.ludochat.view.recyclerview.recyclerviewflexibledivider.GridSpaceInternalItemDecoration

class FriendsRoomsGridSpaceItemDecoration(mSpanCount: Int, mRowSpacing: Int, mColumnSpacing: Int) :
    GridSpaceInternalItemDecoration(mSpanCount, mRowSpacing, mColumnSpacing) {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        val layoutManager = parent.layoutManager as? GridLayoutManager
        val spanCount = layoutManager?.spanCount ?: mSpanCount
        // Without a GridLayoutManager every item counts as one span, so an item only takes the
        // full-width branch when the fallback mSpanCount is 1 or less.
        var spanSize = layoutManager?.spanSizeLookup?.getSpanSize(childAdapterPosition) ?: 1
        if (spanSize >= spanCount) {
            if (childAdapterPosition > 0) {
                outRect.top = mRowSpacing
            }
            return
        }
        val spanIndex = layoutManager?.spanSizeLookup?.getSpanIndex(childAdapterPosition, spanCount) ?: 0
        // When appNameplateFeatureEnabled is true the left and right offsets are swapped, mirroring the
        // column gaps.
        if (appNameplateFeatureEnabled) {
            outRect.left = mColumnSpacing - (spanIndex + 1) * mColumnSpacing / mSpanCount
            outRect.right = spanIndex * mColumnSpacing / mSpanCount
        } else {
            // The split uses the constructor's span count, not the layout manager's. With 3 spans
            // and 30 px spacing, span 0 gets left 0 and right 20, span 1 gets 10 and 10, and span
            // 2 gets 20 and 0, so each gap between neighbours adds up to 30.
            outRect.left = spanIndex * mColumnSpacing / mSpanCount
            outRect.right = mColumnSpacing - (spanIndex + 1) * mColumnSpacing / mSpanCount
        }
        // Cells in the first grid row also get this top gap.
        outRect.top = mRowSpacing
    }
}
