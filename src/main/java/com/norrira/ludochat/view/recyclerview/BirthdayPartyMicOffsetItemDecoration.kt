package com.norrira.ludochat.view.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrira.ludochat.utils.dpToPxInt

/**
 * Row offset of the birthday party mic grid: every row after the first one is moved down by
 * [rowSpacing]; the spacer items already shift the rows sideways.
 */
class BirthdayPartyMicOffsetItemDecoration(private val rowSpacing: Int = dpToPxInt(4)) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
        if (position == RecyclerView.NO_POSITION) return
        val row = layoutManager.spanSizeLookup.getSpanGroupIndex(position, layoutManager.spanCount)
        if (row > 0) {
            outRect.top = rowSpacing
        }
    }
}
