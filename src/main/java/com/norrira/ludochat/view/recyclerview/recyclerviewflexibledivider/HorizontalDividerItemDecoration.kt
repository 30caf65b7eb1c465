/*
 * Gives the base decoration its geometry for a line below each item. setItemOffsets reserves a gap
 * of the given size at the item's bottom, and getDividerBound gives the rectangle painted in that
 * gap.
 */
package com.norrira.ludochat.view.recyclerview.recyclerviewflexibledivider

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A divider under each item of a vertical list. */
class HorizontalDividerItemDecoration(builder: Builder) : FlexibleDividerDecoration(builder) {

    override fun setItemOffsets(outRect: Rect, size: Int) {
        outRect.set(0, 0, 0, size)
    }

    override fun getDividerBound(bounds: Rect, child: View, size: Int) {
        val params = child.layoutParams as RecyclerView.LayoutParams
        // The top follows the bottom margin and translationY, so the line moves with an animated
        // item. For example, bottom 200, margin 8 and size 2 fill 208 to 210.
        val top = child.bottom + params.bottomMargin + child.translationY.toInt()
        bounds.set(child.left + marginStart, top, child.right - marginEnd, top + size)
    }

    class Builder(context: Context?) : FlexibleDividerDecoration.Builder(context) {
        override fun build() = HorizontalDividerItemDecoration(this)
    }
}
